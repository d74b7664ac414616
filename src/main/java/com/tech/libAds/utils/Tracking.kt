/*
 * Collects string parameters into a Bundle through a receiver lambda and logs them as one Firebase
 * Analytics event.
 */
package com.tech.libAds.utils

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.tech.libAds.AdsSDK

/**
 * Analytics events with string parameters: logEvent("name") { param("key", "value") }.
 */
object Tracking {
    class Params {
        val bundle = Bundle()

        fun param(key: String, value: String) = bundle.putString(key, value)
    }

    fun logEvent(eventName: String, block: Params.() -> Unit = {}) {
        // Reads AdsSDK.mApp, which is lateinit, so this throws if it is called before AdsSDK.init.
        FirebaseAnalytics.getInstance(AdsSDK.mApp).logEvent(eventName, Params().apply(block).bundle)
    }
}
