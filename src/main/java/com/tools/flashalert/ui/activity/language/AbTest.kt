/*
 * Picks which language screen to open and loads or shows the native ad placements that screen
 * uses. startActivityLanguage reads a remote config number and opens one of two language
 * activities, each marked as started from splash. The ad methods choose the "_1" placements while
 * MyPreferences reports a first open and the "_2" placements otherwise. onOnboardingScreenFinish
 * clears that flag, so every later call switches to the "_2" set. showNativeClick shows the click
 * placement that the other two ad methods load.
 */
package com.tools.flashalert.ui.activity.language

import android.content.Context
import android.content.Intent
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.tech.libAds.ad.bannerNative.BannerNativeAds
import com.tools.flashalert.preferences.MyPreferences
import com.tools.flashalert.ui.activity.LanguageActivity
import com.tools.flashalert.ui.activity.LanguageActivity2

object AbTest {
    fun startActivityLanguage(context: AppCompatActivity){
        // Only the value 1 opens LanguageActivity; any other value, including the 0 that getLong
        // returns when the key has no value, opens LanguageActivity2.
        val intent = if(getLayoutLanguage()  == 1L) {
            Intent(context, LanguageActivity::class.java).apply { putExtra(LanguageActivity.EXTRA_FROM_SPLASH, true) }
        } else Intent(context, LanguageActivity2::class.java).apply { putExtra(LanguageActivity2.EXTRA_FROM_SPLASH, true) }
        context.startActivity(intent)
        // Finishing the caller removes it from the back stack, so Back from the language screen
        // does not return to it.
        context.finish()
    }

    fun getLayoutLanguage() = Firebase.remoteConfig.getLong("is_use_layout_language_screen")

    fun onJustLoadNativeLanguage(context: Context){
        if(MyPreferences.getInstance(context).isFirstOpenApp()) {
            BannerNativeAds.load("space_screen_language_1")
            BannerNativeAds.load("space_screen_language_1_click")

        }else{
            BannerNativeAds.load("space_screen_language_2")
            BannerNativeAds.load("space_screen_language_2_click")
        }
    }

    /**
     * Shows the screen placement now and loads the matching click placement ahead, so it is ready
     * when showNativeClick runs.
     */
    fun onLoadNativeLanguage(container: FrameLayout){
        val context = container.context
        if(MyPreferences.getInstance(context).isFirstOpenApp()) {
            BannerNativeAds.show(container, "space_screen_language_1")
            BannerNativeAds.load("space_screen_language_1_click")

        }else{
            BannerNativeAds.show(container, "space_screen_language_2")
            BannerNativeAds.load("space_screen_language_2_click")
        }
    }
    fun showNativeClick(container: FrameLayout){
        val context = container.context
        if(MyPreferences.getInstance(context).isFirstOpenApp()) {
            BannerNativeAds.show(container, "space_screen_language_1_click")
        }else{
            BannerNativeAds.show(container, "space_screen_language_2_click")
        }
    }

    fun onOnboardingScreenFinish(context: Context){
        // The flag is written only while it is still true, so repeated calls do nothing.
        if(MyPreferences.getInstance(context).isFirstOpenApp())
            MyPreferences.getInstance(context).setFirstOpenApp(false)
    }


}
