/*
 * Shows a splash ad at app start and then hands control back through onNext. showSplashAd reads
 * the splash config and calls onNext at once when there is none, when it is disabled, or when its
 * unit id is blank. Otherwise isUseOpen picks the open-ad or the interstitial splash path. Both
 * paths pass the callback and the progress lambda through unchanged.
 */
package com.tech.libAds.ad.splash

import androidx.appcompat.app.AppCompatActivity
import com.tech.libAds.ad.inter.InterSplash
import com.tech.libAds.ad.openAd.OpenSplash
import com.tech.libAds.callback.TAdCallback
import com.tech.libAds.config.AdsConfig

object SplashAds {

    fun showSplashAd(
        activity: AppCompatActivity,
        callback: TAdCallback? = null,
        onProgressUpdate: (Float) -> Unit = {},
        onNext: () -> Unit
    ) {
        // Called before reading splashAds so that the getter reads parsed config.
        AdsConfig.ensureAdsParsed()
        // The guarded getter is null for a premium user or one without ad consent.
        val splashConfig = AdsConfig.splashAds

        if (splashConfig == null || !splashConfig.isEnable) {
            onNext()
            return
        }

        // An enabled config with a blank unit id is handled like a disabled one, so no ad is
        // requested and onNext runs.
        if (splashConfig.unitId.isBlank()) {
            onNext()
            return
        }

        if (splashConfig.isUseOpen) {
            showOpenSplash(activity, callback, onProgressUpdate, onNext)
        } else {
            showInterSplash(activity, callback, onProgressUpdate, onNext)
        }
    }

    private fun showOpenSplash(
        activity: AppCompatActivity,
        callback: TAdCallback? = null,
        onProgressUpdate: (Float) -> Unit = {},
        onNext: () -> Unit
    ) {
        OpenSplash.showSplash(activity, callback, onProgressUpdate) {
            onNext()
        }
    }

    private fun showInterSplash(
        activity: AppCompatActivity,
        callback: TAdCallback? = null,
        onProgressUpdate: (Float) -> Unit = {},
        onNext: () -> Unit
    ) {
        // Passes fixed false and 0L and hands onNext over directly.
        InterSplash.showSplash(
            activity,
            false,
            0L,
            callback,
            onProgressUpdate,
            onNext
        )
    }
}
