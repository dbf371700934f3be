package com.ixranex.simapp.radiostations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixranex.simapp.radiostations.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * The type Ads small empty binding.
 */
public final class AdsSmallEmptyBinding implements ViewBinding {
  /**
   * Root of the ads_small_empty layout. Despite the name, the layout must still contain all nine
   * ad views, or bind() throws.
   */
  @NonNull
  private final NativeAdView rootView;

  /**
   * The Ad advertiser.
   */
  @NonNull
  public final TextView adAdvertiser;

  /**
   * The Ad app icon.
   */
  @NonNull
  public final ImageView adAppIcon;

  /**
   * The Ad body.
   */
  @NonNull
  public final TextView adBody;

  /**
   * The Ad call to action.
   */
  @NonNull
  public final Button adCallToAction;

  /**
   * The Ad headline.
   */
  @NonNull
  public final TextView adHeadline;

  /**
   * The Ad media.
   */
  @NonNull
  public final MediaView adMedia;

  /**
   * The Ad price.
   */
  @NonNull
  public final TextView adPrice;

  /**
   * The Ad stars.
   */
  @NonNull
  public final RatingBar adStars;

  /**
   * The Ad store.
   */
  @NonNull
  public final TextView adStore;

  /**
   * The Container nativead.
   */
  @NonNull
  public final NativeAdView containerNativead;

  private AdsSmallEmptyBinding(
          @NonNull NativeAdView rootView,
          @NonNull TextView adAdvertiser,
          @NonNull ImageView adAppIcon,
          @NonNull TextView adBody,
          @NonNull Button adCallToAction,
          @NonNull TextView adHeadline,
          @NonNull MediaView adMedia,
          @NonNull TextView adPrice,
          @NonNull RatingBar adStars,
          @NonNull TextView adStore,
          @NonNull NativeAdView containerNativead
  ) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adPrice = adPrice;
    this.adStars = adStars;
    this.adStore = adStore;
    // containerNativead refers to the same view as rootView.
    this.containerNativead = containerNativead;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  /**
   * Inflate ads small empty binding.
   *
   * @param inflater the inflater
   * @return the ads small empty binding
   */
  @NonNull
  public static AdsSmallEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes unapplied until it is attached
    // elsewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate ads small empty binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the ads small empty binding
   */
  @NonNull
  public static AdsSmallEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate() return the layout root, which is what bind() must
    // receive.
    View root = inflater.inflate(R.layout.ads_small_empty, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind ads small empty binding.
   *
   * @param rootView the root view
   * @return the ads small empty binding
   */
  @NonNull
  public static AdsSmallEmptyBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // Each failed lookup breaks to the throw below, with id left on that lookup. Lookup order
    // decides which missing view is named.
    missingId: {
      id = R.id.ad_advertiser;
      TextView adAdvertiser = rootView.findViewById(id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ImageView adAppIcon = rootView.findViewById(id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = rootView.findViewById(id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = rootView.findViewById(id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = rootView.findViewById(id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      // The view found under ad_media must be a MediaView, or this assignment throws
      // ClassCastException.
      MediaView adMedia = rootView.findViewById(id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_price;
      TextView adPrice = rootView.findViewById(id);
      if (adPrice == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = rootView.findViewById(id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.ad_store;
      TextView adStore = rootView.findViewById(id);
      if (adStore == null) {
        break missingId;
      }

      // Only reached once all children exist. A root of any other type than NativeAdView throws
      // ClassCastException here.
      NativeAdView containerNativead = (NativeAdView) rootView;

      return new AdsSmallEmptyBinding((NativeAdView) rootView, adAdvertiser, adAppIcon, adBody,
          adCallToAction, adHeadline, adMedia, adPrice, adStars, adStore, containerNativead);
    }
    // Message carries the full resource name, e.g. "package:id/ad_headline". An id missing from
    // these resources throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
