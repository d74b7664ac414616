/*
 * Drives the notification listener service directly with hand-made notifications and watches the
 * torch through torchStates to see which posts make the light blink. Each test starts from
 * freshApp, so the preferences, the database and the flash singleton are new. The stored app list,
 * the notification and SMS rows and the default SMS package decide the result. A torch set of only
 * false means no blink; true and false together mean at least one on-and-off was seen.
 */
package com.tools.flashalert

import android.app.Notification
import android.content.Context
import android.os.Process
import android.service.notification.StatusBarNotification
import com.tools.flashalert.database.MyDatabase
import com.tools.flashalert.model.FlashAlertApp
import com.tools.flashalert.preferences.MyPreferences
import com.tools.flashalert.service.NotificationAppsListenerService
import com.tools.flashalert.util.NewFlashLightUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowTelephony

@RunWith(RobolectricTestRunner::class)
class NotificationAlertTest {
    private lateinit var context: Context
    private lateinit var service: NotificationAppsListenerService
    private val prefs get() = MyPreferences.getInstance(context)

    @Before
    fun setUp() {
        context = freshApp()
        // Short on and off times let a blink show up inside the few hundred milliseconds that each
        // torchStates call watches.
        prefs.putPrefSmsTimeOn(100)
        prefs.putPrefSmsTimeOff(100)
        prefs.putPrefNotificationTimeOn(100)
        prefs.putPrefNotificationTimeOff(100)
        // Marks this package as the default SMS app, so posts from it count as SMS in the last
        // test.
        ShadowTelephony.ShadowSms.setDefaultSmsPackage("com.example.sms")
        service = Robolectric.buildService(NotificationAppsListenerService::class.java).create().get()
    }

    private fun post(pkg: String) {
        val notification = Notification.Builder(context, "c").setContentTitle("hi").build()
        // Calls the listener itself instead of going through the system. Besides the package, the
        // service only gets id 1, this process's uid and user, and a post time of zero.
        service.onNotificationPosted(
            StatusBarNotification(pkg, pkg, 1, null, Process.myUid(), 0, notification, Process.myUserHandle(), null, 0L)
        )
    }

    @Test
    fun onlyNotificationsOfTheStoredAppsFlash() {
        prefs.putPrefFlashOnNotification(true)
        runBlocking {
            MyDatabase.getInstance(context).MyFlashAlertDao().insertItems(listOf(FlashAlertApp(appName = "Chat", packageName = "com.example.chat")))
        }
        post("com.example.other")
        assertEquals(setOf(false), torchStates(context, 500))
        post("com.example.chat")
        assertEquals(setOf(true, false), torchStates(context))

        // A device without a default SMS app still flashes for the chosen apps.
        ShadowTelephony.ShadowSms.setDefaultSmsPackage(null)
        // Stops the blink from the previous post. The set returned by the next torchStates call is
        // not checked; it only lets time pass before the next post.
        NewFlashLightUtil.getInstance(context).stopFlash()
        torchStates(context, 300)
        post("com.example.chat")
        assertEquals(setOf(true, false), torchStates(context))
    }

    @Test
    fun notificationRowOffMeansNoFlash() {
        runBlocking {
            MyDatabase.getInstance(context).MyFlashAlertDao().insertItems(listOf(FlashAlertApp(appName = "Chat", packageName = "com.example.chat")))
        }
        post("com.example.chat")
        assertEquals(setOf(false), torchStates(context, 500))
    }

    @Test
    fun theDefaultSmsAppFlashesWhenTheSmsRowIsOn() {
        post("com.example.sms")
        assertEquals(setOf(false), torchStates(context, 400))
        prefs.putPrefFlashOnSms(true)
        post("com.example.sms")
        assertEquals(setOf(true, false), torchStates(context))
    }
}
