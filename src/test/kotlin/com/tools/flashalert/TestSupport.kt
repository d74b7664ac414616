/*
 * Resets the app's process-wide state for each new Robolectric test and lets tests watch the torch
 * on camera "0". freshApp must run before anything calls the singletons' getInstance, so that they
 * are built again against the new Application.
 */
package com.tools.flashalert

import android.content.Context
import android.hardware.camera2.CameraManager
import android.os.Looper
import com.tools.flashalert.database.MyDatabase
import com.tools.flashalert.preferences.MyPreferences
import com.tools.flashalert.util.NewFlashLightUtil
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

/** The app keeps process-wide singletons; each Robolectric test has a new Application, so they start afresh. */
fun freshApp(): Context {
    val flash = NewFlashLightUtil::class.java.getDeclaredField("instance").apply { isAccessible = true }
    (flash.get(null) as NewFlashLightUtil?)?.run { stopFlash(); Thread.sleep(600) }
    for ((owner, name) in listOf(NewFlashLightUtil::class.java to "instance", MyDatabase::class.java to "INSTANCE")) {
        owner.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
    }
    val context = RuntimeEnvironment.getApplication()
    // Points the static SharedPreferences at the new Application's store, so no value leaks in
    // from an earlier test.
    MyPreferences::class.java.getDeclaredField("sharedPreferences").apply { isAccessible = true }
        .set(null, context.getSharedPreferences("SHARE_PREFERENCES", Context.MODE_PRIVATE))
    val cameras = context.getSystemService(CameraManager::class.java)!!
    shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
    // Camera "0" is registered with its torch off, so torchOn starts false.
    cameras.setTorchMode("0", false)
    return context
}

fun torchOn(context: Context): Boolean =
    shadowOf(context.getSystemService(CameraManager::class.java)).getTorchMode("0")

/** Watches the torch for [millis], running the main looper meanwhile, and tells which states it took. */
fun torchStates(context: Context, millis: Long = 700): Set<Boolean> {
    val seen = mutableSetOf<Boolean>()
    val end = System.currentTimeMillis() + millis
    // Runs pending main-looper work on each pass so the flash steps happen. The set records which
    // states were seen, not their order or count.
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        seen += torchOn(context)
        Thread.sleep(10)
    }
    return seen
}
