/*
 * Loads interstitial ads and shows them on the top activity, logging each step with Tracking and
 * sending each ad event first to the SDK-wide AdsSDK.mAdCallback and then to an optional per-call
 * TAdCallback. loadInter builds the request, checks that ads may show, and passes a loaded ad to
 * onLoaded; the caller then hands that ad to invokeShowInter. invokeShowInter attaches the paid
 * and full-screen listeners before calling show. Both functions share AdsSDK.isFullAdsShowing,
 * which is set to true before show and again on impression, and cleared on dismiss or on a failure
 * to show. The nextActionBeforeDismiss flag decides whether nextAction runs after a delay right
 * after the show call, or only once the ad is dismissed or fails to show.
 */
package com.tech.libAds.ad.inter

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.tech.libAds.AdsSDK
import com.tech.libAds.callback.TAdCallback
import com.tech.libAds.config.data.enums.AdType
import com.tech.libAds.utils.Tracking
import com.tech.libAds.utils.delay
import com.tech.libAds.utils.getAdInfo
import com.tech.libAds.utils.getAdPaid
import com.tech.libAds.utils.getResponseInfoAd

fun loadInter(
    adUnitId: String,
    onStartLoad: () -> Unit = {},
    onLoaded: (InterstitialAd) -> Unit,
    onLoadFailure: () -> Unit,
    callback: TAdCallback? = null
) {
    // When ads may not show, this returns before any of onStartLoad, onLoaded or onLoadFailure
    // runs, so a caller that waits on one of them gets no signal.
    if (!AdsSDK.isValidShowAds()) return
    AdsSDK.mAdCallback.onLoadAd(adUnitId, AdType.Inter)
    callback?.onLoadAd(adUnitId, AdType.Inter)
    val request = AdRequest.Builder()
    // The provider can change the builder before request.build() runs in the load call; with no
    // provider, the request has no extra settings.
    AdsSDK.iProvideRequestBuilder?.provideInterRequestAd(request)

    onStartLoad.invoke()
    Tracking.logEvent("dev_inter_ad") {
        // Only the part after the last slash is logged, so "a/b/123" is logged as "123", and an id
        // with no slash is logged whole.
        param("ad_unit", adUnitId.substringAfterLast("/"))
        param("callback", "loadAd")
    }
    InterstitialAd.load(AdsSDK.mApp, adUnitId, request.build(), object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                Tracking.logEvent("dev_inter_ad") {
                    param("ad_unit", adUnitId.substringAfterLast("/"))
                    param("callback", "onAdFailedToLoad")
                }
                AdsSDK.mAdCallback.onAdFailedToLoad(adUnitId, AdType.Inter, error)
                callback?.onAdFailedToLoad(adUnitId, AdType.Inter, error)
                // The caller's lambda runs last, after both callbacks have seen the error.
                onLoadFailure.invoke()
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                Tracking.logEvent("dev_inter_ad") {
                    param("ad_unit", adUnitId.substringAfterLast("/"))
                    param("callback", "onAdLoaded")
                }
                AdsSDK.mAdCallback.onAdLoaded(adUnitId, AdType.Inter, interstitialAd.responseInfo.getResponseInfoAd())
                callback?.onAdLoaded(adUnitId, AdType.Inter, interstitialAd.responseInfo.getResponseInfoAd())
                // The loaded ad goes only to the caller, and nothing here keeps it.
                onLoaded.invoke(interstitialAd)
            }
        })
}

fun invokeShowInter(
    interstitialAd: InterstitialAd,
    callback: TAdCallback? = null,
    nextActionBeforeDismiss: Boolean = true,
    nextActionBeforeDismissDelayTime: Long = 0,
    onDismiss: () -> Unit = {},
    onShowFailure: () -> Unit = {},
    nextAction: () -> Unit,
) {
    // With no top activity the ad is not shown and no listeners are set, so onDismiss and
    // onShowFailure never run and only nextAction does.
    val activity = AdsSDK.getActivityOnTop() ?: run {
        nextAction.invoke()
        return
    }
    // Both listeners are set before show is called, so no event from this display is missed.
    interstitialAd.setOnPaidEventListener {
        val adInfo = getAdPaid(it, interstitialAd.adUnitId, "Inter", interstitialAd.responseInfo)
        AdsSDK.mAdCallback.onPaidValueListener(adInfo)
        callback?.onPaidValueListener(adInfo)
    }
    interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {
                Tracking.logEvent("dev_inter_ad") {
                    param("ad_unit", interstitialAd.adUnitId.substringAfterLast("/"))
                    param("callback", "onAdClicked")
                }

                val adInfo = getAdInfo(interstitialAd.adUnitId, "Inter", interstitialAd.responseInfo)
                AdsSDK.mAdCallback.onAdClicked(interstitialAd.adUnitId, AdType.Inter, adInfo)
                callback?.onAdClicked(interstitialAd.adUnitId, AdType.Inter, adInfo)
            }

            override fun onAdDismissedFullScreenContent() {
                Tracking.logEvent("dev_inter_ad") {
                    param("ad_unit", interstitialAd.adUnitId.substringAfterLast("/"))
                    param("callback", "onAdDismissedFullScreenContent")
                }
                // The flag is cleared before the callbacks run, so code they trigger already sees
                // that no full-screen ad is showing.
                AdsSDK.isFullAdsShowing = false
                AdsSDK.mAdCallback.onAdDismissedFullScreenContent(interstitialAd.adUnitId, AdType.Inter)
                callback?.onAdDismissedFullScreenContent(interstitialAd.adUnitId, AdType.Inter)

                onDismiss.invoke()
                // When nextAction was not scheduled before the show, it runs here, after
                // onDismiss.
                if (!nextActionBeforeDismiss) {
                    nextAction.invoke()
                }
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Tracking.logEvent("dev_inter_ad") {
                    param("ad_unit", interstitialAd.adUnitId.substringAfterLast("/"))
                    param("callback", "onAdFailedToShowFullScreenContent")
                }
                AdsSDK.isFullAdsShowing = false
                AdsSDK.mAdCallback.onAdFailedToShowFullScreenContent(interstitialAd.adUnitId, AdType.Inter, adError)
                callback?.onAdFailedToShowFullScreenContent(interstitialAd.adUnitId, AdType.Inter, adError)

                onShowFailure.invoke()
                // A failure to show also runs nextAction, so the caller's flow goes on whether or
                // not the ad appeared.
                if (!nextActionBeforeDismiss) {
                    nextAction.invoke()
                }
            }

            override fun onAdImpression() {
                Tracking.logEvent("dev_inter_ad") {
                    param("ad_unit", interstitialAd.adUnitId.substringAfterLast("/"))
                    param("callback", "onAdImpression")
                }
                // This sets the flag again even though it was already set before show.
                AdsSDK.isFullAdsShowing = true
                AdsSDK.mAdCallback.onAdImpression(interstitialAd.adUnitId, AdType.Inter)
                callback?.onAdImpression(interstitialAd.adUnitId, AdType.Inter)
            }

            override fun onAdShowedFullScreenContent() {
                Tracking.logEvent("dev_inter_ad") {
                    param("ad_unit", interstitialAd.adUnitId.substringAfterLast("/"))
                    param("callback", "onAdShowedFullScreenContent")
                }
                AdsSDK.mAdCallback.onAdShowedFullScreenContent(interstitialAd.adUnitId, AdType.Inter)
                callback?.onAdShowedFullScreenContent(interstitialAd.adUnitId, AdType.Inter)
            }
        }

    // When the flag is true, nextAction is passed to delay with the time turned into an Int (the
    // default is 0) before show is called, so it runs whatever the ad does.
    if (nextActionBeforeDismiss) {
        delay(nextActionBeforeDismissDelayTime.toInt()) {
            nextAction.invoke()
        }
    }
    // The flag is set before show, so other code sees a full-screen ad as showing while the SDK is
    // still opening it.
    AdsSDK.isFullAdsShowing = true
    Tracking.logEvent("dev_inter_ad") {
        param("ad_unit", interstitialAd.adUnitId.substringAfterLast("/"))
        param("callback", "show")
    }
    interstitialAd.show(activity)
    // This is reported once show returns, whatever the show outcome.
    AdsSDK.mAdCallback.onAdCallToShow(interstitialAd.adUnitId, AdType.Inter)
    callback?.onAdCallToShow(interstitialAd.adUnitId, AdType.Inter)
}
