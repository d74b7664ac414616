/*
 * Loads and shows one rewarded ad at a time through the Google Mobile Ads SDK. The loaded ad and a
 * loading flag are kept as shared singleton state. loadReward starts a request, reports each stage
 * to the SDK-wide callback and to an optional per-call callback, and stores the ad if the load
 * succeeds. showReward attaches full-screen callbacks to the stored ad, shows it, and clears it on
 * dismiss or on show failure. loadAndShow runs the two in sequence, with a lifecycle-bound timeout
 * that ends the wait with onDismiss if loading is too slow.
 */
package com.tech.libAds.ad.reward

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.coroutineScope
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.tech.libAds.AdsSDK
import com.tech.libAds.callback.TAdCallback
import com.tech.libAds.config.AdsConfig
import com.tech.libAds.config.data.enums.AdType
import com.tech.libAds.utils.Tracking
import com.tech.libAds.utils.getAdInfo
import com.tech.libAds.utils.getAdPaid
import com.tech.libAds.utils.getResponseInfoAd
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object RewardAds {
    /**
     * Holds at most one ad. It is set on a successful load and cleared on load failure, on
     * dismiss, on show failure, or when loadAndShow drops an ad that arrived after its timeout.
     */
    internal var mRewardedAd: RewardedAd? = null
    /**
     * True from the start of a request until its load callback runs. loadAndShow refuses to start
     * while it is set, so that path has at most one request in flight.
     */
    internal var isLoading: Boolean = false


    internal fun loadReward(
        adUnitId: String,
        onStartLoad: () -> Unit = {},
        onLoaded: (ad: RewardedAd) -> Unit,
        onLoadFailure: () -> Unit,
        callback: TAdCallback? = null
    ) {

        // The builder goes to the optional provider before build() is called, so the provider's
        // changes are part of the request built further down.
        var adRequest = AdRequest.Builder()
        AdsSDK.iProvideRequestBuilder?.provideRewardedRequestAd(adRequest)

        // Runs synchronously, before the request is sent and before any load callback.
        onStartLoad.invoke()

        isLoading = true
        AdsSDK.mAdCallback.onLoadAd(adUnitId, AdType.Reward)
        callback?.onLoadAd(adUnitId, AdType.Reward)

        // Only the text after the last slash of the unit id is logged; an id with no slash is
        // logged whole.
        Tracking.logEvent("dev_RewardedAd") {
            param("ad_unit", adUnitId.substringAfterLast("/"))
            param("callback", "loadAd")
        }

        RewardedAd.load(AdsSDK.mApp, adUnitId, adRequest.build(), object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Tracking.logEvent("dev_RewardedAd") {
                    param("ad_unit", adUnitId.substringAfterLast("/"))
                    param("callback", "onAdFailedToLoad")
                }
                AdsSDK.mAdCallback.onAdFailedToLoad(adUnitId, AdType.Reward, loadAdError)
                callback?.onAdFailedToLoad(adUnitId, AdType.Reward, loadAdError)
                // The flag and the ad are reset before onLoadFailure runs, so the failure handler
                // sees no ad and may start a new load.
                isLoading = false
                mRewardedAd = null
                onLoadFailure()
            }

            override fun onAdLoaded(ad: RewardedAd) {
                Tracking.logEvent("dev_RewardedAd") {
                    param("ad_unit", adUnitId.substringAfterLast("/"))
                    param("callback", "onAdLoaded")
                }
                AdsSDK.mAdCallback.onAdLoaded(adUnitId, AdType.Reward, ad.responseInfo.getResponseInfoAd())
                callback?.onAdLoaded(adUnitId, AdType.Reward, ad.responseInfo.getResponseInfoAd())

                // The paid listener is attached before the ad is stored or handed out, so revenue
                // events from a later show reach both callbacks.
                ad.setOnPaidEventListener { adValue ->
                    val adPaid = getAdPaid(adValue, adUnitId, "Reward", ad.responseInfo)

                    AdsSDK.mAdCallback.onPaidValueListener(adPaid)
                    callback?.onPaidValueListener(adPaid)
                }

                // State is updated before onLoaded runs, so isRewardReady already returns true
                // inside that handler.
                isLoading = false
                mRewardedAd = ad
                onLoaded(ad)
            }
        })
    }

    /**
     * Returns true only when an ad is stored and no request is running.
     */
    fun isRewardReady(): Boolean {
        return !isLoading && mRewardedAd != null
    }

    internal fun showReward(
        activity: Activity,
        callback: TAdCallback? = null,
        onShowFailure: () -> Unit = {},
        onEarnedReward: (rewardItem: RewardItem) -> Unit = {},
        onDismiss: () -> Unit = {}
    ) {
        // When no ad is stored, the whole method does nothing and none of its callbacks, including
        // onShowFailure, fire.
        mRewardedAd?.let { rewardedAd ->
            Tracking.logEvent("dev_RewardedAd") {
                param("ad_unit", rewardedAd.adUnitId.substringAfterLast("/"))
                param("callback", "showReward")
            }

            // A new callback object is set on every show and replaces any earlier one on this ad.
            rewardedAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    Tracking.logEvent("dev_RewardedAd") {
                        param("ad_unit", rewardedAd.adUnitId.substringAfterLast("/"))
                        param("callback", "onAdClicked")
                    }
                    val adInfo = getAdInfo(rewardedAd.adUnitId, "Reward", rewardedAd.responseInfo)
                    AdsSDK.mAdCallback.onAdClicked(
                        rewardedAd.adUnitId,
                        AdType.Reward,
                        adInfo
                    )
                    callback?.onAdClicked(rewardedAd.adUnitId, AdType.Reward, adInfo)
                }

                override fun onAdDismissedFullScreenContent() {
                    Tracking.logEvent("dev_RewardedAd") {
                        param("ad_unit", rewardedAd.adUnitId.substringAfterLast("/"))
                        param("callback", "onAdDismissedFullScreenContent")
                    }
                    AdsSDK.mAdCallback.onAdDismissedFullScreenContent(
                        rewardedAd.adUnitId,
                        AdType.Reward
                    )
                    callback?.onAdDismissedFullScreenContent(
                        rewardedAd.adUnitId,
                        AdType.Reward
                    )
                    // The ad is cleared before onDismiss runs, so a dismiss handler can call
                    // loadAndShow again without hitting its early return.
                    mRewardedAd = null
                    onDismiss()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Tracking.logEvent("dev_RewardedAd") {
                        param("ad_unit", rewardedAd.adUnitId.substringAfterLast("/"))
                        param("callback", "onAdFailedToShowFullScreenContent")
                    }
                    AdsSDK.mAdCallback.onAdFailedToShowFullScreenContent(
                        rewardedAd.adUnitId,
                        AdType.Reward,
                        adError
                    )
                    callback?.onAdFailedToShowFullScreenContent(
                        rewardedAd.adUnitId,
                        AdType.Reward,
                        adError
                    )
                    // The ad is cleared here as well, so a failed ad is not shown twice and a
                    // retry from onShowFailure starts a fresh load.
                    mRewardedAd = null
                    onShowFailure()
                }

                override fun onAdImpression() {
                    Tracking.logEvent("dev_RewardedAd") {
                        param("ad_unit", rewardedAd.adUnitId.substringAfterLast("/"))
                        param("callback", "onAdImpression")
                    }
                    AdsSDK.mAdCallback.onAdImpression(
                        rewardedAd.adUnitId,
                        AdType.Reward
                    )
                    callback?.onAdImpression(rewardedAd.adUnitId, AdType.Reward)
                }

                override fun onAdShowedFullScreenContent() {
                    Tracking.logEvent("dev_RewardedAd") {
                        param("ad_unit", rewardedAd.adUnitId.substringAfterLast("/"))
                        param("callback", "onAdShowedFullScreenContent")
                    }
                    AdsSDK.mAdCallback.onAdShowedFullScreenContent(
                        rewardedAd.adUnitId,
                        AdType.Reward
                    )
                    callback?.onAdShowedFullScreenContent(rewardedAd.adUnitId, AdType.Reward)
                }
            }
            // onAdCallToShow fires before show(), so it always comes before the showed or
            // failed-to-show callbacks.
            AdsSDK.mAdCallback.onAdCallToShow(
                rewardedAd.adUnitId,
                AdType.Reward
            )
            callback?.onAdCallToShow(rewardedAd.adUnitId, AdType.Reward)

            // The SDK calls this lambda when the user earns the reward; this is separate from the
            // dismiss callback.
            rewardedAd.show(activity) { rewardItem ->
                onEarnedReward(rewardItem)
            }
        }

    }

    fun loadAndShow(
        activity: AppCompatActivity,
        callback: TAdCallback? = null,
        onStartLoad: () -> Unit = {},
        onShowFailure: () -> Unit = {},
        onEarnedReward: (rewardItem: RewardItem) -> Unit = {},
        onDismiss: () -> Unit = {}
    ) {
        // Returns with no callback at all when an ad is already stored or a request is running, so
        // a caller waiting for onDismiss hears nothing in that case.
        if (mRewardedAd != null || isLoading) return

        // A missing reward config or a blank unit id is treated as no ad, and onDismiss runs at
        // once.
        val unitId = AdsConfig.rewardAdsConfig?.unitId
        if (unitId.isNullOrBlank()) {
            onDismiss()
            return
        }
        // Decides whether the timeout or the load result gets to answer the caller.
        var isHandled = false

        // Stops waiting for the ad once the configured timeout has passed
        val job = activity.lifecycle.coroutineScope.launch {
            // If the timeout wins, isHandled is set and onDismiss runs once; a later successful
            // load drops the ad without showing it, so the next call loads again.
            delay(AdsConfig.rewardTimeout)
            isHandled = true
            onDismiss()
        }


        // For example, with rewardTimeout at 5000 ms: a load that finishes in 2000 ms cancels the
        // job and shows the ad. A load that finishes in 7000 ms finds isHandled already set, so
        // onDismiss has already run. On load failure, onDismiss runs only if the timeout has not
        // already called it, so the caller gets it once.
        loadReward(
            unitId,
            onStartLoad,
            {adReward->
                job.cancel()
                if (isHandled) {
                    mRewardedAd = null
                    return@loadReward
                }
                // A show failure reaches the caller through onShowFailure rather than onDismiss;
                // onDismiss fires only when the shown ad is closed.
                showReward(activity,callback, onShowFailure,onEarnedReward,onDismiss)
            },
            { job.cancel(); if (!isHandled) onDismiss() },
            callback
        )
    }
}
