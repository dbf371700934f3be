package com.ixranex.simapp.radiostations

import com.ixranex.simapp.radiostations.Activity_Main.Companion.mInterstitialAd
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Same handling as InterstitialLoadCallback, used for loads started after an ad is dismissed.
 * After a failure mInterstitialAd stays null until another load succeeds.
 */
internal class InterstitialReloadCallback : InterstitialAdLoadCallback() {
    //Clears the ad if the next ad failed to load
    override fun onAdFailedToLoad(adError: LoadAdError) {
        mInterstitialAd = null

    }

    //Callback initiating next Ad on load finish
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        mInterstitialAd = interstitialAd
    }
}
