/*
 * Builds a list of apps from the package manager's installed applications, keeping only
 * user-installed apps and system apps that have received an update, each with its label, package
 * name, target SDK and icon.
 */
package com.tools.flashalert.util

import android.content.Context
import android.content.pm.ApplicationInfo
import com.tools.flashalert.model.AppInfo

object AppInfoUtil {

    fun getInstalledApps(
        context: Context
    ): ArrayList<AppInfo> {
        val mAppList = ArrayList<AppInfo>()

        // Flag 0 requests no extra metadata; preinstalled system apps that were never updated fall
        // through both branches and are dropped.
        context.packageManager.getInstalledApplications(0).forEachIndexed { _, applicationInfo ->

            if (applicationInfo.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP != 0) {
                // an updated system app, keep it
                mAppList.add(AppInfo(applicationInfo.loadLabel(context.packageManager).toString(), applicationInfo.packageName, "", applicationInfo.targetSdkVersion, applicationInfo.loadIcon(context.packageManager)))
            } else if (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM == 0) {
                // a user-installed app
                mAppList.add(AppInfo(applicationInfo.loadLabel(context.packageManager).toString(), applicationInfo.packageName, "", applicationInfo.targetSdkVersion, applicationInfo.loadIcon(context.packageManager)))
            }
        }
        return mAppList
    }
}
