/*
 * Binds the tiket_recycler_viewradio_horizantal layout, a LinearLayout root with one image and one
 * text view, to typed fields. inflate always ends in bind, which checks two ids and builds the
 * instance only if both are present. cardViewMainRadioHorizontal is the root cast, so it and
 * getRoot refer to the same view.
 */
package com.ixranex.simapp.radiostations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixranex.simapp.radiostations.R;

public final class TiketRecyclerViewradioHorizantalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardViewMainRadioHorizontal;

  @NonNull
  public final ImageView faviconImageViewHorizantal;

  @NonNull
  public final TextView popTagHorizantal;

  private TiketRecyclerViewradioHorizantalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardViewMainRadioHorizontal,
      @NonNull ImageView faviconImageViewHorizantal, @NonNull TextView popTagHorizantal) {
    this.rootView = rootView;
    this.cardViewMainRadioHorizontal = cardViewMainRadioHorizontal;
    this.faviconImageViewHorizantal = faviconImageViewHorizantal;
    this.popTagHorizantal = popTagHorizantal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TiketRecyclerViewradioHorizantalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes are not applied and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiketRecyclerViewradioHorizantalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root passed to bind; the later
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.tiket_recycler_viewradio_horizantal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiketRecyclerViewradioHorizantalBinding bind(@NonNull View rootView) {
    // Each required view must exist; a missing one breaks out and is reported by its id.
    int id;
    missingId: {
      // The root cast comes before id is first set, but it never breaks, so id is always assigned
      // before any break reaches the error path.
      LinearLayout cardViewMainRadioHorizontal = (LinearLayout) rootView;

      id = R.id.faviconImageView_horizantal;
      ImageView faviconImageViewHorizantal = rootView.findViewById(id);
      if (faviconImageViewHorizantal == null) {
        break missingId;
      }

      id = R.id.pop_tag_horizantal;
      TextView popTagHorizantal = rootView.findViewById(id);
      if (popTagHorizantal == null) {
        break missingId;
      }

      return new TiketRecyclerViewradioHorizantalBinding((LinearLayout) rootView,
          cardViewMainRadioHorizontal, faviconImageViewHorizantal, popTagHorizantal);
    }
    // id is whichever of the two lookups found nothing, e.g. a name ending in
    // :id/pop_tag_horizantal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
