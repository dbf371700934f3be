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
 * The type App bar listradio binding.
 */
public final class AppBarListradioBinding implements ViewBinding {
  /**
   * Root of the app_bar_listradio layout; it must be a CoordinatorLayout containing all four views
   * below.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The Collapsing toolbar layout list radio.
   */
  @NonNull
  public final CollapsingToolbarLayout CollapsingToolbarLayoutListRadio;

  /**
   * The App bar listradio.
   */
  @NonNull
  public final AppBarLayout appBarListradio;

  /**
   * The Search view.
   */
  @NonNull
  public final SearchView searchView;

  /**
   * The Toolbar list radio.
   */
  @NonNull
  public final Toolbar toolbarListRadio;

  private AppBarListradioBinding(
          @NonNull CoordinatorLayout rootView,
          @NonNull CollapsingToolbarLayout CollapsingToolbarLayoutListRadio,
          @NonNull AppBarLayout appBarListradio,
          @NonNull SearchView searchView,
          @NonNull Toolbar toolbarListRadio
  ) {
    this.rootView = rootView;
    this.CollapsingToolbarLayoutListRadio = CollapsingToolbarLayoutListRadio;
    this.appBarListradio = appBarListradio;
    this.searchView = searchView;
    this.toolbarListRadio = toolbarListRadio;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate app bar listradio binding.
   *
   * @param inflater the inflater
   * @return the app bar listradio binding
   */
  @NonNull
  public static AppBarListradioBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are ignored at inflation.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate app bar listradio binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the app bar listradio binding
   */
  @NonNull
  public static AppBarListradioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the return value as the layout root, which bind() casts to
    // CoordinatorLayout.
    View root = inflater.inflate(R.layout.app_bar_listradio, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind app bar listradio binding.
   *
   * @param rootView the root view
   * @return the app bar listradio binding
   */
  @NonNull
  public static AppBarListradioBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // Breaking out lands on the throw below, with id naming the first view not found in the listed
    // order.
    missingId: {
      id = R.id.CollapsingToolbarLayout_list_radio;
      CollapsingToolbarLayout CollapsingToolbarLayoutListRadio = rootView.findViewById(id);
      if (CollapsingToolbarLayoutListRadio == null) {
        break missingId;
      }

      id = R.id.app_bar_listradio;
      AppBarLayout appBarListradio = rootView.findViewById(id);
      if (appBarListradio == null) {
        break missingId;
      }

      // Same R.id.searchView as the favorite app bar. The view must be the app's SearchView class,
      // or this throws ClassCastException.
      id = R.id.searchView;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar_list_radio;
      Toolbar toolbarListRadio = rootView.findViewById(id);
      if (toolbarListRadio == null) {
        break missingId;
      }

      // If the root is not a CoordinatorLayout, this throws ClassCastException, but only after
      // every child lookup succeeded.
      return new AppBarListradioBinding((CoordinatorLayout) rootView,
          CollapsingToolbarLayoutListRadio, appBarListradio, searchView, toolbarListRadio);
    }
    // Gives a name like "package:id/toolbar_list_radio"; an unknown id throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
