/*
 * Shows an app-open ad on a splash screen, then runs a continuation at most once. showSplash
 * checks the splash config, starts a load through loadOpenSplash and requestOpen, and runs a
 * one-second timer; whichever comes first of the show callbacks, a load failure or the timeout
 * calls nextAction. A loaded ad waits for the owner's next onResume before showOpenSplash displays
 * it. The object's two fields are shared by every call: they cache a loaded ad and block
 * overlapping loads, and they are reset when a splash moves on.
 */
package com.tech.libAds.ad.openAd

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.appopen.AppOpenAd
import com.tech.libAds.AdsSDK
import com.tech.libAds.callback.TAdCallback
import com.tech.libAds.config.AdsConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object OpenSplash {
    private var mOpenSplashAd: AppOpenAd? = null
    private var mOpenSplashLoading = false

    fun showSplash(
        lifecycleOwner: LifecycleOwner,
        callback: TAdCallback? = null,
        onProgressUpdate: (Float) -> Unit = {},
        nextAction: () -> Unit
    ) {
        var isInvoked = false

        // The isInvoked guard lets the timeout, a failure and the ad's callbacks all call this
        // safely, so only the first one runs nextAction. It then clears the cached ad and the
        // loading flag so the next splash starts fresh.
        fun showSplashNext() {
            if (isInvoked) return
            isInvoked = true
            onProgressUpdate(1f)
            nextAction()
            mOpenSplashAd = null
            mOpenSplashLoading = false
        }

        val enable = AdsConfig.splashAds?.isEnable == true
        val useOpen = AdsConfig.splashAds?.isUseOpen == true
        val primaryId = AdsConfig.splashAds?.unitId

        if (primaryId.isNullOrBlank() || !useOpen || !enable || !AdsSDK.isValidShowAds()) {
            showSplashNext()
            return
        }

        var isCounting = true
        // Starts as true, so time counts from the start until onPause reports otherwise.
        var isResumed = true
        var timeCounter = 0
        // With the default 15000, the 16th resumed tick brings the counter to 16000, which is past
        // the timeout, so the splash moves on after about 16 seconds in the foreground.
        val timeOut = AdsConfig.splashAds?.timeout ?: 15000

        // While an earlier load is still running, no new one starts, and this call then moves on
        // only through its own timeout.
        if (!mOpenSplashLoading) {
            loadOpenSplash(callback, { openAd ->
                // An ad that arrives after the timeout already moved on is dropped, not shown.
                if (isInvoked) {
                    mOpenSplashAd = null
                    return@loadOpenSplash
                }
                isCounting = false
                // A resumed owner gets onResume at once when the observer is added, so the ad
                // shows right away. A paused owner shows it only when the user comes back.
                lifecycleOwner.lifecycle.addObserver(
                    object : DefaultLifecycleObserver {
                        override fun onResume(owner: LifecycleOwner) {
                            super.onResume(owner)
                            // Removing the observer first keeps a later resume from showing the
                            // same ad again.
                            lifecycleOwner.lifecycle.removeObserver(this)
                            showOpenSplash(openAd, callback) { showSplashNext() }
                        }
                    })
            }) {
                isCounting = false
                showSplashNext()
            }
        }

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
                // Stops the timer loop so no timeout fires after the screen is gone.
                isCounting = false
            }
        })

        // Only time spent in the resumed state counts toward the timeout
        lifecycleOwner.lifecycleScope.launch {
            while (isCounting) {
                delay(1000)
                // A tick after the ad loaded during this delay does not time out.
                if (isResumed && isCounting) {
                    timeCounter += 1000
                    if (timeCounter > timeOut) {
                        isCounting = false
                        showSplashNext()
                    }
                }
            }
        }
    }

    private fun loadOpenSplash(
        callback: TAdCallback? = null,
        onLoaded: (AppOpenAd) -> Unit,
        onLoadFailure: () -> Unit
    ) {
        val enable = AdsConfig.splashAds?.isEnable == true
        val useOpen = AdsConfig.splashAds?.isUseOpen == true
        val primaryId = AdsConfig.splashAds?.unitId
        val backupId = AdsConfig.splashAds?.unitIdExtra

        // An ad cached by an earlier splash that never showed it, e.g. one destroyed before it
        // resumed, is shown by this one; a running load blocks a new request.
        mOpenSplashAd?.let { onLoaded(it); return }
        // When the ads are off or a load is already running and nothing is cached, neither
        // onLoaded nor onLoadFailure is called.
        if (enable && useOpen && !mOpenSplashLoading) {
            mOpenSplashLoading = true

            when {
                backupId.isNullOrEmpty() && !primaryId.isNullOrEmpty() -> {
                    requestOpen(callback, onLoaded, primaryId) {
                        mOpenSplashLoading = false
                        onLoadFailure()
                    }
                }

                !backupId.isNullOrEmpty() && primaryId.isNullOrEmpty() -> {
                    requestOpen(callback, onLoaded, backupId) {
                        mOpenSplashLoading = false
                        onLoadFailure()
                    }
                }

                // Try the extra unit first, then fall back to the main unit
                !backupId.isNullOrEmpty() && !primaryId.isNullOrEmpty() -> {
                    requestOpen(callback, onLoaded, backupId) {
                        // The loading flag stays true between the two requests, so no parallel
                        // load can start during the fallback.
                        requestOpen(callback, onLoaded, primaryId) {
                            mOpenSplashLoading = false
                            onLoadFailure()
                        }
                    }
                }

                else -> onLoadFailure()
            }
        }
    }

    private fun requestOpen(
        callback: TAdCallback?,
        onLoaded: (AppOpenAd) -> Unit,
        id: String,
        onFailure: () -> Unit
    ) {
        // On success the loading flag is cleared here and the ad is cached before onLoaded runs.
        // Because of that order, a splash that never reaches onResume leaves the ad for the next
        // one.
        loadOpen(id, callback, { onFailure() }, { openAd ->
            mOpenSplashLoading = false
            mOpenSplashAd = openAd
            onLoaded(openAd)
        })
    }

    internal fun showOpenSplash(
        openAd: AppOpenAd,
        callback: TAdCallback? = null,
        nextAction: () -> Unit
    ) {
        // The show permission is checked again at display time, since it can change while the ad
        // loads or the owner waits to resume.
        when (AdsSDK.isValidShowAds()) {
            false -> {
                nextAction()
            }

            true -> {
                // nextAction fills both continuation slots of showOpen, so the splash moves on
                // whichever of them is called.
                showOpen(openAd, nextAction, nextAction, callback)
            }
        }
    }

}
