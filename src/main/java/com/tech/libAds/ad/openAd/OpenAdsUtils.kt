/*
 * Loads and shows app open ads through the Google Mobile Ads SDK, and reports each step to the
 * SDK-wide AdsSDK.mAdCallback, to an optional per-call TAdCallback and as a dev_open_ad tracking
 * event. loadOpen builds the request and hands the loaded AppOpenAd to the caller's lambda.
 * showOpen installs a full-screen callback on such an ad and shows it on the top activity. Both
 * share AdsSDK.isFullAdsShowing: showOpen raises it before showing and lowers it on dismissal or
 * failure.
 */
package com.tech.libAds.ad.openAd

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.tech.libAds.AdsSDK
import com.tech.libAds.callback.TAdCallback
import com.tech.libAds.config.data.enums.AdType
import com.tech.libAds.utils.Tracking
import com.tech.libAds.utils.getAdInfo
import com.tech.libAds.utils.getAdPaid
import com.tech.libAds.utils.getResponseInfoAd

fun loadOpen(
    adUnitId: String,
    callback: TAdCallback? = null,
    onAdLoadFailure: () -> Unit = {},
    onAdLoaded: (AppOpenAd) -> Unit = {},
) {
    AdsSDK.mAdCallback.onLoadAd(adUnitId, AdType.Open)
    callback?.onLoadAd(adUnitId, AdType.Open)
    val adRequest = AdRequest.Builder()
    // The optional provider gets the unbuilt builder, so anything it adds is part of the request
    // that AppOpenAd.load builds below.
    AdsSDK.iProvideRequestBuilder?.provideOpenRequestAd(adRequest)
    Tracking.logEvent("dev_open_ad") {
        // Only the part after the last slash is logged, e.g. "a/b/123" gives "123"; a unit id
        // without a slash is logged whole.
        param("ad_unit", adUnitId.substringAfterLast("/"))
        param("callback", "loadAd")
    }
    AppOpenAd.load(
        AdsSDK.mApp,
        adUnitId,
        adRequest.build(),
        object : AppOpenAd.AppOpenAdLoadCallback() {
            // On failure the SDK-wide callback runs first, then the per-call callback, then the
            // caller's lambda, which OpenResume uses to clear its loading state.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Tracking.logEvent("dev_open_ad") {
                    param("ad_unit", adUnitId.substringAfterLast("/"))
                    param("callback", "onAdFailedToLoad")
                }
                AdsSDK.mAdCallback.onAdFailedToLoad(adUnitId, AdType.Open, loadAdError)
                callback?.onAdFailedToLoad(adUnitId, AdType.Open, loadAdError)
                onAdLoadFailure.invoke()
            }

            override fun onAdLoaded(appOpenAd: AppOpenAd) {
                Tracking.logEvent("dev_open_ad") {
                    param("ad_unit", adUnitId.substringAfterLast("/"))
                    param("callback", "onAdLoaded")
                }
                super.onAdLoaded(appOpenAd)
                AdsSDK.mAdCallback.onAdLoaded(
                    adUnitId,
                    AdType.Open,
                    appOpenAd.responseInfo.getResponseInfoAd()
                )
                callback?.onAdLoaded(
                    adUnitId,
                    AdType.Open,
                    appOpenAd.responseInfo.getResponseInfoAd()
                )
                // The caller receives the ad here; loadOpen keeps no reference to it, so caching
                // it is up to the caller.
                onAdLoaded.invoke(appOpenAd)

                // Each paid event builds one bundle with getAdPaid and sends that same bundle to
                // both callbacks.
                appOpenAd.setOnPaidEventListener { adValue ->
                    val bundlePaid =
                        getAdPaid(adValue, adUnitId, "Open", appOpenAd.responseInfo)
                    AdsSDK.mAdCallback.onPaidValueListener(bundlePaid)
                    callback?.onPaidValueListener(bundlePaid)
                }
            }
        }
    )
}

fun showOpen(
    appOpenAd: AppOpenAd,
    onDismiss: () -> Unit = {},
    onFailure: () -> Unit = {},
    callback: TAdCallback? = null
) {
    // With no activity on top this returns at once: no event is logged, no callback or lambda
    // runs, and isFullAdsShowing is left as it was.
    val activity = AdsSDK.getActivityOnTop() ?: return
    Tracking.logEvent("dev_open_ad") {
        param("ad_unit", appOpenAd.adUnitId.substringAfterLast("/"))
        param("callback", "showOpen")
    }
    appOpenAd.fullScreenContentCallback = object : FullScreenContentCallback() {
        override fun onAdClicked() {
            Tracking.logEvent("dev_open_ad") {
                param("ad_unit", appOpenAd.adUnitId.substringAfterLast("/"))
                param("callback", "onAdClicked")
            }
            val adInfo = getAdInfo(appOpenAd.adUnitId, "Open", appOpenAd.responseInfo)
            AdsSDK.mAdCallback.onAdClicked(appOpenAd.adUnitId, AdType.Open, adInfo)
            callback?.onAdClicked(appOpenAd.adUnitId, AdType.Open, adInfo)
        }

        override fun onAdDismissedFullScreenContent() {
            Tracking.logEvent("dev_open_ad") {
                param("ad_unit", appOpenAd.adUnitId.substringAfterLast("/"))
                param("callback", "onAdDismissedFullScreenContent")
            }
            // Lowering the flag lets later full-screen ads pass isFullAdsShowing checks such as
            // the one in OpenResume.show.
            AdsSDK.isFullAdsShowing = false
            AdsSDK.mAdCallback.onAdDismissedFullScreenContent(appOpenAd.adUnitId, AdType.Open)
            callback?.onAdDismissedFullScreenContent(appOpenAd.adUnitId, AdType.Open)
            onDismiss.invoke()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            Tracking.logEvent("dev_open_ad") {
                param("ad_unit", appOpenAd.adUnitId.substringAfterLast("/"))
                param("callback", "onAdFailedToShowFullScreenContent")
            }
            // A show that fails never reaches dismissal, so the flag is lowered here as well.
            AdsSDK.isFullAdsShowing = false
            AdsSDK.mAdCallback.onAdFailedToShowFullScreenContent(
                appOpenAd.adUnitId,
                AdType.Open,
                adError
            )
            callback?.onAdFailedToShowFullScreenContent(
                appOpenAd.adUnitId,
                AdType.Open,
                adError
            )
            onFailure.invoke()
            runCatching { Throwable(adError.message) }
        }

        override fun onAdImpression() {
            Tracking.logEvent("dev_open_ad") {
                param("ad_unit", appOpenAd.adUnitId.substringAfterLast("/"))
                param("callback", "onAdImpression")
            }
            AdsSDK.isFullAdsShowing = true
            AdsSDK.mAdCallback.onAdImpression(
                appOpenAd.adUnitId,
                AdType.Open
            )
            callback?.onAdImpression(
                appOpenAd.adUnitId,
                AdType.Open
            )
        }

        override fun onAdShowedFullScreenContent() {
            Tracking.logEvent("dev_open_ad") {
                param("ad_unit", appOpenAd.adUnitId.substringAfterLast("/"))
                param("callback", "onAdShowedFullScreenContent")
            }
            AdsSDK.mAdCallback.onAdShowedFullScreenContent(appOpenAd.adUnitId, AdType.Open)
            callback?.onAdShowedFullScreenContent(appOpenAd.adUnitId, AdType.Open)
        }
    }

    // The flag is raised before show, so any check made while the ad opens already sees a
    // full-screen ad as showing.
    AdsSDK.isFullAdsShowing = true
    appOpenAd.show(activity)
    // onAdCallToShow is reported right after show is called, before the ad has shown or failed.
    AdsSDK.mAdCallback.onAdCallToShow(appOpenAd.adUnitId, AdType.Open)
    callback?.onAdCallToShow(appOpenAd.adUnitId, AdType.Open)
}
