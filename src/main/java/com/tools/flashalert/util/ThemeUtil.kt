package com.tools.flashalert.util

import android.content.Context
import com.tools.flashalert.R

/**
 * Both values are fixed whatever the context.
 */
object ThemeUtil {
    fun getTheme(context: Context): Int {
        return R.style.Theme_FlashAlert_Dark
    }

    fun getTextColorString(context: Context): String {
        return "#FFFFFF"
    }
}
