// Stand-in for the Google Mobile Ads SDK: no ads are ever served or shown.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/** No instance ever exists: native ad loads always fail. Getters may return null. */
public abstract class NativeAd {
    public abstract void destroy();

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getPrice();

    public abstract String getStore();

    public abstract String getAdvertiser();

    public abstract Image getIcon();

    public abstract Double getStarRating();

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
