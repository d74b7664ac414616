package com.tech.libAds

import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.tech.libAds.ad.inter.InterAds
import com.tech.libAds.ad.splash.SplashAds
import com.tech.libAds.callback.TAdCallback

/**
 * The splash flow: waits for Remote Config (the ads JSON is parsed once, so it must be the fetched
 * one), shows the splash ad of the config, then preloads an interstitial and goes on.
 */
fun loadSplash(
    activity: AppCompatActivity,
    callback: TAdCallback? = null,
    onProgressUpdate: (Float) -> Unit = {},
    onSplashFinished: () -> Unit
) {
    // The listener runs on failure as well, so a failed fetch still goes on with the activated or
    // default values. It is tied to the activity and is dropped if the activity stops first.
    Firebase.remoteConfig.fetchAndActivate().addOnCompleteListener(activity) {
        SplashAds.showSplashAd(activity, callback, onProgressUpdate) {
            // Interstitial loading starts only after the splash ad is finished.
            InterAds.loadInter()
            onSplashFinished()
        }
    }
}
