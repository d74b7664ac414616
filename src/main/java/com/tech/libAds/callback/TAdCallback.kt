/*
 * Listener for ad lifecycle events, each keyed by ad unit and AdType. Every method has an empty
 * default body, so an implementer overrides only the events it needs. Load and show failures
 * arrive as the Google Mobile Ads LoadAdError and AdError types.
 */
package com.tech.libAds.callback

import android.os.Bundle
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.tech.libAds.config.data.enums.AdType

interface TAdCallback {
    fun onAdLoaded(adUnit: String, adType: AdType, bundle: Bundle) {}
    fun onAdFailedToLoad(adUnit: String, adType: AdType, error: LoadAdError) {}
    fun onAdImpression(adUnit: String, adType: AdType) {}
    /**
     * This is the only event without adUnit or AdType, so any details come only in the bundle.
     */
    fun onPaidValueListener(bundle: Bundle) {}
    fun onAdClosed(adUnit: String, adType: AdType) {}
    fun onAdShowedFullScreenContent(adUnit: String, adType: AdType) {}
    fun onAdDismissedFullScreenContent(adUnit: String, adType: AdType) {}
    fun onAdFailedToShowFullScreenContent(adUnit: String, adType: AdType, adError: AdError) {}
    fun onAdCallToShow(adUnit: String, adType: AdType) {}
    fun onAdClicked(adUnit: String, adType: AdType, bundle: Bundle) {}
    fun onAdOpened(adUnit: String, adType: AdType) {}
    fun onAdSwipeGestureClicked(adUnit: String, adType: AdType) {}
    fun onLoadAd(adUnit: String, adType: AdType) {}
}
