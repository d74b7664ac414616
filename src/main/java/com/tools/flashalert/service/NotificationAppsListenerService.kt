/*
 * Listens to posted notifications and flashes the light for the default SMS app or for packages
 * stored in the database, each time for Constants.ALERT_TIME milliseconds. It first applies the
 * same ringer-mode and screen-on preference checks as call handling, then skips "android"
 * notifications and those from one package that carry no actions. Both alert paths share the
 * main-thread handler: a new alert clears the pending stop and posts a fresh one, so overlapping
 * notifications extend the flash rather than cut it short. The stored package list is read on the
 * IO dispatcher and the flash starts on Main.
 */
package com.tools.flashalert.service

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import android.provider.Telephony
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import com.tools.flashalert.constants.Constants
import com.tools.flashalert.database.MyDatabase
import com.tools.flashalert.preferences.MyPreferences
import com.tools.flashalert.util.NewFlashLightUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationAppsListenerService : NotificationListenerService() {
    /**
     * Holds only the delayed stop tasks, so removeCallbacksAndMessages(null) clears every pending
     * stop.
     */
    val handler = Handler(Looper.getMainLooper())
    override fun onBind(intent: Intent): IBinder? {
        return super.onBind(intent)
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        try {
            val flashInSilentMode = MyPreferences.getInstance(applicationContext).getPrefFlashInSilentMode()
            val flashInVibrateMode = MyPreferences.getInstance(applicationContext).getPrefFlashInVibrateMode()
            val flashInSoundMode = MyPreferences.getInstance(applicationContext).getPrefFlashInSoundMode()
            if (!(flashInSilentMode || flashInVibrateMode || flashInSoundMode)) return
            val audioManager = applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
            val mode = audioManager?.ringerMode
            if (mode == AudioManager.RINGER_MODE_SILENT) {
                if (!flashInSilentMode) return
            } else if (mode == AudioManager.RINGER_MODE_VIBRATE) {
                if (!flashInVibrateMode) return
            } else if (mode == AudioManager.RINGER_MODE_NORMAL) {
                if (!flashInSoundMode) return
            }
            val powerManager = applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager?
            val isScreenOn = powerManager?.isInteractive ?: false
            // Unlike the call path, this only returns; a flash already running keeps going until
            // its own stop fires.
            if (isScreenOn && MyPreferences.getInstance(applicationContext).getPrefNotFlashWhenScreenOn()) return
            val notificationPackage = sbn.packageName
            if (notificationPackage == "android")
                return
            // Messenger notifications without actions are skipped
            if (sbn.packageName == "com.facebook.orca" && sbn.notification.actions == null)
                return
            // Null when no default SMS app is set; then no package is the SMS app.
            val defaultSmsPackage: String? = Telephony.Sms.getDefaultSmsPackage(applicationContext)
            // If the SMS app posts while the SMS switch is off, control falls through to the
            // notification path, which flashes only if that package is stored.
            if (notificationPackage == defaultSmsPackage && MyPreferences.getInstance(applicationContext).getPrefFlashOnSms()) {
                alertSms()
                return
            }
            if (MyPreferences.getInstance(applicationContext).getPrefFlashOnNotification()) alertNotification(
                notificationPackage!!
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun alertSms() {
        // Clearing before the new flash keeps an earlier stop from ending this alert, so with two
        // SMS one second apart the flash stops ALERT_TIME after the second.
        handler.removeCallbacksAndMessages(null)
        NewFlashLightUtil.getInstance(applicationContext).repeat(Constants.FROM_SMS)
        handler.postDelayed({
            NewFlashLightUtil.getInstance(applicationContext).stopFlash()
        }, Constants.ALERT_TIME.toLong())
    }

    private fun alertNotification(packageName: String) {
        CoroutineScope(Dispatchers.IO).launch {
            // Reads every stored item per notification; the match is an exact package-name
            // comparison, and no match means no flash and no stop timer.
            val listApp = MyDatabase.getInstance(applicationContext).MyFlashAlertDao().getAllItems()
            CoroutineScope(Dispatchers.Main).launch {
                if (listApp.any { it.packageName == packageName }) {
                    handler.removeCallbacksAndMessages(null)
                    NewFlashLightUtil.getInstance(applicationContext).repeat(Constants.FROM_NOTIFICATION)
                    handler.postDelayed({
                        NewFlashLightUtil.getInstance(applicationContext).stopFlash()
                    }, Constants.ALERT_TIME.toLong())
                }
            }
        }
    }

    /**
     * Removing a notification has no effect, so a flash ends only through its posted stop.
     */
    override fun onNotificationRemoved(sbn: StatusBarNotification) {
    }
}
