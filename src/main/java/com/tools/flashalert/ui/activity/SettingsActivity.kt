/*
 * Shows and edits the flash-alert settings: it loads stored preferences into switches and labels,
 * then wires each control so changes are written straight back through MyPreferences and logged
 * with Tracking. onCreate fixes the order: spinner styling, then initData, then setupEvent, so the
 * switches are filled before any change listener exists. Theme changes go through a dialog that
 * keeps a pending choice and writes it only on OK, then calls restartApp. Leaving the screen, by
 * the toolbar button or by system back, shows a rating dialog while MainActivity.isRatingShowed is
 * false and finishes directly once it is true.
 */
package com.tools.flashalert.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import com.tech.libAds.ad.inter.InterAds
import com.tech.libAds.utils.Tracking
import com.tools.flashalert.R
import com.tools.flashalert.base.BaseActivity
import com.tools.flashalert.constants.Constants
import com.tools.flashalert.databinding.ActivitySettingsBinding
import com.tools.flashalert.databinding.DialogChangeThemeBinding
import com.tools.flashalert.preferences.MyPreferences
import com.tools.flashalert.rating.RatingAppDialog
import com.tools.flashalert.util.LanguageUtil

class SettingsActivity : BaseActivity() {
    /**
     * Assigned in onCreate before any helper runs; every method below reads views through it, so
     * none may be called earlier.
     */
    private lateinit var binding: ActivitySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Tracking.logEvent("settings_screen")
        setupTheme()
        // initData must come before setupEvent: setting isChecked while listeners are attached
        // would fire them, logging click events and rewriting the same stored values.
        initData()
        setupEvent()
    }

    /**
     * Swaps the scroll content for the spinner; processed reverses both visibilities.
     */
    private fun processing() {
        binding.progressBar.visibility = View.VISIBLE
        binding.svContent.visibility = View.GONE
    }

    private fun processed() {
        binding.progressBar.visibility = View.GONE
        binding.svContent.visibility = View.VISIBLE
    }

    private fun setupTheme() {
        binding.progressBar.isIndeterminate = true
        // Tints the indeterminate spinner with the accent color; MULTIPLY blends the color with
        // the drawable's own pixels rather than replacing them.
        binding.progressBar.indeterminateDrawable.setColorFilter(
            Color.parseColor(Constants.COLOR_ACCENT),
            PorterDuff.Mode.MULTIPLY
        )
    }

    private fun initData() {
        // processing and processed both run synchronously in this method, so the spinner is
        // swapped back before control returns.
        processing()

        binding.switchSoundMode.isChecked =
            MyPreferences.getInstance(this).getPrefFlashInSoundMode()
        binding.switchVibrateMode.isChecked =
            MyPreferences.getInstance(this).getPrefFlashInVibrateMode()
        binding.switchSilentMode.isChecked =
            MyPreferences.getInstance(this).getPrefFlashInSilentMode()
        binding.switchDoNotFlash.isChecked =
            MyPreferences.getInstance(this).getPrefNotFlashWhenScreenOn()
        binding.tvLanguage.text =
            LanguageUtil.getLanguageName(this)
        // Theme preference: 0 = dark, 1 = light
        binding.tvThemeContent.text =
            getString(
                if (MyPreferences.getInstance(this)
                        .getPrefTheme() == Constants.DARK_THEME
                ) R.string.dark_mode
                else R.string.light_mode
            )

        processed()
    }

    private fun setupEvent() {
        binding.btnBack.setOnClickListener {
            Tracking.logEvent("settings_back_btn_click")
            // The flag is a static on MainActivity, so once any screen sets it, this button only
            // finishes. The rating dialog gets an empty first callback and finish as its second,
            // so the activity stays open until the dialog invokes that second one.
            if (!MainActivity.isRatingShowed) {
                RatingAppDialog(
                    this,
                    {},
                    { finish() }
                ).show()
                MainActivity.isRatingShowed = true
            } else {
                finish()
            }
        }

        // Gives the system back action the same behaviour as the toolbar button; the callback is
        // enabled from the start and tied to this activity's lifecycle, so the default back
        // handling does not finish the activity while it is registered.
        onBackPressedDispatcher.addCallback(
            this@SettingsActivity,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    Tracking.logEvent("settings_phone_back_btn_click")
                    if (!MainActivity.isRatingShowed) {
                        RatingAppDialog(
                            this@SettingsActivity,
                            {},
                            { finish() }
                        ).show()
                        MainActivity.isRatingShowed = true
                    } else {
                        finish()
                    }
                }
            }
        )


        binding.switchSoundMode.setOnCheckedChangeListener { _, _ ->
            Tracking.logEvent("settings_sw_sound_mode_btn_click")
            // Reads isChecked from the binding rather than the listener argument; both carry the
            // new state, so each toggle stores the value now shown.
            MyPreferences.getInstance(this).putPrefFlashInSoundMode(binding.switchSoundMode.isChecked)
        }

        binding.switchVibrateMode.setOnCheckedChangeListener { _, _ ->
            Tracking.logEvent("settings_sw_vibrate_mode_btn_click")
            MyPreferences.getInstance(this).putPrefFlashInVibrateMode(binding.switchVibrateMode.isChecked)
        }

        binding.switchSilentMode.setOnCheckedChangeListener { _, _ ->
            Tracking.logEvent("settings_sw_silent_mode_btn_click")
            MyPreferences.getInstance(this).putPrefFlashInSilentMode(binding.switchSilentMode.isChecked)
        }

        binding.switchDoNotFlash.setOnCheckedChangeListener { _, _ ->
            Tracking.logEvent("settings_sw_do_not_flash_btn_click")
            MyPreferences.getInstance(this).putPrefNotFlashWhenScreenOn(binding.switchDoNotFlash.isChecked)
        }

        binding.btnChooseTheme.setOnClickListener {
            Tracking.logEvent("settings_theme_btn_click")
            showDialogChangeTheme()
        }

        binding.btnChooseLanguage.setOnClickListener {
            Tracking.logEvent("settings_languages_btn_click")
            showInter()
        }

        binding.btnRateApp.setOnClickListener {
            Tracking.logEvent("settings_rate_btn_click")
            showDialogRate()
        }
    }

    private fun showDialogChangeTheme() {
        val dialogBinding = DialogChangeThemeBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).create()

        // themeFlag is a pending choice captured by the row listeners; it reaches preferences only
        // through OK, so Cancel or dismissing the dialog leaves the stored theme unchanged.
        var themeFlag = MyPreferences.getInstance(this).getPrefTheme()

        val defaultTheme = themeFlag

        // If the stored value matches neither constant, both rows show as unselected until the
        // user taps one.
        dialogBinding.icSelectLightMode.setImageResource(
            if (defaultTheme == Constants.LIGHT_THEME) R.drawable.ic_selected
            else R.drawable.ic_unselected
        )

        dialogBinding.icSelectDarkMode.setImageResource(
            if (defaultTheme == Constants.DARK_THEME) R.drawable.ic_selected
            else R.drawable.ic_unselected
        )

        dialogBinding.btnSelectLightMode.setOnClickListener {
            themeFlag = Constants.LIGHT_THEME
            dialogBinding.icSelectLightMode.setImageResource(R.drawable.ic_selected)
            dialogBinding.icSelectDarkMode.setImageResource(R.drawable.ic_unselected)
        }

        dialogBinding.btnSelectDarkMode.setOnClickListener {
            themeFlag = Constants.DARK_THEME
            dialogBinding.icSelectLightMode.setImageResource(R.drawable.ic_unselected)
            dialogBinding.icSelectDarkMode.setImageResource(R.drawable.ic_selected)
        }

        dialogBinding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        dialogBinding.btnOk.setOnClickListener {
            // Saved before dismissing and restarting so the restarted UI reads the new value; OK
            // restarts even when the choice equals the stored theme.
            MyPreferences.getInstance(this).putPrefTheme(themeFlag)
            dialog.dismiss()
            showInterTheme()
        }

        // Clears the default window background so only the dialog layout's own background shows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    private fun showInterTheme() {
        // Only forwards to restartApp.
        restartApp()
    }

    private fun showInter() {
        // LanguageActivity is started inside the callback, so navigation happens only when
        // InterAds invokes it.
        InterAds.showInter("inter_screen_settings_button_language") {
            startActivity(Intent(this, LanguageActivity::class.java))
        }
    }

    private fun showDialogRate() {
        // Until the user is recorded as having rated, the rating dialog opens with no-op
        // callbacks; afterwards this button opens an email draft instead.
        if (!MyPreferences.getInstance(this).getPrefRatedApp()) {
            RatingAppDialog(
                this,
                {},
                {}
            ).show()
        } else feedback()
    }

    private fun feedback() {
        try {
            // Builds a mailto URI with the package name as subject and an empty body;
            // ACTION_SENDTO limits the handlers to apps registered for that scheme.
            val uriText =
                "mailto:" + "contact@mail.example" + "?subject=" + packageName + "&body=" + ""
            startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(uriText)))
        } catch (exp: Exception) {
            exp.printStackTrace()
        }
    }
}
