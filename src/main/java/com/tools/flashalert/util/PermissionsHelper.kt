/*
 * Reports whether the app holds what each alert source needs: the phone-state and camera runtime
 * permissions, each false for a null context, and notification listener access.
 */
package com.tools.flashalert.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.core.app.ActivityCompat

object PermissionsHelper {

    fun checkPhoneCallPermissions(context: Context?): Boolean {
        return context != null && ActivityCompat.checkSelfPermission(context,
                Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
    }

    fun checkCameraPermission(context: Context?): Boolean {
        return context != null && ActivityCompat.checkSelfPermission(context,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    fun checkSmsAndNotificationPermissions(c: Context): Boolean {
        // Reads the secure setting that lists enabled notification listeners and checks whether it
        // contains this package name; a missing setting yields false.
        val sets = Settings.Secure.getString(c.contentResolver, "enabled_notification_listeners")
        return sets != null && sets.contains(c.packageName)
    }
}
