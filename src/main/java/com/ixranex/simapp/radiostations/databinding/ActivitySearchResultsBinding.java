/*
 * Binds the search results screen, whose root is a DrawerLayout, to typed references: the drawer,
 * a nested binding for the included app bar, a settings image and the navigation view. Required
 * ids are checked in order, and bind throws a NullPointerException naming the first absent one.
 * The inflate overloads inflate the layout resource, attach it to the parent only when asked, and
 * pass the root to bind.
 */
package com.ixranex.simapp.radiostations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.ixranex.simapp.radiostations.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivitySearchResultsBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayoutSearch;

  /**
   * Holds a nested binding for the included layout instead of the bare view found under
   * holder_search.
   */
  @NonNull
  public final AppBarSearchBinding holderSearch;

  @NonNull
  public final ImageView navSetting;

  @NonNull
  public final NavigationView navView;

  private ActivitySearchResultsBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayoutSearch, @NonNull AppBarSearchBinding holderSearch,
      @NonNull ImageView navSetting, @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.drawerLayoutSearch = drawerLayoutSearch;
    this.holderSearch = holderSearch;
    this.navSetting = navSetting;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_results, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed because the drawer is the root; a root that is not a DrawerLayout
      // throws ClassCastException at this cast.
      DrawerLayout drawerLayoutSearch = (DrawerLayout) rootView;

      id = R.id.holder_search;
      View holderSearch = rootView.findViewById(id);
      if (holderSearch == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, so it exists before the
      // remaining two ids are checked.
      AppBarSearchBinding binding_holderSearch = AppBarSearchBinding.bind(holderSearch);

      id = R.id.nav_setting;
      ImageView navSetting = rootView.findViewById(id);
      if (navSetting == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      // rootView serves as both the root and drawerLayoutSearch.
      return new ActivitySearchResultsBinding((DrawerLayout) rootView, drawerLayoutSearch, binding_holderSearch, navSetting, navView);
    }
    // Reached only through a break, with id set to the lookup that failed, for example
    // R.id.nav_view when navView was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
