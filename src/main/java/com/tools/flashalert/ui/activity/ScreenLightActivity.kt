/*
 * Runs a full-screen light that starts the window at maximum brightness, tints the background from
 * a color seek bar, sets window brightness from a gradient seek bar and toggles the camera flash
 * from an icon. Two one-time hints are chained: the color hint shows first, moving the color bar
 * hides it and reveals the brightness hint, and moving the brightness bar afterwards hides that
 * one and may play the animated guide. Tapping the background flips isHiding to hide or restore
 * the controls. Leaving the screen turns the flash off if the device supports it.
 */
package com.tools.flashalert.ui.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils

import androidx.activity.OnBackPressedCallback

import com.ironsource.mediationsdk.IronSource
import com.tech.libAds.ad.bannerNative.BannerNativeAds
import com.tech.libAds.ad.inter.InterAdsExtra
import com.tech.libAds.utils.Tracking
import com.tools.flashalert.R
import com.tools.flashalert.base.BaseActivity
import com.tools.flashalert.constants.Constants
import com.tools.flashalert.databinding.ActivityScreenLightBinding
import com.tools.flashalert.preferences.MyPreferences
import com.tools.flashalert.rating.RatingAppDialog
import com.tools.flashalert.ui.view.ColorSeekBar
import com.tools.flashalert.ui.view.GradientSeekBar
import com.tools.flashalert.util.FlashLightUtil

class ScreenLightActivity : BaseActivity() {
    private lateinit var binding: ActivityScreenLightBinding
    /**
     * Holds the window's attributes object, which the brightness listener edits and reassigns; if
     * reading the attributes in setupView throws, it stays null and brightness changes are
     * skipped.
     */
    private var layout: WindowManager.LayoutParams? = null
    /**
     * True while the controls are hidden; each background tap flips it.
     */
    private var isHiding = false
    /**
     * Loaded from preferences in setupView; the brightness hint can only be dismissed once
     * isShowGuideColor is false.
     */
    private var isShowGuideBrightness = false
    private var isShowGuideColor = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScreenLightBinding.inflate(layoutInflater)

        // Window features must be requested before setContentView, so this call comes before the
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(binding.root)

        Tracking.logEvent("screen_light_screen")
        setupView()
        updateFlashLightStatus()
        handleEvent()
        BannerNativeAds.load("space_screen_screen_light")
    }

    override fun onResume() {
        super.onResume()
        BannerNativeAds.show(binding.adView, "space_screen_screen_light")
        IronSource.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        IronSource.onPause(this)
    }

    private fun setupView() {
        try {
            // screenBrightness is a 0 to 1 level for this window only, and 1f means full
            // brightness; the change takes effect only when the attributes are assigned back to
            // the window.
            layout = window.attributes
            if (layout != null) {
                layout!!.screenBrightness = 1f
                window.attributes = layout
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        updateFlashLightStatus()
        isShowGuideColor = MyPreferences.getInstance(this).getPrefShowGuideSbColor()
        isShowGuideBrightness = MyPreferences.getInstance(this).getPrefShowGuideSbBrightness()
        // Only the color hint is shown at start; the brightness hint is revealed later by
        // handleSbColorGuide.
        if (isShowGuideColor) binding.tvFirstTimeUseSbColor.visibility = View.VISIBLE

    }

    /**
     * Runs on every color change but acts only while the color hint flag is still true, so it does
     * its work once.
     */
    private fun handleSbColorGuide() {
        if (isShowGuideColor) {
            binding.tvFirstTimeUseSbColor.visibility = View.GONE
            // isShowGuideColor is always true here, so this stores false and the color hint
            // stays hidden on later launches.
            MyPreferences.getInstance(this).putPrefShowGuideSbColor(!isShowGuideColor)
            isShowGuideColor = false
            binding.tvFirstTimeUseSbBrightness.visibility = View.VISIBLE
        }
    }

    /**
     * The brightness hint is dismissed only after the color hint, and dismissing it is the only
     * path to showGuideOrNot.
     */
    private fun handleSbBrightnessGuide() {
        if (isShowGuideBrightness && !isShowGuideColor) {
            binding.tvFirstTimeUseSbBrightness.visibility = View.GONE
            MyPreferences.getInstance(this).putPrefShowGuideSbBrightness(!isShowGuideBrightness)
            isShowGuideBrightness = false
            showGuideOrNot()
        }
    }

    private fun handleEvent() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Tracking.logEvent("screen_light_phone_back_btn_click")
                if (!MainActivity.isRatingShowed) {
                    // The dialog gets an empty callback and one that shows the interstitial and
                    // then finishes.
                    RatingAppDialog(this@ScreenLightActivity,
                        {},
                        {
                            InterAdsExtra.showInter("inter_screen_light_click_btn_back") {
                                this@ScreenLightActivity.finish()
                            }
                        }).show()
                    // Set right after the dialog opens, so later back presses in any activity go
                    // straight to the interstitial branch.
                    MainActivity.isRatingShowed = true
                } else {
                    // finish runs in the interstitial's completion callback, so the activity stays
                    // open until that callback fires.
                    InterAdsExtra.showInter("inter_screen_light_click_btn_back") {
                        this@ScreenLightActivity.finish()
                    }
                }
            }
        })
        binding.sbScreenColor.setOnColorChangeListener(object : ColorSeekBar.OnColorChangeListener {
            override fun onColorChangeListener(color: Int) {
                binding.rootLayout.setBackgroundColor(color)
                handleSbColorGuide()
            }
        })
        binding.sbBrightness.setOnSeekbarChangeListener(object : GradientSeekBar.OnSeekbarChangeListener {
            override fun onSeekbarChangeListener(position: Float) {
                try {
                    handleSbBrightnessGuide()
                    if (layout != null) {
                        // The position is used directly as the brightness level, so 0.5 gives half
                        // brightness; the guide step runs first so the hint hides on the first
                        // drag.
                        layout!!.screenBrightness = position
                        window.attributes = layout
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        binding.imgFlashStatus.setOnClickListener {
            Tracking.logEvent("screen_light_on_off_flash_btn_click")
            // The toggle and icon refresh happen only on devices that report flash support;
            // elsewhere the tap is only logged.
            if (FlashLightUtil.getInstance(this@ScreenLightActivity).isCameraSupportedForFlashlight()) {
                FlashLightUtil.getInstance(this@ScreenLightActivity).toggleFlash()
                updateFlashLightStatus()
            }
        }

        binding.rootLayout.setOnClickListener {
            Tracking.logEvent("screen_light_root_layout_btn_click")
            // Starting from false, the first tap hides the controls and the second shows them
            // again.
            isHiding = !isHiding
            hideOrShowButton()
        }
    }

    private fun showGuideOrNot() {
        // The flag is cleared before the guide is shown, so the guide plays at most once across
        // launches; a main-looper handler hides it after Constants.GUIDE_DURATION.
        if (MyPreferences.getInstance(this).getPrefShowGuideInScreenLight()) {
            MyPreferences.getInstance(this).putPrefShowGuideInScreenLight(false)
            binding.tvGuide.visibility = View.VISIBLE
            val animation = AnimationUtils.loadAnimation(this, R.anim.anim_for_guide)
            binding.tvGuide.startAnimation(animation)
            Handler(Looper.getMainLooper()).postDelayed({
                binding.tvGuide.visibility = View.GONE
            }, Constants.GUIDE_DURATION)
        }
    }

    private fun hideOrShowButton() {
        binding.layoutScreenColor.visibility = if (isHiding) View.GONE else View.VISIBLE
        binding.layoutBrightness.visibility = if (isHiding) View.GONE else View.VISIBLE
        binding.imgFlashStatus.visibility = if (isHiding) View.GONE else View.VISIBLE
        binding.tvGuideTurnOnFlash.visibility = if (isHiding) View.GONE else View.VISIBLE
        // Hint visibility is recomputed from the guide flags, so restoring the controls does not
        // bring back a hint that was already dismissed.
        binding.tvFirstTimeUseSbColor.visibility =
            if (!isHiding && isShowGuideColor) View.VISIBLE else View.GONE
        binding.tvFirstTimeUseSbBrightness.visibility =
            if (!isHiding && isShowGuideBrightness && !isShowGuideColor) View.VISIBLE else View.GONE
    }

    /**
     * Both the icon and the label follow isTurnOn, so this is called again after every toggle.
     */
    private fun updateFlashLightStatus() {
        binding.imgFlashStatus.setImageResource(
            if (!FlashLightUtil.getInstance(this).isTurnOn)
                R.drawable.img_flash_off_in_screen_light
            else R.drawable.img_flash_on_in_screen_light
        )
        binding.tvGuideTurnOnFlash.text =
            if (!FlashLightUtil.getInstance(this).isTurnOn)
                getString(R.string.tap_to_turn_on_the_flash) else
                getString(R.string.tap_to_turn_off_the_flash)
    }

    override fun onDestroy() {
        // Turning the flash off here keeps it from staying lit after the screen is closed.
        if (FlashLightUtil.getInstance(this).isCameraSupportedForFlashlight()) {
            FlashLightUtil.getInstance(this).turnOffFlash()
        }
        super.onDestroy()
    }
}
