package com.tools.flashalert.tools

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.google.firebase.FirebaseApp
import com.tech.libAds.config.AdsConfig
import com.tech.libAds.setField
import com.tools.flashalert.freshApp
import com.tools.flashalert.torchOn
import com.tools.flashalert.ui.activity.MainActivity
import com.tools.flashalert.util.FlashLightUtil
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * freshApp() plus the tools' own process-wide state: the torch singleton FlashLightUtil (which keeps its
 * first context and on/off state), the once-per-process rating flag, set so that Back goes straight to
 * the interstitial (the rating dialog's layout is not among these screens'), and Firebase as the splash
 * screen leaves it, here with no ads configured, so each interstitial passes on to its next step at once.
 * The device has a flash.
 */
fun freshTools(): Context {
    // Cleared first, so the torch singleton is built again on this test's context and state
    // instead of an earlier test's.
    FlashLightUtil::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    MainActivity.isRatingShowed = true
    val context = freshApp()
    // Needs the context from freshApp, so it comes after that call.
    FirebaseApp.initializeApp(context)
    AdsConfig.setField("ads", null)
    shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true)
    return context
}

/** The torch's states while the main looper's clock moves on by [millis], 10 ms a step (the SOS strobe runs on it). */
fun strobe(context: Context, millis: Long): Set<Boolean> = (0 until millis / 10).mapTo(mutableSetOf()) {
    // 300 ms gives 30 samples. A remainder under 10 ms is dropped, so 305 also gives 30. Only the
    // set of states is kept, not their order or count.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
    torchOn(context)
}

/** A finger put down on [view] at x = [fraction] of its width. */
fun View.touchAt(fraction: Float) {
    val now = SystemClock.uptimeMillis()
    // Only a DOWN event is sent, never UP. The y coordinate is the middle of the view, and x is 0
    // when the view has no width yet.
    dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, width * fraction, height / 2f, 0))
}

/** The drawable resource an image was set from. */
val Drawable?.resId: Int get() = shadowOf(this!!).createdFromResId
