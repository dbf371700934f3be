/*
 * Gives typed access to the drawer_items layout, a LinearLayout root with four TextViews bound by
 * id. inflate builds the hierarchy and hands its root to bind, which stops at the first absent
 * TextView and throws a NullPointerException naming its resource id. No field aliases the root;
 * getRoot returns it.
 */
package com.ixranex.simapp.radiostations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixranex.simapp.radiostations.R;

public final class DrawerItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView navMoreApps;

  @NonNull
  public final TextView navRadio;

  @NonNull
  public final TextView navRate;

  @NonNull
  public final TextView navRemoveAds;

  private DrawerItemsBinding(@NonNull LinearLayout rootView, @NonNull TextView navMoreApps,
      @NonNull TextView navRadio, @NonNull TextView navRate, @NonNull TextView navRemoveAds) {
    this.rootView = rootView;
    this.navMoreApps = navMoreApps;
    this.navRadio = navRadio;
    this.navRate = navRate;
    this.navRemoveAds = navRemoveAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no container layout params and stays detached until the caller
   * adds getRoot somewhere.
   */
  @NonNull
  public static DrawerItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches by addView after inflating, so the binding wraps the layout root; parent may be null
   * only when attachToParent is false.
   */
  @NonNull
  public static DrawerItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks nav_more_apps, nav_radio, nav_rate and nav_remove_ads in that order; with the last two
   * both missing, nav_rate is reported. The root must be a LinearLayout for the final cast.
   */
  @NonNull
  public static DrawerItemsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.nav_more_apps;
      TextView navMoreApps = rootView.findViewById(id);
      if (navMoreApps == null) {
        break missingId;
      }

      id = R.id.nav_radio;
      TextView navRadio = rootView.findViewById(id);
      if (navRadio == null) {
        break missingId;
      }

      id = R.id.nav_rate;
      TextView navRate = rootView.findViewById(id);
      if (navRate == null) {
        break missingId;
      }

      id = R.id.nav_remove_ads;
      TextView navRemoveAds = rootView.findViewById(id);
      if (navRemoveAds == null) {
        break missingId;
      }

      return new DrawerItemsBinding((LinearLayout) rootView, navMoreApps, navRadio, navRate,
          navRemoveAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
