package com.tools.flashalert

import android.app.Application
import com.tech.libAds.AdsSDK

/**
 * Starts the ads and purchase library: the app context, the Remote Config key of the ads JSON and
 * the purchase check, and from then on the app-open ad on return to the app.
 */
class FlashAlertApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Set before init, so the key is in place when the library starts.
        AdsSDK.keyAdsRemoteConfig = "ads"
        AdsSDK.init(this)
    }
}
