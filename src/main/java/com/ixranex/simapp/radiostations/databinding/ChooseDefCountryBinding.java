/*
 * Binds the choose_def_country layout, a FrameLayout root holding a fast-scrolling RecyclerView
 * and a ProgressBar. inflate builds the tree, optionally attaches it to a parent, and passes the
 * root to bind. bind looks up the list first and then the progress bar, and it throws a
 * NullPointerException naming the first one not found.
 */
package com.ixranex.simapp.radiostations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixranex.simapp.radiostations.R;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

public final class ChooseDefCountryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FastScrollRecyclerView listViewCountries;

  @NonNull
  public final ProgressBar spinKitCountryFav;

  private ChooseDefCountryBinding(@NonNull FrameLayout rootView,
      @NonNull FastScrollRecyclerView listViewCountries, @NonNull ProgressBar spinKitCountryFav) {
    this.rootView = rootView;
    this.listViewCountries = listViewCountries;
    this.spinKitCountryFav = spinKitCountryFav;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseDefCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseDefCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root itself is returned; if attachToParent is true,
    // parent must not be null for the addView call below.
    View root = inflater.inflate(R.layout.choose_def_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseDefCountryBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so when spin_kit_country_fav is missing
    // but listViewCountries is present, the error names spin_kit_country_fav.
    missingId: {
      id = R.id.listViewCountries;
      FastScrollRecyclerView listViewCountries = (FastScrollRecyclerView) rootView.findViewById(id);
      if (listViewCountries == null) {
        break missingId;
      }

      id = R.id.spin_kit_country_fav;
      ProgressBar spinKitCountryFav = (ProgressBar) rootView.findViewById(id);
      if (spinKitCountryFav == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a FrameLayout.
      return new ChooseDefCountryBinding((FrameLayout) rootView, listViewCountries,
          spinKitCountryFav);
    }
    // Translates the numeric id into its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
