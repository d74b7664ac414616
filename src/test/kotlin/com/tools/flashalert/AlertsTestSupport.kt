package com.tools.flashalert

import android.Manifest
import android.app.Application
import android.app.Notification
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.service.notification.StatusBarNotification
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.tools.flashalert.service.NotificationAppsListenerService
import com.tools.flashalert.ui.fragment.HomeFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Holds the Home tab as MainActivity's pager does (MainActivity's own layout belongs to the main shell). */
class HomeHost : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_FlashAlert_Dark)
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            // Only on first creation, so a recreated activity doesn't get a second HomeFragment.
            // commitNow makes its view exist once onCreate returns.
            supportFragmentManager.beginTransaction().add(android.R.id.content, HomeFragment()).commitNow()
        }
    }
}

/** READ_PHONE_STATE and POST_NOTIFICATIONS granted, and the listener service allowed in Notification access. */
fun grantAlertPermissions(context: Context) {
    // The context must be the Application, or the cast fails.
    shadowOf(context as Application).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS)
    // The setting holds "package/class" entries; this writes just the app's listener, replacing
    // any other.
    Settings.Secure.putString(
        context.contentResolver, "enabled_notification_listeners",
        "${context.packageName}/${NotificationAppsListenerService::class.java.name}"
    )
}

/**
 * Runs the main looper, its clock moving on by at least [atLeastMillis], until [done] holds; IO coroutines
 * finish meanwhile in real time.
 */
fun settle(atLeastMillis: Long = 100, done: () -> Boolean = { true }) {
    // Gives up after 5 s of real time without failing; callers assert afterwards.
    val end = System.currentTimeMillis() + 5000
    var elapsed = 0L
    while (System.currentTimeMillis() < end) {
        // Looper time moves in 20 ms steps; the 10 ms real sleep below lets IO coroutines
        // progress.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        elapsed += 20
        // done is checked only once at least [atLeastMillis] of looper time has passed.
        if (elapsed >= atLeastMillis && done()) return
        Thread.sleep(10)
    }
}

/**
 * Only attached children, so rows scrolled out of view are not included.
 */
fun RecyclerView.rows(): List<View> = (0 until childCount).map(::getChildAt)

/** The Home row titled [title] (R.string.incoming_calls, flash_on_sms or notification). */
fun RecyclerView.alertRow(title: Int): View =
    rows().first { it.findViewById<TextView>(R.id.tvFlashAlertTitle)?.text == context.getString(title) }

/**
 * Throws when no row matches.
 */
fun RecyclerView.appRow(name: String): View = rows().first { it.findViewById<TextView>(R.id.tvAppName).text == name }

/** A user-installed app, as the picker lists it. */
fun installApp(context: Context, pkg: String, label: String) {
    shadowOf(context.packageManager).installPackage(PackageInfo().apply {
        packageName = pkg
        // nonLocalizedLabel gives the label without resources; no system flag is set, so the app
        // counts as user-installed.
        applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
    })
}

/** Hands a notification of [pkg] to the listener service the manifest declares. */
fun postNotification(context: Context, pkg: String) {
    // A new service instance for each notification.
    val service = Robolectric.buildService(NotificationAppsListenerService::class.java).create().get()
    val notification = Notification.Builder(context, "c").setContentTitle("hi").build()
    // Posted under the test process's own uid and user.
    service.onNotificationPosted(
        StatusBarNotification(pkg, pkg, 1, null, Process.myUid(), 0, notification, Process.myUserHandle(), null, 0L)
    )
}
