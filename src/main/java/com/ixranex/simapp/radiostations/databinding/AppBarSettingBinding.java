/*
 * Gives typed access to the views of the app_bar_setting layout: a CoordinatorLayout root with a
 * CollapsingToolbarLayout, an AppBarLayout, the app's SearchView and a Toolbar. inflate creates
 * the tree, adds it to a parent if the caller asks, and then calls bind. bind resolves each child
 * by id in a fixed order and either returns a complete binding or throws, naming the missing
 * child.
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

public final class AppBarSettingBinding implements ViewBinding {
  /**
   * Exposed through getRoot. All public fields point at views inside this root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout CollapsingToolbarLayoutSetting;

  @NonNull
  public final AppBarLayout appBarSeting;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbarSetting;

  private AppBarSettingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout CollapsingToolbarLayoutSetting,
      @NonNull AppBarLayout appBarSeting, @NonNull SearchView searchView,
      @NonNull Toolbar toolbarSetting) {
    this.rootView = rootView;
    this.CollapsingToolbarLayoutSetting = CollapsingToolbarLayoutSetting;
    this.appBarSeting = appBarSeting;
    this.searchView = searchView;
    this.toolbarSetting = toolbarSetting;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is unattached and its layout params are not shaped by any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params; attachToRoot stays false, so the
    // returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.app_bar_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarSettingBinding bind(@NonNull View rootView) {
    int id;
    // The label gives a single exit for every failed lookup. Because id is assigned just before
    // each findViewById, its value at the break identifies which child was absent, and later
    // children are never checked.
    missingId: {
      id = R.id.CollapsingToolbarLayout_setting;
      CollapsingToolbarLayout CollapsingToolbarLayoutSetting = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (CollapsingToolbarLayoutSetting == null) {
        break missingId;
      }

      // The field and id keep the spelling appBarSeting and app_bar_seting, so code using this
      // binding must use that exact name.
      id = R.id.app_bar_seting;
      AppBarLayout appBarSeting = (AppBarLayout) rootView.findViewById(id);
      if (appBarSeting == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = (SearchView) rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar_setting;
      Toolbar toolbarSetting = (Toolbar) rootView.findViewById(id);
      if (toolbarSetting == null) {
        break missingId;
      }

      // Runs only when every lookup found a view. The cast throws ClassCastException if the root
      // is not a CoordinatorLayout.
      return new AppBarSettingBinding((CoordinatorLayout) rootView,
          CollapsingToolbarLayoutSetting, appBarSeting, searchView, toolbarSetting);
    }
    // Converts the missing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
