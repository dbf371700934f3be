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
 * The type Ads small binding.
 */
public final class AdsSmallBinding implements ViewBinding {
  /**
   * Root of the ads_small layout. It must be a NativeAdView and hold all nine ad views, even
   * though this is the small variant.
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

  private AdsSmallBinding(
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
    // containerNativead is the same object as rootView.
    this.containerNativead = containerNativead;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  /**
   * Inflate ads small binding.
   *
   * @param inflater the inflater
   * @return the ads small binding
   */
  @NonNull
  public static AdsSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_width and layout_height are not resolved during
    // inflation.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate ads small binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the ads small binding
   */
  @NonNull
  public static AdsSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the returned view is the layout root. Attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.ads_small, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind ads small binding.
   *
   * @param rootView the root view
   * @return the ads small binding
   */
  @NonNull
  public static AdsSmallBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // Leaving this block by break reaches the throw, and id still holds the id whose lookup
    // returned null.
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
      // findViewById casts to the declared type, so a non-MediaView under ad_media throws
      // ClassCastException at this line.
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

      // The root type is checked only after every child was found. A root that is not a
      // NativeAdView throws ClassCastException.
      NativeAdView containerNativead = (NativeAdView) rootView;

      return new AdsSmallBinding((NativeAdView) rootView, adAdvertiser, adAppIcon, adBody,
          adCallToAction, adHeadline, adMedia, adPrice, adStars, adStore, containerNativead);
    }
    // Builds the message from the full resource name, e.g. "package:id/ad_price". An unknown id
    // throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
