/*
 * Robolectric tests of ScreenLightActivity, each starting from freshTools(). They check that the
 * colour bar paints the root layout an opaque colour and that the brightness bar sets the window's
 * screenBrightness. They check that the two first-use hints appear once each, colour first and
 * then brightness, followed by the guide, and that a second open shows none of them. They also
 * check the torch toggle and its label, that a tap on the light hides and shows the controls, and
 * that the torch is off once Back has finished and destroyed the activity.
 */
package com.tools.flashalert.tools

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import com.tools.flashalert.R
import com.tools.flashalert.preferences.MyPreferences
import com.tools.flashalert.torchOn
import com.tools.flashalert.ui.activity.ScreenLightActivity
import com.tools.flashalert.ui.view.ColorSeekBar
import com.tools.flashalert.ui.view.GradientSeekBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScreenLightTest {
    private lateinit var context: Context

    @Before
    fun setUp() {
        context = freshTools()
    }

    /**
     * Returns the controller rather than the activity so that the torch test can drive pause, stop
     * and destroy itself.
     */
    private fun open() = Robolectric.buildActivity(ScreenLightActivity::class.java).setup()

    /**
     * Only VISIBLE counts as shown; INVISIBLE and GONE both give false.
     */
    private fun ScreenLightActivity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun colourBarColoursTheScreenAndBrightnessBarDimsIt() {
        val screen = open().get()
        // 1f is the top of the window's screenBrightness range of 0 to 1, so the screen opens at
        // full brightness.
        assertEquals(1f, screen.window.attributes.screenBrightness)
        val light = screen.findViewById<View>(R.id.rootLayout)

        // touchAt sends only an ACTION_DOWN, at half the bar's width and half its height; no move
        // or up event follows.
        screen.findViewById<ColorSeekBar>(R.id.sbScreenColor).touchAt(0.5f)
        val colour = (light.background as ColorDrawable).color
        assertNotEquals(Color.WHITE, colour)
        // An alpha of 255 means the chosen colour is fully opaque.
        assertEquals(255, Color.alpha(colour))

        val brightness = screen.findViewById<GradientSeekBar>(R.id.sbBrightness)
        brightness.touchAt(0.5f)
        // A touch halfway along the bar gives a window brightness of 0.5, within 0.01.
        assertEquals(0.5f, screen.window.attributes.screenBrightness, 0.01f)
    }

    @Test
    fun hintsShowOnceInTurn() {
        val screen = open().get()
        assertTrue(screen.shown(R.id.tvFirstTimeUseSbColor))
        assertFalse(screen.shown(R.id.tvFirstTimeUseSbBrightness))
        screen.findViewById<View>(R.id.sbBrightness).touchAt(0.5f)   // waits for the colour hint
        assertTrue(screen.shown(R.id.tvFirstTimeUseSbColor))

        screen.findViewById<View>(R.id.sbScreenColor).touchAt(0.3f)
        assertFalse(screen.shown(R.id.tvFirstTimeUseSbColor))
        assertTrue(screen.shown(R.id.tvFirstTimeUseSbBrightness))
        screen.findViewById<View>(R.id.sbBrightness).touchAt(0.5f)
        assertFalse(screen.shown(R.id.tvFirstTimeUseSbBrightness))
        assertTrue(screen.shown(R.id.tvGuide))

        // A second activity in the same test, started with no reset, shows no colour hint and no
        // guide, so the first run's hint state is kept across instances.
        val again = open().get()
        assertFalse(again.shown(R.id.tvFirstTimeUseSbColor))
        again.findViewById<View>(R.id.sbBrightness).touchAt(0.5f)
        assertFalse(again.shown(R.id.tvGuide))
        assertFalse(MyPreferences.getInstance(context).getPrefShowGuideInScreenLight())
    }

    @Test
    fun torchToggleTapToHideAndBackTurnsTheTorchOff() {
        val controller = open()
        val screen = controller.get()
        screen.findViewById<View>(R.id.imgFlashStatus).performClick()
        assertTrue(torchOn(context))
        assertEquals(R.drawable.img_flash_on_in_screen_light, screen.findViewById<android.widget.ImageView>(R.id.imgFlashStatus).drawable.resId)
        assertEquals(context.getString(R.string.tap_to_turn_off_the_flash), screen.findViewById<TextView>(R.id.tvGuideTurnOnFlash).text)

        // The first tap on the light hides the controls and hints, and the second tap shows them
        // again.
        screen.findViewById<View>(R.id.rootLayout).performClick()
        for (id in listOf(R.id.layoutScreenColor, R.id.layoutBrightness, R.id.imgFlashStatus, R.id.tvGuideTurnOnFlash, R.id.tvFirstTimeUseSbColor)) {
            assertFalse(screen.shown(id))
        }
        screen.findViewById<View>(R.id.rootLayout).performClick()
        assertTrue(screen.shown(R.id.layoutScreenColor) && screen.shown(R.id.imgFlashStatus) && screen.shown(R.id.tvFirstTimeUseSbColor))

        screen.onBackPressedDispatcher.onBackPressed()
        assertTrue(screen.isFinishing)
        // Robolectric does not run the remaining lifecycle on its own after finish(), so the test
        // drives pause, stop and destroy before checking the torch.
        controller.pause().stop().destroy()
        assertFalse(torchOn(context))
    }
}
