package com.tools.flashalert

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.tech.libAds.getField
import com.tech.libAds.idle
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Tells the remote value [key] as if Remote Config had fetched it. */
fun remoteValue(key: String, value: String) {
    // The value goes into the instance's defaults map, which reads fall back to when nothing was
    // fetched.
    @Suppress("UNCHECKED_CAST")
    (FirebaseRemoteConfig.getInstance().getField("defaults") as MutableMap<String, String>)[key] = value
}

/** The next screen the app started. */
fun nextStarted(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

/** Taps the row at [position], scrolling it into view first. */
fun RecyclerView.clickRow(position: Int) {
    // A row scrolled off screen has no view holder, and the !! below would fail.
    scrollToPosition(position)
    idle()
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    idle()
}

fun <T : Any> binding(activity: Activity): T {
    // The cast is unchecked. The caller must name the binding class the activity really holds.
    @Suppress("UNCHECKED_CAST")
    return activity.getField("binding") as T
}
