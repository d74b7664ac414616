/*
 * Exercises the full-screen formats on the app's ads config: the splash through loadSplash,
 * InterAds and InterAdsExtra behind PrepareLoadingAdsDialog, the OpenResume ad on return from
 * background, and RewardAds.loadAndShow. MobileAds.failLoads and loadLatencyMs make loads fail or
 * arrive late, and idle(ms) moves the main looper clock so that timeouts and delayed shows fire.
 * Each test counts both Recorder events and runs of the caller's continuation, so it checks that
 * the ad and the flow that follows each happen the expected number of times.
 */
package com.tech.libAds

import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.tech.libAds.ad.inter.InterAds
import com.tech.libAds.ad.inter.InterAdsExtra
import com.tech.libAds.ad.openAd.OpenResume
import com.tech.libAds.ad.reward.RewardAds
import com.tech.libAds.dialog.PrepareLoadingAdsDialog
import com.tools.flashalert.remoteValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Splash, interstitial, app-open on resume and rewarded ads, on the app's ads config. */
@RunWith(RobolectricTestRunner::class)
class FullScreenAdsTest : LibTest() {

    @Test
    fun splashShowsTheAppOpenAdThenContinues() {
        val activity = startActivity().get()
        // A snapshot taken at finish proves the ad showed and was dismissed before the splash
        // continued.
        var eventsAtFinish: List<String>? = null
        loadSplash(activity, onSplashFinished = { eventsAtFinish = events.events.toList() })
        idle()
        assertEquals(1, eventsAtFinish!!.count { it == "Open showed" })
        assertEquals(1, eventsAtFinish!!.count { it == "Open dismissed" })
    }

    @Test
    fun splashContinuesWhenTheAdFailsToLoad() {
        // Set before the activity starts, so every load in this test fails.
        MobileAds.failLoads = true
        val activity = startActivity().get()
        var finished = 0
        loadSplash(activity, onSplashFinished = { finished++ })
        idle()
        assertEquals(1, finished)
        assertEquals(0, events.count("Open showed"))
    }

    @Test
    fun splashAdArrivingAfterTheTimeoutIsNeverShown() {
        val config = FirebaseRemoteConfig.getInstance().getString("ads")
        MobileAds.loadLatencyMs = 5000 // the 1 s timeout ticks over at 2 s
        val shown = mutableListOf<Int>()
        // true tests the app-open splash and false tests the inter splash.
        for (useOpen in listOf(true, false)) {
            // Sets isUseOpen for the pass and puts "timeout":1000 right after it.
            remoteValue("ads", config.replace("\"isUseOpen\":true", "\"isUseOpen\":$useOpen,\"timeout\":1000"))
            forgetAdsConfig()
            var finished = 0
            loadSplash(startActivity().get(), onSplashFinished = { finished++ })
            // After 3 s the timeout has passed, so the splash has finished once.
            idle(3000)
            shown += finished
            // Another 3 s brings the clock to 6 s, past the 5 s latency, so the late ad has
            // arrived. It must not show, which gives the expected list [1, 0, 1, 0].
            idle(3000)
            // The Recorder is not cleared between passes, but each pass counts a different event
            // type.
            shown += events.count(if (useOpen) "Open showed" else "Inter showed")
        }
        assertEquals(listOf(1, 0, 1, 0), shown)
    }

    @Test
    fun interShowsBehindTheLoadingDialogThenKeepsItsInterval() {
        startActivity()
        InterAds.loadInter()
        idle()
        var next = 0
        InterAds.showInter("inter_screen_settings_button_language") { next++ }
        // The loading dialog is already showing before the ad is shown.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is PrepareLoadingAdsDialog && dialog.isShowing)
        // In total 1.9 s pass in two steps. Afterwards the ad has shown and been dismissed, and
        // the dialog has closed.
        idle(400)
        idle(1500)
        assertEquals(listOf(1, 1, 1), listOf(next, events.count("Inter showed"), events.count("Inter dismissed")))
        assertFalse(dialog.isShowing)

        // Shown just now: the 20 s interval refuses the next one, and the caller still goes on.
        InterAds.showInter("inter_screen_settings_button_language") { next++ }
        idle(2000)
        assertEquals(listOf(2, 1), listOf(next, events.count("Inter showed")))
        // A refused call shows no loading dialog, so only the first call's dialog has ever been
        // shown.
        assertEquals(1, ShadowDialog.getShownDialogs().size)

        // The app's positions have no stepCount, so once the interval is over every call shows.
        InterAds.setField("mLastTimeInterShown", System.currentTimeMillis() - 20_001)
        // A different position is used. With no stepCount, it shows as soon as the interval
        // allows.
        InterAds.showInter("inter_screen_home_button_guide") { next++ }
        idle(2000)
        assertEquals(listOf(3, 2), listOf(next, events.count("Inter showed")))
    }

    @Test
    fun interExtraShowsAtABackPosition() {
        startActivity()
        InterAdsExtra.loadInter()
        idle()
        var next = 0
        InterAdsExtra.showInter("inter_screen_sos_click_btn_back") { next++ }
        // The dialog appears at once; the ad shows after its delay.
        assertTrue(ShadowDialog.getLatestDialog() is PrepareLoadingAdsDialog)
        idle(2000)
        assertEquals(listOf(1, 1, 1), listOf(next, events.count("Inter showed"), events.count("Inter dismissed")))
    }

    @Test
    fun interWhoseAdIsGoneBeforeTheDelayedShowStillRunsTheNextAction() {
        startActivity()
        InterAdsExtra.loadInter()
        idle()
        var next = 0
        InterAdsExtra.showInter("inter_screen_sos_click_btn_back") { next++ }
        InterAdsExtra.setField("mInterAd", null) // used up while the loading dialog shows
        // The continuation must still run once, while nothing is shown.
        idle(2000)
        assertEquals(listOf(1, 0), listOf(next, events.count("Inter showed")))
    }

    @Test
    fun interFailingToLoadStillRunsTheNextAction() {
        MobileAds.failLoads = true
        startActivity()
        InterAds.loadInter()
        idle()
        var next = 0
        InterAds.showInter("inter_screen_settings_button_language") { next++ }
        idle(2000)
        assertEquals(listOf(1, 0), listOf(next, events.count("Inter showed")))
        // With no ad loaded, no loading dialog is shown at all.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
    }

    @Test
    fun appOpenAdOnReturnUnlessPrevented() {
        val controller = startActivity()
        idle() // the resume ad loads when the activity resumes
        // Pause, stop, restart and resume take the app through the background and back; the 500 ms
        // let the ad show and be dismissed.
        fun backgroundAndReturn() {
            controller.pause().stop()
            controller.restart().resume()
            idle(500)
        }
        backgroundAndReturn()
        assertEquals(1, events.count("Open showed"))
        assertEquals(1, events.count("Open dismissed"))

        // Only the next return is skipped: the count stays 1, and the return after that shows the
        // second ad.
        AdsSDK.preventShowNextOpenResume()
        backgroundAndReturn()
        assertEquals(1, events.count("Open showed"))
        backgroundAndReturn()
        assertEquals(2, events.count("Open showed"))

        // an ad that fails to show (shown once already) is dropped, so the next resume loads anew
        fun resumeAgain() = controller.pause().resume().also { idle() }
        resumeAgain()
        (OpenResume.getField("mOpenResume") as AppOpenAd).show(controller.get())
        idle()
        // That failed show drops the ad, and the count stays 2.
        backgroundAndReturn()
        assertEquals(2, events.count("Open showed"))
        // This resume loads a new ad, so the next return shows it and the count reaches 3.
        resumeAgain()
        backgroundAndReturn()
        assertEquals(3, events.count("Open showed"))
    }

    @Test
    fun rewardedAdGivesTheRewardAndDismissesOnce() {
        val activity = startActivity().get()
        var reward: RewardItem? = null
        var dismissed = 0
        // One call loads and then shows the ad; the idle delivers the reward.
        RewardAds.loadAndShow(activity, onEarnedReward = { reward = it }, onDismiss = { dismissed++ })
        idle()
        assertEquals(1 to "coins", reward!!.amount to reward!!.type)
        idle(20_000) // past the 15 s load timeout
        // The timeout passing after the ad has shown must not dismiss a second time.
        assertEquals(1, dismissed)
    }

    @Test
    fun rewardedAdLoadedAfterTheTimeoutIsDroppedAndTheNextCallShowsOne() {
        val activity = startActivity().get()
        // 20 s is past the 15 s load timeout.
        MobileAds.loadLatencyMs = 20_000
        var dismissed = 0
        RewardAds.loadAndShow(activity, onDismiss = { dismissed++ })
        idle(25_000) // the 15 s timeout, then the ad
        // The timeout dismisses once, and the ad that arrives at 20 s is dropped unshown.
        assertEquals(listOf(1, 0), listOf(dismissed, events.count("Reward showed")))
        MobileAds.loadLatencyMs = 0
        var reward: RewardItem? = null
        // The next call loads a fresh ad with no latency and shows it, so the reward arrives.
        RewardAds.loadAndShow(activity, onEarnedReward = { reward = it })
        idle()
        assertEquals(1, reward?.amount)
    }

    @Test
    fun rewardedAdFailingToLoadDismissesOnce() {
        MobileAds.failLoads = true
        val activity = startActivity().get()
        var dismissed = 0
        RewardAds.loadAndShow(activity, onDismiss = { dismissed++ })
        idle()
        // A failed load dismisses once at once, and the timeout later does not call onDismiss
        // again.
        assertEquals(1, dismissed)
        idle(20_000)
        assertEquals(1, dismissed)
    }
}
