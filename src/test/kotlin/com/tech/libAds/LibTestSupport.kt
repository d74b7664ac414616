/*
 * Shared support for the library tests: TestActivity holds ad containers, the reflection helpers
 * read and write private fields, the idle helpers run the main looper, and Recorder keeps the ad
 * callbacks as strings. LibTest puts the process-wide singletons back to their starting state
 * before each test and installs its Recorder as the ad callback. After each test it resets the
 * load, consent and premium switches and fails if Crashlytics recorded any exception.
 */
package com.tech.libAds

import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.tech.libAds.ad.inter.InterAds
import com.tech.libAds.ad.inter.InterAdsExtra
import com.tech.libAds.ad.inter.InterSplash
import com.tech.libAds.ad.openAd.OpenResume
import com.tech.libAds.ad.openAd.OpenSplash
import com.tech.libAds.ad.reward.RewardAds
import com.tech.libAds.callback.TAdCallback
import com.tech.libAds.config.AdsConfig
import com.tech.libAds.config.data.enums.AdType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** A plain AppCompatActivity with the app's theme (the app's own activities are not built yet). */
class TestActivity : AppCompatActivity() {
    /**
     * A vertical LinearLayout that adFrame appends containers to, in call order.
     */
    private lateinit var root: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that AppCompat views are inflated with it.
        setTheme(com.tools.flashalert.R.style.Theme_FlashAlert_Dark)
        super.onCreate(savedInstanceState)
        root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(root)
    }

    /** A FrameLayout ad container laid out in the activity, as the app's adView containers are. */
    fun adFrame() = FrameLayout(this).also { root.addView(it) }
}

/**
 * Looks only at fields declared on the runtime class itself; a field inherited from a superclass
 * throws NoSuchFieldException. isAccessible lets private fields be written, including those of
 * Kotlin objects.
 */
fun Any.setField(name: String, value: Any?) = javaClass.getDeclaredField(name).apply { isAccessible = true }.set(this, value)
/**
 * Uses the same lookup as setField; primitive values come back boxed.
 */
fun Any.getField(name: String): Any? = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** Makes the library parse the `ads` config again and build its banner and native ads anew. */
fun forgetAdsConfig() {
    // A null ads field makes the next AdsConfig read parse the config again.
    AdsConfig.setField("ads", null)
    // The lists are cleared so that ads built for the previous config are not reused.
    AdsConfig.listBannerAds.clear()
    (AdsConfig.getField("listNativeAds") as MutableList<*>).clear()
}

/** Runs the main looper, first moving its clock on by [ms]. */
fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).run { if (ms > 0) idleFor(Duration.ofMillis(ms)); idle() }

/**
 * setup runs the activity through create, start, resume and visible; the controller is returned so
 * tests can drive later lifecycle states.
 */
fun startActivity(): ActivityController<TestActivity> = Robolectric.buildActivity(TestActivity::class.java).setup()

/** Records the ad events as "Type event". */
class Recorder : TAdCallback {
    // Strings in arrival order, for example "Inter showed". count matches whole strings only.
    val events = mutableListOf<String>()
    // The prefix is adType's string form.
    override fun onAdLoaded(adUnit: String, adType: AdType, bundle: Bundle) { events += "$adType loaded" }
    override fun onAdFailedToLoad(adUnit: String, adType: AdType, error: LoadAdError) { events += "$adType failed" }
    override fun onAdShowedFullScreenContent(adUnit: String, adType: AdType) { events += "$adType showed" }
    override fun onAdDismissedFullScreenContent(adUnit: String, adType: AdType) { events += "$adType dismissed" }
    override fun onAdCallToShow(adUnit: String, adType: AdType) { events += "$adType callToShow" }
    fun count(event: String) = events.count { it == event }
}

/**
 * The library's objects are process-wide singletons and outlive each test's Application (which has
 * already run AdsSDK.init): put them back as a fresh process has them.
 */
abstract class LibTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets an empty Recorder.
     */
    val events = Recorder()

    @Before
    fun resetLibrary() {
        val app = RuntimeEnvironment.getApplication()
        // Firebase is initialised on this test's Application.
        FirebaseApp.initializeApp(app)
        // Loads the app's XML defaults so that getString("ads") returns the app's ads config.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        FirebaseAnalytics.loggedEvents.clear()
        FirebaseCrashlytics.recordedExceptions.clear()
        forgetAdsConfig()
        AdsSDK.apply {
            // Resets the state that AdsSDK keeps about activities and background returns.
            setField("activityOnTop", null); setField("startedActivities", 0)
            setField("wasInBackground", false); setField("isPreventShowNextOpenResume", false)
            // mAdCallback is set to this test's Recorder, so the library's callbacks land in
            // events.
            isFullAdsShowing = false; isUseUnitTest = false; mAdCallback = events
        }
        // Both inter singletons use the same field names.
        for (inter in listOf(InterAds, InterAdsExtra)) {
            inter.setField("mInterAd", null); inter.setField("mInterLoading", false)
            // A last-shown time of 0 means the interval has long passed.
            inter.setField("mLastTimeInterShown", 0L); inter.setField("isPreventShowNextInter", false)
        }
        OpenResume.apply { setField("mOpenResume", null); setField("mOpenResumeLoading", false); setField("lastTimeShowOpenResume", 0L) }
        OpenSplash.apply { setField("mOpenSplashAd", null); setField("mOpenSplashLoading", false) }
        InterSplash.apply { setField("mInterSplashAd", null); setField("mInterSplashLoading", false) }
        RewardAds.apply { setField("mRewardedAd", null); setField("isLoading", false) }
        AdsSDK.isPremiumApp = false
    }

    @After
    fun resetSwitches() {
        // Puts the switches back so that the next test's loads succeed at once.
        MobileAds.failLoads = false
        MobileAds.loadLatencyMs = 0
        CMP.canShowAd = true
        AdsSDK.isPremiumApp = false
        // Fails the test when the library caught an exception and recorded it, even if every
        // assertion passed.
        assertEquals("exceptions the library caught and recorded", emptyList<Throwable>(), FirebaseCrashlytics.recordedExceptions.toList())
    }
}
