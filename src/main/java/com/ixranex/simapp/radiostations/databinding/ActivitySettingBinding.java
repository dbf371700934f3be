/*
 * Binds the settings screen, whose root is a DrawerLayout, to typed references: the drawer, a
 * nested binding for the included app bar, a settings image and the navigation view. bind casts
 * the root, then looks up each required id in order, and throws a NullPointerException naming the
 * first absent one. The inflate overloads only inflate the layout resource, optionally attach it,
 * and delegate to bind.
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

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayoutSetting;

  /**
   * A nested binding wrapping the view found under holder_setting, not the view itself.
   */
  @NonNull
  public final AppBarSettingBinding holderSetting;

  @NonNull
  public final ImageView navSetting;

  @NonNull
  public final NavigationView navView;

  private ActivitySettingBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayoutSetting, @NonNull AppBarSettingBinding holderSetting,
      @NonNull ImageView navSetting, @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.drawerLayoutSetting = drawerLayoutSetting;
    this.holderSetting = holderSetting;
    this.navSetting = navSetting;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root instead of
    // the parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is the drawer, so it is cast rather than found; a root of a different type raises
      // ClassCastException before any id check.
      DrawerLayout drawerLayoutSetting = (DrawerLayout) rootView;

      id = R.id.holder_setting;
      View holderSetting = rootView.findViewById(id);
      if (holderSetting == null) {
        break missingId;
      }
      // Created right after its root is found and before navSetting and navView are looked up.
      AppBarSettingBinding binding_holderSetting = AppBarSettingBinding.bind(holderSetting);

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

      // rootView fills both the root and drawerLayoutSetting.
      return new ActivitySettingBinding((DrawerLayout) rootView, drawerLayoutSetting, binding_holderSetting, navSetting, navView);
    }
    // Runs only after a break; id then names the lookup that returned null, which getResourceName
    // turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
