/*
 * Lets the user pick an app language from a fixed list, saves the choice in MyPreferences, then
 * moves on in a way that depends on whether the screen came from splash. onCreate builds the list
 * and preselects the saved language before wiring the adapter, because the adapter receives
 * curPosition when it is constructed. Item clicks update curPosition and isChanged, and the apply
 * button reads both. From splash, back is blocked and apply opens IntroActivity in a fresh task.
 * Otherwise apply either applies the language and restarts MainActivity, or just finishes when
 * nothing was clicked.
 */
package com.tools.flashalert.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.ironsource.mediationsdk.IronSource
import com.tech.libAds.utils.Tracking
import com.tools.flashalert.R
import com.tools.flashalert.base.BaseActivity
import com.tools.flashalert.databinding.ActivityLanguageBinding
import com.tools.flashalert.model.LanguageItem
import com.tools.flashalert.preferences.MyPreferences
import com.tools.flashalert.ui.activity.language.AbTest
import com.tools.flashalert.ui.adapter.LanguageAdapter
import com.tools.flashalert.util.LanguageUtil

class LanguageActivity : BaseActivity() {
    companion object {
        const val EXTRA_FROM_SPLASH = "EXTRA_FROM_SPLASH"
    }

    private lateinit var binding: ActivityLanguageBinding
    private val languageList = ArrayList<LanguageItem>()
    /**
     * Index into languageList; -1 means nothing is selected, and the apply button then shows a
     * toast instead of saving.
     */
    private var curPosition: Int = -1
    private lateinit var languageAdapter: LanguageAdapter

    private var isFromSplash = false
    /**
     * Set only by a list click, so tapping the already saved language still counts as a change.
     */
    private var isChanged = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Tracking.logEvent("language_screen")
        // Read before setupEvent runs, since the back button's visibility and the back-press
        // handling both depend on this flag.
        intent?.let {
            isFromSplash = it.getBooleanExtra(EXTRA_FROM_SPLASH, false)
        }
        // initData must run first: it fills languageList and sets curPosition, which
        // initRecyclerView passes to the adapter.
        initData()
        initRecyclerView()
        setupEvent()

        AbTest.onLoadNativeLanguage(binding.adView)
    }

    override fun onResume() {
        super.onResume()
        // Forwards lifecycle events to the IronSource SDK, paired with the onPause call below.
        IronSource.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        IronSource.onPause(this)
    }

    private fun setupEvent() {
        binding.btnBack.isVisible = !isFromSplash
        binding.btnBack.setOnClickListener {
            Tracking.logEvent("language_back_btn_click")
            finish()
        }

        // Coming from splash, a language must be chosen before leaving
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Tracking.logEvent("language_phone_back_btn_click")
                if (!isFromSplash) {
                    finish()
                } else {
                    Toast.makeText(
                        this@LanguageActivity,
                        getString(R.string.select_language),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })

        binding.btnCheck.setOnClickListener {
            Tracking.logEvent("language_apply_btn_click")
            // Bounds check guards the -1 "no selection" state as well as any out-of-range index
            // from the adapter.
            if (curPosition >= 0 && curPosition < languageList.size) {
                val languageItem = languageList[curPosition]
                val prefs = MyPreferences.getInstance(this)
                // Both preferences are written before branching, so even the unchanged path
                // re-saves the preselected language.
                prefs.putPrefLanguage(languageItem.language)
                prefs.putPrefLanguageName(languageItem.name)
                if (isFromSplash) {
                    onLanguageSelected()
                } else {
                    if (isChanged) {
                        // Runs after the preferences write so it can pick up the new value;
                        // MainActivity is then restarted in a fresh task.
                        LanguageUtil.setLanguage(this)
                        showInter()
                    } else {
                        finish()
                    }
                }
            } else {
                Toast.makeText(
                    this@LanguageActivity,
                    getString(R.string.select_language),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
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
        val i = Intent(this@LanguageActivity, IntroActivity::class.java)
        // CLEAR_TASK with NEW_TASK starts IntroActivity as the root of a new task, so back cannot
        // return to the language or splash screens.
        i.flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(i)
        finish()
    }

    private fun restartActivity() {
        val intent = Intent(this@LanguageActivity, MainActivity::class.java)
        intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    private fun initRecyclerView() {
        // curPosition is passed in so the adapter can highlight the saved language from the first
        // draw.
        languageAdapter = LanguageAdapter(
            this,
            curPosition, onClickItem = { item, pos ->
                onClickLanguage(item, pos)
            }
        )
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.adapter = languageAdapter
        // Hands over the already filled list; items added later would not appear without another
        // call.
        languageAdapter.setListLanguage(languageList)
    }

    private fun onClickLanguage(
        item: LanguageItem?,
        pos: Int
    ) {
        // Stores the adapter's position, which indexes languageList because the adapter received
        // that same list.
        curPosition = pos
        isChanged = true
        languageAdapter.changeCurLanguage(pos)
        binding.btnCheck.isVisible = true

        AbTest.showNativeClick(binding.adView)
    }

    private fun initData() {
        // Insertion order fixes each item's position: for example, index 0 is "vi", index 1 is
        // "en" and index 10 is "hi". The code string, not the display name, is what gets stored
        // and matched later.
        languageList.add(
            LanguageItem(
                getString(R.string.locale_vi),
                "vi",
                R.drawable.ic_viet_nam
            )
        )
        languageList.add(
            LanguageItem(
                getString(R.string.locale_en),
                "en",
                R.drawable.ic_english
            )
        )
        languageList.add(
            LanguageItem(
                getString(R.string.locale_ko),
                "ko",
                R.drawable.ic_korea
            )
        )
        languageList.add(
            LanguageItem(
                getString(R.string.locale_pt),
                "pt",
                R.drawable.ic_portugal
            )
        )
        languageList.add(
            LanguageItem(
                getString(R.string.locale_es),
                "es",
                R.drawable.ic_spanish
            )
        )
        languageList.add(
            LanguageItem(
                getString(R.string.locale_jp),
                "ja",
                R.drawable.ic_japanese
            )
        )
        languageList.add(
            LanguageItem(
                getString(R.string.locale_ge),
                "de",
                R.drawable.ic_german
            )
        )
        languageList.add(
            LanguageItem(
                getString(R.string.locale_pl),
                "pl",
                R.drawable.ic_polish
            )
        )
        languageList.add(
            LanguageItem(
                getString(R.string.locale_it),
                "it",
                R.drawable.ic_italian
            )
        )
        languageList.add(
            LanguageItem(
                getString(R.string.locale_fr),
                "fr",
                R.drawable.ic_french
            )
        )

        languageList.add(
            LanguageItem(
                getString(R.string.locale_hi),
                "hi",
                R.drawable.ic_hindi
            )
        )
        // Preselect the previously saved language, if any
        val preLanguage = MyPreferences.getInstance(this).getPrefLanguage()
        // Example: a saved "ko" matches the third item, so curPosition becomes 2. The match is
        // case-sensitive. If the saved code is in none of the items, btnCheck is still shown but
        // curPosition stays -1, so apply only shows the toast.
        if (!TextUtils.isEmpty(preLanguage)) {
            binding.btnCheck.isVisible = true
            for (item in languageList) {
                if (!TextUtils.isEmpty(item.language)) {
                    if (preLanguage.equals(item.language, false)) {
                        // indexOf returns the first equal item; since no two items share a code
                        // here, this is the matched entry.
                        curPosition = languageList.indexOf(item)
                    }
                }
            }
        }
    }
}
