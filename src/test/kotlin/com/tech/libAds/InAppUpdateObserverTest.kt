/*
 * Builds an InAppUpdateObserver on a TestActivity, replaces its lazy app update manager with Play
 * Core's FakeAppUpdateManager by writing the property's delegate field, and adds the observer to
 * the activity's lifecycle. The isEnableInAppUpdate value is written into the Remote Config
 * defaults before the activity starts and resumes. When it is enabled, observe walks the fake
 * through accept, download and completion and then confirms the flexible install. The tests check
 * how often the confirm callback was called and what UI the fake reports as visible.
 */
package com.tech.libAds

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/**
 * The observer against Play Core's own FakeAppUpdateManager (the real manager needs the Play Store),
 * put in place of the one it would create.
 */
@RunWith(RobolectricTestRunner::class)
class InAppUpdateObserverTest : LibTest() {

    // The app ships "isEnableInAppUpdate" = false; the Remote Config stand-in only has defaults.
    @Suppress("UNCHECKED_CAST")
    private fun flag(enabled: Boolean) {
        (FirebaseRemoteConfig.getInstance().getField("defaults") as MutableMap<String, String>)["isEnableInAppUpdate"] = "$enabled"
    }

    /**
     * Returns the fake, a function that reads the confirm-request count when called, and the
     * controller. The function form matters, because the count can change after observe returns.
     */
    private fun observe(enabled: Boolean): Triple<FakeAppUpdateManager, () -> Int, ActivityController<TestActivity>> {
        flag(enabled)
        val controller = Robolectric.buildActivity(TestActivity::class.java).create()
        // The fake reports an available update to version code 2.
        val fake = FakeAppUpdateManager(controller.get()).apply { setUpdateAvailable(2) }
        var asked = 0
        // asked counts calls asking the app to show its confirm-update UI.
        val observer = InAppUpdateObserver(controller.get(), object : InAppUpdateObserver.IConfirmUpdate {
            override fun onShowUiConfirmUpdate(inAppUpdate: InAppUpdateObserver) { asked++ }
        })
        // "appUpdateManager$delegate" is the backing field of a Kotlin `by lazy` property, so
        // storing lazyOf(fake) makes the property return the fake. The observer's listener is
        // registered on the fake so that install-state changes reach it.
        observer.setField("appUpdateManager\$delegate", lazyOf<AppUpdateManager>(fake.apply { registerListener(observer.mUpdateListener) }))
        // Added after create; the lifecycle brings a new observer up to the current state, so it
        // also receives ON_CREATE.
        controller.get().lifecycle.addObserver(observer)
        controller.start().resume()
        idle()
        if (enabled) {
            // Moves the fake's flexible flow to the downloaded state.
            fake.userAcceptsUpdate(); fake.downloadStarts(); fake.downloadCompletes()
            idle()
            // Confirming the install makes the fake show its install splash screen.
            observer.confirmUpdateFlexible()
        }
        return Triple(fake, { asked }, controller)
    }

    @Test
    fun flexibleUpdateIsOfferedDownloadedAndInstalledOnConfirm() {
        val (fake, asked) = observe(enabled = true)
        assertEquals(1, asked())
        assertTrue(fake.isInstallSplashScreenVisible)
    }

    @Test
    fun nothingHappensWhileRemoteConfigKeepsItOff() {
        val (fake, asked) = observe(enabled = false)
        assertEquals(0, asked())
        assertFalse(fake.isConfirmationDialogVisible)
    }

    @Test
    fun anImmediateUpdateInProgressWhenTheFlagTurnsOnAfterCreateDoesNotCrash() {
        val (fake, _, controller) = observe(enabled = false)
        // An immediate update becomes available while the flag is still off.
        fake.setUpdateAvailable(2, AppUpdateType.IMMEDIATE)
        // Starts the immediate flow directly, as if an update were already in progress.
        fake.startUpdateFlowForResult(fake.appUpdateInfo.result, controller.get(), AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE), 1)
        fake.userAcceptsUpdate(); fake.downloadStarts()
        // The flag turns on only after create, and the pause and resume make the observer act on
        // it with the immediate flow under way.
        flag(true)
        controller.pause().resume()
        idle()
        // The immediate flow is still visible and no exception escaped.
        assertTrue(fake.isImmediateFlowVisible)
    }
}
