/*
 * Holds an app's name, package, version and icon, with a mutable selection flag.
 */
package com.tools.flashalert.model

import android.graphics.drawable.Drawable

data class AppInfo(
    val appName: String,
    val packageName: String,
    val versionName: String,
    val versionCode: Int = 0,
    val icon: Drawable,
    var isSelected: Boolean = false
)
