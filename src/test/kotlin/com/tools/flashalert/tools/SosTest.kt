/*
 * Robolectric tests of SosActivity's strobe. The strobe() helper advances the main looper in 10 ms
 * steps and collects the torch states it sees. The bar starts at 0, a steady light. At 100 it
 * blinks, hides the first-use hint and saves that the hint was shown. Leaving by Back or by the
 * back image, with the activity then destroyed, leaves the torch off.
 */
package com.tools.flashalert.tools

import android.content.Context
import android.view.View
import android.widget.SeekBar
import com.tools.flashalert.R
import com.tools.flashalert.preferences.MyPreferences
import com.tools.flashalert.torchOn
import com.tools.flashalert.ui.activity.SosActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SosTest {
    private lateinit var context: Context

    @Before
    fun setUp() {
        context = freshTools()
    }

    @Test
    fun theBarSetsTheStrobeFromASteadyLightUp() {
        // the Home tab's call-alert timing is no part of SOS
        MyPreferences.getInstance(context).putPrefCallTimeOn(3000)
        val controller = Robolectric.buildActivity(SosActivity::class.java).setup()
        val sos = controller.get()
        val bar = sos.findViewById<SeekBar>(R.id.seekBar)
        assertEquals(0, bar.progress)
        // 300 ms gives 30 samples, and {true} means the torch was on at every one, so the light is
        // steady.
        assertEquals(setOf(true), strobe(context, 300))
        assertEquals(View.VISIBLE, sos.findViewById<View>(R.id.tvFirstTimeUseSos).visibility)

        bar.progress = 100
        // 50 samples over 500 ms see both states, so the torch blinks.
        assertEquals(setOf(true, false), strobe(context, 500))
        assertEquals(View.GONE, sos.findViewById<View>(R.id.tvFirstTimeUseSos).visibility)
        assertFalse(MyPreferences.getInstance(context).getPrefShowGuideSos())

        bar.progress = 0
        assertEquals(setOf(true), strobe(context, 300))

        // Set to 50 before leaving, so Back arrives while the strobe is running.
        bar.progress = 50
        sos.onBackPressedDispatcher.onBackPressed()
        assertTrue(sos.isFinishing)
        controller.pause().stop().destroy()
        // Every sample over 300 ms after destroy is off, so the strobe has stopped rather than
        // paused between flashes.
        assertEquals(setOf(false), strobe(context, 300))
    }

    @Test
    fun theBackButtonLeavesWithTheTorchOff() {
        val controller = Robolectric.buildActivity(SosActivity::class.java).setup()
        controller.get().findViewById<View>(R.id.img_back).performClick()
        assertTrue(controller.get().isFinishing)
        controller.pause().stop().destroy()
        assertFalse(torchOn(context))
    }
}
