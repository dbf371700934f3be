/*
 * Gives typed access to the radio_horizontalrecyclerv_tiket layout, a LinearLayout root with two
 * TextViews and an ImageView bound by id. inflate builds the hierarchy and hands its root to bind,
 * which throws a NullPointerException naming the first absent child; cardViewMainRadio and getRoot
 * both refer to the root.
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

public final class RadioHorizontalrecyclervTiketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView CountriesTxV;

  @NonNull
  public final TextView NbrradioStationTxV;

  @NonNull
  public final LinearLayout cardViewMainRadio;

  @NonNull
  public final ImageView countryFlagImageView;

  private RadioHorizontalrecyclervTiketBinding(@NonNull LinearLayout rootView,
      @NonNull TextView CountriesTxV, @NonNull TextView NbrradioStationTxV,
      @NonNull LinearLayout cardViewMainRadio, @NonNull ImageView countryFlagImageView) {
    this.rootView = rootView;
    this.CountriesTxV = CountriesTxV;
    this.NbrradioStationTxV = NbrradioStationTxV;
    this.cardViewMainRadio = cardViewMainRadio;
    this.countryFlagImageView = countryFlagImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioHorizontalrecyclervTiketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root with addView after a non-attaching inflate, so bind gets the layout root; parent
   * must be non-null when attachToParent is true.
   */
  @NonNull
  public static RadioHorizontalrecyclervTiketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.radio_horizontalrecyclerv_tiket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order decides the reported id: with NbrradioStationTxV and country_flag_imageView both absent,
   * NbrradioStationTxV is named. countryFlagImageView is bound from country_flag_imageView.
   */
  @NonNull
  public static RadioHorizontalrecyclervTiketBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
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

      // Taken by casting the root rather than by id, so it cannot be missing; a root of another
      // type throws ClassCastException here, before the flag lookup.
      LinearLayout cardViewMainRadio = (LinearLayout) rootView;

      id = R.id.country_flag_imageView;
      ImageView countryFlagImageView = rootView.findViewById(id);
      if (countryFlagImageView == null) {
        break missingId;
      }

      return new RadioHorizontalrecyclervTiketBinding((LinearLayout) rootView, CountriesTxV,
          NbrradioStationTxV, cardViewMainRadio, countryFlagImageView);
    }
    // Only a break reaches here, with id set to the first unresolved lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
