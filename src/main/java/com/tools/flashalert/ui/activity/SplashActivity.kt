/*
 * Shows a full-screen splash with two phone images, blinks one of them, and asks the ad library to
 * load a splash ad; when that library reports the splash is finished, the language screen is
 * opened through AbTest. A launch from a notification while MainActivity is already running skips
 * all of this and forwards straight to MainActivity. The blink loop and onStop share the
 * stopFlashingAnim flag, and IronSource is told about each resume and pause.
 */
package com.tools.flashalert.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Window
import android.view.WindowManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ironsource.mediationsdk.IronSource
import com.tech.libAds.ad.bannerNative.BannerNativeAds
import com.tech.libAds.callback.TAdCallback
import com.tech.libAds.config.data.enums.AdType
import com.tech.libAds.loadSplash
import com.tech.libAds.utils.Tracking
import com.tools.flashalert.R
import com.tools.flashalert.base.BaseActivity
import com.tools.flashalert.consent.GoogleMobileAdsConsentManager
import com.tools.flashalert.databinding.ActivitySplashBinding
import com.tools.flashalert.preferences.MyPreferences
import com.tools.flashalert.ui.activity.language.AbTest
import com.tools.flashalert.util.NotifyToolUtil
import com.tools.flashalert.util.RemoteConfigUtil

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity() {
    lateinit var binding: ActivitySplashBinding

    private var isStop = false
    private var isTimeOut = false
    private var isNotify = false

    private var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager? = null
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)
    private var stopFlashingAnim = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        RemoteConfigUtil.init(this)

        if (intent != null) {
            try {
                isNotify = intent.getBooleanExtra(NotifyToolUtil.EXTRA_NOTIFY, false)
                val action = intent.action
                // The forward happens only when the notify extra is true and MainActivity reports
                // it is running; the original action is copied over only if it is non-empty, and
                // returning here skips layout inflation entirely.
                if (isNotify && MainActivity.isMainRunning) {
                    val intent1 = Intent(this, MainActivity::class.java)
                    if (!TextUtils.isEmpty(action)) intent1.action = action
                    startActivity(intent1)
                    finish()
                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding = ActivitySplashBinding.inflate(layoutInflater)

        // requestWindowFeature must run before setContentView, since Android rejects window
        // features requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE) // hide title bar
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        setContentView(binding.root)


        // Glide decodes each drawable at 900 by 900 pixels rather than at the view's measured
        // size.
        Glide.with(this)
            .load(R.drawable.img_phone_in_splash)
            .apply(RequestOptions().override(900, 900))
            .into(binding.imgPhoneInSplash)

        Glide.with(this)
            .load(R.drawable.img_phone_flashing)
            .apply(RequestOptions().override(900, 900))
            .into(binding.imgPhoneFlashing)

        startAnim()

        Tracking.logEvent("splash_screen")


        loadSplash(
            this@SplashActivity,
            callback = object : TAdCallback {
                // Once an ad loads, a native banner is shown in adView under the splash space key
                // and AbTest is told a native ad has just loaded.
                override fun onAdLoaded(adUnit: String, adType: AdType, bundle: Bundle) {
                    super.onAdLoaded(adUnit, adType, bundle)
                    BannerNativeAds.show(binding.adView, "space_screen_splash")
                    AbTest.onJustLoadNativeLanguage(this@SplashActivity)
                }
            },
            onSplashFinished = {
                openLanguageActivity()
            })
    }

    /**
     * The loop runs on the IO dispatcher but posts each alpha change to Main, because views may
     * only change on the UI thread; one visible-plus-hidden cycle takes 600 ms.
     */
    private fun startAnim() {
        // Blink the flashing overlay every 300 ms until the activity stops
        CoroutineScope(Dispatchers.IO).launch {
            // After onStop sets the flag, the loop exits at its next check, up to 600 ms later,
            // and nothing in this class clears the flag again.
            while (!stopFlashingAnim) {
                CoroutineScope(Dispatchers.Main).launch {
                    binding.imgPhoneFlashing.alpha = 1f
                }
                delay(300)
                CoroutineScope(Dispatchers.Main).launch {
                    binding.imgPhoneFlashing.alpha = 0f
                }
                delay(300)
            }
        }
    }

    private fun openLanguageActivity() {
        Log.d("DevTag", "onCreate: ${MyPreferences.getInstance(this).getPrefLanguage()}")
        AbTest.startActivityLanguage(this)
    }

    override fun onResume() {
        super.onResume()
        isStop = false
        IronSource.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        IronSource.onPause(this)
    }

    override fun onStop() {
        isStop = true
        // Stops the blink loop so it no longer posts view updates while the activity is not
        // visible.
        stopFlashingAnim = true
        super.onStop()
    }
}
