/*
 * Posts and removes one notification under a fixed id, with a custom layout that opens
 * SplashActivity when tapped. customNotification first registers a high-importance channel on
 * Android O and later, because the builder's channel id must exist there. It then builds an
 * ongoing, auto-cancel notification around the RemoteViews layout and posts it under
 * KEY_NOTIFY_TOOL; closeNotify cancels that same id. Any failure while building is printed, and
 * nothing is posted.
 */
package com.tools.flashalert.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Context.NOTIFICATION_SERVICE
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.tools.flashalert.R
import com.tools.flashalert.ui.activity.SplashActivity

object NotifyToolUtil {
    private const val KEY_NOTIFY_TOOL = 9922
    const val idNotify = "flash_alert"
    const val EXTRA_NOTIFY = "EXTRA_NOTIFY"
    const val ACTION_FlASH_ALERT = "ACTION_FlASH_ALERT"

    fun closeNotify(context: Context) {
        val mNotificationManager = context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        mNotificationManager.cancel(KEY_NOTIFY_TOOL)
    }

    fun customNotification(context: Context) {
        try {
            val mNotificationManager = context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            val name: CharSequence = context.getString(R.string.app_name)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val mChannel = NotificationChannel(
                    idNotify, name,
                    NotificationManager.IMPORTANCE_HIGH
                )
                mChannel.enableVibration(false)
                // Creating a channel whose id already exists does not add a second one, so each
                // call can repeat this step.
                mNotificationManager.createNotificationChannel(mChannel)
            }

            val smallView = RemoteViews(context.packageName, R.layout.layout_custom_notify)

            val notificationBuilder = NotificationCompat.Builder(context, idNotify)
                .setSmallIcon(R.drawable.ic_notification)

            // The tap target is the layout's root view rather than a content intent on the
            // builder.
            smallView.setOnClickPendingIntent(
                R.id.notificationRoot,
                retrieveActivityAction(context, SplashActivity::class.java, ACTION_FlASH_ALERT)
            )

            notificationBuilder.setTicker(context.getString(R.string.app_name))
            notificationBuilder.setAutoCancel(true)
            notificationBuilder.setOnlyAlertOnce(true)
            notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            notificationBuilder.setOngoing(true)
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
            notificationBuilder.setCustomContentView(smallView)

            val notification = notificationBuilder.build()
            mNotificationManager.notify(KEY_NOTIFY_TOOL, notification)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun retrieveActivityAction(
        context: Context,
        activity: Class<*>,
        action: String
    ): PendingIntent {
        val intent = Intent(context, activity)
        intent.action = action
        intent.putExtra(EXTRA_NOTIFY, true)
        // Android S and later require every PendingIntent to declare its mutability, so
        // FLAG_IMMUTABLE is used there. Older versions use FLAG_UPDATE_CURRENT, which replaces the
        // extras of an existing matching PendingIntent.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(context, 1000, intent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(context, 1000, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
    }
}
