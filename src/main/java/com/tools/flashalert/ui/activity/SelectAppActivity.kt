/*
 * Lists the installed apps so the user can tick which ones get notification flash, and saves that
 * choice to the local database. setupAppList reads the stored rows and the installed apps on an IO
 * coroutine. It marks and sorts the list, then fills the adapter on the main thread.
 * currentSelectedApp must stay equal to the number of ticked entries in appList, and updateView
 * renders it. Done replaces the stored rows and posts an EventBus flash on or off event. Back with
 * nothing ticked offers a dialog; otherwise the screen leaves, showing a rating dialog at most
 * once per process first.
 */
package com.tools.flashalert.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import com.ironsource.mediationsdk.IronSource
import com.tech.libAds.ad.bannerNative.BannerNativeAds
import com.tech.libAds.ad.inter.InterAds
import com.tech.libAds.ad.inter.InterAdsExtra
import com.tech.libAds.utils.Tracking
import com.tools.flashalert.R
import com.tools.flashalert.base.BaseActivity
import com.tools.flashalert.constants.Constants
import com.tools.flashalert.database.MyDatabase
import com.tools.flashalert.databinding.ActivitySelectAppBinding
import com.tools.flashalert.model.AppInfo
import com.tools.flashalert.model.FlashAlertApp
import com.tools.flashalert.preferences.MyPreferences
import com.tools.flashalert.rating.RatingAppDialog
import com.tools.flashalert.ui.adapter.AppInfoAdapter
import com.tools.flashalert.ui.dialog.SelectAppDialog
import com.tools.flashalert.ui.dialog.SelectAppTutorialDialog
import com.tools.flashalert.util.AppInfoUtil
import com.tools.flashalert.util.RemoteConfigUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class SelectAppActivity : BaseActivity() {

    companion object {
        /**
         * Shared by every instance and kept while the process lives, so installed apps are queried
         * only while it is empty. Each load resets every isSelected flag from the database.
         */
        var appList: ArrayList<AppInfo> = ArrayList()
        /**
         * Passes the caller's class name under the tracking extra.
         */
        fun start(fromActivity: Activity) {
            val intent = Intent(fromActivity, SelectAppActivity::class.java)
            intent.putExtra(
                Constants.KEY_TRACKING_SCREEN_FROM,
                fromActivity::class.java.name
            )
            fromActivity.startActivity(intent)
        }
    }

    private lateinit var binding: ActivitySelectAppBinding
    lateinit var appInfoAdapter: AppInfoAdapter
    /**
     * Count of ticked apps. It is changed by taps, by select-all and by the load, and updateView
     * reads it.
     */
    var currentSelectedApp = 0
    /**
     * Toggled by the select-all button and recomputed in updateView as "every app ticked".
     */
    var isSelectAll = false
    /**
     * Assigned on the IO coroutine in setupAppList. The Done button stays hidden by processing()
     * until processed(), which runs after that assignment.
     */
    lateinit var alertList: ArrayList<FlashAlertApp>
    /**
     * Number of rows stored when the screen opened. The back paths post a flash event only when
     * this was zero.
     */
    private var oldSelectedApp: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectAppBinding.inflate(layoutInflater)
        RemoteConfigUtil.init(this)
        setContentView(binding.root)
        Tracking.logEvent("select_app_screen")
        setupTheme()
        setupEvent()
        setupAppList()
    }

    /**
     * Posts ON when at least one app is ticked, OFF otherwise. The back paths zero the count
     * first, so there it always posts OFF.
     */
    fun turnNotificationFlashOrNot() {
        if (currentSelectedApp > 0) {
            EventBus.getDefault().post(Constants.EVENT_TURN_ON_NOTIFICATION_FLASH)
        } else {
            EventBus.getDefault().post(Constants.EVENT_TURN_OFF_NOTIFICATION_FLASH)
        }
    }

    private fun setupTheme() {
        binding.progressBar.isIndeterminate = true
        binding.progressBar.indeterminateDrawable.setColorFilter(
            Color.parseColor(Constants.COLOR_ACCENT), PorterDuff.Mode.MULTIPLY
        )
    }

    /**
     * Hides the controls while the list loads; processed() reverses it.
     */
    private fun processing() {
        binding.progressBar.visibility = View.VISIBLE
        binding.tvNumberOfAppSelected.visibility = View.GONE
        binding.layoutSelectAll.visibility = View.GONE
        binding.btnDone.visibility = View.GONE
        binding.layoutSearch.visibility = View.GONE
    }

    fun processed() {
        binding.progressBar.visibility = View.GONE
        binding.tvNumberOfAppSelected.visibility = View.VISIBLE
        binding.layoutSelectAll.visibility = View.VISIBLE
        binding.btnDone.visibility = View.VISIBLE
        binding.layoutSearch.visibility = View.VISIBLE
    }

    private fun setupAppList() {
        processing()
        // The adapter is created before the coroutine, so the main-thread block below always finds
        // appInfoAdapter set.
        setupAdapter()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                alertList = ArrayList()
                alertList.addAll(
                    MyDatabase.getInstance(this@SelectAppActivity).MyFlashAlertDao().getAllItems()
                )

                oldSelectedApp = alertList.size
                if (appList.isEmpty()) {
                    appList = AppInfoUtil.getInstalledApps(this@SelectAppActivity)
                }

                // Set lookup of stored package names; duplicate rows collapse into one entry.
                val packageNamesFromAlert = alertList.map { it.packageName }.toSet()
                appList.forEach { appInfo ->
                    appInfo.isSelected = packageNamesFromAlert.contains(appInfo.packageName)
                }
                // Only the stored apps found in the list count, so an app removed since is not.
                currentSelectedApp = appList.count { it.isSelected }
                // False sorts before true, so ticked apps come first, then by name. Example: A
                // unticked, B ticked, C ticked gives B, C, A.
                appList.sortWith(compareBy<AppInfo> { !it.isSelected }.thenBy { it.appName })
            } catch (e: Exception) {
                // On failure the list stays as far as it was built, and the main-thread block
                // below still runs.
                e.printStackTrace()
            }
            CoroutineScope(Dispatchers.Main).launch {
                // The activity may have closed while the IO work ran.
                if (!isDestroyed && !isFinishing) {
                    updateView()
                    // The native ad is placed only when the list holds at least 5 apps.
                    if (appList.size >= 5) {
                        initNative()
                    }
                    appInfoAdapter.setListAppInfo(appList)
                    appInfoAdapter.notifyDataSetChanged()
                    processed()
                    showTutorial()
                }
            }
        }
    }

    fun initNative() {
        BannerNativeAds.show(
            binding.adView, "space_screen_select_app"
        )
    }

    /**
     * Shows the tutorial once; the preference is cleared right after the first show.
     */
    fun showTutorial() {
        if (MyPreferences.getInstance(this@SelectAppActivity).getPrefSelectAppTutorial()) {
            if (!isDestroyed && !isFinishing) {
                showDialogSelectAppTutorial()
                MyPreferences.getInstance(this@SelectAppActivity).putPrefShowSelectAppTutorial(false)
            }
        }
    }

    /**
     * The icon shows ticked when the count equals the list size. With an empty list and zero
     * ticked, the two are equal, so it shows ticked.
     */
    fun updateView() {
        binding.imgSelectAll.setImageDrawable(
            if (currentSelectedApp == appList.size)
                AppCompatResources.getDrawable(
                    this@SelectAppActivity, R.drawable.ic_select
                )
            else
                AppCompatResources.getDrawable(
                    this@SelectAppActivity, R.drawable.ic_unselect
                )
        )
        binding.tvNumberOfAppSelected.text = "$currentSelectedApp ${getString(R.string.apps)}"
        isSelectAll = currentSelectedApp == appList.size
    }

    private fun setupAdapter() {
        // The adapter reports the tapped index, which setStateSelectApp uses as a position in
        // appList.
        appInfoAdapter = AppInfoAdapter(this) { _, idx ->
            setStateSelectApp(idx)
        }
        binding.rvMyInstalledApp.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvMyInstalledApp.adapter = appInfoAdapter
    }

    private fun setupEvent() {
        onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    Tracking.logEvent("select_app_phone_back_btn_click")
                    onHandleBackPressed()
                }
            })
        binding.btnBack.setOnClickListener {
            Tracking.logEvent("select_app_back_btn_click")
            onHandleBackPressed()
        }

        binding.imgSelectAll.setOnClickListener {
            Tracking.logEvent("select_app_select_all_btn_click")
            // Flipped on the main thread before the coroutine sets every flag and the matching
            // count.
            isSelectAll = !isSelectAll
            CoroutineScope(Dispatchers.IO).launch {

                appList.forEach { appInfo -> appInfo.isSelected = isSelectAll }
                currentSelectedApp = if (isSelectAll) appList.size else 0
                // View and adapter updates go back to the main thread.
                withContext(Dispatchers.Main) {
                    appInfoAdapter.notifyDataSetChanged()
                    updateView()
                }
            }
        }

        binding.btnDone.setOnClickListener {
            Tracking.logEvent("select_app_done_btn_click")
            CoroutineScope(Dispatchers.IO).launch {
                // Rebuilt only from ticked entries, in the current list order.
                alertList.clear()
                for (i in appList.indices) {
                    if (appList[i].isSelected) {
                        alertList.add(
                            FlashAlertApp(
                                0,
                                appList[i].appName,
                                appList[i].packageName,
                            )
                        )
                    }
                }
                // Deleting before inserting replaces the stored set as a whole, so apps unticked
                // here drop out of the database.
                MyDatabase.getInstance(this@SelectAppActivity).MyFlashAlertDao().deleteAll()
                MyDatabase.getInstance(this@SelectAppActivity).MyFlashAlertDao().insertItems(alertList)
                // After the writes, the flash event is posted and the ad shown. The callback
                // passed to showInter sets RESULT_OK and finishes.
                CoroutineScope(Dispatchers.Main).launch {
                    turnNotificationFlashOrNot()
                    showInter()
                }
            }
        }

        setEventSearchTextChange()
    }

    private fun setStateSelectApp(pos: Int) {
        // The flag is read before changeStateSelectedApp is called, so the count moves by the
        // state the tap started from.
        if (appList[pos].isSelected) currentSelectedApp -= 1 else currentSelectedApp += 1
        appInfoAdapter.changeStateSelectedApp(pos)
        updateView()
    }

    /**
     * Debounces search: every edit cancels the pending filter and reposts it 500 ms later.
     * Example: typing "a" then "b" 200 ms apart drops the first run, and the filter runs once, 500
     * ms after "b".
     */
    private fun setEventSearchTextChange() {
        var lastTextEdit: Long = 0
        // Bound to the looper of the thread running setupEvent, so inputFinishChecker runs on the
        // UI thread.
        val handler = Handler()
        val delay: Long = 500
        val inputFinishChecker: Runnable = Runnable {
            if (System.currentTimeMillis() > lastTextEdit + delay - 500) {
                appInfoAdapter.filterList(binding.etSearch.text.toString())
            }
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Cancel the pending filter so it only runs once typing pauses
                handler.removeCallbacks(inputFinishChecker)

            }

            override fun afterTextChanged(s: Editable) {
                lastTextEdit = System.currentTimeMillis()
                handler.postDelayed(inputFinishChecker, delay)
            }
        })
    }

    /**
     * The result is set only inside the ad callback, together with finish.
     */
    fun showInter() {
        InterAds.showInter("inter_screen_select_app_button_done", true) {
            setResult(RESULT_OK)
            finish()
        }

    }

    override fun onResume() {
        super.onResume()
        // Forwards resume and pause to IronSource, which these calls tie to this activity's
        // lifecycle.
        IronSource.onResume(this)
    }


    override fun onPause() {
        super.onPause()
        IronSource.onPause(this)
    }

    /**
     * CLEAR_TOP removes the activities above an existing MainActivity in its task before it is
     * shown.
     */
    fun startHomeAndFinish() {
        val startMain = Intent(this@SelectAppActivity, MainActivity::class.java)
        startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(startMain)
        finish()
    }

    /**
     * Two choices: go home and close this screen, or dismiss and keep picking.
     */
    private fun showDialogSelectApp() {
        val dialog = SelectAppDialog()

        dialog.setCallbackListener(object : SelectAppDialog.CallbackListener() {

            override fun onBtnGoToHomeClicked() {
                dialog.dismiss()
                startHomeAndFinish()
            }

            override fun onBtnSelectAppClicked() {
                dialog.dismiss()
            }
        })
        dialog.show(supportFragmentManager, dialog.tag)
    }

    private fun showDialogSelectAppTutorial() {
        val dialog = SelectAppTutorialDialog()
        dialog.show(supportFragmentManager, dialog.tag)
    }

    /**
     * With nothing ticked, the user must choose through the dialog. Otherwise the screen leaves
     * without writing the ticks to the database; only Done saves them.
     */
    private fun onHandleBackPressed() {
        if (currentSelectedApp <= 0) {
            showDialogSelectApp()
        } else {
            //Show dialog rating
            if (!MainActivity.isRatingShowed) {
                RatingAppDialog(this@SelectAppActivity, {

                }, {
                    // Zeroing the count makes turnNotificationFlashOrNot post OFF. That happens
                    // only when nothing was stored when the screen opened.
                    currentSelectedApp = 0
                    if (oldSelectedApp == 0) {
                        turnNotificationFlashOrNot()
                    }
                    InterAdsExtra.showInter("inter_screen_select_app_click_btn_back") {
                        finish()
                    }

                }).show()
                MainActivity.isRatingShowed = true
            } else {
                // Same exit as the rating dialog's second callback, used once the rating has
                // already been shown.
                currentSelectedApp = 0
                if (oldSelectedApp == 0) {
                    turnNotificationFlashOrNot()
                }
                InterAdsExtra.showInter("inter_screen_select_app_click_btn_back") {
                    finish()
                }
            }
        }
    }
}
