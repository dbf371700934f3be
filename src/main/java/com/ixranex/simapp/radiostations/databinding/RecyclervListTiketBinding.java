/*
 * Binds the recyclerv_list_tiket layout, a LinearLayout root with two text views and a flag image,
 * to typed fields. bind is the single path to an instance: inflate funnels into it, and it looks
 * up three ids in order before calling the private constructor. cardViewMainRadio is the root
 * itself, so only its type, not an id, is checked.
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

public final class RecyclervListTiketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView CountriesTxV;

  @NonNull
  public final TextView NbrradioStationTxV;

  @NonNull
  public final LinearLayout cardViewMainRadio;

  @NonNull
  public final ImageView flagImageView;

  private RecyclervListTiketBinding(@NonNull LinearLayout rootView,
      @NonNull TextView CountriesTxV, @NonNull TextView NbrradioStationTxV,
      @NonNull LinearLayout cardViewMainRadio, @NonNull ImageView flagImageView) {
    this.rootView = rootView;
    this.CountriesTxV = CountriesTxV;
    this.NbrradioStationTxV = NbrradioStationTxV;
    this.cardViewMainRadio = cardViewMainRadio;
    this.flagImageView = flagImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclervListTiketBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes unresolved and the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclervListTiketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached by the inflater, so bind receives the layout root; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.recyclerv_list_tiket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclervListTiketBinding bind(@NonNull View rootView) {
    // Each required view must exist; a missing one breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.CountriesTxV;
      TextView CountriesTxV = rootView.findViewById(id);
      if (CountriesTxV == null) {
        break missingId;
      }

      id = R.id.NbrradioStationTxV;
      TextView NbrradioStationTxV = rootView.findViewById(id);
      if (NbrradioStationTxV == null) {
        break missingId;
      }

      // Aliases the root; a non-LinearLayout root throws ClassCastException before flagImageView
      // is checked.
      LinearLayout cardViewMainRadio = (LinearLayout) rootView;

      id = R.id.flagImageView;
      ImageView flagImageView = rootView.findViewById(id);
      if (flagImageView == null) {
        break missingId;
      }

      return new RecyclervListTiketBinding((LinearLayout) rootView, CountriesTxV,
          NbrradioStationTxV, cardViewMainRadio, flagImageView);
    }
    // id names the first missing view, e.g. flagImageView when both text views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
