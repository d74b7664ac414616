/*
 * Exercises the home alert list inside a HomeHost activity under Robolectric: each test opens the
 * list with openHome, clicks a row and then a control inside it, and checks the stored flags, the
 * row texts, the app picker's result and what torchStates reports. setUp must run first, because
 * it assigns the context that prefs reads and resets the static picker list and rating flag. Every
 * host a test opens is kept in hosts, so closeHome can pause, stop and destroy each one
 * afterwards. Each tap is followed by settle() before anything is asserted.
 */
package com.tools.flashalert

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tech.libAds.LibTest
import com.tools.flashalert.database.MyDatabase
import com.tools.flashalert.preferences.MyPreferences
import com.tools.flashalert.ui.activity.MainActivity
import com.tools.flashalert.ui.activity.SelectAppActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowTelephony

/**
 * Each test runs on a screen with the 400dp-wide, 1600dp-tall resource qualifier.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class HomeAlertsTest : LibTest() {
    private lateinit var context: Context
    /**
     * This is a getter, not a stored value, because context is a lateinit that is only assigned in
     * setUp; reading it when the test class is built would throw.
     */
    private val prefs get() = MyPreferences.getInstance(context)
    /**
     * Holds every controller that openHome creates, so closeHome can tear it down. A test that
     * closes a host itself must remove it from this list first, or it would be destroyed twice.
     */
    private val hosts = mutableListOf<ActivityController<HomeHost>>()

    @Before
    fun setUp() {
        context = freshApp()
        // appList is static and outlives a single test, so each test starts with a new empty list.
        SelectAppActivity.appList = ArrayList()
        // This is a static flag, so a value set by an earlier test is cleared here.
        MainActivity.isRatingShowed = false
        // Writes 100 through four bound setter references: the on and off times for calls and for
        // notifications. The speed bar test relies on this 100 as the call "on" time saved before
        // any drag.
        for (put in listOf(prefs::putPrefCallTimeOn, prefs::putPrefCallTimeOff, prefs::putPrefNotificationTimeOn, prefs::putPrefNotificationTimeOff)) put(100L)
    }

    @After
    fun closeHome() = hosts.forEach { it.pause().stop().destroy() }

    /**
     * Opens a new, fully set-up host and returns the RecyclerView of the newest one. hosts[0]
     * stays the first host opened in the test.
     */
    private fun openHome(): RecyclerView {
        hosts += Robolectric.buildActivity(HomeHost::class.java).setup()
        settle()
        return hosts.last().get().findViewById(R.id.rvContainer)
    }

    /**
     * Finds the row by its title string resource and clicks the child view with the given id, then
     * settles.
     */
    private fun RecyclerView.tap(title: Int, view: Int) {
        alertRow(title).findViewById<View>(view).performClick()
        settle()
    }

    /**
     * The order is call, SMS, notification. For example, listOf(false, false, true) means only
     * notification flashing is on.
     */
    private fun flags() = listOf(prefs.getPrefFlashOnCall(), prefs.getPrefFlashOnSms(), prefs.getPrefFlashOnNotification())

    @Test
    fun callRowTurnedOnMakesTheTorchBlinkOnRinging() {
        grantAlertPermissions(context)
        val rv = openHome()
        // Before anything is tapped, the call row has its btnChangeState hidden.
        assertEquals(View.GONE, rv.alertRow(R.string.incoming_calls).findViewById<View>(R.id.btnChangeState).visibility)
        // The row itself is clicked before the switch inside it; every test here follows that
        // order before it touches a control in a row.
        rv.alertRow(R.string.incoming_calls).performClick()
        settle()
        rv.tap(R.string.incoming_calls, R.id.switchOnOff)
        assertEquals("On", rv.alertRow(R.string.incoming_calls).findViewById<TextView>(R.id.tvFlashAlertState).text)

        // With the call row on, a ringing broadcast must make torchStates report both true and
        // false. The idle broadcast that follows ends the ringing state, and nothing is asserted
        // on it.
        context.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING))
        assertEquals(setOf(true, false), torchStates(context))
        context.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE))
    }

    @Test
    fun appsPickedFromTheNotificationRowFlashOnTheirNotificationsOnly() {
        grantAlertPermissions(context)
        // Installs three apps; only Chat and Mail will be picked, so News serves as the case that
        // must not flash.
        installApp(context, "com.example.chat", "Chat")
        installApp(context, "com.example.mail", "Mail")
        installApp(context, "com.example.news", "News")
        ShadowTelephony.ShadowSms.setDefaultSmsPackage("com.example.sms")
        val rv = openHome()
        rv.alertRow(R.string.notification).performClick()
        settle()
        rv.tap(R.string.notification, R.id.btnSelectApp)
        // The select-app button must have started SelectAppActivity for a result. The same request
        // intent is used to build the picker and later to deliver its result.
        val request = shadowOf(hosts[0].get()).nextStartedActivityForResult.intent
        assertEquals(SelectAppActivity::class.java.name, request.component?.className)

        val picker = Robolectric.buildActivity(SelectAppActivity::class.java, request).setup().get()
        val apps = picker.findViewById<RecyclerView>(R.id.rvMyInstalledApp)
        // Waits until the picker has bound at least one app row before looking rows up by name.
        settle { apps.childCount > 0 }
        for (name in listOf("Chat", "Mail")) apps.appRow(name).performClick()
        picker.findViewById<View>(R.id.btnDone).performClick()
        // Waits for Done to finish the picker, then checks its result code.
        settle { picker.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // Reads the saved apps from the database on Dispatchers.IO inside runBlocking. The package
        // names are sorted because the order in the database is not asserted.
        assertEquals(listOf("com.example.chat", "com.example.mail"), runBlocking(Dispatchers.IO) { MyDatabase.getInstance(context).MyFlashAlertDao().getAllItems() }.map { it.packageName }.sorted())
        // the picker's choice turns the notification row on (EventBus), the result refreshes its count
        assertEquals(listOf(false, false, true), flags())
        // The picker and the host are separate controllers, so the picker's result is handed to
        // the first host by hand, using the same request intent.
        shadowOf(hosts[0].get()).receiveResult(request, Activity.RESULT_OK, null)
        settle { rv.alertRow(R.string.notification).findViewById<TextView>(R.id.tvBtnSelectAppNumber).text == "2 apps" }
        assertEquals("2 apps", rv.alertRow(R.string.notification).findViewById<TextView>(R.id.tvBtnSelectAppNumber).text)

        // A notification from News, which was not picked, must leave the torch only off. The same
        // kind of notification from Chat must make it blink.
        postNotification(context, "com.example.news")
        assertEquals(setOf(false), torchStates(context, 500))
        postNotification(context, "com.example.chat")
        assertEquals(setOf(true, false), torchStates(context))
    }

    @Test
    fun turningTheNotificationRowOnWithNoAppOpensThePickerAndAnEmptyChoiceTurnsItOff() {
        grantAlertPermissions(context)
        val rv = openHome()
        rv.alertRow(R.string.notification).performClick()
        settle()
        // btnChangeState on a notification row that has no apps turns the notification flag on and
        // starts the picker.
        rv.tap(R.string.notification, R.id.btnChangeState)
        assertEquals(listOf(false, false, true), flags())
        val request = shadowOf(hosts[0].get()).nextStartedActivityForResult.intent
        val picker = Robolectric.buildActivity(SelectAppActivity::class.java, request).setup().get()
        // Waits until Done is visible before clicking it, so the click lands on a shown button.
        settle { picker.findViewById<View>(R.id.btnDone).visibility == View.VISIBLE }
        picker.findViewById<View>(R.id.btnDone).performClick()
        settle { picker.isFinishing }
        // Finishing the picker with nothing chosen turns the notification flag back off and sets
        // the row's label to "Off".
        assertEquals(listOf(false, false, false), flags())
        assertEquals("Off", rv.alertRow(R.string.notification).findViewById<TextView>(R.id.tvFlashAlertState).text)
    }

    @Test
    fun masterSwitchTurnsEveryAlertOnThenOff() {
        grantAlertPermissions(context)
        val rv = openHome()
        // The master switch is looked up again each time the lambda is called, in whichever row
        // holds btnStateFlashAlert. firstNotNullOf throws if no row has it.
        val switch = { rv.rows().firstNotNullOf { it.findViewById<View>(R.id.btnStateFlashAlert) } }
        switch().performClick()
        settle()
        assertEquals(listOf(true, true, true), flags())
        assertEquals("On", rv.alertRow(R.string.flash_on_sms).findViewById<TextView>(R.id.tvFlashAlertState).text)
        switch().performClick()
        settle()
        assertEquals(listOf(false, false, false), flags())
    }

    @Test
    fun aRequestWaitsForPermissionsAndIsAppliedOnlyOnce() {
        // first run, permissions missing: nothing turns on
        var rv = openHome()
        // No permissions have been granted yet, so resuming the host leaves all three flags off.
        hosts[0].pause().resume()
        settle()
        assertEquals(listOf(false, false, false), flags())
        // back from the permission screens: the pending "all on" applies
        grantAlertPermissions(context)
        // Granting the permissions and resuming again applies the pending "all on" request.
        hosts[0].pause().resume()
        settle()
        assertEquals(listOf(true, true, true), flags())
        // a row the user turns off stays off on later resumes and at the next launch
        rv.alertRow(R.string.flash_on_sms).performClick()
        settle()
        // Turns the SMS row off by hand. The checks below show that the resume and the relaunch do
        // not switch it back on.
        rv.tap(R.string.flash_on_sms, R.id.switchOnOff)
        hosts[0].pause().resume()
        settle()
        assertEquals(listOf(true, false, true), flags())
        // The host is removed from hosts before it is destroyed, so closeHome does not destroy it
        // again; the new host then becomes hosts[0].
        hosts.removeAt(0).pause().stop().destroy()
        rv = openHome()
        assertEquals(listOf(true, false, true), flags())
        assertEquals("Off", rv.alertRow(R.string.flash_on_sms).findViewById<TextView>(R.id.tvFlashAlertState).text)
    }

    @Test
    fun speedBarShowsItsValueWhileDraggedAndIsSavedOnRelease() {
        grantAlertPermissions(context)
        val rv = openHome()
        rv.alertRow(R.string.incoming_calls).performClick()
        settle()
        val bar = rv.alertRow(R.string.incoming_calls).findViewById<SeekBar>(R.id.sbFlashOn)
        val now = SystemClock.uptimeMillis()
        // Sends a touch at a fraction of the bar's width and at half its height. Every event uses
        // the same down time and event time, with metaState 0.
        fun touch(action: Int, at: Float) = bar.dispatchTouchEvent(MotionEvent.obtain(now, now, action, bar.width * at, bar.height / 2f, 0))
        touch(MotionEvent.ACTION_DOWN, 0.2f)
        touch(MotionEvent.ACTION_MOVE, 0.8f)
        settle()
        val dragged = bar.progress
        // Dragging from 20% to 80% of the width must move progress above 500. The speed label must
        // show that value followed by " ms".
        assertTrue(dragged > 500)
        assertEquals("$dragged ms", rv.alertRow(R.string.incoming_calls).findViewById<TextView>(R.id.tvFlashOnSpeed).text)
        // While the finger is still down, the saved call "on" time stays at the 100 set in setUp.
        assertEquals(100L, prefs.getPrefCallTimeOn())
        touch(MotionEvent.ACTION_UP, 0.8f)
        // Only the ACTION_UP event saves the dragged progress, converted to Long.
        assertEquals(dragged.toLong(), prefs.getPrefCallTimeOn())
    }

    @Test
    fun topAdRowShowsOnceAVisitEndedWithNotificationsAllowed() {
        grantAlertPermissions(context)
        val rv = openHome()
        // On the first visit no row has the id adView. After a pause and resume one appears; the
        // cast fails if that row is not a FrameLayout, and the test then waits until the ad view
        // has a child.
        assertTrue(rv.rows().none { it.id == R.id.adView })
        hosts[0].pause().resume()
        settle()
        val ad = rv.rows().first { it.id == R.id.adView } as FrameLayout
        settle { ad.childCount > 0 }
        assertTrue(ad.childCount > 0)
    }
}
