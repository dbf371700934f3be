/*
 * Wraps the radio_tiket_child layout, a LinearLayout root holding four image views, in typed
 * references so callers need no lookups of their own. Both inflate overloads build the view tree
 * and pass it to bind. bind finds each child by id, fails on the first one missing, and only then
 * calls the private constructor. The root doubles as linearLayoutHolder, so getRoot and that field
 * return the same object.
 */
package com.ixranex.simapp.radiostations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixranex.simapp.radiostations.R;

public final class RadioTiketChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView InfoStationImageView;

  @NonNull
  public final ImageView VistitStationhomepageIm;

  @NonNull
  public final ImageView likeImageView;

  @NonNull
  public final LinearLayout linearLayoutHolder;

  @NonNull
  public final ImageView shareImageView;

  private RadioTiketChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView InfoStationImageView, @NonNull ImageView VistitStationhomepageIm,
      @NonNull ImageView likeImageView, @NonNull LinearLayout linearLayoutHolder,
      @NonNull ImageView shareImageView) {
    this.rootView = rootView;
    this.InfoStationImageView = InfoStationImageView;
    this.VistitStationhomepageIm = VistitStationhomepageIm;
    this.likeImageView = likeImageView;
    this.linearLayoutHolder = linearLayoutHolder;
    this.shareImageView = shareImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioTiketChildBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout_* attributes on the root are not resolved against any parent, and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioTiketChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater would return the parent
    // instead of the new root; the parent still supplies layout params. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.radio_tiket_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioTiketChildBinding bind(@NonNull View rootView) {
    // Each required view must exist; a missing one breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.InfoStationImageView;
      ImageView InfoStationImageView = rootView.findViewById(id);
      if (InfoStationImageView == null) {
        break missingId;
      }

      id = R.id.VistitStationhomepageIm;
      ImageView VistitStationhomepageIm = rootView.findViewById(id);
      if (VistitStationhomepageIm == null) {
        break missingId;
      }

      id = R.id.likeImageView;
      ImageView likeImageView = rootView.findViewById(id);
      if (likeImageView == null) {
        break missingId;
      }

      // No id lookup: the root itself is cast and stored, so a root that is not a LinearLayout
      // throws ClassCastException instead of reaching the missing-id path.
      LinearLayout linearLayoutHolder = (LinearLayout) rootView;

      id = R.id.shareImageView;
      ImageView shareImageView = rootView.findViewById(id);
      if (shareImageView == null) {
        break missingId;
      }

      return new RadioTiketChildBinding((LinearLayout) rootView, InfoStationImageView,
          VistitStationhomepageIm, likeImageView, linearLayoutHolder, shareImageView);
    }
    // Reached only through a break; id holds the first absent view in lookup order, e.g. a missing
    // likeImageView yields a name of the form package:id/likeImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
