/*
 * Binds the views of R.layout.content_radios. inflate builds the tree and passes its root to bind,
 * or bind can be called directly on an existing root. bind looks up five required ids under the
 * root, reuses the root itself as contentradio, and only then builds the immutable holder through
 * the private constructor. If any view is missing, bind stops with a NullPointerException naming
 * the first id not found.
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

public final class ContentRadiosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A FastScrollRecyclerView from the recyclerview_fastscroll library. The view under this id must
   * be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FastScrollRecyclerView ExpandablelistViewRadioRadioActivity;

  @NonNull
  public final FrameLayout adAdaptivebannerRadio;

  /**
   * The same object as rootView and getRoot, because bind casts the root instead of looking up an
   * id.
   */
  @NonNull
  public final RelativeLayout contentradio;

  @NonNull
  public final FrameLayout fragmentRadioplayerHolderRadioActivity;

  @NonNull
  public final FrameLayout frem;

  @NonNull
  public final ProgressBar spinKitcontentradio;

  private ContentRadiosBinding(@NonNull RelativeLayout rootView,
      @NonNull FastScrollRecyclerView ExpandablelistViewRadioRadioActivity,
      @NonNull FrameLayout adAdaptivebannerRadio, @NonNull RelativeLayout contentradio,
      @NonNull FrameLayout fragmentRadioplayerHolderRadioActivity, @NonNull FrameLayout frem,
      @NonNull ProgressBar spinKitcontentradio) {
    this.rootView = rootView;
    this.ExpandablelistViewRadioRadioActivity = ExpandablelistViewRadioRadioActivity;
    this.adAdaptivebannerRadio = adAdaptivebannerRadio;
    this.contentradio = contentradio;
    this.fragmentRadioplayerHolderRadioActivity = fragmentRadioplayerHolderRadioActivity;
    this.frem = frem;
    this.spinKitcontentradio = spinKitcontentradio;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRadiosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach, so it returns the new root rather than the parent. When
   * attachToParent is true, parent must be non-null for the addView call.
   */
  @NonNull
  public static ContentRadiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_radios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRadiosBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Leaving this block by break skips the return inside it, so the lines after the block run
    // only for a missing view.
    missingId: {
      id = R.id.ExpandablelistViewRadio_radio_activity;
      FastScrollRecyclerView ExpandablelistViewRadioRadioActivity = rootView.findViewById(id);
      if (ExpandablelistViewRadioRadioActivity == null) {
        break missingId;
      }

      id = R.id.ad_adaptivebanner_radio;
      FrameLayout adAdaptivebannerRadio = rootView.findViewById(id);
      if (adAdaptivebannerRadio == null) {
        break missingId;
      }

      // This cast comes after two lookups. A root that is not a RelativeLayout throws
      // ClassCastException here, unless one of the first two views was already missing.
      RelativeLayout contentradio = (RelativeLayout) rootView;

      id = R.id.fragment_radioplayer_holder_radio_activity;
      FrameLayout fragmentRadioplayerHolderRadioActivity = rootView.findViewById(id);
      if (fragmentRadioplayerHolderRadioActivity == null) {
        break missingId;
      }

      id = R.id.frem;
      FrameLayout frem = rootView.findViewById(id);
      if (frem == null) {
        break missingId;
      }

      id = R.id.spin_kitcontentradio;
      ProgressBar spinKitcontentradio = rootView.findViewById(id);
      if (spinKitcontentradio == null) {
        break missingId;
      }

      // The root is passed both as rootView and as contentradio, in constructor parameter order.
      return new ContentRadiosBinding((RelativeLayout) rootView, ExpandablelistViewRadioRadioActivity,
          adAdaptivebannerRadio, contentradio, fragmentRadioplayerHolderRadioActivity, frem,
          spinKitcontentradio);
    }
    // The name has package:type/entry form, for example
    // "com.ixranex.simapp.radiostations:id/frem".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because later lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
