package com.ixranex.simapp.radiostations

import com.ixranex.simapp.radiostations.Activity_Main.Companion.mInterstitialAd
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Stores the first loaded interstitial in mInterstitialAd. A failed load sets it to null, so it
 * never keeps an ad from an earlier load.
 */
internal class InterstitialLoadCallback : InterstitialAdLoadCallback() {
    //Clears the ad if the initial ad failed to load
    override fun onAdFailedToLoad(adError: LoadAdError) {
        mInterstitialAd = null
    }

    //Callback initiating initialAd on load finish
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        mInterstitialAd = interstitialAd
    }
}
