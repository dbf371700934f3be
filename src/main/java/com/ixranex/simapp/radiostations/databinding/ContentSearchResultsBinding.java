/*
 * Binds the views of R.layout.content_search_results. Either inflate overload creates the tree and
 * hands its root to bind. bind checks five required ids under that root, uses the root itself as
 * containerseach, and builds the immutable holder only after every check passes. A missing view
 * ends bind with a NullPointerException naming the first absent id, so no partial binding is ever
 * returned.
 */
package com.ixranex.simapp.radiostations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixranex.simapp.radiostations.R;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

public final class ContentSearchResultsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as FastScrollRecyclerView, so the view under
   * R.id.ExpandablelistViewRadio_seach_activity must be that class or a subclass, or bind throws
   * ClassCastException when assigning it.
   */
  @NonNull
  public final FastScrollRecyclerView ExpandablelistViewRadioSeachActivity;

  @NonNull
  public final FrameLayout adAdaptivebannerSearch;

  /**
   * Not found by id. It is the root cast to RelativeLayout, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout containerseach;

  @NonNull
  public final FrameLayout fragmentRadioplayerHolderLicebces;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ProgressBar spinKitsearsh;

  private ContentSearchResultsBinding(@NonNull RelativeLayout rootView,
      @NonNull FastScrollRecyclerView ExpandablelistViewRadioSeachActivity,
      @NonNull FrameLayout adAdaptivebannerSearch, @NonNull RelativeLayout containerseach,
      @NonNull FrameLayout fragmentRadioplayerHolderLicebces, @NonNull FrameLayout frame,
      @NonNull ProgressBar spinKitsearsh) {
    this.rootView = rootView;
    this.ExpandablelistViewRadioSeachActivity = ExpandablelistViewRadioSeachActivity;
    this.adAdaptivebannerSearch = adAdaptivebannerSearch;
    this.containerseach = containerseach;
    this.fragmentRadioplayerHolderLicebces = fragmentRadioplayerHolderLicebces;
    this.frame = frame;
    this.spinKitsearsh = spinKitsearsh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so the inflater hands back the new root for bind. Passing true
   * for attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static ContentSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSearchResultsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Every break lands after this block. The success path returns from inside it, so reaching the
    // code below means a view was not found.
    missingId: {
      id = R.id.ExpandablelistViewRadio_seach_activity;
      FastScrollRecyclerView ExpandablelistViewRadioSeachActivity = rootView.findViewById(id);
      if (ExpandablelistViewRadioSeachActivity == null) {
        break missingId;
      }

      id = R.id.ad_adaptivebanner_search;
      FrameLayout adAdaptivebannerSearch = rootView.findViewById(id);
      if (adAdaptivebannerSearch == null) {
        break missingId;
      }

      // Cast once two lookups have passed. A root that is not a RelativeLayout throws
      // ClassCastException at this point.
      RelativeLayout containerseach = (RelativeLayout) rootView;

      id = R.id.fragment_radioplayer_holder_licebces;
      FrameLayout fragmentRadioplayerHolderLicebces = rootView.findViewById(id);
      if (fragmentRadioplayerHolderLicebces == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.spin_kitsearsh;
      ProgressBar spinKitsearsh = rootView.findViewById(id);
      if (spinKitsearsh == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as containerseach, matching the constructor's
      // parameter order.
      return new ContentSearchResultsBinding((RelativeLayout) rootView,
          ExpandablelistViewRadioSeachActivity, adAdaptivebannerSearch, containerseach,
          fragmentRadioplayerHolderLicebces, frame, spinKitsearsh);
    }
    // The reported name reads like "com.ixranex.simapp.radiostations:id/frame" when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id appears in the message, since the lookups after it are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
