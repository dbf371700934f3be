/*
 * Binds the content_listradio layout, a RelativeLayout root that holds an ad FrameLayout, an
 * add-download image, a player holder FrameLayout, another FrameLayout, a fast-scroll
 * RecyclerView, a ProgressBar and an image for the empty state. inflate builds the tree and passes
 * it to bind. bind checks each child in declaration order and returns a complete binding or
 * throws, naming the first child not found. contentlistradio is the root view itself, not a child.
 */
package com.ixranex.simapp.radiostations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixranex.simapp.radiostations.R;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

public final class ContentListradioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adAdaptivebannerListradio;

  /**
   * Refers to the same object as the private rootView and getRoot().
   */
  @NonNull
  public final RelativeLayout contentlistradio;

  @NonNull
  public final ImageView floatingActionAddDownload;

  @NonNull
  public final FrameLayout fragmentRadioplayerHolderRadiList;

  @NonNull
  public final FrameLayout framee;

  /**
   * Fast-scrolling list, paired with the progress bar and the empty-state image below.
   */
  @NonNull
  public final FastScrollRecyclerView listViewCountriesLiradio;

  @NonNull
  public final ProgressBar spinKitlistRadio;

  @NonNull
  public final ImageView whenemptyrecordImage;

  private ContentListradioBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adAdaptivebannerListradio, @NonNull RelativeLayout contentlistradio,
      @NonNull ImageView floatingActionAddDownload,
      @NonNull FrameLayout fragmentRadioplayerHolderRadiList, @NonNull FrameLayout framee,
      @NonNull FastScrollRecyclerView listViewCountriesLiradio, @NonNull ProgressBar spinKitlistRadio,
      @NonNull ImageView whenemptyrecordImage) {
    this.rootView = rootView;
    this.adAdaptivebannerListradio = adAdaptivebannerListradio;
    this.contentlistradio = contentlistradio;
    this.floatingActionAddDownload = floatingActionAddDownload;
    this.fragmentRadioplayerHolderRadiList = fragmentRadioplayerHolderRadiList;
    this.framee = framee;
    this.listViewCountriesLiradio = listViewCountriesLiradio;
    this.spinKitlistRadio = spinKitlistRadio;
    this.whenemptyrecordImage = whenemptyrecordImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentListradioBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentListradioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the RelativeLayout root that bind casts. A
    // null parent is allowed only when attachToParent is false, because addView is called on it.
    View root = inflater.inflate(R.layout.content_listradio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentListradioBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break carries the first missing id. For example, if
    // ad_adaptivebanner_listradio and floating_action_addDownload resolve but
    // fragment_radioplayer_holder_radiList is missing, that id is the one reported, and the later
    // lookups never run.
    missingId: {
      id = R.id.ad_adaptivebanner_listradio;
      FrameLayout adAdaptivebannerListradio = (FrameLayout) rootView.findViewById(id);
      if (adAdaptivebannerListradio == null) {
        break missingId;
      }

      // Takes the root directly instead of searching for it, so id is not updated. A root that is
      // not a RelativeLayout throws ClassCastException here.
      RelativeLayout contentlistradio = (RelativeLayout) rootView;

      id = R.id.floating_action_addDownload;
      ImageView floatingActionAddDownload = (ImageView) rootView.findViewById(id);
      if (floatingActionAddDownload == null) {
        break missingId;
      }

      id = R.id.fragment_radioplayer_holder_radiList;
      FrameLayout fragmentRadioplayerHolderRadiList = (FrameLayout) rootView.findViewById(id);
      if (fragmentRadioplayerHolderRadiList == null) {
        break missingId;
      }

      id = R.id.framee;
      FrameLayout framee = (FrameLayout) rootView.findViewById(id);
      if (framee == null) {
        break missingId;
      }

      id = R.id.listViewCountries_liradio;
      FastScrollRecyclerView listViewCountriesLiradio = (FastScrollRecyclerView) rootView.findViewById(id);
      if (listViewCountriesLiradio == null) {
        break missingId;
      }

      // The cast assumes the view with id spin_kitlistRadio is a ProgressBar or a subclass of it;
      // any other type throws ClassCastException.
      id = R.id.spin_kitlistRadio;
      ProgressBar spinKitlistRadio = (ProgressBar) rootView.findViewById(id);
      if (spinKitlistRadio == null) {
        break missingId;
      }

      id = R.id.whenemptyrecord_image;
      ImageView whenemptyrecordImage = (ImageView) rootView.findViewById(id);
      if (whenemptyrecordImage == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root goes in twice, as rootView and as
      // contentlistradio.
      return new ContentListradioBinding((RelativeLayout) rootView, adAdaptivebannerListradio,
          contentlistradio, floatingActionAddDownload,fragmentRadioplayerHolderRadiList, framee,
          listViewCountriesLiradio, spinKitlistRadio, whenemptyrecordImage);
    }
    // Converts the numeric id of the missing view into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
