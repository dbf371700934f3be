/*
 * Wraps the app_bar_search layout, whose CoordinatorLayout root contains a
 * CollapsingToolbarLayout, an AppBarLayout, the app's SearchView and a Toolbar. The two inflate
 * methods create the view tree and pass its root to bind. bind checks the four children one after
 * another and builds the object only when all of them exist. Otherwise it throws a
 * NullPointerException carrying the resource name of the first one missing.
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

public final class AppBarSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout CollapsingToolbarLayoutSearch;

  @NonNull
  public final AppBarLayout appBarSearch;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbarSearch;

  private AppBarSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout CollapsingToolbarLayoutSearch,
      @NonNull AppBarLayout appBarSearch, @NonNull SearchView searchView,
      @NonNull Toolbar toolbarSearch) {
    this.rootView = rootView;
    this.CollapsingToolbarLayoutSearch = CollapsingToolbarLayoutSearch;
    this.appBarSearch = appBarSearch;
    this.searchView = searchView;
    this.toolbarSearch = toolbarSearch;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the view detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the returned View is this layout's root and not the
    // parent; attaching happens after, and only on request.
    View root = inflater.inflate(R.layout.app_bar_search, parent, false);
    // A true flag with a null parent causes a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id it is about to look up before the lookup. For example, if
    // CollapsingToolbarLayout_search and app_bar_search resolve but searchView is absent, id
    // equals R.id.searchView when the break reaches the error code.
    missingId: {
      id = R.id.CollapsingToolbarLayout_search;
      CollapsingToolbarLayout CollapsingToolbarLayoutSearch = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (CollapsingToolbarLayoutSearch == null) {
        break missingId;
      }

      id = R.id.app_bar_search;
      AppBarLayout appBarSearch = (AppBarLayout) rootView.findViewById(id);
      if (appBarSearch == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = (SearchView) rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar_search;
      Toolbar toolbarSearch = (Toolbar) rootView.findViewById(id);
      if (toolbarSearch == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. Casting the root throws ClassCastException if
      // it is not a CoordinatorLayout.
      return new AppBarSearchBinding((CoordinatorLayout) rootView, CollapsingToolbarLayoutSearch,
          appBarSearch, searchView, toolbarSearch);
    }
    // The numeric id becomes a readable package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
