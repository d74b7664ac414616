/*
 * Drives the app's call handling by broadcasting ACTION_PHONE_STATE_CHANGED with only EXTRA_STATE
 * set. Each test then compares the set of torch states that torchStates returns with {true, false}
 * for blinking or {false} for staying off. setUp gives every test a fresh app with 100 ms on, 100
 * ms off and flash on call enabled, and each test changes one setting: the call row, the ringer
 * mode, the screen-on rule or the off time.
 */
package com.tools.flashalert

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.PowerManager
import android.telephony.TelephonyManager
import com.tools.flashalert.preferences.MyPreferences
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CallReceiverTest {
    private lateinit var context: Context
    private val prefs get() = MyPreferences.getInstance(context)

    @Before
    fun setUp() {
        context = freshApp()
        prefs.putPrefCallTimeOn(100)
        prefs.putPrefCallTimeOff(100)
        prefs.putPrefFlashOnCall(true)
    }

    private fun phoneState(state: String) {
        context.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state))
    }

    @Test
    fun ringingBlinksTheTorchUntilTheCallIsAnsweredOrEnds() {
        // Each pass rings once and then ends the call either by answering (OFFHOOK) or by ending
        // it (IDLE).
        for (end in listOf(TelephonyManager.EXTRA_STATE_OFFHOOK, TelephonyManager.EXTRA_STATE_IDLE)) {
            phoneState(TelephonyManager.EXTRA_STATE_RINGING)
            assertEquals(setOf(true, false), torchStates(context))
            phoneState(end)
            // The first 300 ms after the end are discarded while the loop stops; the next 400 ms
            // must hold only "off".
            torchStates(context, 300)
            assertEquals(setOf(false), torchStates(context, 400))
        }
    }

    @Test
    fun aCallRingingRightAfterAnotherEndsBlinksAtItsOwnPace() {
        // A 900 ms off time keeps the first call's loop in its off delay for a long time.
        prefs.putPrefCallTimeOff(900)
        phoneState(TelephonyManager.EXTRA_STATE_RINGING)
        // At 450 ms the loop has done 100 ms on and is inside its 900 ms off.
        torchStates(context, 450)
        // the first call's loop is in its off delay when the next call rings
        phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        phoneState(TelephonyManager.EXTRA_STATE_RINGING)
        // The new call blinks within 250 ms, without waiting for the old loop's off delay.
        assertEquals(setOf(true, false), torchStates(context, 250))
        // With 100 on and 900 off, the next "on" is due about 1000 ms after the ring, so the
        // following 600 ms stay off. A second loop still running would break this.
        assertEquals(setOf(false), torchStates(context, 600))
        phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        // Ends the call and waits long enough for the loop to stop.
        torchStates(context, 1000)
    }

    @Test
    fun callRowOffMeansNoFlash() {
        // Turns the call row off, so ringing must never light the torch.
        prefs.putPrefFlashOnCall(false)
        phoneState(TelephonyManager.EXTRA_STATE_RINGING)
        assertEquals(setOf(false), torchStates(context, 400))
    }

    @Test
    fun ringerModeSettingsGateTheFlash() {
        val audio = context.getSystemService(AudioManager::class.java)!!
        // Silent mode, with flashing in silent mode turned off, blocks the flash.
        audio.ringerMode = AudioManager.RINGER_MODE_SILENT
        prefs.putPrefFlashInSilentMode(false)
        phoneState(TelephonyManager.EXTRA_STATE_RINGING)
        assertEquals(setOf(false), torchStates(context, 400))

        // Vibrate mode still flashes; the silent-mode setting does not cover it.
        audio.ringerMode = AudioManager.RINGER_MODE_VIBRATE
        phoneState(TelephonyManager.EXTRA_STATE_RINGING)
        assertEquals(setOf(true, false), torchStates(context))
        // Ends the call so the blinking stops before the test ends.
        phoneState(TelephonyManager.EXTRA_STATE_IDLE)
    }

    @Test
    fun screenOnSettingStopsTheFlashOnlyWhileTheScreenIsOn() {
        // The screen counts as on here, so the setting blocks the flash.
        prefs.putPrefNotFlashWhenScreenOn(true)
        phoneState(TelephonyManager.EXTRA_STATE_RINGING)
        assertEquals(setOf(false), torchStates(context, 400))

        // With the screen off, the same setting lets the flash blink.
        shadowOf(context.getSystemService(PowerManager::class.java)).setIsInteractive(false)
        phoneState(TelephonyManager.EXTRA_STATE_RINGING)
        assertEquals(setOf(true, false), torchStates(context))
        phoneState(TelephonyManager.EXTRA_STATE_IDLE)
    }
}
