/*
 * Applies the language saved in preferences, or the system language when none is saved, as the
 * default locale and to the context's resource configuration, and reports that language's display
 * name.
 */
package com.tools.flashalert.util

import android.content.Context
import com.tools.flashalert.preferences.MyPreferences
import java.util.Locale

object LanguageUtil {

    fun setLanguage(context: Context?) {
        context ?: return
        val langCode = MyPreferences.getInstance(context).getPrefLanguage() ?: Locale.getDefault().language
        val locale = Locale(langCode.lowercase(Locale.getDefault()))
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    fun getLanguageName(context: Context): String {
        var name = ""
        try {
            val langCode = MyPreferences.getInstance(context).getPrefLanguage() ?: Locale.getDefault().language
            val locale = Locale(langCode.lowercase())
            Locale.setDefault(locale)
            // Because the default locale was just replaced, the name comes out in the language
            // itself, e.g. "fr" yields "français"; any exception leaves "".
            name = locale.displayName
        } catch (_: Exception) {
        }

        return name
    }
}
