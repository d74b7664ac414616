/*
 * Helpers shared by the ad code. The Bundle builders build on one another: getAdPaid adds the paid
 * values to the keys from getAdInfo. The lifecycle helpers each attach an observer that removes
 * itself after its one call.
 */
package com.tech.libAds.utils

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.tech.libAds.AdsSDK

/** Runs [action] on the main thread after [timeMillis]. */
fun delay(timeMillis: Int, action: () -> Unit) {
    // Each call makes a Handler on the main looper, so action runs on the UI thread whichever
    // thread calls delay.
    Handler(Looper.getMainLooper()).postDelayed(action, timeMillis.toLong())
}

/**
 * Throws before AdsSDK.init has set mApp, because that property is lateinit.
 */
val displayMetrics: DisplayMetrics get() = AdsSDK.mApp.resources.displayMetrics

val screenWidth: Int get() = displayMetrics.widthPixels

fun getAdInfo(adUnitId: String, adType: String, responseInfo: ResponseInfo?) = Bundle().apply {
    putString("ad_unit", adUnitId)
    putString("ad_type", adType)
    // A null responseInfo stores the key with a null value rather than leaving it out.
    putString("ad_source", responseInfo?.mediationAdapterClassName)
}

fun getAdPaid(adValue: AdValue, adUnitId: String, adType: String, responseInfo: ResponseInfo?) =
    getAdInfo(adUnitId, adType, responseInfo).apply {
        putLong("value_micros", adValue.valueMicros)
        putString("currency", adValue.currencyCode)
        putInt("precision", adValue.precisionType)
    }

fun ResponseInfo?.getResponseInfoAd() = Bundle().apply {
    putString("response_id", this@getResponseInfoAd?.responseId)
    putString("ad_source", this@getResponseInfoAd?.mediationAdapterClassName)
}

/** Runs [block], recording (not throwing) what it throws. */
fun runCatchingRE(block: () -> Unit) {
    // Every Throwable, Errors included, is printed and recorded in Crashlytics. The caller is
    // never told that block failed.
    runCatching(block).onFailure {
        it.printStackTrace()
        FirebaseCrashlytics.getInstance().recordException(it)
    }
}

/** Runs [action] once [activity] is resumed: at once if it is. */
fun waitActivityResumed(activity: LifecycleOwner, action: () -> Unit) {
    // Returning action() ends the call straight away, so no observer is added when the owner is
    // already resumed.
    if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return action()
    activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            // The observer removes itself before running action, so later resumes do not run it
            // again.
            owner.lifecycle.removeObserver(this)
            action()
        }
    })
}

/** Runs [action] once, when [activity] next stops. */
fun waitActivityStop(activity: LifecycleOwner, action: () -> Unit) {
    activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
            // Runs on the first stop after registration. It does not run if the owner is destroyed
            // without stopping again.
            action()
        }
    })
}
