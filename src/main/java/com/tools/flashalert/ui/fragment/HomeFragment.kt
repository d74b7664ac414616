/*
 * Shows the home screen's flash alert list: a master switch plus rows for calls (id 0), SMS (id 1)
 * and notifications (id 2), built by an Epoxy builder installed on rvContainer. The state lives in
 * fields: setOfItemEnabled, setOfItemExpanded, the six on/off times and numberOfAppSelected. Every
 * change is followed by requestModelBuild, and each build writes the three enable flags to
 * MyPreferences. When permissions are missing, a tap records curRequest and starts
 * MainActivity.checkPermission, and onResume applies the request once both permission groups are
 * granted. EventBus events and the select-app result keep the notification row and its app count
 * current, and the top-level binding adapters turn each row's model values into view state.
 */
package com.tools.flashalert.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import com.tech.libAds.ad.bannerNative.BannerNativeAds
import com.tech.libAds.ad.inter.InterAds
import com.tech.libAds.utils.Tracking
import com.tools.flashalert.R
import com.tools.flashalert.adsItem
import com.tools.flashalert.constants.Constants
import com.tools.flashalert.database.MyDatabase
import com.tools.flashalert.databinding.EpoxyAdsItemBinding
import com.tools.flashalert.databinding.FragmentHomeBinding
import com.tools.flashalert.itemCustomFlashAlert
import com.tools.flashalert.itemStateFlashAlert
import com.tools.flashalert.preferences.MyPreferences
import com.tools.flashalert.rating.RatingAppDialog
import com.tools.flashalert.ui.activity.GuideActivity
import com.tools.flashalert.ui.activity.MainActivity
import com.tools.flashalert.ui.activity.SelectAppActivity
import com.tools.flashalert.ui.activity.SettingsActivity
import com.tools.flashalert.util.PermissionsHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The fragment stays registered with EventBus from onCreate to onDestroy, but its binding exists
 * only between onCreateView and onDestroyView. For that reason every view access goes through the
 * nullable binding and simply does nothing when the view is gone.
 */
class HomeFragment : Fragment() {
    private var _binding: FragmentHomeBinding? = null
    internal val binding get() = _binding
    /**
     * This is the number of rows MyFlashAlertDao.getAllItems returns. It stays 0 until the first
     * updateNumberOfApp query finishes, and startSelectAppIfNeed reads 0 or less as "no app chosen
     * yet".
     */
    internal var numberOfAppSelected = 0
    /**
     * Holds the ids of rows whose speed panel is open. Nothing here saves it, so a new fragment
     * instance starts with every row closed.
     */
    private val setOfItemExpanded = HashSet<Int>()
    /**
     * This set is where the three switches get their state: ids 0, 1 and 2 for calls, SMS and
     * notifications. The master switch shows on while the set is non-empty, and each model build
     * copies it into the preferences.
     */
    internal val setOfItemEnabled = HashSet<Int>()
    /**
     * Times are in milliseconds and default to 250 until initData loads the stored values. The
     * seek bars change them live and save them when the finger lifts.
     */
    internal var onTimeCall = 250
    internal var onTimeSms = 250
    internal var onTimeNotification = 250
    internal var offTimeCall = 250
    internal var offTimeSms = 250
    internal var offTimeNotification = 250
    /**
     * Selects what turnOnCurRequest acts on: 0, 1 or 2 toggles that one item, -2 means nothing is
     * pending, any other value (the switch sets -1) enables all three. Set it before asking for
     * permissions, because onResume replays it once they are granted; it is cleared once applied.
     */
    private var curRequest = -1  // 0: call, 1: sms, 2: notification, -2: none, any other value: all
    /**
     * Registered as a field initializer because registerForActivityResult has to be called before
     * the fragment is started; a later registration would throw.
     */
    private val selectAppsLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            if (it?.resultCode == Activity.RESULT_OK) {
                // MainActivity.isRatingShowed is set right after the dialog is shown, so later
                // successful returns from the select-app screen skip the dialog.
                if (!MainActivity.isRatingShowed) {
                    RatingAppDialog(context = requireContext(), {}, {}).show()
                    MainActivity.isRatingShowed = true
                }

                // The chosen apps may have changed, so the count is read again and the
                // notification row then shows the new number.
                updateNumberOfApp()

            }
        }
    /**
     * Before Android 13 (TIRAMISU) POST_NOTIFICATIONS is not a runtime permission, so it counts as
     * granted there. A null context gives false. Only onPause uses this check.
     */
    private fun checkNotificationPermissions(context: Context?): Boolean {
        if (context != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                return true
            }
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                return true
            }
        }
        return false
    }

    /**
     * Removes the three ids and rebuilds. That rebuild writes false to all three flash
     * preferences, so the alerts are off as well as the switches.
     */
    fun disableAll() {
        setOfItemEnabled.remove(0)
        setOfItemEnabled.remove(1)
        setOfItemEnabled.remove(2)
        binding?.rvContainer?.requestModelBuild()
    }

    /**
     * For 0, 1 or 2 this flips that item through enableOrDisable rather than forcing it on. With
     * curRequest 1 and the set {1}, the result is {}; with the set {} it is {1}. doAfter runs only
     * after the change and the clear, so it sees the new state.
     */
    private fun turnOnCurRequest(doAfter: () -> Unit) {
        when (curRequest) {
            0 -> {
                enableOrDisable(0)
            }
            1 -> {
                enableOrDisable(1)
            }
            2 -> {
                enableOrDisable(2)
            }

            else -> {
                // Adding ids that are already present changes nothing, because this is a set.
                setOfItemEnabled.add(0)
                setOfItemEnabled.add(1)
                setOfItemEnabled.add(2)
                binding?.rvContainer?.requestModelBuild()
            }
        }
        // Cleared before doAfter so that a later onResume finds -2 and does not apply the same
        // request again.
        curRequest = -2
        doAfter()
    }

    override fun onResume() {
        super.onResume()

        // Coming back from the permission screens lands here, so the pending curRequest is applied
        // now that permissions may be granted. Applying it clears it, so later resumes leave the
        // rows as they are.
        checkStatusSwitchFlashAlert()
        // This rebuild also refreshes the rows after another screen changed the preferences or the
        // app count, and it writes the current flags back.
        binding?.rvContainer?.requestModelBuild()
    }

    /**
     * Both permission groups must be granted, and -2 means there is nothing to apply. Example: on
     * a fresh install without permissions, initData leaves curRequest at -1. The user grants
     * everything in system settings and returns, and this resume enables all three rows.
     */
    private fun checkStatusSwitchFlashAlert() {

        val phoneCallPermissionsGranted = PermissionsHelper.checkPhoneCallPermissions(requireContext())
        val smsAndNotificationPermissionsGranted = PermissionsHelper.checkSmsAndNotificationPermissions(requireContext())
        if (phoneCallPermissionsGranted && smsAndNotificationPermissionsGranted && curRequest != -2) {
            turnOnCurRequest {
            }
        }

    }
    private val enableStatusNotification: Boolean
            get() = setOfItemEnabled.contains(2)

    /**
     * The master switch counts as on when any one of the three alerts is on, not only when all of
     * them are.
     */
    private val isCheckedItemFlashAlert: Boolean
            get() = setOfItemEnabled.isNotEmpty()

    /**
     * Opens the picker only when the notification alert is on, no app is counted and the
     * SMS/notification permissions are granted. Before the first count query returns,
     * numberOfAppSelected is still 0.
     */
    private fun startSelectAppIfNeed() {
        if (!PermissionsHelper.checkSmsAndNotificationPermissions(requireContext())) return
        if (enableStatusNotification && numberOfAppSelected <= 0) {
            startSelectAppScreen()
        }
    }

    /**
     * The binding is cleared in onDestroyView, so it does not outlive the fragment's view while the
     * fragment is on the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate. Without it, the destroyed fragment would stay
        // subscribed and keep receiving events.
        EventBus.getDefault().unregister(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered until onDestroy, so the choice made on the select-app screen, posted while
        // this tab is stopped behind it, still arrives.
        EventBus.getDefault().register(this)
    }

    /**
     * SelectAppActivity posts whether any app is chosen; the notification item follows it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: String) {
        // Any other string leaves the set unchanged but still triggers the rebuild below, and that
        // rebuild persists the notification flag.
        when (event) {
            Constants.EVENT_TURN_ON_NOTIFICATION_FLASH -> setOfItemEnabled.add(2)
            Constants.EVENT_TURN_OFF_NOTIFICATION_FLASH -> setOfItemEnabled.remove(2)
        }
        binding?.rvContainer?.requestModelBuild()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Tracking.logEvent("home_screen")
        // initData must run before setupView. The model builds write setOfItemEnabled to the
        // preferences, so building with the set still empty would overwrite the saved flags with
        // false.
        initData()
        setupView()
        handleEvent()

    // With no item animator, the rebuilds that happen on every seek bar step and every switch
    // change apply without change animations.
    binding?.rvContainer?.itemAnimator = null
    }

    override fun onPause() {
        super.onPause()
        // isFirstTimeHome stays true until a pause finds notification permission granted. Until
        // then no ad row is built.
        if (checkNotificationPermissions(this.context)) {
            MyPreferences.getInstance(requireContext()).setFirstTimeHome(false)
        }
    }

    /**
     * Counts the stored apps off the main thread and then sets numberOfAppSelected and rebuilds on
     * Main.
     */
    private fun updateNumberOfApp() {
        checkIfFragmentAttached {
            // This scope is not tied to the fragment's lifecycle. The Main block reaches the view
            // only through binding?., so if the view is destroyed first, the count is still stored
            // and the rebuild is skipped.
            CoroutineScope(Dispatchers.IO).launch {
                // The context taken at the attach check, so a fragment that detaches before the
                // coroutine starts does not make it throw.
                val size = MyDatabase.getInstance(this@checkIfFragmentAttached).MyFlashAlertDao().getAllItems().size
                // Switches back to Main, because the fields and the Epoxy controller are used on
                // the main thread.
                CoroutineScope(Dispatchers.Main).launch {
                    numberOfAppSelected = size
                    binding?.rvContainer?.requestModelBuild()
                }
            }
        }
    }

    private fun initData() {
        if (MyPreferences.getInstance(requireContext()).getPrefFlashOnCall()) {
            setOfItemEnabled.add(0)
        }

        if (MyPreferences.getInstance(requireContext()).getPrefFlashOnSms()) {
            setOfItemEnabled.add(1)
        }
        if (MyPreferences.getInstance(requireContext()).getPrefFlashOnNotification()) {
            setOfItemEnabled.add(2)
        }

        // The preferences store times as Long, and toInt narrows them to the Int the seek bars and
        // labels use.
        onTimeCall = MyPreferences.getInstance(requireContext()).getPrefCallTimeOn().toInt()
        onTimeSms = MyPreferences.getInstance(requireContext()).getPrefSmsTimeOn().toInt()
        onTimeNotification = MyPreferences.getInstance(requireContext()).getPrefNotificationTimeOn().toInt()
        offTimeCall = MyPreferences.getInstance(requireContext()).getPrefCallTimeOff().toInt()
        offTimeSms = MyPreferences.getInstance(requireContext()).getPrefSmsTimeOff().toInt()
        offTimeNotification = MyPreferences.getInstance(requireContext()).getPrefNotificationTimeOff().toInt()

        // With permissions already granted the saved flags stand: there is no request to replay.
        if (PermissionsHelper.checkPhoneCallPermissions(requireContext()) && PermissionsHelper.checkSmsAndNotificationPermissions(requireContext())) {
            curRequest = -2
        }
    }

    /**
     * Each build emits models in this order: the optional ad row, the master switch, then the rows
     * with ids 0, 1 and 2. The ids are fixed, so Epoxy matches rows across rebuilds and updates
     * them in place.
     */
    private fun setupView() {
        binding?.rvContainer?.withModels {
            // When the fragment is not attached, the builder emits no models at all and writes no
            // preferences.
            checkIfFragmentAttached {
                // Every change of setOfItemEnabled is followed by a rebuild, so each item's state
                // reaches the preference that CallReceiver and NotificationAppsListenerService read.
                MyPreferences.getInstance(this).putPrefFlashOnCall(setOfItemEnabled.contains(0))
                MyPreferences.getInstance(this).putPrefFlashOnSms(setOfItemEnabled.contains(1))
                MyPreferences.getInstance(this).putPrefFlashOnNotification(setOfItemEnabled.contains(2))
                if (!MyPreferences.getInstance(requireContext()).isFirstTimeHome()) {
                    adsItem {
                        id("item_ads")
                        // The native ad is loaded into the row's adView on every bind, so a
                        // recycled row gets an ad again.
                        onBind { _, view, _ ->
                            BannerNativeAds.show(
                                (view.dataBinding as EpoxyAdsItemBinding).adView,
                                "space_screen_home_top"
                            )
                        }
                    }
                }
                // Its state comes from isCheckedItemFlashAlert, so it shows on while any of the
                // three rows is enabled.
                itemStateFlashAlert {
                    id("state")
                    state(isCheckedItemFlashAlert)
                    onClickListener { _ ->
                        val isChecked = !isCheckedItemFlashAlert
                        // isChecked is the state the tap asks for.
                        if (isChecked) {
                            Tracking.logEvent("home_turn_on_switch")
                        } else {
                            Tracking.logEvent("home_turn_off_switch")
                        }
                        if (!isChecked) {
                            // Turning the master switch off clears all three ids. The following
                            // build saves false for calls, SMS and notifications.
                            setOfItemEnabled.clear()
                            binding?.rvContainer?.requestModelBuild()
                        } else {
                            // -1 falls into turnOnCurRequest's else branch, which enables all
                            // three. onResume also applies it if permissions are granted later.
                            curRequest = -1
                            if (setOfItemEnabled.isEmpty()) {

                                val phoneCallPermissionsGranted = PermissionsHelper.checkPhoneCallPermissions(requireContext())
                                val smsAndNotificationPermissionsGranted = PermissionsHelper.checkSmsAndNotificationPermissions(requireContext())
                                // With every permission already granted, all three rows turn on
                                // right away, and the -1 request is then cleared to -2.
                                if (phoneCallPermissionsGranted && smsAndNotificationPermissionsGranted) {

                                    turnOnCurRequest {
                                    }

                                } else {
                                    // Permissions are missing, so the enable that showed on screen
                                    // is undone after 250 ms. The clear and the rebuild run on
                                    // Main, where the set is used.
                                    CoroutineScope(Dispatchers.Main).launch {
                                        delay(250)

                                        setOfItemEnabled.clear()
                                        // The rebuild is posted as its own Main task after the
                                        // clear, so it sees the emptied set.
                                        CoroutineScope(Dispatchers.Main).launch {
                                                    binding?.rvContainer?.requestModelBuild()
                                        }


                                    }
                                    (requireActivity() as MainActivity).checkPermission()
                                    binding?.rvContainer?.requestModelBuild()
                                }
                            }
                        }
                    }
                }

                // The calls row has no app picker, so isVisibleSelectApp is false. Its speeds come
                // from onTimeCall and offTimeCall.
                itemCustomFlashAlert {
                    id(0)
                    curId(0)
                    tvFlashAlertTitle(this@checkIfFragmentAttached.getString(R.string.incoming_calls))
                    isExpand(setOfItemExpanded.contains(0))
                    isEnable(setOfItemEnabled.contains(0))
                    isVisibleSelectApp(false)
                    timeOnSpeed(onTimeCall)
                    timeOffSpeed(offTimeCall)

                    // The log reads the panel's state before expandOrClose flips it, so "close" is
                    // logged when the panel was open.
                    onClickExpand { _ ->
                        if (setOfItemExpanded.contains(0)) {
                            Tracking.logEvent("home_close_call")
                        } else {
                            Tracking.logEvent("home_expand_call")
                        }
                        expandOrClose(0)
                    }
                    // curRequest is set before the permission check. If permissions are missing,
                    // onResume toggles this row once they are granted; if they are present, it
                    // toggles now and curRequest becomes -2.
                    onClickStatus { _ ->
                        if (setOfItemEnabled.contains(0)) {
                            Tracking.logEvent("home_disable_call")
                        } else {
                            Tracking.logEvent("home_enable_call")
                        }
                        curRequest = 0

                        val allPermissionsGranted = PermissionsHelper.checkPhoneCallPermissions(requireContext()) && PermissionsHelper.checkSmsAndNotificationPermissions(requireContext())
                        if (allPermissionsGranted) {
                            turnOnCurRequest {
                            }
                        } else {
                            (requireActivity() as MainActivity).checkPermission()
                        }

                    }
                    // Unlike onClickStatus, this sets the row to the switch's reported value
                    // instead of toggling it. Without permissions it only starts the permission
                    // flow and leaves both the set and curRequest as they are.
                    onCheckedChange { _, isChecked ->
                        if (isChecked) {
                            Tracking.logEvent("home_enable_call")
                        } else {
                            Tracking.logEvent("home_disable_call")
                        }

                        val allPermissionsGranted = PermissionsHelper.checkPhoneCallPermissions(requireContext()) && PermissionsHelper.checkSmsAndNotificationPermissions(requireContext())
                        if (allPermissionsGranted) {
                            if (isChecked) {
                                setOfItemEnabled.add(0)
                            } else {
                                setOfItemEnabled.remove(0)
                            }
                            binding?.rvContainer?.requestModelBuild()
                        } else {
                            (requireActivity() as MainActivity).checkPermission()
                        }

                    }
                    // fromUser filters out progress that is set from code while the row binds, so
                    // a rebind does not start another rebuild. Example: dragging to 400 sets
                    // onTimeCall to 400, and the label reads "400 ms".
                    onSeekbarChangeOnTime(object :
                        SeekBar.OnSeekBarChangeListener {
                        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                            if (fromUser) {
                                onTimeCall = progress
                                binding?.rvContainer?.requestModelBuild()
                            }
                        }

                        override fun onStartTrackingTouch(seekBar: SeekBar?) {

                        }

                        // The value is saved only when the drag ends, and it is skipped if the
                        // seek bar is null. One drag therefore causes one preference write however
                        // many steps it passes.
                        override fun onStopTrackingTouch(seekBar: SeekBar?) {
                            val progress = seekBar?.progress
                            progress?.let {
                                MyPreferences.getInstance(requireContext()).putPrefCallTimeOn(progress.toLong())
                            }
                        }

                    })
                    // Works like the on-time seek bar above, but for offTimeCall and its
                    // preference.
                    onSeekbarChangeOffTime(object :
                        SeekBar.OnSeekBarChangeListener {
                        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                            if (fromUser) {
                                offTimeCall = progress
                                binding?.rvContainer?.requestModelBuild()
                            }
                        }

                        override fun onStartTrackingTouch(seekBar: SeekBar?) {

                        }

                        override fun onStopTrackingTouch(seekBar: SeekBar?) {
                            val progress = seekBar?.progress
                            progress?.let {
                                MyPreferences.getInstance(requireContext()).putPrefCallTimeOff(progress.toLong())
                            }
                        }

                    })
                }
                // The SMS row works like the calls row, with id 1, onTimeSms/offTimeSms and the
                // SMS preferences.
                itemCustomFlashAlert {
                    id(1)
                    curId(1)
                    tvFlashAlertTitle(this@checkIfFragmentAttached.getString(R.string.flash_on_sms))
                    isExpand(setOfItemExpanded.contains(1))
                    isEnable(setOfItemEnabled.contains(1))
                    isVisibleSelectApp(false)
                    timeOnSpeed(onTimeSms)
                    timeOffSpeed(offTimeSms)
                    onClickExpand { _ ->
                        if (setOfItemExpanded.contains(1)) {
                            Tracking.logEvent("home_close_sms")
                        } else {
                            Tracking.logEvent("home_expand_sms")
                        }
                        expandOrClose(1)
                    }
                    onClickStatus { _ ->
                        if (setOfItemEnabled.contains(1)) {
                            Tracking.logEvent("home_disable_sms")
                        } else {
                            Tracking.logEvent("home_enable_sms")
                        }
                        // This request is applied on resume if permissions are missing now.
                        curRequest = 1

                        val allPermissionsGranted = PermissionsHelper.checkPhoneCallPermissions(requireContext()) && PermissionsHelper.checkSmsAndNotificationPermissions(requireContext())
                        if (allPermissionsGranted) {
                            turnOnCurRequest {
                            }
                        } else {
                            (requireActivity() as MainActivity).checkPermission()
                        }

                    }
                    onCheckedChange { _, isChecked ->
                        if (isChecked) {
                            Tracking.logEvent("home_enable_sms")
                        } else {
                            Tracking.logEvent("home_disable_sms")
                        }

                        val allPermissionsGranted = PermissionsHelper.checkPhoneCallPermissions(requireContext()) && PermissionsHelper.checkSmsAndNotificationPermissions(requireContext())
                        if (allPermissionsGranted) {
                            if (isChecked) {
                                setOfItemEnabled.add(1)
                            } else {
                                setOfItemEnabled.remove(1)
                            }
                            binding?.rvContainer?.requestModelBuild()
                        } else {
                            (requireActivity() as MainActivity).checkPermission()
                        }

                    }
                    // While the user drags, the label follows onTimeSms; the value is saved to the
                    // SMS on-time preference when the drag ends.
                    onSeekbarChangeOnTime(object :
                        SeekBar.OnSeekBarChangeListener {
                        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                            if (fromUser) {
                                onTimeSms = progress
                                binding?.rvContainer?.requestModelBuild()
                            }
                        }

                        override fun onStartTrackingTouch(seekBar: SeekBar?) {

                        }

                        override fun onStopTrackingTouch(seekBar: SeekBar?) {
                            val progress = seekBar?.progress
                            progress?.let {
                                MyPreferences.getInstance(requireContext()).putPrefSmsTimeOn(progress.toLong())
                            }
                        }

                    })
                    // Same pattern for offTimeSms.
                    onSeekbarChangeOffTime(object :
                        SeekBar.OnSeekBarChangeListener {
                        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                            if (fromUser) {
                                offTimeSms = progress
                                binding?.rvContainer?.requestModelBuild()
                            }
                        }

                        override fun onStartTrackingTouch(seekBar: SeekBar?) {

                        }

                        override fun onStopTrackingTouch(seekBar: SeekBar?) {
                            val progress = seekBar?.progress
                            progress?.let {
                                MyPreferences.getInstance(requireContext()).putPrefSmsTimeOff(progress.toLong())
                            }
                        }

                    })
                }
                // The notifications row is the only one with the app picker and the app count. Its
                // enabled state also reacts to EventBus events from the select-app screen.
                itemCustomFlashAlert {
                    id(2)
                    curId(2)
                    tvFlashAlertTitle(this@checkIfFragmentAttached.getString(R.string.notification))
                    isExpand(setOfItemExpanded.contains(2))
                    isEnable(enableStatusNotification)
                    isVisibleSelectApp(true)
                    timeOnSpeed(onTimeNotification)
                    timeOffSpeed(offTimeNotification)
                    numberOfAppSelected(numberOfAppSelected)
                    onClickExpand { _ ->
                        if (setOfItemExpanded.contains(2)) {
                            Tracking.logEvent("home_close_notifi")
                        } else {
                            Tracking.logEvent("home_expand_notifi")
                        }
                        expandOrClose(2)
                    }
                    onClickStatus { _ ->
                        if (setOfItemEnabled.contains(2)) {
                            Tracking.logEvent("home_disable_notifi")
                        } else {
                            Tracking.logEvent("home_enable_notifi")
                        }
                        // If this request has to wait for permissions, onResume applies it without
                        // calling startSelectAppIfNeed. The picker opens only on the immediate
                        // path below.
                        curRequest = 2

                        val allPermissionsGranted = PermissionsHelper.checkPhoneCallPermissions(requireContext()) && PermissionsHelper.checkSmsAndNotificationPermissions(requireContext())
                        if (allPermissionsGranted) {
                            turnOnCurRequest {

                                // This runs after the toggle. The picker opens only if the toggle
                                // turned notifications on while no app is counted.
                                startSelectAppIfNeed()
                            }

                        } else {
                            (requireActivity() as MainActivity).checkPermission()
                        }

                    }
                    onCheckedChange { _, isChecked ->
                        if (isChecked) {
                            Tracking.logEvent("home_enable_notifi")
                        } else {
                            Tracking.logEvent("home_disable_notifi")
                        }

                        val allPermissionsGranted = PermissionsHelper.checkPhoneCallPermissions(requireContext()) && PermissionsHelper.checkSmsAndNotificationPermissions(requireContext())
                        if (allPermissionsGranted) {
                            if (isChecked) {
                                setOfItemEnabled.add(2)
                            } else {
                                setOfItemEnabled.remove(2)
                            }
                            binding?.rvContainer?.requestModelBuild()

                            // The picker is checked for only when switching on. Switching off
                            // never opens it.
                            if (isChecked) {
                                startSelectAppIfNeed()
                            }

                        } else {
                            (requireActivity() as MainActivity).checkPermission()
                        }

                    }
                    onClickSelectApp { _ ->
                        Tracking.logEvent("home_click_select_app")
                        // The select-app screen opens only from nextAction, after the interstitial
                        // ad has been closed.
                        InterAds.showInter(
                            "inter_screen_home_button_select_app",
                            nextActionBeforeDismiss = false, nextAction = {
                                startSelectAppScreen()
                            })
                    }
                    // While the user drags, the label follows onTimeNotification; the value is
                    // saved to the notification on-time preference when the drag ends.
                    onSeekbarChangeOnTime(object :
                        SeekBar.OnSeekBarChangeListener {
                        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                            if (fromUser) {
                                onTimeNotification = progress
                                binding?.rvContainer?.requestModelBuild()
                            }
                        }

                        override fun onStartTrackingTouch(seekBar: SeekBar?) {

                        }

                        override fun onStopTrackingTouch(seekBar: SeekBar?) {
                            val progress = seekBar?.progress
                            progress?.let {
                                MyPreferences.getInstance(requireContext()).putPrefNotificationTimeOn(progress.toLong())
                            }
                        }

                    })
                    // Same pattern for offTimeNotification.
                    onSeekbarChangeOffTime(object :
                        SeekBar.OnSeekBarChangeListener {
                        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                            if (fromUser) {
                                offTimeNotification = progress
                                binding?.rvContainer?.requestModelBuild()
                            }
                        }

                        override fun onStartTrackingTouch(seekBar: SeekBar?) {

                        }

                        override fun onStopTrackingTouch(seekBar: SeekBar?) {
                            val progress = seekBar?.progress
                            progress?.let {
                                MyPreferences.getInstance(requireContext()).putPrefNotificationTimeOff(progress.toLong())
                            }
                        }

                    })
                }
            }
        }
        // Starts the first count query; when it finishes, it rebuilds with the real number.
        updateNumberOfApp()
    }

    private fun startSelectAppScreen() {
        // Launched through selectAppsLauncher so that a RESULT_OK return triggers the rating
        // dialog check and a recount.
        selectAppsLauncher.launch(
            Intent(
                requireContext(),
                SelectAppActivity::class.java
            )
        )
    }

    // Runs the operation only while the fragment is attached to a context.
    private fun checkIfFragmentAttached(operation: Context.() -> Unit) {
        if (isAdded && context != null) {
            // The context is passed as the receiver, so inside the blocks "this" is that Context,
            // as the preference and string calls use it.
            operation(requireContext())
        }
    }

    private fun expandOrClose(id: Int) {
        // remove returns true only when the id was present, so one call both tests and closes.
        // Example: with {2}, id 2 gives {} (closed) and id 0 gives {2, 0} (opened).
        if (setOfItemExpanded.remove(id)) {
            binding?.rvContainer?.requestModelBuild()
        } else {
            setOfItemExpanded.add(id)
            binding?.rvContainer?.requestModelBuild()
        }
    }

    private fun enableOrDisable(id: Int) {
        // The same test-and-remove toggle as expandOrClose, but on the enable set. The rebuild
        // then persists the new flag.
        if (setOfItemEnabled.remove(id)) {
            binding?.rvContainer?.requestModelBuild()
        } else {
            setOfItemEnabled.add(id)
            binding?.rvContainer?.requestModelBuild()
        }
    }

    private fun handleEvent() {
        // The guide opens from nextAction, once the interstitial has been dismissed.
        binding?.btnGuide?.setOnClickListener {
            Tracking.logEvent("home_click_guide")
            InterAds.showInter(
                "inter_screen_home_button_guide",
                nextActionBeforeDismiss = false, nextAction = {
                    startActivity(Intent(requireContext(), GuideActivity::class.java))
                })
        }
        binding?.btnSettings?.setOnClickListener {
           Tracking.logEvent("home_click_settings")
            // Settings opens at once, with no interstitial in front of it.
            startActivity(Intent(requireContext(), SettingsActivity::class.java))
        }
    }
}

// Binding adapters of the flash alert rows on the home screen (epoxy_item_custom_flash_alert).
// The generated binding calls them as static HomeFragmentKt methods. Row ids (curId) are 0 for
// calls, 1 for SMS and 2 for notifications.

/**
 * The state button and the speed panel show only while the row is expanded.
 */
@BindingAdapter("setVisibilityRelative")
fun setVisibilityRelative(view: RelativeLayout, isExpand: Boolean) {
    // GONE rather than INVISIBLE, so a closed row takes up no space and the list shrinks.
    view.visibility = if (isExpand) View.VISIBLE else View.GONE
}

/**
 * The expand arrow points the other way while the row is expanded.
 */
@BindingAdapter("rotateImage180")
fun rotateImage180(view: ImageView, isExpand: Boolean) {
    // rotation is set to an absolute angle, so binding the same row many times never adds up
    // turns.
    view.rotation = if (isExpand) 180F else 0F
}

/**
 * The flash speed title shows only while the row is expanded.
 */
@BindingAdapter("setVisibilityTextView")
fun setVisibilityTextView(view: TextView, isExpand: Boolean) {
    view.visibility = if (isExpand) View.VISIBLE else View.GONE
}

/**
 * The select-app button shows only on a row that offers it (notifications) and only while that
 * row is expanded.
 */
@BindingAdapter("isVisibleSelectApp", "isExpandSelectApp")
fun setVisibilitySelectApp(view: RelativeLayout, isVisibleSelectApp: Boolean, isExpand: Boolean) {
    // Both conditions must hold. Example: the calls row passes false and stays hidden even while
    // expanded.
    view.visibility = if (isVisibleSelectApp && isExpand) View.VISIBLE else View.GONE
}

/**
 * The row icon: call, SMS or notification, in its active look when that alert is on.
 */
@BindingAdapter("enableImageCurId", "enableImageIsEnable")
fun enableImageFlashAlert(view: ImageView, curId: Int, isEnable: Boolean) {
    // Any curId other than 0 or 1 gets the notification icons.
    val icon = when (curId) {
        0 -> if (isEnable) R.drawable.ic_call_active else R.drawable.ic_call_normal
        1 -> if (isEnable) R.drawable.ic_sms_active else R.drawable.ic_sms_normal
        else -> if (isEnable) R.drawable.ic_notification_active else R.drawable.ic_notification_normal
    }
    view.setImageResource(icon)
}

/**
 * The status label reads "On" or "Off". All three rows share the labels, so curId, which the
 * layout passes as well, does not change the text.
 */
@Suppress("UNUSED_PARAMETER")
@BindingAdapter("enableTextStatusIsEnable", "enableTextStatusCurId")
fun enableTextStatusFlashAlert(view: TextView, isEnable: Boolean, curId: Int) {
    view.text = view.context.getString(if (isEnable) R.string.on else R.string.off)
}

/**
 * The row title is white while the alert is on and dimmed like an unselected tab while it is off.
 */
@BindingAdapter("enableTextFlashAlert")
fun enableTextFlashAlert(view: TextView, isEnable: Boolean) {
    // The color is resolved on each bind from the view's own context, so it follows that context's
    // resources.
    view.setTextColor(
        ContextCompat.getColor(
            view.context,
            if (isEnable) R.color.white else R.color.color_text_unselected_nav
        )
    )
}

/**
 * A null listener removes the previous one.
 */
@BindingAdapter("setSeekbarChange")
fun setSeekbarChange(seekBar: SeekBar, listener: SeekBar.OnSeekBarChangeListener?) {
    // The row's listener replaces any earlier one, so a recycled SeekBar reports only to the row
    // it is bound to now.
    seekBar.setOnSeekBarChangeListener(listener)
}

/**
 * Shows a flash on or off time in milliseconds, e.g. 250 gives "250 ms".
 */
@BindingAdapter("setFlashSpeed")
fun setFlashSpeed(view: TextView, speed: Int) {
    // The number is printed as it is, followed by the localized unit string.
    view.text = "$speed ${view.context.getString(R.string.ms)}"
}

/**
 * Shows how many apps flash on notification, e.g. "3 apps", worded as on the select-app screen.
 */
@BindingAdapter("setNumberOfAppSelected")
fun setNumberOfAppSelected(view: TextView, numberOfAppSelected: Int) {
    // The count is printed as it is, followed by the localized apps string; 0 gives "0" and that
    // word.
    view.text = "$numberOfAppSelected ${view.context.getString(R.string.apps)}"
}
