/*
 * Binds the favorites screen layout, whose root is a DrawerLayout, to typed fields for an app bar
 * include, a settings image and a navigation view. Both inflate overloads inflate the layout
 * unattached, add it to a parent only on request, and pass the root to bind. bind looks up each
 * required child by ID in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first missing view.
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

public final class ActivityFavoriteMainActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayoutFav;

  @NonNull
  public final AppBarFavoriteBinding holderFav;

  @NonNull
  public final ImageView navSetting;

  @NonNull
  public final NavigationView navView;

  /**
   * Private, so an instance comes only from bind, after every required view has been found.
   */
  private ActivityFavoriteMainActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayoutFav, @NonNull AppBarFavoriteBinding holderFav,
      @NonNull ImageView navSetting, @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.drawerLayoutFav = drawerLayoutFav;
    this.holderFav = holderFav;
    this.navSetting = navSetting;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent while
    // leaving attachment to the next step. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_favorite_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteMainActivityBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.holder_fav;
      View holder_fav = rootView.findViewById(R.id.holder_fav);
      if (holder_fav == null) {
        break missingId;
      }
      // The app bar child is handed to AppBarFavoriteBinding.bind, so views inside the app bar are
      // not looked up in this method.
      AppBarFavoriteBinding binding_holderFav = AppBarFavoriteBinding.bind(holder_fav);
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

      // No lookup is needed for the drawer, because the root fills both rootView and
      // drawerLayoutFav. The cast throws ClassCastException if the layout's root is not a
      // DrawerLayout.
      return new ActivityFavoriteMainActivityBinding((DrawerLayout) rootView, (DrawerLayout) rootView,
          binding_holderFav, navSetting, navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
