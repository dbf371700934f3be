// Stand-in for the Google Mobile Ads SDK: no ads are ever served or shown.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class AdRequest {
    private AdRequest() {}

    /** Delivers a no-fill failure (code 3) to the listener on the main thread. */
    static void reportNoFill(AdListener listener) {
        if (listener == null) return;
        LoadAdError error = new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(error));
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
