/*
 * Holds typed references to the views of the app_bar_main layout: a CoordinatorLayout root with an
 * AppBarLayout, the app's own SearchView, a Toolbar and a CollapsingToolbarLayout. Both inflate
 * overloads end in bind. bind looks up each child by id once and passes the results to the private
 * constructor. A caller therefore gets either an object with every field filled or an exception.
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

public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarMain;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbars;

  private AppBarMainBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarMain,
      @NonNull SearchView searchView, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbars) {
    this.rootView = rootView;
    this.appBarMain = appBarMain;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.toolbars = toolbars;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent; attaching is done separately below. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set again before each lookup, so a break leaves it holding the id that was not found.
    // For example, if app_bar_main resolves but searchView does not, the message names searchView;
    // only the first missing view in this order is reported.
    missingId: {
      id = R.id.app_bar_main;
      AppBarLayout appBarMain = (AppBarLayout) rootView.findViewById(id);
      if (appBarMain == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = (SearchView) rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbars;
      CollapsingToolbarLayout toolbars = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (toolbars == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a CoordinatorLayout.
      return new AppBarMainBinding((CoordinatorLayout) rootView, appBarMain, searchView, toolbar,
          toolbars);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
