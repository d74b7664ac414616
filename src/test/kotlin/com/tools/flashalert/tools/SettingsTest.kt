/*
 * Robolectric tests of SettingsActivity, each starting from freshTools() and reading and writing
 * through MyPreferences. The call test stores short on and off times, turns on call flashing and
 * sets the ringer to silent. It then fakes a call with a RINGING broadcast followed by IDLE, and
 * collects the torch states seen during the ring to show how the silent-mode and screen-on
 * switches decide whether a call flashes. The theme test picks light mode in the dialog and checks
 * the stored value and the restart intent. The last test checks the language screen, the feedback
 * email sent once the app is rated, and Back.
 */
package com.tools.flashalert.tools

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import com.tools.flashalert.R
import com.tools.flashalert.preferences.MyPreferences
import com.tools.flashalert.torchStates
import com.tools.flashalert.ui.activity.LanguageActivity
import com.tools.flashalert.ui.activity.MainActivity
import com.tools.flashalert.ui.activity.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private lateinit var context: Context
    /**
     * Fetched again on each use, so it uses the context that setUp set for the current test.
     */
    private val prefs get() = MyPreferences.getInstance(context)

    @Before
    fun setUp() {
        context = freshTools()
    }

    private fun open() = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

    /**
     * Keeps only the torch states seen while the phone rings. After IDLE it calls torchStates
     * again with 300 and discards that result, so the next ring does not follow the previous one
     * directly.
     */
    private fun ring(): Set<Boolean> {
        context.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING))
        return torchStates(context).also {
            context.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE))
            torchStates(context, 300)
        }
    }

    @Test
    fun switchesDecideWhenACallFlashes() {
        // With 100 ms on and 100 ms off, a ring that flashes shows both states, giving the set
        // {true, false}.
        prefs.putPrefCallTimeOn(100)
        prefs.putPrefCallTimeOff(100)
        prefs.putPrefFlashOnCall(true)
        val settings = open()
        val silent = settings.findViewById<SwitchCompat>(R.id.switchSilentMode)
        val screenOn = settings.findViewById<SwitchCompat>(R.id.switchDoNotFlash)
        // The defaults: the silent-mode switch is on and the screen-on switch is off.
        assertTrue(silent.isChecked)
        assertFalse(screenOn.isChecked)
        // A silent ringer with the silent-mode switch on still flashes.
        context.getSystemService(AudioManager::class.java)!!.ringerMode = AudioManager.RINGER_MODE_SILENT
        assertEquals(setOf(true, false), ring())

        silent.performClick()
        // With the silent-mode switch off, a silent ringer gives no flash, only false.
        assertEquals(setOf(false), ring())
        silent.performClick()
        screenOn.performClick()   // the screen is on
        // The silent-mode switch is back on, but the screen-on switch stops the flash.
        assertEquals(setOf(false), ring())
        // A new SettingsActivity shows the switch as checked, so the choice was saved rather than
        // only shown.
        assertTrue(open().findViewById<SwitchCompat>(R.id.switchDoNotFlash).isChecked)
    }

    @Test
    fun themeDialogSavesTheChoiceAndRestartsTheApp() {
        val settings = open()
        // Dark mode is what a fresh install shows.
        assertEquals(context.getString(R.string.dark_mode), settings.findViewById<android.widget.TextView>(R.id.tvThemeContent).text)
        settings.findViewById<View>(R.id.btnChooseTheme).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(R.drawable.ic_selected, dialog.findViewById<ImageView>(R.id.icSelectDarkMode).drawable.resId)
        dialog.findViewById<View>(R.id.btnSelectLightMode).performClick()
        assertEquals(R.drawable.ic_selected, dialog.findViewById<ImageView>(R.id.icSelectLightMode).drawable.resId)
        assertEquals(R.drawable.ic_unselected, dialog.findViewById<ImageView>(R.id.icSelectDarkMode).drawable.resId)
        dialog.findViewById<View>(R.id.btnOk).performClick()

        // Reads the raw preferences file with a default of 0, so a missing key fails the check
        // just as a stored 0 would; light mode is stored as 1.
        assertEquals(1, context.getSharedPreferences("SHARE_PREFERENCES", Context.MODE_PRIVATE).getInt("PREF_THEME", 0))
        val restart = shadowOf(settings).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // The flags must equal exactly NEW_TASK | CLEAR_TASK, the pair that clears the old task on
        // restart; any extra flag fails the check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags)
        assertTrue(settings.isFinishing)
    }

    @Test
    fun languageOpensTheLanguageScreenAndRateOnceRatedSendsFeedback() {
        val settings = open()
        settings.findViewById<View>(R.id.btnChooseLanguage).performClick()
        // The language screen is started from posted work, so the looper is run first.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LanguageActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)

        // The app is marked as rated before the click, which makes the rate button send a mailto:
        // ACTION_SENDTO email.
        prefs.putPrefRatedApp(true)
        settings.findViewById<View>(R.id.btnRateApp).performClick()
        val mail = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertTrue(mail.dataString!!.startsWith("mailto:"))

        settings.findViewById<View>(R.id.btnBack).performClick()
        assertTrue(settings.isFinishing)
    }
}
