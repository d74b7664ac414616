/*
 * Drives MainActivity under Robolectric to check that its three tab indicators stay in step, that
 * the offline dialog follows network callbacks, and to cover the first-run guide, the permission
 * dialogs, the exit dialog and the ongoing notification. setUp resets the app, clears the static
 * isMainRunning flag and turns the guide off. start() then sets connectivity before it builds the
 * activity, so the state is already in place when the activity is created. Dialogs are found
 * through ShadowDialog's latest dialog or through the fragment manager by tag, and launched
 * screens through nextStarted or the shadow's started-activity records. Several tests open a
 * second MainActivity or a SplashActivity to check that state kept in preferences, or the first
 * activity still running, changes what happens next.
 */
package com.tools.flashalert

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.android.gms.ads.MobileAds
import com.tech.libAds.LibTest
import com.tech.libAds.idle
import com.tools.flashalert.databinding.ActivityMainBinding
import com.tools.flashalert.databinding.DialogExitAppNativeBigBinding
import com.tools.flashalert.preferences.MyPreferences
import com.tools.flashalert.ui.activity.LanguageActivity
import com.tools.flashalert.ui.activity.MainActivity
import com.tools.flashalert.ui.activity.SplashActivity
import com.tools.flashalert.ui.adapter.PageNavAdapter
import com.tools.flashalert.ui.dialog.NoInternetDialog
import com.tools.flashalert.ui.fragment.HomeFragment
import com.tools.flashalert.ui.view.bottomnavigation.CellImageView
import com.tools.flashalert.util.NotifyToolUtil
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowToast

/** The main screen: tabs, offline dialog, first-run guide, permission dialogs, exit dialog, ongoing notification. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest : LibTest() {
    /**
     * These are getters, evaluated on every use, so each one reads the application that is current
     * in that test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = MyPreferences.getInstance(app)
    private val connectivity get() = app.getSystemService(ConnectivityManager::class.java)

    @Before
    fun setUp() {
        freshApp()
        // This static flag is shared between tests, so it is cleared before each one to keep a
        // value left by an earlier MainActivity out.
        MainActivity.isMainRunning = false
        // The guide is off by default; only the two guide tests turn it on, before they call
        // start.
        prefs.putPrefShowGuideUseApp(false)
    }

    /**
     * The online state is set before the activity is built, so it is already in place while the
     * activity starts up. setup() then runs the activity through create, start and resume, and
     * idle() follows.
     */
    private fun start(internet: Boolean = true): ActivityController<MainActivity> {
        online(app, internet)
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }
    }

    private fun MainActivity.views(): ActivityMainBinding = binding(this)

    /**
     * Returns three indices that must match: the pager's current item, the first of the three top
     * labels whose text colour is white, and the first of the three bottom cells whose icon colour
     * is white. For example, listOf(1, 1, 1) means the home page, with tvHome and the middle cell
     * highlighted; indexOfFirst gives -1 where nothing is white.
     */
    private fun ActivityMainBinding.selectedTab(): List<Int> {
        // The bottom navigation's first child is the group that holds the three cells.
        val cells = meowBottomNavigation.getChildAt(0) as ViewGroup
        val white = app.getColor(R.color.white)
        return listOf(viewPagerMain.currentItem,
            listOf(tvFlashLight, tvHome, tvFlashWithMusic).indexOfFirst { it.currentTextColor == white },
            (0..2).indexOfFirst { cells.getChildAt(it).findViewById<CellImageView>(R.id.iv).color == white })
    }

    private fun latestDialog() = ShadowDialog.getLatestDialog()

    @Test
    fun mainOpensOnHomeAndTheTabsStayInStepBothWays() {
        val main = start().get().views()
        assertEquals(listOf(1, 1, 1), main.selectedTab())
        main.tvFlashLight.performClick()
        idle()
        assertEquals(listOf(0, 0, 0), main.selectedTab())
        (main.meowBottomNavigation.getChildAt(0) as ViewGroup).getChildAt(2).performClick()
        // Clicking the third bottom cell directly must move the pager and the top labels to index
        // 2.
        idle()
        assertEquals(listOf(2, 2, 2), main.selectedTab())
        main.tvHome.performClick()
        idle()
        assertEquals(listOf(1, 1, 1), main.selectedTab())
    }

    @Test
    fun afterARotationThePagerGivesTheHomeFragmentItShows() {
        val controller = start()
        // After recreate, the adapter's homeFragment must be the instance that is actually added
        // and shown.
        controller.recreate()
        idle()
        val home = (controller.get().views().viewPagerMain.adapter as PageNavAdapter).homeFragment
        assertTrue(home is HomeFragment && home.isAdded && home.view!!.isShown)
    }

    @Test
    fun offlineDialogFollowsTheConnection() {
        val main = start(internet = false).get()
        // The cast fails if the latest dialog is not a NoInternetDialog.
        val dialog = latestDialog() as NoInternetDialog
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btnTryAgain).performClick()
        // "Try again" starts the wireless settings screen; "Skip" shows the no-connection toast.
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, nextStarted().action)
        dialog.findViewById<View>(R.id.btnSkip).performClick()
        assertEquals(main.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast())

        // a loss reported while the dialog shows adds no second one, so reconnecting clears the screen
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        // The connection is restored first, so activeNetwork is not null when onAvailable is sent
        // to every registered callback.
        online(app, true)
        val network = connectivity.activeNetwork!!
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network) }
        idle()
        assertFalse(dialog.isShowing)
        // Besides the original dialog, no other dialog may still be showing.
        assertEquals(0, ShadowDialog.getShownDialogs().count { it.isShowing })
        // A loss reported after reconnecting must show a new NoInternetDialog instance rather than
        // the old one.
        online(app, false)
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        idle()
        val again = latestDialog()
        assertTrue(again is NoInternetDialog && again.isShowing && again !== dialog)
    }

    @Test
    fun onlineAtStartNoOfflineDialog() {
        start()
        // When the device is online at start, no dialog is shown at all.
        assertEquals(null, latestDialog())
    }

    @Test
    fun firstRunGuideTakesThreeStepsThenShowsTheHomeAd() {
        prefs.putPrefShowGuideUseApp(true)
        val main = start().get().views()
        // Each guide step is a group of views. At each step only that step's group may be visible,
        // and a tap on layoutGuide moves on; the third tap closes the guide.
        val steps = listOf(listOf(main.imgGuide1, main.tvGuide1), listOf(main.imgGuide2, main.tvGuide2),
            listOf(main.tvGuide3, main.lottieGuide3, main.btnStateFlashAlertGuide))
        for (step in steps.indices) {
            assertEquals(View.VISIBLE, main.layoutGuide.visibility)
            for (other in steps.indices) steps[other].forEach { assertEquals(other == step, it.visibility == View.VISIBLE) }
            main.layoutGuide.performClick()
        }
        idle()
        assertEquals(View.GONE, main.layoutGuide.visibility)
        // Once the guide closes, the home ad shows the headline "Test ad", and the guide flag is
        // cleared so the next start shows no guide.
        assertEquals("Test ad", main.adView.findViewById<TextView>(com.tech.libAds.R.id.ad_headline).text)
        assertFalse(prefs.getPrefShowGuideUseApp())
        assertEquals(View.GONE, start().get().views().layoutGuide.visibility)
    }

    @Test
    fun guideSwitchAsksForThePhoneThenNotificationAccessWithSettingsWhenRefused() {
        prefs.putPrefShowGuideUseApp(true)
        val controller = start()
        val activity = controller.get()
        val main = activity.views()
        // Two taps reach the third step, where the switch is; setting isChecked turns the switch
        // on without a click and closes the guide.
        repeat(2) { main.layoutGuide.performClick() }
        main.btnStateFlashAlertGuide.isChecked = true
        assertEquals(View.GONE, main.layoutGuide.visibility)

        // The first request asks for READ_PHONE_STATE alone. A denial is delivered by hand, and
        // the dialog that follows offers the app details settings for this package.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_PHONE_STATE), request.requestedPermissions.toList())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        (latestDialog() as AlertDialog).findViewById<View>(R.id.tv_open_setting)!!.performClick()
        val appSettings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, appSettings.intent.action)
        assertEquals("package:com.tools.flashalert", appSettings.intent.dataString)

        // The phone permission is granted before the return from settings, so the next dialog
        // leads to the notification listener settings.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        shadowOf(activity).receiveResult(appSettings.intent, 0, null)
        idle()
        (latestDialog() as AlertDialog).findViewById<View>(R.id.tv_open_setting)!!.performClick()
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(activity).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun backOpensTheExitDialogWithItsAdAndQuitCloses() {
        val activity = start().get()
        idle(1000)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        // The exit dialog is found by its "exit_dialog" tag; the cast fails if it is not a
        // DialogFragment.
        val dialog = activity.supportFragmentManager.findFragmentByTag("exit_dialog") as DialogFragment
        val exit = DialogExitAppNativeBigBinding.bind(dialog.requireView())
        // In the default layout only lnItem shows, and the ad view shows the "Test ad" headline.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), listOf(exit.lnItem, exit.lnItemNew, exit.layoutExit).map { it.visibility })
        assertEquals("Test ad", exit.adView.findViewById<TextView>(com.tech.libAds.R.id.ad_headline).text)
        exit.tvExit.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun exitLayoutFollowsTheRemoteValueAndShowsAPictureWithoutAd() {
        // With ad loads failing and the remote value set to "4", the dialog shows the new layout
        // and the exit picture and hides the ad view.
        MobileAds.failLoads = true
        remoteValue("current_show_pop_up_exit", "4")
        val activity = start().get()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("exit_dialog") as DialogFragment
        val exit = DialogExitAppNativeBigBinding.bind(dialog.requireView())
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE, View.GONE),
            listOf(exit.lnItem, exit.lnItemNew, exit.layoutExit, exit.adView).map { it.visibility })
        // The new layout's cancel button removes the dialog and leaves the activity running.
        exit.tvCancelNew.performClick()
        idle()
        assertFalse(dialog.isAdded)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun ongoingNotificationTapGoesStraightBackToTheRunningMainScreen() {
        // The notification permission is granted before start so that the ongoing notification is
        // posted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val main = start()
        val manager = app.getSystemService(NotificationManager::class.java)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel(NotifyToolUtil.idNotify).importance)
        // single() fails unless exactly one notification is posted.
        val notification = shadowOf(manager).allNotifications.single()
        assertTrue(notification.flags and android.app.Notification.FLAG_ONGOING_EVENT != 0)
        // The notification's content view is inflated into a throwaway FrameLayout, and its root
        // is clicked to fire its click intent, which nextStarted then returns.
        notification.contentView.apply(app, FrameLayout(app)).findViewById<View>(R.id.notificationRoot).performClick()
        val tap = nextStarted()
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)

        // While the first main screen still exists, the splash sends the tap on to MainActivity
        // with ACTION_FlASH_ALERT and finishes.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, tap).setup().get()
        val forwarded = nextStarted()
        assertEquals(MainActivity::class.java.name, forwarded.component!!.className)
        assertEquals(NotifyToolUtil.ACTION_FlASH_ALERT, forwarded.action)
        assertTrue(splash.isFinishing)

        // Once the main screen is gone the tap goes through the whole start-up again.
        main.pause().stop().destroy()
        // After 3000 of idle time, this splash starts LanguageActivity instead.
        Robolectric.buildActivity(SplashActivity::class.java, tap).setup()
        idle(3000)
        assertEquals(LanguageActivity::class.java.name, nextStarted().component!!.className)
    }
}
