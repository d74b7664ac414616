/*
 * Reacts to phone-state broadcasts by flashing the light while a call rings and stopping it when
 * the call is answered or ends. Before that it requires at least one ringer-mode switch and the
 * call switch to be on, requires the switch for the current ringer mode, and, when the screen is
 * on and the screen-on exclusion is set, stops any flash instead. Flashing goes through the shared
 * NewFlashLightUtil instance, and any exception is printed and dropped.
 */
package com.tools.flashalert.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.PowerManager
import android.telephony.TelephonyManager
import android.util.Log
import com.tools.flashalert.constants.Constants
import com.tools.flashalert.preferences.MyPreferences
import com.tools.flashalert.util.NewFlashLightUtil

class CallReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        try {
            Log.e("ANCUTKO", "Come here")
            val flashInSilentMode = MyPreferences.getInstance(context).getPrefFlashInSilentMode()
            val flashInVibrateMode = MyPreferences.getInstance(context).getPrefFlashInVibrateMode()
            val flashInSoundMode = MyPreferences.getInstance(context).getPrefFlashInSoundMode()
            if (!(flashInSilentMode || flashInVibrateMode || flashInSoundMode)) return
            if (!MyPreferences.getInstance(context).getPrefFlashOnCall()) return
            // A null audio manager or a ringer mode outside the three checked values skips the
            // mode check, so flashing can go ahead.
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
            val mode = audioManager?.ringerMode
            if (mode == AudioManager.RINGER_MODE_SILENT) {
                if (!flashInSilentMode) return
            } else if (mode == AudioManager.RINGER_MODE_VIBRATE) {
                if (!flashInVibrateMode) return
            } else if (mode == AudioManager.RINGER_MODE_NORMAL) {
                if (!flashInSoundMode) return
            }
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager?
            val isScreenOn = powerManager?.isInteractive ?: false
            // Stopping here, rather than only returning, ends a flash that an earlier ringing
            // broadcast already started.
            if (isScreenOn && MyPreferences.getInstance(context).getPrefNotFlashWhenScreenOn()) {
                NewFlashLightUtil.getInstance(context).stopFlash()
                return
            }
            // A missing or other EXTRA_STATE does nothing; ringing has no timeout here, so the
            // flash lasts until an off-hook or idle broadcast or the screen-on stop.
            if (intent.getStringExtra(TelephonyManager.EXTRA_STATE) == TelephonyManager.EXTRA_STATE_RINGING) {
                NewFlashLightUtil.getInstance(context).repeat(Constants.FROM_CALL)
            } else if (intent.getStringExtra(TelephonyManager.EXTRA_STATE) == TelephonyManager.EXTRA_STATE_OFFHOOK) {
                NewFlashLightUtil.getInstance(context).stopFlash()
            } else if (intent.getStringExtra(TelephonyManager.EXTRA_STATE) == TelephonyManager.EXTRA_STATE_IDLE) {
                NewFlashLightUtil.getInstance(context).stopFlash()
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }
}
