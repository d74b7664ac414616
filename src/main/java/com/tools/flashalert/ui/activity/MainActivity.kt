/*
 * Hosts the app's main screen: a three-page ViewPager2 driven by a custom bottom navigation bar,
 * an ad slot, a no-internet dialog tied to a connectivity flow, and a first-run guide overlay.
 * onCreate sets these up in a fixed order. It counts the open, shows the dialog if offline, starts
 * watching connectivity, requests notification permission, builds the navigation and pager, wires
 * tab clicks, then starts either the guide or the ads. Tab changes pass through setOnClickItemTab
 * and setTextSelectedMenu, which share currentFragment so the pager only moves when the page
 * really changes. Permission checks run phone state first, then notification-listener access, and
 * each settings screen returns to a launcher that re-checks.
 */
package com.tools.flashalert.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.ironsource.mediationsdk.IronSource
import com.tech.libAds.AdsSDK
import com.tech.libAds.ad.bannerNative.BannerNativeAds
import com.tools.flashalert.R
import com.tools.flashalert.base.BaseActivity
import com.tools.flashalert.constants.Constants
import com.tools.flashalert.databinding.ActivityMainBinding
import com.tools.flashalert.observer.ConnectivityObserver
import com.tools.flashalert.observer.NetworkConnectivityObserver
import com.tools.flashalert.preferences.MyPreferences
import com.tools.flashalert.ui.adapter.PageNavAdapter
import com.tools.flashalert.ui.dialog.ExitDialog
import com.tools.flashalert.ui.dialog.NoInternetDialog
import com.tools.flashalert.ui.view.bottomnavigation.MeowBottomNavigation
import com.tools.flashalert.util.ConnectionUtil
import com.tools.flashalert.util.NotifyToolUtil
import com.tools.flashalert.util.PermissionsHelper
import com.tools.flashalert.util.RemoteConfigUtil
import com.tools.flashalert.util.ThemeUtil

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MainActivity : BaseActivity() {
    companion object {
        /**
         * Set true at the end of onCreate and reset in onDestroy; this file only ever clears
         * isRatingShowed.
         */
        var isMainRunning = false
        var isRatingShowed = false
    }

    enum class Type {
        CALL, SMS, NOTIFICATION, GUIDE, FLASH_LIGHT
    }

    private lateinit var binding: ActivityMainBinding
    /**
     * Assigned only when the device is offline at start or the flow reports a non-Available
     * status, so any reader must check isInitialized first.
     */
    lateinit var dialogNoInternet: NoInternetDialog
    /**
     * Used both as the ViewPager2 position and as the bottom-nav model id, so each
     * Constants.FRAGMENT_* value must be a valid page index for pageNavAdapter.
     */
    private var currentFragment = Constants.FRAGMENT_HOME
    private val pageNavAdapter = PageNavAdapter(this, 3)

    /**
     * A null context gives false. Below API 33 the result is true because there is nothing to
     * request.
     */
    private fun checkNotificationPermissions(context: Context?): Boolean {
        return if (null != context) {
            // POST_NOTIFICATIONS only exists as a runtime permission from Android 13
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                true
            } else {
                ActivityCompat.checkSelfPermission(
                    context, Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            }
        } else {
            false
        }
    }

    /**
     * On API 33+ without the grant, the notification is not posted here; the result callback of
     * requestPermissionNotification posts it once granted.
     */
    private fun createNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!checkNotificationPermissions(this@MainActivity)) {
                requestPermissionNotification.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
            } else {
                NotifyToolUtil.customNotification(applicationContext)
            }
        } else {
            NotifyToolUtil.customNotification(applicationContext)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Preloads the home ad so the later show calls in startInitNative and onResume have
        // something to display.
        BannerNativeAds.load("space_screen_home")
        // Read-then-write increment, so every onCreate, including recreation after a configuration
        // change, adds one.
        MyPreferences.getInstance(this)
            .putPrefCntOpenMain(MyPreferences.getInstance(this).getPrefCntOpenMain() + 1)

        val internetCallback = NetworkConnectivityObserver(applicationContext)
        // Starts as Available and is only overwritten by flow emissions.
        var defaultInternetState: ConnectivityObserver.Status = ConnectivityObserver.Status.Available

        // Covers launching while offline before the flow emits anything; the isShowing guard in
        // the collector then stops a second dialog from stacking on this one.
        if (!ConnectionUtil.isInternetConnected(this@MainActivity)) {
            // The first callback opens the wireless settings screen; the second only toasts while
            // this dialog is still on screen.
            dialogNoInternet = NoInternetDialog(this@MainActivity, {
                startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
            }, {
                if (dialogNoInternet.isShowing) {
                    Toast.makeText(
                        this,
                        getString(R.string.no_internet_connection),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
            // Not cancelable, so back and outside taps leave it open and only an Available status
            // closes it.
            dialogNoInternet.setCancelable(false)
            dialogNoInternet.show()
        }
        // A non-Available status builds a new dialog and replaces the field unless the last one is
        // still showing, so one Available dismisses it. The collection runs in lifecycleScope, so it
        // stops when the activity is destroyed.
        internetCallback.observe().onEach {
            defaultInternetState = it
            if (defaultInternetState != ConnectivityObserver.Status.Available) {
                if (::dialogNoInternet.isInitialized && dialogNoInternet.isShowing) return@onEach
                dialogNoInternet = NoInternetDialog(this@MainActivity, {
                    startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
                }, {
                    if (dialogNoInternet.isShowing) {
                        Toast.makeText(
                            this,
                            getString(R.string.no_internet_connection),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                })
                dialogNoInternet.setCancelable(false)
                if (!dialogNoInternet.isShowing) {
                    dialogNoInternet.show()
                }
            } else {
                // An Available status can arrive before any dialog was created, which is why the
                // lateinit check comes first.
                if (::dialogNoInternet.isInitialized) {
                    if (dialogNoInternet.isShowing) {
                        dialogNoInternet.dismiss()
                    }
                }
            }


        }.launchIn(lifecycleScope)

        // Runs on every onCreate, so the notification is re-posted each time the activity is
        // created with the permission held.
        createNotification()

        // initBottomNav must add the models before setUpViewPager calls show(currentFragment). The
        // adapter must be set before any tab click moves currentItem.
        initBottomNav()
        setUpViewPager()
        setClickItemBottomNav()
        initNative()

        isMainRunning = true
        // Back never finishes the activity directly; it always opens ExitDialog, and the callback
        // stays enabled for the activity's lifetime.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                ExitDialog().show(supportFragmentManager, "exit_dialog")
            }
        })
    }

    /**
     * Registered as a property initializer so it exists before the activity starts. The grant map
     * is ignored and the permission is read again.
     */
    private val requestPermissionNotification =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grantResults ->
            if (checkNotificationPermissions(this)) {
                NotifyToolUtil.customNotification(applicationContext)
            }
        }

    /**
     * If READ_PHONE_STATE is granted, it moves on to notification-listener access when that is
     * missing; if denied, it points the user to the app details screen instead.
     */
    private val requestPermissionPhoneCall =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { grantResults ->
            if (PermissionsHelper.checkPhoneCallPermissions(this@MainActivity)) {
                if (!PermissionsHelper.checkSmsAndNotificationPermissions(this@MainActivity)) {
                    showDialogOpenNotificationSettings()
                }
            } else {
                showDialogOpenSettings()
            }
        }

    /**
     * The result code is ignored and the phone permission re-checked on return; if it is still
     * denied nothing further is shown.
     */
    private val settingForResultPhoneCall =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (PermissionsHelper.checkPhoneCallPermissions(this@MainActivity)) {
                if (!PermissionsHelper.checkSmsAndNotificationPermissions(this@MainActivity)) {
                    showDialogOpenNotificationSettings()
                }
            }
        }

    /**
     * Once access is granted it re-runs initNative, which shows the home ad, or the guide if its
     * flag is still set.
     */
    private val settingForResultNotification =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (PermissionsHelper.checkSmsAndNotificationPermissions(this@MainActivity)) {
                initNative()
            }
        }

    /**
     * Two stages: it asks for READ_PHONE_STATE first, and only when that is already held does it
     * open the notification-access dialog.
     */
    fun checkPermission() {
        if (!PermissionsHelper.checkPhoneCallPermissions(this@MainActivity)) {
            requestPermissionPhoneCall.launch(arrayOf(Manifest.permission.READ_PHONE_STATE))
        } else if (!PermissionsHelper.checkSmsAndNotificationPermissions(this@MainActivity)) {
            showDialogOpenNotificationSettings()
        }
    }

    /**
     * Inflates through a ContextThemeWrapper so the custom layout uses the app's current theme
     * rather than the dialog's default.
     */
    private fun showDialogOpenSettings() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        val inflater =
            LayoutInflater.from(ContextThemeWrapper(this, ThemeUtil.getTheme(this)))
        val view: View = inflater.inflate(R.layout.dialog_need_phone_call_permission, null)
        builder.setView(view)
        val dialog: AlertDialog = builder.create()
        val btnOpenSetting: TextView = view.findViewById(R.id.tv_open_setting)
        val imgBack: ImageView = view.findViewById(R.id.imgBack)
        btnOpenSetting.setOnClickListener {
            // Called before every settings launch in this class, just ahead of leaving the app.
            AdsSDK.preventShowNextOpenResume()
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", packageName, null)
            settingForResultPhoneCall.launch(intent)
            dialog.dismiss()
        }
        // The layout's back image is hidden, so with a non-cancelable flow the settings button is
        // the only action on the view.
        imgBack.visibility = View.GONE
        // A transparent window background lets the layout's own shape show; create() has already
        // built the window that the `!!` relies on.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    private fun showDialogOpenNotificationSettings() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        val inflater =
            LayoutInflater.from(ContextThemeWrapper(this, ThemeUtil.getTheme(this)))
        val view: View = inflater.inflate(R.layout.dialog_need_notification_access, null)
        builder.setView(view)
        val dialog: AlertDialog = builder.create()
        val btnOpenSetting: TextView = view.findViewById(R.id.tv_open_setting)
        btnOpenSetting.setOnClickListener {
            AdsSDK.preventShowNextOpenResume()
            settingForResultNotification.launch(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
            dialog.dismiss()
        }

        dialog.setOnDismissListener { }

        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * The guide flag is cleared before the guide starts, so the guide appears only once even if
     * the user leaves partway through.
     */
    private fun initNative() {
        if (MyPreferences.getInstance(this@MainActivity).getPrefShowGuideUseApp()) {
            MyPreferences.getInstance(this@MainActivity).putPrefShowGuideUseApp(false)
            startGuide()
        } else {
            startInitNative()
        }
    }

    /**
     * curGuideStep is a local captured by both listeners below. Taps on the overlay go 1 → 2 → 3,
     * and the third tap hides everything and shows the ad.
     */
    private fun startGuide() {
        binding.layoutGuide.visibility = View.VISIBLE
        binding.imgGuide1.visibility = View.VISIBLE
        binding.tvGuide1.visibility = View.VISIBLE
        var curGuideStep = 1
        binding.layoutGuide.setOnClickListener {
            when (curGuideStep) {
                1 -> {
                    curGuideStep++

                    binding.imgGuide1.visibility = View.GONE
                    binding.tvGuide1.visibility = View.GONE

                    binding.imgGuide2.visibility = View.VISIBLE
                    binding.tvGuide2.visibility = View.VISIBLE
                }

                2 -> {
                    curGuideStep++

                    binding.imgGuide2.visibility = View.GONE
                    binding.tvGuide2.visibility = View.GONE

                    binding.tvGuide3.visibility = View.VISIBLE
                    binding.lottieGuide3.visibility = View.VISIBLE
                    binding.btnStateFlashAlertGuide.visibility = View.VISIBLE
                }

                3 -> {
                    // Reset to 1 so the state matches a fresh start if startGuide is ever called
                    // again.
                    curGuideStep = 1
                    binding.tvGuide3.visibility = View.GONE
                    binding.lottieGuide3.visibility = View.GONE
                    binding.btnStateFlashAlertGuide.visibility = View.GONE

                    binding.layoutGuide.visibility = View.GONE
                    startInitNative()
                }
            }
        }

        // Checking the toggle, which is only visible at step 3, ends the guide the same way the
        // third tap does. It also starts the permission flow when the home page is current;
        // unchecking does nothing.
        binding.btnStateFlashAlertGuide.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                curGuideStep = 1
                binding.tvGuide3.visibility = View.GONE
                binding.lottieGuide3.visibility = View.GONE
                binding.btnStateFlashAlertGuide.visibility = View.GONE

                binding.layoutGuide.visibility = View.GONE
                if (currentFragment == Constants.FRAGMENT_HOME) {
                    checkPermission()
                }
                startInitNative()
            }
        }
    }

    private fun startInitNative() {
        // The exit-screen ad is preloaded only while the remote count is at most 4; for example, 5
        // skips the preload.
        if (RemoteConfigUtil.getCurrentNumberShowPopUpExit() <= 4L) {
            BannerNativeAds.load("space_screen_exit")
        }
        BannerNativeAds.show(binding.adView, "space_screen_home")
    }

    override fun onResume() {
        super.onResume()
        IronSource.onResume(this@MainActivity)
        // The ad is reshown on resume only when both permission checks pass; otherwise it appears
        // through startInitNative.
        if (PermissionsHelper.checkPhoneCallPermissions(this@MainActivity) && PermissionsHelper.checkSmsAndNotificationPermissions(this@MainActivity)) {
            BannerNativeAds.show(binding.adView, "space_screen_home")
        }
    }

    override fun onPause() {
        super.onPause()
        IronSource.onPause(this@MainActivity)
    }

    /**
     * Label taps and page changes all funnel into setOnClickItemTab. onPageSelected also fires for
     * programmatic currentItem changes, but the equality guard there stops the loop.
     */
    private fun setClickItemBottomNav() {
        binding.tvHome.setOnClickListener {
            setOnClickItemTab(Constants.FRAGMENT_HOME)
        }
        binding.tvFlashLight.setOnClickListener {
            setOnClickItemTab(Constants.FRAGMENT_FLASH_LIGHT)
        }
        binding.tvFlashWithMusic.setOnClickListener {
            setOnClickItemTab(Constants.FRAGMENT_MUSIC_FLASH)
        }
        binding.viewPagerMain.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setOnClickItemTab(position)
            }
        })
    }

    /**
     * Example: on HOME, tapping the flashlight label stores FLASH_LIGHT, recolors the labels,
     * animates the nav and moves the pager. The onPageSelected callback then sees the same value
     * and returns.
     */
    private fun setOnClickItemTab(pos: Int) {
        if (currentFragment != pos) {
            currentFragment = pos
            setTextSelectedMenu(pos)
            binding.meowBottomNavigation.show(
                currentFragment,
                true
            )
            binding.viewPagerMain.currentItem = currentFragment
        }
    }

    private fun setUpViewPager() {
        binding.viewPagerMain.adapter = pageNavAdapter
        binding.viewPagerMain.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        // No animation at startup, for either the pager or the nav bar.
        binding.viewPagerMain.setCurrentItem(currentFragment, false)
        binding.meowBottomNavigation.show(
            currentFragment,
            false
        )
    }

    private fun initBottomNav() {
        // Model ids are the page constants, so each listener below can pass model.id straight to
        // setTextSelectedMenu.
        binding.meowBottomNavigation.add(
            MeowBottomNavigation.Model(
                Constants.FRAGMENT_FLASH_LIGHT,
                R.drawable.ic_flash_light_bottom_nav
            )
        )
        binding.meowBottomNavigation.add(
            MeowBottomNavigation.Model(
                Constants.FRAGMENT_HOME,
                R.drawable.ic_home_bottom_nav
            )
        )
        binding.meowBottomNavigation.add(
            MeowBottomNavigation.Model(
                Constants.FRAGMENT_MUSIC_FLASH,
                R.drawable.ic_flash_with_music_bottom_nav
            )
        )

        binding.meowBottomNavigation.setOnClickMenuListener { model ->
            setTextSelectedMenu(model.id)
        }

        binding.meowBottomNavigation.setOnShowListener { model ->
            setTextSelectedMenu(model.id)
        }

        binding.meowBottomNavigation.setOnReselectListener { model ->
            setTextSelectedMenu(model.id)
        }

        // Swiping is disabled, so pages change only through the navigation.
        binding.viewPagerMain.isUserInputEnabled = false
    }

    /**
     * Recolors the three labels so only pos is white. When pos differs from currentFragment it
     * also stores pos and moves the pager, which is how nav-icon clicks change page. A pos
     * matching no constant changes nothing.
     */
    private fun setTextSelectedMenu(pos: Int) {
        when (pos) {
            Constants.FRAGMENT_FLASH_LIGHT -> { // flash light
                binding.tvFlashLight.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.tvHome.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_text_unselected_nav
                    )
                )
                binding.tvFlashWithMusic.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_text_unselected_nav
                    )
                )
                // Called from setOnClickItemTab, currentFragment already equals pos here, so the
                // pager is not set twice.
                if (currentFragment != Constants.FRAGMENT_FLASH_LIGHT) {
                    currentFragment = Constants.FRAGMENT_FLASH_LIGHT
                    binding.viewPagerMain.currentItem = currentFragment
                }
            }

            Constants.FRAGMENT_HOME -> { // home
                binding.tvFlashLight.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_text_unselected_nav
                    )
                )
                binding.tvHome.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.tvFlashWithMusic.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_text_unselected_nav
                    )
                )
                if (currentFragment != Constants.FRAGMENT_HOME) {
                    currentFragment = Constants.FRAGMENT_HOME
                    binding.viewPagerMain.currentItem = currentFragment
                }
            }

            Constants.FRAGMENT_MUSIC_FLASH -> { // flash with music
                binding.tvFlashWithMusic.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.tvFlashLight.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_text_unselected_nav
                    )
                )
                binding.tvHome.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_text_unselected_nav
                    )
                )
                if (currentFragment != Constants.FRAGMENT_MUSIC_FLASH) {
                    currentFragment = Constants.FRAGMENT_MUSIC_FLASH
                    binding.viewPagerMain.currentItem = currentFragment
                }
            }
        }
    }

    override fun onDestroy() {
        // The shared flags are cleared before super.onDestroy.
        isMainRunning = false
        isRatingShowed = false
        super.onDestroy()
    }
}
