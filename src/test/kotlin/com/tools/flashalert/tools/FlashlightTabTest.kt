/*
 * Robolectric tests of the Flashlight tab: FlashLightFragment is added to a resumed TestActivity,
 * and each test clicks its views and checks the torch, the icons, the compass and the activities
 * it starts. setUp gives every test the state from freshTools(), where the device has a flash and
 * no ads are configured. It also turns on Robolectric's per-activity contexts, and tearDown clears
 * that property again. The compass test feeds a rotation-vector event straight to the registered
 * listeners and runs the main looper before it reads the rose, the degree text and the cardinal
 * letter.
 */
package com.tools.flashalert.tools

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.tech.libAds.TestActivity
import com.tools.flashalert.R
import com.tools.flashalert.torchOn
import com.tools.flashalert.ui.activity.CameraActivity
import com.tools.flashalert.ui.activity.DiscoActivity
import com.tools.flashalert.ui.activity.GuideActivity
import com.tools.flashalert.ui.activity.ScreenLightActivity
import com.tools.flashalert.ui.activity.SettingsActivity
import com.tools.flashalert.ui.activity.SosActivity
import com.tools.flashalert.ui.fragment.FlashLightFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
class FlashlightTabTest {
    private lateinit var context: Context
    /**
     * Fetched again on each use, so it follows the context that setUp replaces for each test; the
     * !! fails the test at once if there is no SensorManager.
     */
    private val sensors get() = context.getSystemService(SensorManager::class.java)!!

    @Before
    fun setUp() {
        context = freshTools()
        // activities get a context of their own, tied to the display, as on a device (the compass reads its rotation)
        System.setProperty("robolectric.createActivityContexts", "true")
    }

    @After
    fun tearDown() {
        // System properties are process-wide, so clearing the property keeps it from leaking into
        // other test classes run in the same JVM.
        System.clearProperty("robolectric.createActivityContexts")
    }

    /** The Flashlight tab as MainActivity shows it: the fragment in a themed activity, resumed. */
    private fun tab(): View {
        // setup() drives the activity through create, start, resume and visible; commitNow then
        // runs the transaction synchronously, so the fragment's views exist when this returns.
        val activity = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, FlashLightFragment()).commitNow()
        return activity.findViewById(android.R.id.content)
    }

    /**
     * Resolves the drawable through the resId extension, which reads the shadow's
     * createdFromResId; an ImageView with no drawable fails on its !!.
     */
    private fun View.image(id: Int) = findViewById<android.widget.ImageView>(id).drawable.resId

    @Test
    fun torchButtonTurnsTheTorchOnAndOff() {
        val tab = tab()
        assertEquals(R.drawable.img_flash_off, tab.image(R.id.imgFlashStatus))
        tab.findViewById<View>(R.id.imgFlashStatus).performClick()
        assertTrue(torchOn(context))
        assertEquals(R.drawable.img_flash_on, tab.image(R.id.imgFlashStatus))
        tab.findViewById<View>(R.id.imgFlashStatus).performClick()
        assertFalse(torchOn(context))
        assertEquals(R.drawable.img_flash_off, tab.image(R.id.imgFlashStatus))
    }

    @Test
    fun withoutAFlashTheButtonOnlySaysSo() {
        // Overrides the flash feature that freshTools() turned on. It is set before the tab is
        // built and clicked.
        shadowOf(context.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA_FLASH, false)
        tab().findViewById<View>(R.id.imgFlashStatus).performClick()
        assertFalse(torchOn(context))
        assertEquals(context.getString(R.string.no_flash_available), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aRotationVectorTurnsTheCompassToItsHeading() {
        val rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR)
        shadowOf(sensors).addSensor(rotation)
        // Both sensor types are added before tab() builds the fragment; the test without sensors
        // shows that with none the compass is hidden.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD))
        val tab = tab()
        // the phone turned 90 degrees clockwise about the vertical: its top points east
        val event = SensorEventBuilder.newBuilder().setSensor(rotation)
            .setValues(floatArrayOf(0f, 0f, sin(Math.toRadians(-45.0)).toFloat())).build()
        // The values are the x, y and z parts of a rotation vector, sin(θ/2) times the axis. x = y
        // = 0 and z = sin(-45°) ≈ -0.707 is a -90° turn about the vertical axis, which the test
        // expects to read as heading 90° (east). So the rose turns by -90° to keep its north
        // pointing north.
        shadowOf(sensors).sendSensorEventToListeners(event)
        // Runs anything the listener posted to the main thread, so the views are updated before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle()

        // The 0.5° tolerance absorbs float rounding from sin and the float conversion.
        assertEquals(-90f, tab.findViewById<View>(R.id.compass_rose_image).rotation, 0.5f)
        assertEquals("90° E", tab.findViewById<TextView>(R.id.tvDegree).text.toString())
        assertEquals("E", tab.findViewById<TextView>(R.id.status_cardinal_direction_text).text.toString())
    }

    @Test
    fun withoutTheSensorsTheCompassIsHidden() {
        val tab = tab()
        // No sensors are added in this test, unlike the compass test.
        assertEquals(View.GONE, tab.findViewById<View>(R.id.compass).visibility)
        assertEquals(View.GONE, tab.findViewById<View>(R.id.tvDegree).visibility)
    }

    @Test
    fun shortcutsTurnTheTorchOffAndOpenTheirScreens() {
        val tab = tab()
        // Starts are read from the application's shadow, so a start made through any of the app's
        // contexts is recorded there.
        val app = shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
        for ((button, screen) in listOf(
            R.id.btnOpenCamera to CameraActivity::class.java, R.id.btnOpenScreenLight to ScreenLightActivity::class.java,
            R.id.btnOpenDisco to DiscoActivity::class.java, R.id.btnOpenSos to SosActivity::class.java
        )) {
            // Turns the torch on before each shortcut. Each pass ends with the torch off and the
            // off icon, so this click turns it on again every time and the later check proves the
            // shortcut turned it off.
            tab.findViewById<View>(R.id.imgFlashStatus).performClick()
            tab.findViewById<View>(button).performClick()
            // Lets posted work run, such as the interstitial step that freshTools() makes pass on
            // at once, before the start is checked.
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity takes the oldest recorded start off the queue, so each pass sees
            // only its own; with none recorded, the call on the null result fails the test.
            assertEquals(screen.name, app.nextStartedActivity.component!!.className)
            assertFalse(torchOn(context))
            assertEquals(R.drawable.img_flash_off, tab.image(R.id.imgFlashStatus))
        }
        // Guide and Settings are only checked for the screen they start; the torch is not turned
        // on before them.
        for ((button, screen) in listOf(R.id.btnGuide to GuideActivity::class.java, R.id.btnSettings to SettingsActivity::class.java)) {
            tab.findViewById<View>(button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(screen.name, app.nextStartedActivity.component!!.className)
        }
    }
}
