/*
 * Binds the content_favorite layout, a RelativeLayout root that holds two ad FrameLayouts, an
 * add-stream image, a player holder FrameLayout, another FrameLayout, a LinearLayout, a
 * fast-scroll RecyclerView and an image for the empty state. inflate creates the tree and passes
 * it to bind. bind resolves each descendant by id, in declaration order, and builds the binding
 * only when every lookup succeeds. The root appears twice, as getRoot and as containerfav.
 */
package com.ixranex.simapp.radiostations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixranex.simapp.radiostations.R;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

public final class ContentFavoriteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adAdaptivebannerFav;

  @NonNull
  public final FrameLayout adFrame;

  /**
   * The same object as the private rootView, so changes made through containerfav also apply to
   * getRoot().
   */
  @NonNull
  public final RelativeLayout containerfav;

  @NonNull
  public final ImageView floatingActionAddStream;

  @NonNull
  public final FrameLayout fragmentRadioplayerHolderFavList;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout lonearAd;

  /**
   * Fast-scroll list, presumably of favourites, given the layout and the empty-state image below.
   */
  @NonNull
  public final FastScrollRecyclerView rv;

  @NonNull
  public final ImageView whenemptyfavImage;

  private ContentFavoriteBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adAdaptivebannerFav, @NonNull FrameLayout adFrame,
      @NonNull RelativeLayout containerfav, @NonNull ImageView floatingActionAddStream,
      @NonNull FrameLayout fragmentRadioplayerHolderFavList, @NonNull FrameLayout frame,
      @NonNull LinearLayout lonearAd, @NonNull FastScrollRecyclerView rv,
      @NonNull ImageView whenemptyfavImage) {
    this.rootView = rootView;
    this.adAdaptivebannerFav = adAdaptivebannerFav;
    this.adFrame = adFrame;
    this.containerfav = containerfav;
    this.floatingActionAddStream = floatingActionAddStream;
    this.fragmentRadioplayerHolderFavList = fragmentRadioplayerHolderFavList;
    this.frame = frame;
    this.lonearAd = lonearAd;
    this.rv = rv;
    this.whenemptyfavImage = whenemptyfavImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that bind receives the RelativeLayout root. The
    // addView branch needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFavoriteBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the id being searched, so a break reports the first absent
    // view in this order. For example, if ad_adaptivebanner_fav and ad_frame resolve but
    // floating_action_addStream does not, the message names floating_action_addStream.
    missingId: {
      id = R.id.ad_adaptivebanner_fav;
      FrameLayout adAdaptivebannerFav = (FrameLayout) rootView.findViewById(id);
      if (adAdaptivebannerFav == null) {
        break missingId;
      }

      id = R.id.ad_frame;
      FrameLayout adFrame = (FrameLayout) rootView.findViewById(id);
      if (adFrame == null) {
        break missingId;
      }

      // Not a lookup: the root view is itself containerfav. id is left unchanged here, and a
      // non-RelativeLayout root throws ClassCastException at this cast.
      RelativeLayout containerfav = (RelativeLayout) rootView;

      id = R.id.floating_action_addStream;
      ImageView floatingActionAddStream = (ImageView) rootView.findViewById(id);
      if (floatingActionAddStream == null) {
        break missingId;
      }

      id = R.id.fragment_radioplayer_holder_fav_list;
      FrameLayout fragmentRadioplayerHolderFavList = (FrameLayout) rootView.findViewById(id);
      if (fragmentRadioplayerHolderFavList == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = (FrameLayout) rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.lonear_ad;
      LinearLayout lonearAd = (LinearLayout) rootView.findViewById(id);
      if (lonearAd == null) {
        break missingId;
      }

      id = R.id.rv;
      // findViewById searches the root and all its descendants, so these views may be nested at
      // any depth.
      FastScrollRecyclerView rv = (FastScrollRecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.whenemptyfav_image;
      ImageView whenemptyfavImage = (ImageView) rootView.findViewById(id);
      if (whenemptyfavImage == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The root is passed twice, as rootView
      // and as containerfav.
      return new ContentFavoriteBinding((RelativeLayout) rootView, adAdaptivebannerFav, adFrame,
          containerfav, floatingActionAddStream, fragmentRadioplayerHolderFavList, frame, lonearAd,
          rv, whenemptyfavImage);
    }
    // Turns the int id into a package:type/entry name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
