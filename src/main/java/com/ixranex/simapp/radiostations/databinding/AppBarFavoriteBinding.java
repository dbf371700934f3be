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

/**
 * The type App bar favorite binding.
 */
public final class AppBarFavoriteBinding implements ViewBinding {
  /**
   * Root of the app_bar_favorite layout; it must be a CoordinatorLayout. Unlike the ad layouts, no
   * field other than rootView refers to the root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The Collapsing toolbar layout fav.
   */
  @NonNull
  public final CollapsingToolbarLayout CollapsingToolbarLayoutFav;

  /**
   * The App bar fav.
   */
  @NonNull
  public final AppBarLayout appBarFav;

  /**
   * The Search view.
   */
  @NonNull
  public final SearchView searchView;

  /**
   * The Toolbar fav.
   */
  @NonNull
  public final Toolbar toolbarFav;

  private AppBarFavoriteBinding(
          @NonNull CoordinatorLayout rootView,
          @NonNull CollapsingToolbarLayout CollapsingToolbarLayoutFav,
          @NonNull AppBarLayout appBarFav,
          @NonNull SearchView searchView,
          @NonNull Toolbar toolbarFav
  ) {
    this.rootView = rootView;
    this.CollapsingToolbarLayoutFav = CollapsingToolbarLayoutFav;
    this.appBarFav = appBarFav;
    this.searchView = searchView;
    this.toolbarFav = toolbarFav;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate app bar favorite binding.
   *
   * @param inflater the inflater
   * @return the app bar favorite binding
   */
  @NonNull
  public static AppBarFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not applied during inflation.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate app bar favorite binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the app bar favorite binding
   */
  @NonNull
  public static AppBarFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate() return the CoordinatorLayout root rather than parent.
    View root = inflater.inflate(R.layout.app_bar_favorite, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind app bar favorite binding.
   *
   * @param rootView the root view
   * @return the app bar favorite binding
   */
  @NonNull
  public static AppBarFavoriteBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // A break goes straight to the throw, with id holding the first lookup that returned null.
    missingId: {
      id = R.id.CollapsingToolbarLayout_fav;
      CollapsingToolbarLayout CollapsingToolbarLayoutFav = rootView.findViewById(id);
      if (CollapsingToolbarLayoutFav == null) {
        break missingId;
      }

      id = R.id.app_bar_fav;
      AppBarLayout appBarFav = rootView.findViewById(id);
      if (appBarFav == null) {
        break missingId;
      }

      id = R.id.searchView;
      // The view must be the app's own com.ixranex.simapp.radiostations.SearchView. Any other
      // SearchView class under this id throws ClassCastException.
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar_fav;
      Toolbar toolbarFav = rootView.findViewById(id);
      if (toolbarFav == null) {
        break missingId;
      }

      // The root cast happens after all four lookups, so a missing child is reported before a
      // wrong root type.
      return new AppBarFavoriteBinding((CoordinatorLayout) rootView, CollapsingToolbarLayoutFav,
          appBarFav, searchView, toolbarFav);
    }
    // Names the missing view as "package:id/entry"; an id these resources do not know throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
