package com.tools.flashalert.util

import android.content.Context
import com.tools.flashalert.R
import com.tools.flashalert.constants.Constants
import com.tools.flashalert.preferences.MyPreferences

/**
 * Both values follow the theme saved in Settings: light when it is Constants.LIGHT_THEME, dark otherwise.
 */
object ThemeUtil {
    fun getTheme(context: Context): Int {
        return if (MyPreferences.getInstance(context).getPrefTheme() == Constants.LIGHT_THEME) R.style.Theme_FlashAlert_Light
        else R.style.Theme_FlashAlert_Dark
    }

    fun getTextColorString(context: Context): String {
        return if (MyPreferences.getInstance(context).getPrefTheme() == Constants.LIGHT_THEME) "#15171F" else "#FFFFFF"
    }
}
