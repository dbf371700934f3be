/*
 * Binds the radio list screen, whose root is a DrawerLayout, to typed references: the drawer
 * itself, a nested binding for the included app bar, a settings image and the navigation view.
 * bind checks each required id in order and throws a NullPointerException naming the first one
 * that is absent. The inflate overloads only inflate the layout resource and forward its root to
 * bind.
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

public final class ActivityRadiosBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayoutRadio;

  /**
   * A nested binding rather than a view; the included layout's children are reached through it.
   */
  @NonNull
  public final AppBarRadioBinding holderRadio;

  @NonNull
  public final ImageView navSetting;

  @NonNull
  public final NavigationView navView;

  private ActivityRadiosBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayoutRadio, @NonNull AppBarRadioBinding holderRadio,
      @NonNull ImageView navSetting, @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.drawerLayoutRadio = drawerLayoutRadio;
    this.holderRadio = holderRadio;
    this.navSetting = navSetting;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRadiosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRadiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_radios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRadiosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The drawer is the root itself and needs no lookup; a root of another type fails this cast
      // before any id is checked.
      DrawerLayout drawerLayoutRadio = (DrawerLayout) rootView;

      id = R.id.holder_radio;
      View holderRadio = rootView.findViewById(id);
      if (holderRadio == null) {
        break missingId;
      }
      // Runs before navSetting and navView are checked, so any exception thrown inside the nested
      // bind surfaces ahead of a missing-id error for those two views.
      AppBarRadioBinding binding_holderRadio = AppBarRadioBinding.bind(holderRadio);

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

      // rootView is passed both as the root and as drawerLayoutRadio.
      return new ActivityRadiosBinding((DrawerLayout) rootView, drawerLayoutRadio, binding_holderRadio, navSetting, navView);
    }
    // id still holds the last id tried, so the message names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
