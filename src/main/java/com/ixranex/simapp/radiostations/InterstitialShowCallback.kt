/*
 * Keeps the shared mInterstitialAd slot in step with the shown ad. The slot is cleared as soon as
 * the ad appears, and InterstitialReloadCallback refills it after a fresh load.
 */
package com.ixranex.simapp.radiostations

import android.content.Context
import com.ixranex.simapp.radiostations.Activity_Main.Companion.mInterstitialAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd

//Callback for a fullscreen Interstitial Ad, loads the next ad once the previous ad has been dismissed
internal class InterstitialShowCallback(private val context: Context) : FullScreenContentCallback() {


    override fun onAdDismissedFullScreenContent() {
        // The request is built fresh on each dismissal. The ad unit id is read from string
        // resources.
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(context, context.resources.getString(R.string.interstial_adUnitId), adRequest, InterstitialReloadCallback())
    }

    override fun onAdShowedFullScreenContent() {
        mInterstitialAd = null
    }

    /**
     * A failed show leaves the slot unchanged and starts no reload.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {}
}
