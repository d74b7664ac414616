/*
 * Drives the flashlight from a seek bar: progress 0 keeps the light steady, and higher progress
 * sets a blink level whose period FlashLightUtil repeats. onCreate builds the full-screen view,
 * shows the first-use hint, starts the light and attaches the listeners. Each progress change
 * updates the shared mLevel and restarts the light. Toolbar back and system back both turn the
 * light off and finish, but show a rating dialog first while MainActivity.isRatingShowed is false.
 * System back also shows an interstitial before finishing, and onDestroy turns the light off on
 * every exit.
 */
package com.tools.flashalert.ui.activity

import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.SeekBar
import androidx.activity.OnBackPressedCallback
import com.ironsource.mediationsdk.IronSource
import com.tech.libAds.ad.bannerNative.BannerNativeAds
import com.tech.libAds.ad.inter.InterAdsExtra
import com.tech.libAds.utils.Tracking
import com.tools.flashalert.base.BaseActivity
import com.tools.flashalert.databinding.ActivitySosBinding
import com.tools.flashalert.preferences.MyPreferences
import com.tools.flashalert.rating.RatingAppDialog
import com.tools.flashalert.util.FlashLightUtil

class SosActivity : BaseActivity() {

    private lateinit var binding: ActivitySosBinding

    /**
     * Level 0 means a steady light; otherwise progress / 10 + 1 with max 100 gives 1 to 11, so
     * progress 100 gives level 11 and 1000 / 11 = 90 ms.
     */
    private var mLevel = 0
    /**
     * Mirrors the saved guide preference so hideGuideOrNot writes it only once.
     */
    private var isShowGuide = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySosBinding.inflate(layoutInflater)
        // Must run before setContentView, which Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(binding.root)
        Tracking.logEvent("sos_screen")

        setupView()
        handleEvent()
        BannerNativeAds.load("space_screen_sos")
    }

    override fun onResume() {
        super.onResume()
        // Uses the same placement key as the load in onCreate.
        BannerNativeAds.show(binding.adView, "space_screen_sos")
        IronSource.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        IronSource.onPause(this)
    }

    private fun handleEvent() {
        binding.imgBack.setOnClickListener {
            Tracking.logEvent("sos_back_btn_click")
            // Only the second callback given to the dialog turns the light off and finishes; the
            // first does nothing, so the screen can stay open.
            if (!MainActivity.isRatingShowed) {
                RatingAppDialog(this, {

                },  {
                    FlashLightUtil.getInstance(this).setIsTurnOn(false);
                    this@SosActivity.finish()
                }).show()
                // Set right after show, so the next back press skips the dialog and finishes at
                // once.
                MainActivity.isRatingShowed = true
            } else {
                FlashLightUtil.getInstance(this).setIsTurnOn(false);
                this@SosActivity.finish()
            }
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {

            override fun handleOnBackPressed() {
                Tracking.logEvent("sos_phone_back_btn_click")
                if (!MainActivity.isRatingShowed) {
                    RatingAppDialog(this@SosActivity, {

                    }, {
                        FlashLightUtil.getInstance(this@SosActivity).setIsTurnOn(false);
                        // finish runs in the ad's completion callback, so the screen stays open
                        // until that callback returns.
                        InterAdsExtra.showInter(
                            "inter_screen_sos_click_btn_back",
                        ) {
                            this@SosActivity.finish()
                        }
                    }).show()
                    MainActivity.isRatingShowed = true
                } else {
                    FlashLightUtil.getInstance(this@SosActivity).setIsTurnOn(false);
                    InterAdsExtra.showInter(
                        "inter_screen_sos_click_btn_back",
                    ) {
                        this@SosActivity.finish()
                    }
                }
            }
        })
    }

    private fun setupView() {
        initSeekBar()
        // show image guide if first use set progress
        isShowGuide = MyPreferences.getInstance(this).getPrefShowGuideSos()
        if (isShowGuide) {
            binding.tvFirstTimeUseSos.visibility = View.VISIBLE
        }
    }

    /**
     * Called on every progress change, but does work only the first time: it hides the hint and
     * saves false so it stays hidden on later visits.
     */
    private fun hideGuideOrNot() {
        if (isShowGuide) {
            binding.tvFirstTimeUseSos.visibility = View.GONE
            isShowGuide = false
            MyPreferences.getInstance(this).putPrefShowGuideSos(isShowGuide)
        }
    }

    /**
     * init seekBar set level frequency
     */
    private fun initSeekBar() {
        binding.seekBar.max = 100
        // The start level is the listener's: progress 0 gives level 0, a steady light.
        mLevel = if (binding.seekBar.progress > 0) binding.seekBar.progress / 10 + 1 else 0
        //turn on flash to blink
        try {
            // The blink duration is 1000 ms divided by the level. For example, progress 50 gives
            // level 6 and 166 ms.
            if (mLevel > 0) {
                FlashLightUtil.getInstance(this).setSosDuration(1000L / mLevel)
                FlashLightUtil.getInstance(this).repeat()
            } else {
                FlashLightUtil.getInstance(this).turnOnFlashAndRemoveCallback()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Handle seek bar's event
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                hideGuideOrNot()
                mLevel = if (seekBar.progress > 0) seekBar.progress / 10 + 1 else 0
                try {
                    if (mLevel > 0) {
                        // Stops the current blink before the new duration is set, and repeat then
                        // restarts it at the new rate.
                        FlashLightUtil.getInstance(this@SosActivity).turnOffFlashAndRemoveCallBack()
                        FlashLightUtil.getInstance(this@SosActivity).setSosDuration(1000L / mLevel)
                        FlashLightUtil.getInstance(this@SosActivity).repeat()
                    } else {
                        // Progress 0 switches from blinking to a steady light and removes the
                        // pending blink callback.
                        FlashLightUtil.getInstance(this@SosActivity).turnOnFlashAndRemoveCallback()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })

    }

    override fun onDestroy() {
        // Runs before super so the light and its callback stop however the screen is left.
        FlashLightUtil.getInstance(this).turnOffFlashAndRemoveCallBack()
        super.onDestroy()
    }
}
