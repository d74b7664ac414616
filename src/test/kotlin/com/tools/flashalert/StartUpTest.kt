/*
 * Walks the first-run screens from the splash through language choice and onboarding to the main
 * screen, and checks that the saved language and theme reach each screen as it starts. Each test
 * begins from freshApp with MainActivity's running flag cleared, and reads started screens one at
 * a time with nextStarted. Tests that change the language also change the JVM's default locale, so
 * restoreLocale sets it back to US after every test.
 */
package com.tools.flashalert

import android.content.Intent
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tech.libAds.LibTest
import com.tech.libAds.idle
import com.tools.flashalert.constants.Constants
import com.tools.flashalert.databinding.ActivityIntroBinding
import com.tools.flashalert.preferences.MyPreferences
import com.tools.flashalert.ui.activity.IntroActivity
import com.tools.flashalert.ui.activity.LanguageActivity
import com.tools.flashalert.ui.activity.LanguageActivity2
import com.tools.flashalert.ui.activity.MainActivity
import com.tools.flashalert.ui.activity.SplashActivity
import com.tools.flashalert.ui.activity.language.AbTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/** Splash, language, onboarding and the theme and language every screen takes. */
@RunWith(RobolectricTestRunner::class)
class StartUpTest : LibTest() {
    private val prefs get() = MyPreferences.getInstance(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() {
        freshApp()
        // The flag is static and outlives a test, so each test starts with it false.
        MainActivity.isMainRunning = false
    }

    @After
    fun restoreLocale() = Locale.setDefault(Locale.US)

    @Test
    fun splashBlinksShowsItsAdThenOpensTheLanguageScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val flashing = splash.get().binding.imgPhoneFlashing
        val alphas = mutableSetOf<Float>()
        // Samples the phone image's alpha forty times, about 20 ms apart. Only 0 and 1 may appear,
        // so the blink jumps between hidden and shown with no value in between.
        repeat(40) { idle(); alphas += flashing.alpha; Thread.sleep(20) }
        idle(3000)
        assertEquals(setOf(0f, 1f), alphas)
        // Exactly one open ad was shown during the splash.
        assertEquals(1, events.count("Open showed"))
        assertEquals("Test ad", splash.get().binding.adView.findViewById<TextView>(com.tech.libAds.R.id.ad_headline).text)
        val language = nextStarted()
        assertEquals(LanguageActivity::class.java.name, language.component!!.className)
        assertTrue(language.getBooleanExtra("EXTRA_FROM_SPLASH", false))
        assertTrue(splash.get().isFinishing)
        splash.pause().stop()
    }

    @Test
    fun theRemoteValueChoosesTheLanguageScreen() {
        // "1" picks the first language screen; "0" and "2" both pick the second.
        for ((value, screen) in listOf("1" to LanguageActivity::class.java, "0" to LanguageActivity2::class.java, "2" to LanguageActivity2::class.java)) {
            remoteValue("is_use_layout_language_screen", value)
            AbTest.startActivityLanguage(com.tech.libAds.startActivity().get())
            assertEquals(screen.name, nextStarted().component!!.className)
        }
    }

    @Test
    fun firstLanguagePickIsSavedThenTheOnboardingOpens() {
        val intent = Intent(RuntimeEnvironment.getApplication(), LanguageActivity::class.java).putExtra("EXTRA_FROM_SPLASH", true)
        val activity = Robolectric.buildActivity(LanguageActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerview)
        val check = activity.findViewById<View>(R.id.btn_check)
        // Coming from the splash, neither Back nor the check button shows, and the list offers 11
        // languages.
        assertEquals(listOf(View.GONE, View.GONE, 11), listOf(activity.findViewById<View>(R.id.btn_back).visibility, check.visibility, list.adapter!!.itemCount))

        // With no language chosen yet, Back is refused and a toast asks the user to pick one.
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.isFinishing)
        assertEquals(activity.getString(R.string.select_language), ShadowToast.getTextOfLatestToast())

        // Row 5 is the language saved as "ja"; picking a row reveals the check button.
        list.clickRow(5)
        assertEquals(View.VISIBLE, check.visibility)
        check.performClick()
        assertEquals("ja", prefs.getPrefLanguage())
        val intro = nextStarted()
        assertEquals(IntroActivity::class.java.name, intro.component!!.className)
        // Onboarding opens in a cleared task, so the splash and language screens cannot be
        // returned to.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, intro.flags)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aLanguageChangedFromSettingsRestartsTheMainScreenInThatLanguage() {
        prefs.putPrefLanguage("en")
        val activity = Robolectric.buildActivity(LanguageActivity2::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerview)
        // Unlike the splash path, this screen shows its back button.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btn_back).visibility)
        // Row 9 saves "fr", and confirming restarts the main screen in a cleared task.
        list.clickRow(9)
        activity.findViewById<View>(R.id.btn_check).performClick()
        val main = nextStarted()
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, main.flags)
        assertEquals("fr", prefs.getPrefLanguage())
        // Every screen takes the saved language as it starts.
        Locale.setDefault(Locale.US)
        val next = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        assertEquals("fr", next.resources.configuration.locales[0].language)
        assertEquals("fr", Locale.getDefault().language)
    }

    @Test
    fun onboardingPagesThroughThenOpensTheMainScreenOnce() {
        // The first-open flag starts true on a fresh app and is cleared only when onboarding ends.
        assertTrue(prefs.isFirstOpenApp())
        val controller = Robolectric.buildActivity(IntroActivity::class.java).setup()
        val intro: ActivityIntroBinding = binding(controller.get())
        assertEquals(4, intro.viewPager.adapter!!.count)
        assertEquals(View.INVISIBLE, intro.tvBack.visibility)
        intro.tvNext.performClick()
        assertEquals(listOf(1, View.VISIBLE), listOf(intro.viewPager.currentItem, intro.tvBack.visibility))
        intro.tvBack.performClick()
        assertEquals(listOf(0, View.INVISIBLE), listOf(intro.viewPager.currentItem, intro.tvBack.visibility))
        repeat(3) { intro.tvNext.performClick() }
        assertEquals(3, intro.viewPager.currentItem)
        // Reaching page 3, the last of 4, starts nothing yet; only the next tap leaves onboarding.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())

        intro.tvNext.performClick()
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
        assertTrue(controller.get().isFinishing)
        assertFalse(prefs.isFirstOpenApp())
        controller.pause().stop().destroy()
    }

    @Test
    fun theThemeChosenInSettingsColoursEveryScreen() {
        // Nothing saved gives the same colours as DARK_THEME, so dark is the default. null comes
        // first because a theme saved in one pass stays saved for the next.
        for ((theme, background, text) in listOf(
            null to (0xFF15171F.toInt() to 0xFFFFFFFF.toInt()),
            Constants.DARK_THEME to (0xFF15171F.toInt() to 0xFFFFFFFF.toInt()),
            Constants.LIGHT_THEME to (0xFFF4F5F9.toInt() to 0xFF15171F.toInt()),
        ).map { (t, colours) -> Triple(t, colours.first, colours.second) }) {
            theme?.let { prefs.putPrefTheme(it) }
            val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
            val value = TypedValue()
            // Reads the background from the activity's theme attribute rather than from a view.
            activity.theme.resolveAttribute(R.attr.background_color, value, true)
            assertEquals(background, value.data)
            // Lets the list lay out so its first row exists before its text colour is read.
            idle()
            val row = activity.findViewById<RecyclerView>(R.id.recyclerview).getChildAt(0)
            assertEquals(text, row.findViewById<TextView>(R.id.tvLanguage).currentTextColor)
        }
    }
}
