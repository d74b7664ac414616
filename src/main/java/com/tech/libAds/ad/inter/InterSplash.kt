/*
 * Shows an interstitial ad on a splash screen by racing an ad load against a timeout, then runs
 * the caller's next action at most once. showSplash checks the config and AdsSDK, and starts
 * loadInterSplash unless a load is already in flight. It also launches a one-second tick loop in
 * the owner's lifecycleScope. Whichever comes first of a load failure, the timeout or the show
 * path's completion callback triggers showSplashNext. mInterSplashAd and mInterSplashLoading live
 * on the object and are shared across calls: the ad stays cached until a splash finishes, and the
 * flag stops a parallel load.
 */
package com.tech.libAds.ad.inter

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.ads.interstitial.InterstitialAd
import com.tech.libAds.AdsSDK
import com.tech.libAds.callback.TAdCallback
import com.tech.libAds.config.AdsConfig

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object InterSplash {
    /**
     * Holds the ad from the last successful load; loadInterSplash reuses it before any new
     * request, and showSplashNext clears it.
     */
    private var mInterSplashAd: InterstitialAd? = null
    /**
     * True while a request is in flight; showSplash then skips loading, so a second splash can
     * only finish through its timeout.
     */
    private var mInterSplashLoading: Boolean = false


    fun showSplash(
        lifecycleOwner: LifecycleOwner,
        nextActionBeforeDismiss: Boolean = true,
        nextActionBeforeDismissDelayTime: Long = 0L,
        callback: TAdCallback? = null,
        onProgressUpdate: (Float) -> Unit = {},
        nextAction: () -> Unit
    ) {
        // Lets the timeout, a load failure and the show path all call showSplashNext while only
        // the first call proceeds.
        var isInvoked = false
        fun showSplashNext() {
            if (!isInvoked) {
                isInvoked = true
                onProgressUpdate(1f)
                nextAction.invoke()
                // Clearing the shared state makes the next splash start a fresh load instead of
                // reusing this splash's ad.
                mInterSplashAd = null
                mInterSplashLoading = false
            }
        }

        val checkEnable = AdsConfig.splashAds?.isEnable == true
        val checkNotUseOpen = AdsConfig.splashAds?.isUseOpen != true
        val unitId = AdsConfig.splashAds?.unitId

        // Skips straight to nextAction if the unit is blank, open-ad mode is set, splash ads are
        // disabled or AdsSDK refuses ads.
        if (unitId.isNullOrBlank() || !checkNotUseOpen || !checkEnable || !AdsSDK.isValidShowAds()) {
            showSplashNext()
            return
        }

        var isCounting: Boolean = true
        var isResumed = true
        var timeCounter = 0
        // Timeout in milliseconds, 15 seconds when not configured.
        var timeOut = AdsConfig.splashAds?.timeout ?: 15_000


        if (!mInterSplashLoading) {
            loadInterSplash(callback, {
                // An ad that arrives after the timeout already moved on is dropped, not shown.
                if (isInvoked) {
                    mInterSplashAd = null
                    return@loadInterSplash
                }
                isCounting = false
                // Showing waits for a resumed lifecycle. An owner that is already resumed delivers
                // onResume as soon as the observer is added, and removing the observer keeps the
                // ad from showing twice.
                lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onResume(owner: LifecycleOwner) {
                        super.onResume(owner)
                        lifecycleOwner.lifecycle.removeObserver(this)
                        showInterSplash(
                            nextActionBeforeDismiss,
                            nextActionBeforeDismissDelayTime, callback
                        ) {
                            showSplashNext()
                        }
                    }
                })
            }, {
                isCounting = false
                showSplashNext()
            })
        }

        // Tracks pause and resume so the timer counts only foreground time; onDestroy stops the
        // loop.
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                isResumed = true
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                isResumed = false
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                isCounting = false
            }
        })
        lifecycleOwner.lifecycleScope.launch {
            // A cached ad or an immediate failure may already have cleared isCounting, and in that
            // case no timer runs.
            if (!isCounting) {
                return@launch
            }
            delay(1_000)
            while (true) {

                // Time spent paused is not counted toward the timeout, nor a tick after the ad
                // loaded during the last delay.
                if (isResumed && isCounting) {
                    timeCounter += 1000
                    // With the default 15000, each tick adds 1000, so the check first passes at
                    // 16000, about sixteen resumed seconds after the start.
                    if (timeCounter > timeOut) {
                        isCounting = false
                        showSplashNext()
                    }
                }

                if (!isCounting) {
                    return@launch
                }
                delay(1_000)
            }
        }
    }


    private fun loadInterSplash(
        callback: TAdCallback? = null,
        onLoaded: (InterstitialAd) -> Unit,
        onLoadFailure: () -> Unit,
    ) {
        val checkEnable = AdsConfig.splashAds?.isEnable == true
        val checkNotUseOpen = AdsConfig.splashAds?.isUseOpen != true
        val unitId = AdsConfig.splashAds?.unitId
        val unitIdExtra = AdsConfig.splashAds?.unitIdExtra

        // An ad cached by an earlier splash that never showed it, e.g. one destroyed before it
        // resumed, is shown by this one.
        mInterSplashAd?.let { onLoaded(it); return }
        // If a load is already in flight, this call does nothing and neither callback fires.
        if (
            checkEnable
            && checkNotUseOpen
            && !mInterSplashLoading
        ) {
            // When only one unit is set, that unit is tried once; when neither is set, failure is
            // reported at once.
            if (unitIdExtra.isNullOrEmpty() && !unitId.isNullOrEmpty()) {
                loadInterSplashInter(callback, onLoaded, unitId) {
                    mInterSplashLoading = false
                    onLoadFailure()
                }
            } else if (!unitIdExtra.isNullOrEmpty() && unitId.isNullOrEmpty()) {
                loadInterSplashInter(callback, onLoaded, unitIdExtra) {
                    mInterSplashLoading = false
                    onLoadFailure()
                }
            } else if (!unitIdExtra.isNullOrEmpty() && !unitId.isNullOrEmpty()) {
                // Try the extra unit first, fall back to the main unit on failure
                loadInterSplashInter(callback, onLoaded, unitIdExtra) {
                    // The loading flag stays set between the two attempts and is cleared only when
                    // the fallback also fails.
                    loadInterSplashInter(callback, onLoaded, unitId) {
                        mInterSplashLoading = false
                        onLoadFailure()
                    }
                }
            } else {
                onLoadFailure()
            }
        }
    }

    private fun loadInterSplashInter(
        callback: TAdCallback?,
        onLoaded: (InterstitialAd) -> Unit,
        unitId: String,
        onFailure: () -> Unit
    ) {
        loadInter(unitId, {
            // The first callback given to loadInter marks the load as in flight.
            mInterSplashLoading = true
        }, {
            // The ad is stored before onLoaded runs, so showInterSplash, reached from onLoaded's
            // resume observer, can find it.
            mInterSplashAd = it
            mInterSplashLoading = false
            onLoaded(it)
        }, {
            onFailure.invoke()
        }, callback)
    }

    fun showInterSplash(
        nextActionBeforeDismiss: Boolean = true,
        nextActionBeforeDismissDelayTime: Long = 0L,
        callback: TAdCallback? = null,
        nextAction: () -> Unit
    ) {
        // If AdsSDK refuses ads by now, the cached ad is skipped and nextAction runs directly.
        if (AdsSDK.isValidShowAds().not()) {
            nextAction.invoke()
        } else {
            // The !! requires a cached ad, which is present when this is reached from showSplash
            // after a load.
            invokeShowInter(
                mInterSplashAd!!, callback,
                nextActionBeforeDismiss,
                nextActionBeforeDismissDelayTime, {}, {},
                nextAction
            )
        }
    }
}
