/*
 * Provides typed references into the statistics_dialogue layout: a RelativeLayout root with five
 * text views and a ProgressBar. Every inflate path ends in bind, which resolves six ids in order.
 * It stops at the first absent one and reports its resource name in a NullPointerException.
 * Otherwise it builds the instance through the private constructor. linearL is the root cast, not
 * a lookup, so it is the same object getRoot returns.
 */
package com.ixranex.simapp.radiostations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixranex.simapp.radiostations.R;

public final class StatisticsDialogueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView StationNbrTxV;

  @NonNull
  public final TextView countriesTxV;

  @NonNull
  public final TextView languagesTxV;

  @NonNull
  public final RelativeLayout linearL;

  @NonNull
  public final ProgressBar spinKits;

  @NonNull
  public final TextView stationsBrokentxV;

  @NonNull
  public final TextView tagsTxV;

  private StatisticsDialogueBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView StationNbrTxV, @NonNull TextView countriesTxV,
      @NonNull TextView languagesTxV, @NonNull RelativeLayout linearL, @NonNull ProgressBar spinKits,
      @NonNull TextView stationsBrokentxV, @NonNull TextView tagsTxV) {
    this.rootView = rootView;
    this.StationNbrTxV = StationNbrTxV;
    this.countriesTxV = countriesTxV;
    this.languagesTxV = languagesTxV;
    this.linearL = linearL;
    this.spinKits = spinKits;
    this.stationsBrokentxV = stationsBrokentxV;
    this.tagsTxV = tagsTxV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout_* attributes are ignored and the caller attaches the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root for bind; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.statistics_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticsDialogueBinding bind(@NonNull View rootView) {
    // Each required view must exist; a missing one breaks out and is reported by its id.
    int id;
    missingId: {
      // The lookup uses the id StationNbr_TxV; the field name StationNbrTxV drops the underscore.
      id = R.id.StationNbr_TxV;
      TextView StationNbrTxV = rootView.findViewById(id);
      if (StationNbrTxV == null) {
        break missingId;
      }

      id = R.id.countriesTxV;
      TextView countriesTxV = rootView.findViewById(id);
      if (countriesTxV == null) {
        break missingId;
      }

      id = R.id.languagesTxV;
      TextView languagesTxV = rootView.findViewById(id);
      if (languagesTxV == null) {
        break missingId;
      }

      // The root is taken by cast, so a root of any type other than RelativeLayout throws
      // ClassCastException.
      RelativeLayout linearL = (RelativeLayout) rootView;

      id = R.id.spin_kits;
      // The generic findViewById cast means a view with id spin_kits that is not a ProgressBar
      // throws ClassCastException here.
      ProgressBar spinKits = rootView.findViewById(id);
      if (spinKits == null) {
        break missingId;
      }

      id = R.id.stations_brokentxV;
      TextView stationsBrokentxV = rootView.findViewById(id);
      if (stationsBrokentxV == null) {
        break missingId;
      }

      id = R.id.tagsTxV;
      TextView tagsTxV = rootView.findViewById(id);
      if (tagsTxV == null) {
        break missingId;
      }

      return new StatisticsDialogueBinding((RelativeLayout) rootView, StationNbrTxV, countriesTxV,
          languagesTxV, linearL, spinKits, stationsBrokentxV, tagsTxV);
    }
    // Reached only by a break, with id set to the first absent view, e.g. a message ending in
    // :id/tagsTxV when only tagsTxV is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
