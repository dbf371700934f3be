/*
 * Binds the app_bar_radio layout: a CoordinatorLayout root holding a CollapsingToolbarLayout, an
 * AppBarLayout, the app's SearchView and a Toolbar. A caller either inflates the layout,
 * optionally adding it to a parent, or passes an already inflated view to bind. Both routes end in
 * bind, which finds every child by id and then either builds the object or throws, naming the
 * first child it could not find.
 */
package com.ixranex.simapp.radiostations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ixranex.simapp.radiostations.R;
import com.ixranex.simapp.radiostations.SearchView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class AppBarRadioBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout CollapsingToolbarLayoutRadios;

  @NonNull
  public final AppBarLayout appBarRadio;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbarRadios;

  private AppBarRadioBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout CollapsingToolbarLayoutRadios,
      @NonNull AppBarLayout appBarRadio, @NonNull SearchView searchView,
      @NonNull Toolbar toolbarRadios) {
    this.rootView = rootView;
    this.CollapsingToolbarLayoutRadios = CollapsingToolbarLayoutRadios;
    this.appBarRadio = appBarRadio;
    this.searchView = searchView;
    this.toolbarRadios = toolbarRadios;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout params fall back to defaults and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // parent's type while still returning the root view itself, which bind needs.
    View root = inflater.inflate(R.layout.app_bar_radio, parent, false);
    // Only this branch uses parent, so a null parent is allowed unless attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarRadioBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block makes each failed lookup jump straight to the error code, skipping the
    // constructor. Children are checked in the order listed, so the id left in id when a break
    // happens is the first missing one.
    missingId: {
      id = R.id.CollapsingToolbarLayout_radios;
      CollapsingToolbarLayout CollapsingToolbarLayoutRadios = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (CollapsingToolbarLayoutRadios == null) {
        break missingId;
      }

      id = R.id.app_bar_radio;
      AppBarLayout appBarRadio = (AppBarLayout) rootView.findViewById(id);
      if (appBarRadio == null) {
        break missingId;
      }

      id = R.id.searchView;
      // findViewById searches the root and its descendants, and the cast assumes the view with
      // this id is the app's SearchView class.
      SearchView searchView = (SearchView) rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar_radios;
      Toolbar toolbarRadios = (Toolbar) rootView.findViewById(id);
      if (toolbarRadios == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException if it is not a CoordinatorLayout.
      return new AppBarRadioBinding((CoordinatorLayout) rootView,
          CollapsingToolbarLayoutRadios, appBarRadio, searchView, toolbarRadios);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by its resource name through a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
