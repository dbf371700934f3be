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
 * The type Ads big binding.
 */
public final class AdsBigBinding implements ViewBinding {
  /**
   * Root of the ads_big layout, which must itself be a NativeAdView. The nine child ids looked up
   * below are the same ones the two small ad layouts use.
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

  private AdsBigBinding(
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
    // containerNativead and rootView are the same NativeAdView.
    this.containerNativead = containerNativead;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  /**
   * Inflate ads big binding.
   *
   * @param inflater the inflater
   * @return the ads big binding
   */
  @NonNull
  public static AdsBigBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not applied at inflation time.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate ads big binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the ads big binding
   */
  @NonNull
  public static AdsBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // inflate() is told not to attach, so it returns the ad root that bind() expects, not parent.
    View root = inflater.inflate(R.layout.ads_big, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind ads big binding.
   *
   * @param rootView the root view
   * @return the ads big binding
   */
  @NonNull
  public static AdsBigBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // Any break jumps to the throw after this block, with id naming the first view that was not
    // found.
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
      // The view under ad_media must be a MediaView. Any other type throws ClassCastException here
      // rather than being reported as missing.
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

      // Reached only when all nine children exist. A root that is not a NativeAdView throws
      // ClassCastException.
      NativeAdView containerNativead = (NativeAdView) rootView;

      return new AdsBigBinding((NativeAdView) rootView, adAdvertiser, adAppIcon, adBody,
          adCallToAction, adHeadline, adMedia, adPrice, adStars, adStore, containerNativead);
    }
    // Produces a name like "package:id/ad_store"; an id unknown to these resources throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
