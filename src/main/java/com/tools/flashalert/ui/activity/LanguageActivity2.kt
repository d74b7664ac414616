/*
 * Shows eleven languages in a list, lets the user pick one, and saves the chosen code and display
 * name to MyPreferences when the check button is tapped. initData builds the list and can
 * preselect the saved language by setting curPosition. initRecyclerView then hands that index to
 * the adapter. Item taps update curPosition and isChanged, and the check handler reads both. The
 * EXTRA_FROM_SPLASH flag, read in onCreate first, decides whether back is allowed and whether
 * applying opens IntroActivity or a fresh MainActivity task.
 */
package com.tools.flashalert.ui.activity

import android.os.Bundle
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.ironsource.mediationsdk.IronSource
import com.tech.libAds.utils.Tracking
import com.tools.flashalert.R
import com.tools.flashalert.base.BaseActivity
import com.tools.flashalert.databinding.ActivityLanguage2Binding
import com.tools.flashalert.model.LanguageItem
import com.tools.flashalert.preferences.MyPreferences
import com.tools.flashalert.ui.activity.language.AbTest
import com.tools.flashalert.ui.adapter.LanguageAdapter2
import com.tools.flashalert.util.LanguageUtil

class LanguageActivity2 : BaseActivity() {

    /**
     * Only an item tap sets this, so applying the preselected language without tapping just
     * finishes and does not reapply the locale.
     */
    private var isChanged = false

    /**
     * -1 means nothing is selected, and the check handler rejects that value.
     */
    private var curPosition = -1

    private var isFromSplash: Boolean = false
    private lateinit var languageAdapter: LanguageAdapter2
    private val languageList = ArrayList<LanguageItem>()
    private lateinit var binding: ActivityLanguage2Binding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguage2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        Tracking.logEvent("language_screen")
        // This must run before initData, because preselection and the check button's visibility
        // depend on isFromSplash.
        if (intent != null) {
            isFromSplash = intent.getBooleanExtra(EXTRA_FROM_SPLASH, false)
        }
        // initData must run before initRecyclerView, since the adapter receives curPosition's
        // value at construction; reversing the calls would always pass -1.
        initData()
        initRecyclerView()
        setupEvent()
        AbTest.onLoadNativeLanguage(binding.adView)
    }

    override fun onResume() {
        super.onResume()
        IronSource.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        IronSource.onPause(this)
    }

    private fun setupEvent() {
        // In the first-run flow there is no back button, so the user can only leave by applying a
        // language.
        binding.btnBack.visibility = if (isFromSplash) View.GONE else View.VISIBLE
        binding.btnBack.setOnClickListener(View.OnClickListener {
            Tracking.logEvent("language_back_btn_click")
            finish()
        })
        // From the splash flow, system back is swallowed and a toast is shown instead, keeping the
        // user on this screen until a choice is made.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    Tracking.logEvent("language_phone_back_btn_click")
                    if (!isFromSplash) {
                        finish()
                    } else {
                        Toast.makeText(
                            this@LanguageActivity2,
                            this@LanguageActivity2.getString(R.string.select_language),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            })
        binding.btnCheck.setOnClickListener(View.OnClickListener {
            Tracking.logEvent("language_apply_btn_click")
            // For example, if the screen was opened from splash and nothing was tapped,
            // curPosition is still -1, so only the toast appears and nothing is saved.
            if (curPosition < 0 || curPosition >= languageList.size) {
                Toast.makeText(
                    this@LanguageActivity2,
                    getString(R.string.select_language),
                    Toast.LENGTH_SHORT
                ).show()
                return@OnClickListener
            }
            val item = languageList[curPosition]
            // Both preferences are written before branching, so every path below, including a
            // plain finish, keeps the selection.
            MyPreferences.getInstance(this@LanguageActivity2).putPrefLanguage(item.language)
            MyPreferences.getInstance(this@LanguageActivity2).putPrefLanguageName(item.name)
            // From splash, the app goes on to IntroActivity whether or not the choice changed.
            // Otherwise, a changed choice reapplies the language and restarts MainActivity, and an
            // unchanged one just closes.
            if (isFromSplash) {
                onLanguageSelected()
            } else if (isChanged) {
                LanguageUtil.setLanguage(this@LanguageActivity2)
                showInter()
            } else {
                finish()
            }
        })
    }

    private fun showInter() {
        restartActivity()
    }

    private fun onLanguageSelected() {
        if (!isFromSplash) {
            finish()
        } else {
            startAndFinish()
        }
    }

    private fun startAndFinish() {
        val intent = Intent(this@LanguageActivity2, IntroActivity::class.java)
        // These flags clear the existing task, so back from IntroActivity cannot return here or to
        // the splash screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    private fun restartActivity() {
        val intent = Intent(this@LanguageActivity2, MainActivity::class.java)
        // These flags clear the task and start MainActivity afresh, so earlier screens are rebuilt
        // rather than resumed from the back stack.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    private fun initRecyclerView() {
        // The position is passed by value, so later selections reach the adapter only through
        // changeCurLanguage.
        languageAdapter = LanguageAdapter2(
            context = this,
            this.curPosition,
            onClickItem = { item, pos -> onClickLanguage(item, pos) }
        )
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.adapter = languageAdapter
        languageAdapter.setListLanguage(languageList)
    }

    private fun onClickLanguage(item: LanguageItem, pos: Int) {
        curPosition = pos
        isChanged = true
        // The adapter is told the new index so it can redraw its highlight. The check button is
        // shown because, from splash, it may still be hidden.
        languageAdapter.changeCurLanguage(curPosition)
        binding.btnCheck.visibility = View.VISIBLE
        AbTest.showNativeClick(binding.adView)
    }

    private fun initData() {
        this.languageList.add(
            LanguageItem(
                getString(R.string.locale_vi),
                "vi",
                R.drawable.ic_viet_nam
            )
        )
        this.languageList.add(
            LanguageItem(
                getString(R.string.locale_en),
                "en",
                R.drawable.ic_english
            )
        )
        this.languageList.add(
            LanguageItem(
                getString(R.string.locale_ko),
                "ko",
                R.drawable.ic_korea
            )
        )
        this.languageList.add(
            LanguageItem(
                getString(R.string.locale_pt),
                "pt",
                R.drawable.ic_portugal
            )
        )
        this.languageList.add(
            LanguageItem(
                getString(R.string.locale_es),
                "es",
                R.drawable.ic_spanish
            )
        )
        this.languageList.add(
            LanguageItem(
                getString(R.string.locale_jp),
                "ja",
                R.drawable.ic_japanese
            )
        )


        this.languageList.add(LanguageItem(getString(R.string.locale_ge), "de", R.drawable.ic_german))
        this.languageList.add(LanguageItem(getString(R.string.locale_pl), "pl", R.drawable.ic_polish))
        this.languageList.add(LanguageItem(getString(R.string.locale_it), "it", R.drawable.ic_italian))
        this.languageList.add(LanguageItem(getString(R.string.locale_fr), "fr", R.drawable.ic_french))
        this.languageList.add(LanguageItem(getString(R.string.locale_hi), "hi", R.drawable.ic_hindi))

        // The stored value is compared with each item's language code, such as "ja" or "de", not
        // with the display name.
        val curLanguage = MyPreferences.getInstance(this@LanguageActivity2).getPrefLanguage()


        // Preselect the saved language when opened outside the first-run flow
        if (!TextUtils.isEmpty(curLanguage)) {
            // For example, with "ko" saved and the screen not opened from splash, the loop shows
            // the check button and sets curPosition to 2. With nothing matching, curPosition stays
            // -1.
            for (item in languageList) {
                if (!TextUtils.isEmpty(item.language)) {
                    if (!isFromSplash) {
                        binding.btnCheck.visibility = View.VISIBLE
                        if (curLanguage.equals(item.language)) {
                            curPosition = languageList.indexOf(item)
                        }
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Key of the boolean extra, defaulting to false, that marks the first-run flow.
         */
        const val EXTRA_FROM_SPLASH: String = "EXTRA_FROM_SPLASH"
    }
}
