/*
 * Binds the main screen layout, rooted at a DrawerLayout, to typed fields for its app bar include,
 * a settings image and a navigation view. inflate builds the root unattached, attaches it to the
 * parent only when asked, and hands it to bind. bind looks up each child in a fixed order and
 * either builds the binding or throws a NullPointerException naming the first missing view. The
 * drawer field is the root itself.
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

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppBarMainBinding holderMain;

  @NonNull
  public final ImageView navSetting;

  @NonNull
  public final NavigationView navView;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull AppBarMainBinding holderMain, @NonNull ImageView navSetting,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.holderMain = holderMain;
    this.navSetting = navSetting;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent while
    // attachment is decided here. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.holderMain;
      View holderMain = rootView.findViewById(R.id.holderMain);
      if (holderMain == null) {
        break missingId;
      }
      // holderMain is handed to AppBarMainBinding.bind, so views inside the app bar are not looked
      // up in this method.
      AppBarMainBinding binding_holderMain = AppBarMainBinding.bind(holderMain);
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

      // The root fills both rootView and drawerLayout. The cast throws ClassCastException if the
      // layout's root is not a DrawerLayout.
      return new ActivityMainBinding((DrawerLayout) rootView, (DrawerLayout) rootView,
          binding_holderMain, navSetting, navView);
    }
    // id holds the ID of the first failed lookup, which getResourceName turns into its full name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
