/*
 * Shows one music track passed in the launching intent, plays it with a matching flash pattern,
 * and lets the user make it the default ringtone or notification sound. onCreate reads the
 * MusicItem, fills the view and starts playback. The player's onPrepared callback then starts the
 * flash, attaches the play button and begins a one-second UI refresh loop. Each sound switch first
 * checks permissions; if any is missing, a permission dialog opens and a 200 ms main-thread poll
 * turns the switch back on once everything is granted. Setting a sound copies the track on an IO
 * coroutine and records the previous default and the chosen track in MyPreferences, which
 * cancelRingtone later uses to restore the old default; onPause and onDestroy pause or stop the
 * player and flash.
 */
package com.tools.flashalert.ui.activity

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.ironsource.mediationsdk.IronSource
import com.tech.libAds.ad.bannerNative.BannerNativeAds
import com.tech.libAds.ad.inter.InterAds
import com.tech.libAds.ad.inter.InterAdsExtra
import com.tech.libAds.utils.Tracking
import com.tools.flashalert.R
import com.tools.flashalert.base.BaseActivity
import com.tools.flashalert.constants.Constants
import com.tools.flashalert.databinding.ActivityFlashLightWithMusicDetailBinding
import com.tools.flashalert.model.MusicItem
import com.tools.flashalert.preferences.MyPreferences
import com.tools.flashalert.util.MediaPlayerCallback
import com.tools.flashalert.util.MediaPlayerUtil
import com.tools.flashalert.util.NewFlashLightUtil
import com.tools.flashalert.util.PermissionsHelper
import com.tools.flashalert.util.ThemeUtil
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The player and the flash are reached through MediaPlayerUtil and
 * NewFlashLightUtil.getInstance(this) rather than held in fields, so every pause, stop or resume
 * in this screen acts on their shared state.
 */
class FlashLightWithMusicDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityFlashLightWithMusicDetailBinding
    /**
     * Holds the dialog from the latest showDialogOpenSettings call; each call replaces it, and
     * both polling runnables dismiss whichever dialog it holds once their permissions are granted.
     */
    private var dialog: AlertDialog? = null
    private var isSettingRingtone: Boolean = false
    private var isUnSetRingtone: Boolean = false
    /**
     * Set only in initData; it stays null when the intent carries no MUSIC_ITEM extra, and
     * setupView then disables both sound switches.
     */
    var musicItem: MusicItem? = null
    /**
     * Created only in updateViewPlaying, after the player is prepared, so it is null until then;
     * the home button and onDestroy check for null before removing it.
     */
    private var uiUpdateRunnable: Runnable? = null
    /**
     * Bound to the main looper because the refresh runnable writes the seek bar and time labels
     * directly.
     */
    private val uiUpdateHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * initData must run before setupView, which reads musicItem. handleEvent runs after setupView,
     * so restoring the switch states from preferences happens before the listeners exist and does
     * not call setRingTone again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFlashLightWithMusicDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        setupView()
        handleEvent()
        initNative()
        Tracking.logEvent("screen_flash_with_music_detail")
    }

    private fun initNative() {
        BannerNativeAds.show(binding.adView,"space_screen_detail_music")
    }

    /**
     * Both the back button and the system back gesture show an interstitial and call finish only
     * in its completion callback, so the screen stays open until the ad flow ends.
     */
    private fun handleEvent() {
        binding.btnBack.setOnClickListener {
            Tracking.logEvent("flash_with_music_detail_back_btn_click")
            InterAdsExtra.showInter("inter_screen_music_detail_click_btn_back") {
                finish()
            }
        }
        // The callback is created enabled and is never disabled, so every system back press on
        // this screen goes through the interstitial.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    Tracking.logEvent("flash_with_music_detail_pho_back_click")
                    InterAdsExtra.showInter("inter_screen_music_detail_click_btn_back") {
                        finish()
                    }
                }
            })
        // The tracking event name ends with the track id, for example
        // "flash_with_music_detail_ringtone_on_5" for id 5; a null musicItem gives a name ending
        // in "null".
        binding.switchSetAsRingTone.setOnCheckedChangeListener { buttonView, isChecked ->
            if (binding.switchSetAsRingTone.isChecked) {
                Tracking.logEvent("flash_with_music_detail_ringtone_on_" + musicItem?.id)
            } else {
                Tracking.logEvent("flash_with_music_detail_ringtone_off_" + musicItem?.id)
            }
            // All three permissions are needed for a ringtone; without them the switch is forced
            // back off and the dialog's poll turns it on again once they are granted.
            if (!checkPermissionForRingtone()) {
                showDialogOpenSettings(true)
                binding.switchSetAsRingTone.isChecked = false
            } else {
                if (binding.switchSetAsRingTone.isChecked) {
                    // Both calls only launch an IO coroutine and return at once; the switch shows
                    // the new state before the copy or the restore has finished.
                    setRingTone(true)
                } else {
                    cancelRingtone(true)
                }

            }
        }
        // Notification mode uses the smaller check in checkPermissionForNotification, which leaves
        // out the phone-state permission.
        binding.switchSetAsNotification.setOnCheckedChangeListener { buttonView, isChecked ->
            if (binding.switchSetAsNotification.isChecked) {
                Tracking.logEvent("flash_with_music_detail_noti_on_" + musicItem?.id)
            } else {
                Tracking.logEvent("flash_with_music_detail_noti_off_" + musicItem?.id)
            }
            if (!checkPermissionForNotification()) {
                showDialogOpenSettings(false)
                binding.switchSetAsNotification.isChecked = false
            } else {
                if (binding.switchSetAsNotification.isChecked) {
                    setRingTone(false)
                } else {
                    cancelRingtone(false)
                }
            }
        }
        // The refresh loop, the player and the flash are stopped before the interstitial appears,
        // so no music or flash runs behind the ad.
        binding.btnHome.setOnClickListener {
            Tracking.logEvent("flash_with_music_detail_home_click")
            if (uiUpdateRunnable != null) {
                uiUpdateHandler.removeCallbacks(uiUpdateRunnable!!)
            }
            MediaPlayerUtil.prepareForNew()
            NewFlashLightUtil.getInstance(this).stopFlash()
            InterAds.showInter("inter_screen_music_flash_detail_button_home") {
                val intent = Intent(this, MainActivity::class.java)
                // CLEAR_TASK together with NEW_TASK removes every activity in the current task and
                // starts MainActivity as the only one in a fresh task.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * The matching poll is posted before the dialog is built. The user can then grant permissions
     * from the system screens opened here, and the poll still turns the switch on and dismisses
     * the dialog.
     */
    private fun showDialogOpenSettings(isForRingtone: Boolean) {
        if (isForRingtone) {
            checkPermissionForRingtoneHandler.postDelayed(checkPermissionForRingtone, 200)
        } else {
            checkPermissionForNotificationHandler.postDelayed(checkPermissionForNotification, 200)
        }

        val builder = AlertDialog.Builder(this)
        // The layout is inflated through a ContextThemeWrapper built with ThemeUtil's theme, so
        // the dialog views follow the app theme rather than the dialog's default one.
        val inflater = LayoutInflater.from(ContextThemeWrapper(this, ThemeUtil.getTheme(this)))
        val view = inflater.inflate(R.layout.dialog_permission_flash_with_music, null)
        builder.setView(view)
        dialog = builder.create()

        val imgBack = view.findViewById<ImageView>(R.id.imgBack)

        val swAllowModifySettings = view.findViewById<SwitchCompat>(R.id.swAllowModifySettings)
        val swAllowReadPhoneState = view.findViewById<SwitchCompat>(R.id.swAllowReadPhoneState)
        val swAllowNotification = view.findViewById<SwitchCompat>(R.id.swAllowNotification)
        //Setup view
        swAllowModifySettings.isChecked = isWriteSettingsPermissionGranted(this)
        swAllowReadPhoneState.isChecked = PermissionsHelper.checkPhoneCallPermissions(this)
        swAllowNotification.isChecked = PermissionsHelper.checkSmsAndNotificationPermissions(this)

        // Notification mode never checks the phone-state permission, so its row is hidden.
        if (!isForRingtone) {
            val btnAllowReadPhoneState = view.findViewById<RelativeLayout>(R.id.btnAllowReadPhoneState)
            btnAllowReadPhoneState.visibility = View.GONE
        }

        imgBack.setOnClickListener {
            dialog!!.dismiss()
        }
        //handle check permission granted
        var isPermissionGranted = false
        // Captured by the polling coroutine below and set by the dismiss listener, so closing the
        // dialog ends the loop on its next pass.
        var isDismissed = false
        // Polls the permission state every 100 ms on the IO dispatcher and turns each dialog
        // switch on as soon as its permission is granted. View changes are sent to the main
        // thread. The loop ends once all needed permissions are granted, the dialog is
        // dismissed or the screen is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            while (!isPermissionGranted && !isDismissed) {
                // Each pass starts by assuming everything is granted, and any failed check clears
                // the flag. For example, in ringtone mode with phone and notification access
                // granted but write settings denied, the pass ends with false, waits 100 ms and
                // runs again.
                isPermissionGranted = true
                if (isForRingtone) {
                    if (PermissionsHelper.checkPhoneCallPermissions(this@FlashLightWithMusicDetailActivity)) {
                        withContext(Dispatchers.Main) {
                            swAllowReadPhoneState.isChecked = true
                        }
                    } else {
                        isPermissionGranted = false
                    }

                    if (PermissionsHelper.checkSmsAndNotificationPermissions(this@FlashLightWithMusicDetailActivity)) {
                        withContext(Dispatchers.Main) {
                            swAllowNotification.isChecked = true
                        }
                    } else {
                        isPermissionGranted = false
                    }
                } else {
                    if (PermissionsHelper.checkSmsAndNotificationPermissions(this@FlashLightWithMusicDetailActivity)) {
                        withContext(Dispatchers.Main) {
                            swAllowNotification.isChecked = true
                        }

                    } else {
                        isPermissionGranted = false
                    }
                }
                if (isWriteSettingsPermissionGranted(this@FlashLightWithMusicDetailActivity)) {
                    withContext(Dispatchers.Main) {
                        swAllowModifySettings.isChecked = true
                    }
                } else {
                    isPermissionGranted = false
                }
                delay(100)

            }
        }

        // These switches act as shortcuts to the settings screens. When the permission is missing,
        // the switch opens the screen and flips itself back off; once the permission is granted,
        // it stays on.
        swAllowModifySettings.setOnCheckedChangeListener { _, isChecked ->
            if (!isWriteSettingsPermissionGranted(this)) {
                // Write-settings access cannot be asked for with a runtime prompt, so the user is
                // sent to the system screen for this package.
                openWriteSettingsPermissionSettings(this)
                swAllowModifySettings.isChecked = false
            } else {
                swAllowModifySettings.isChecked = true

            }
        }
        swAllowReadPhoneState.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!PermissionsHelper.checkPhoneCallPermissions(this)) {
                // Phone-state access is a runtime permission, so the user is sent to this app's
                // details page, where permissions are toggled.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", packageName, null)
                startActivity(intent)
                swAllowReadPhoneState.isChecked = false
            } else {
                swAllowReadPhoneState.isChecked = true
            }
        }
        swAllowNotification.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!PermissionsHelper.checkSmsAndNotificationPermissions(this)) {
                // Notification access is granted in the system notification listener settings
                // rather than in the app details page.
                startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
                swAllowNotification.isChecked = false
            } else {
                swAllowNotification.isChecked = true
            }
        }

        // Stops the permission polling loop
        dialog?.setOnDismissListener {
            isDismissed = true
        }

        dialog!!.window!!.decorView.top = 100
        dialog!!.window!!.decorView.left = 100
        // A transparent window background lets the layout's own background shape show without the
        // default dialog frame.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.show()
    }
    /**
     * Ringtone mode needs phone-state access, write-settings access and notification access
     * together; if any one is missing, the result is false.
     */
    private fun checkPermissionForRingtone(): Boolean {
        return PermissionsHelper.checkPhoneCallPermissions(this) && isWriteSettingsPermissionGranted(
            this
        ) && PermissionsHelper.checkSmsAndNotificationPermissions(this)

    }
    /**
     * Created lazily on the main looper, so the runnable that posts to it can change the switch
     * and dismiss the dialog directly.
     */
    private val checkPermissionForNotificationHandler by lazy {
        Handler(
            Looper.getMainLooper()
        )
    }
    /**
     * Checks again every 200 ms until both permissions are granted, then stops by not posting
     * itself again; onDestroy removes any pending run.
     */
    private val checkPermissionForNotification: Runnable = object : Runnable {
        override fun run() {
            if (checkPermissionForNotification()) {
                dialog?.dismiss()
                checkPermissionForNotificationHandler.removeCallbacks(this)
                // Turning the switch on runs its listener, which sets the sound now that the
                // permission check passes.
                binding.switchSetAsNotification.isChecked = true

            } else {
                checkPermissionForNotificationHandler.postDelayed(this, 200)
            }
        }
    }
    /**
     * Notification mode needs only notification access and write-settings access.
     */
    private fun checkPermissionForNotification(): Boolean {
        return PermissionsHelper.checkSmsAndNotificationPermissions(this) && isWriteSettingsPermissionGranted(
            this
        )

    }
    /**
     * The "package:" data URI opens the write-settings toggle for this app's own entry rather than
     * the general list.
     */
    private fun openWriteSettingsPermissionSettings(context: Context) {
        val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS).setData(
            Uri.parse(
                "package:${context.packageName}"
            )
        )
        context.startActivity(intent)
    }

    /**
     * RingtoneManager.setActualDefaultRingtoneUri writes to Settings.System, which needs this
     * grant; setRingTone and cancelRingtone both depend on it.
     */
    fun isWriteSettingsPermissionGranted(context: Context): Boolean {
        return Settings.System.canWrite(context)
    }

    /**
     * The switches show the saved state only when the saved music id matches this track. For
     * example, with saved id 3 and the call flag set, track 3 opens with the ringtone switch on,
     * while track 4 opens with both switches off.
     */
    private fun setupView() {
        binding.switchSetAsRingTone.isEnabled = musicItem != null
        binding.switchSetAsNotification.isEnabled = musicItem != null
        musicItem?.let { item ->
            //switch Ringtone, switch notification here
            if (MyPreferences.getInstance(this@FlashLightWithMusicDetailActivity).getPrefMusicId() == item.id) {
                if (MyPreferences.getInstance(this@FlashLightWithMusicDetailActivity).getPrefMusicFlashCall()) {
                    binding.switchSetAsRingTone.isChecked = true
                }
                if (MyPreferences.getInstance(this@FlashLightWithMusicDetailActivity).getPrefMusicFlashNotification()) {
                    binding.switchSetAsNotification.isChecked = true
                }
            }
            // The preview is loaded from the app's assets by its relative path; if loading fails,
            // Glide shows a fixed asset image instead.
            Glide.with(this)
                .load(
                    Uri.parse("file:///android_asset/${item.imgPreview}")
                )
                .error(
                    Uri.parse("file:///android_asset/images/img_music_2.webp")
                )
                .into(binding.imgPreview)
            binding.tvMusicName.text = item.name


            // The flash starts only after the player is prepared, so it follows the track's
            // animationValue from the first beat.
            MediaPlayerUtil.playNewOrResume(
                this@FlashLightWithMusicDetailActivity,
                item.id,
                item.musicSource,
                false,
                object : MediaPlayerCallback {
                    override fun onPrepared() {
                        // updateViewPlaying toggles the player with playOrPause and sets up the
                        // seek bar range and the refresh loop before the flash pattern starts.
                        updateViewPlaying()
                        NewFlashLightUtil.getInstance(this@FlashLightWithMusicDetailActivity)
                            .repeatWithMusic(item.animationValue)
                        NewFlashLightUtil.getInstance(this@FlashLightWithMusicDetailActivity)
                            .pauseFlashWithMusic(false)
                        // The play button gets its listener only here, so taps before the player
                        // is prepared do nothing.
                        binding.btnPlayPause.setOnClickListener {
                            Tracking.logEvent("flash_with_music_detail_play_click")
                            MediaPlayerUtil.playOrPause()
                            // If the flash has been stopped, the pattern is started again before
                            // its pause state is synced to the player below.
                            if (NewFlashLightUtil.getInstance(this@FlashLightWithMusicDetailActivity).getIsStop()) {
                                NewFlashLightUtil.getInstance(this@FlashLightWithMusicDetailActivity)
                                    .repeatWithMusic(musicItem!!.animationValue)
                            }
                            // The icon follows the player state after the toggle: a playing track
                            // shows the pause icon, and a paused one shows the play icon.
                            binding.btnPlayPause.setImageResource(
                                if (MediaPlayerUtil.isPlaying()
                                ) R.drawable.img_pause_music else R.drawable.img_play_music
                            )
                            NewFlashLightUtil.getInstance(this@FlashLightWithMusicDetailActivity)
                                .pauseFlashWithMusic(!MediaPlayerUtil.isPlaying())
                        }
                    }

                    // Rewinds the track and shows the play icon; the flash state is left as it is.
                    override fun onDone() {
                        updateViewFinish()
                    }

                    override fun onFailed() {

                    }
                }
            )
        }
    }

    private fun updateViewFinish() {
        MediaPlayerUtil.seekTo(0)
        binding.btnPlayPause.setImageResource(R.drawable.img_play_music)
    }

    /**
     * The seek bar works in whole seconds. For a 185-second track the max is 184, and the progress
     * is the current second. The labels and bar are refreshed once right away, then the runnable
     * reposts itself every 1000 ms. It updates only while playing but keeps running while paused,
     * so resuming needs no restart.
     */
    private fun updateViewPlaying() {
        MediaPlayerUtil.playOrPause()
        binding.sbDuration.max = MediaPlayerUtil.getDurationInSecond() - 1
        updatePlayingTime()
        updateSeekbar()
        uiUpdateRunnable = object : Runnable {
            override fun run() {
                if (MediaPlayerUtil.isPlaying()) {
                    updatePlayingTime()
                    updateSeekbar()
                }
                uiUpdateHandler.postDelayed(this, 1000)
            }
        }
        uiUpdateHandler.postDelayed(uiUpdateRunnable!!, 1000)
    }

    private fun updateSeekbar() {
        binding.sbDuration.progress = MediaPlayerUtil.getCurrentTimeInSecond()
    }

    private fun updatePlayingTime() {
        binding.tvCurrentTime.text = MediaPlayerUtil.getCurrentTime()
        binding.tvRemainingTime.text = MediaPlayerUtil.getRemainingTime()
    }

    /**
     * MUSIC_ITEM is optional. Without it musicItem stays null, setupView shows nothing and the
     * switches are disabled, since there is no track to set.
     */
    private fun initData() {
        // The extra is cast to MusicItem?. A missing extra gives null, but an extra of another
        // type would throw a ClassCastException here.
        intent?.let {
            musicItem = it.getSerializableExtra(Constants.MUSIC_ITEM) as MusicItem?
            Log.e("ANCUTKO",musicItem.toString())

        }
    }
    /**
     * The UI runnable is removed before the player is released, so it does not read a player that
     * is reset; the permission polls end with the screen, so they set no sound after it.
     */
    override fun onDestroy() {
        if (uiUpdateRunnable != null) {
            uiUpdateHandler.removeCallbacks(uiUpdateRunnable!!)
        }
        // Any permission poll still pending is removed, so a switch is not turned on after the
        // screen is gone.
        checkPermissionForRingtoneHandler.removeCallbacks(checkPermissionForRingtone)
        checkPermissionForNotificationHandler.removeCallbacks(checkPermissionForNotification)
        MediaPlayerUtil.prepareForNew()
        NewFlashLightUtil.getInstance(this).stopFlash()
        super.onDestroy()
    }
    /**
     * Paired with IronSource.onPause in onPause, so the ad SDK follows this activity's foreground
     * state.
     */
    override fun onResume() {
        super.onResume()
        IronSource.onResume(this)
    }

    /**
     * Launched on an IO scope that is not tied to the lifecycle, so the restore runs on even if
     * the screen closes. It clears the flag for one sound type, restores the default that
     * setRingTone saved for it, and clears the saved track only when neither type still uses it.
     */
    private fun cancelRingtone(isRingtone: Boolean) {
        try {
            CoroutineScope(Dispatchers.IO).launch {
                if (isRingtone) {
                    MyPreferences.getInstance(this@FlashLightWithMusicDetailActivity).putPrefMusicFlashCall(false)
                } else {
                    MyPreferences.getInstance(this@FlashLightWithMusicDetailActivity).putPrefMusicFlashNotification(false)
                }
                // The URIs read here are the ones setRingTone stored before it replaced each
                // system default.
                var uri = if (isRingtone) {
                    Uri.parse(MyPreferences.getInstance(this@FlashLightWithMusicDetailActivity).getPrefDefaultUri())
                } else {
                    Uri.parse(MyPreferences.getInstance(this@FlashLightWithMusicDetailActivity).getPrefDefaultUriNotification())
                }
                RingtoneManager.setActualDefaultRingtoneUri(
                    this@FlashLightWithMusicDetailActivity,
                    if (isRingtone
                    ) RingtoneManager.TYPE_RINGTONE else RingtoneManager.TYPE_NOTIFICATION,
                    uri,
                )
                // Checked after this call's flag was cleared. For example, with both sounds set,
                // turning off the ringtone leaves the notification flag true, so the music id and
                // delay time are kept.
                if (!MyPreferences.getInstance(this@FlashLightWithMusicDetailActivity).getPrefMusicFlashCall() &&
                    !MyPreferences.getInstance(this@FlashLightWithMusicDetailActivity).getPrefMusicFlashNotification()
                ) {
                    MyPreferences.getInstance(this@FlashLightWithMusicDetailActivity)
                        .putPrefDelayTimeMusic("")
                    MyPreferences.getInstance(this@FlashLightWithMusicDetailActivity)
                        .putPrefMusicId(-1)
                }
                Log.e("ANCUTKO", "Set done")

            }
        } catch (e: IOException) {
            e.printStackTrace()
            Log.e("ANCUTKO", e.message.toString())
        }

    }

    /**
     * Created lazily on the main looper for the same reason as the notification handler.
     */
    private val checkPermissionForRingtoneHandler by lazy {
        Handler(
            Looper.getMainLooper()
        )
    }
    /**
     * Same 200 ms poll as the notification runnable, but it waits for all three ringtone
     * permissions.
     */
    private val checkPermissionForRingtone: Runnable = object : Runnable {
        override fun run() {
            if (checkPermissionForRingtone()) {
                dialog?.dismiss()
                checkPermissionForRingtoneHandler.removeCallbacks(this)
                // Turning the switch on runs its listener, which sets the sound now that the
                // permission check passes.
                binding.switchSetAsRingTone.isChecked = true
            } else {
                checkPermissionForRingtoneHandler.postDelayed(this, 200)
            }
        }
    }
    /**
     * Queries the URI and deletes it only when the query returns at least one row, so an entry
     * that was already removed is skipped. The cursor is closed on every path, including when
     * nothing is deleted.
     */
    fun deleteOldContentValuesIfExists(
        contentResolver: ContentResolver,
        uri: Uri,
        contentValues: ContentValues
    ) {
        val cursor: Cursor? = contentResolver.query(uri, null, null, null, null)
        Log.e("ANCUTKO",cursor.toString())
        // Check whether the uri still points to an existing entry
        if (cursor != null && cursor.moveToFirst()) {
            // If it does, delete it
            Log.e("ANCUTKO", "COme here")

            contentResolver.delete(uri, null, null)
        }

        cursor?.close()
    }




    /**
     * Runs on an IO scope that is not tied to the lifecycle. It saves the current system default,
     * copies the track into a new audio entry or file, makes that the default, and then records
     * the track in preferences.
     */
    private fun setRingTone(isRingtone: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The default is saved before it is replaced, so cancelRingtone can restore it
                // later; a null default leaves the previously saved value in place.
                val currentRingtoneUri: Uri? = if (isRingtone) {
                    RingtoneManager.getActualDefaultRingtoneUri(
                        applicationContext,
                        RingtoneManager.TYPE_RINGTONE
                    )
                } else {
                    RingtoneManager.getActualDefaultRingtoneUri(
                        applicationContext,
                        RingtoneManager.TYPE_NOTIFICATION
                    )
                }
                // Remember the current default sound
                if (isRingtone) {
                    currentRingtoneUri?.let {
                        MyPreferences.getInstance(this@FlashLightWithMusicDetailActivity).putPrefDefaultUri(
                            it.toString()
                        )
                    }
                } else {
                    currentRingtoneUri?.let {
                        MyPreferences.getInstance(this@FlashLightWithMusicDetailActivity)
                            .putPrefDefaultUriNotification(it.toString())
                    }
                }
                val resolver = contentResolver
                //Create ContentValues to add data and set the metadata
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, musicItem!!.name)
                    put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3")
                }

                // From Android Q (API 29) the copy goes into a new MediaStore audio row on the
                // primary external volume; older versions write a file in the app's external music
                // folder instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val baseUri: Uri =
                        MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                    val prefSettedUri = MyPreferences.getInstance(this@FlashLightWithMusicDetailActivity).getPrefSettedUri()
                    Log.e("ANCUTKO",prefSettedUri.toString())
                    // The previously inserted entry is deleted only when one was stored and
                    // neither sound flag is set. For example, if the ringtone is already set,
                    // setting the notification keeps the old entry, because the ringtone still
                    // points to it.
                    if (prefSettedUri != "" && !MyPreferences.getInstance(this@FlashLightWithMusicDetailActivity).getPrefMusicFlashCall() && !MyPreferences.getInstance(this@FlashLightWithMusicDetailActivity).getPrefMusicFlashNotification()){
                        deleteOldContentValuesIfExists(contentResolver, Uri.parse(prefSettedUri), contentValues)
                    }

                    //using the resolver and the content values to insert the audio file into the device and generating a URI
                    val audioUri = resolver.insert(baseUri, contentValues)
                    if (audioUri != null) {
                        // Copy the music into the new entry
                        resolver.openOutputStream(audioUri).use { outputStream ->
                            outputStream?.let { stream ->
                                val musicFile = File(musicItem!!.musicSource)
                                musicItem?.let {
                                    when (it.id) {
                                        // For the ids listed here the source is opened from the
                                        // app assets with openFd; for every other id it is opened
                                        // as a file path.
                                        1, 5, 10, 11, 12, 13, 14, 16 -> {
                                            val assetFileDescriptor =
                                                assets.openFd(it.musicSource)
                                            assetFileDescriptor.createInputStream()
                                                .use { inputStream ->
                                                    val buffer = ByteArray(1024)
                                                    // Only bytesRead bytes are written per pass, so the
                                                    // last partial chunk is not padded. For example, a
                                                    // 2500-byte track is copied as 1024, 1024 and 452
                                                    // bytes, and the loop stops when read returns -1.
                                                    var bytesRead: Int
                                                    while (inputStream.read(buffer)
                                                            .also { bytesRead = it } != -1
                                                    ) {
                                                        stream.write(buffer, 0, bytesRead)
                                                    }
                                                }
                                        }

                                        else -> {
                                            FileInputStream(musicFile).use { inputStream ->
                                                val buffer = ByteArray(1024)
                                                var bytesRead: Int
                                                while (inputStream.read(buffer)
                                                        .also { bytesRead = it } != -1
                                                ) {
                                                    stream.write(buffer, 0, bytesRead)
                                                }
                                            }

                                        }
                                    }
                                }
                            }
                        }
                        //set as ringtone using ringtoneManager.
                        //FLAG :ringtone true for ringtone or false for notification

                        MyPreferences.getInstance(this@FlashLightWithMusicDetailActivity).putPrefSettedUri(audioUri.toString())
                        RingtoneManager.setActualDefaultRingtoneUri(
                            this@FlashLightWithMusicDetailActivity,
                            if (isRingtone
                            ) RingtoneManager.TYPE_RINGTONE else RingtoneManager.TYPE_NOTIFICATION,
                            audioUri,
                        )
                    }
                } else {
                    val musicDirectory =
                        this@FlashLightWithMusicDetailActivity.getExternalFilesDir(Environment.DIRECTORY_MUSIC)
                    // The file is named after the track name inside the folder returned by
                    // getExternalFilesDir.
                    val audioUri =
                        Uri.fromFile(File(musicDirectory?.absolutePath + "/" + musicItem!!.name))
                    if (audioUri != null) {
                        // Copy the music into the file in the app's music folder
                        resolver.openOutputStream(audioUri).use { outputStream ->
                            outputStream?.let { stream ->
                                val musicFile = File(musicItem!!.musicSource)
                                musicItem?.let {
                                    when (it.id) {
                                        1, 5, 10, 11, 12, 13, 14, 16 -> {
                                            val assetFileDescriptor =
                                                assets.openFd(it.musicSource)
                                            assetFileDescriptor.createInputStream()
                                                .use { inputStream ->
                                                    val buffer = ByteArray(1024)
                                                    var bytesRead: Int
                                                    while (inputStream.read(buffer)
                                                            .also { bytesRead = it } != -1
                                                    ) {
                                                        stream.write(buffer, 0, bytesRead)
                                                    }
                                                }
                                        }

                                        else -> {
                                            FileInputStream(musicFile).use { inputStream ->
                                                val buffer = ByteArray(1024)
                                                var bytesRead: Int
                                                while (inputStream.read(buffer)
                                                        .also { bytesRead = it } != -1
                                                ) {
                                                    stream.write(buffer, 0, bytesRead)
                                                }
                                            }

                                        }
                                    }
                                }
                            }
                        }
                        //set as ringtone using ringtoneManager.
                        //FLAG :ringtone true for ringtone or false for notification
                        MyPreferences.getInstance(this@FlashLightWithMusicDetailActivity).putPrefSettedUri(audioUri.toString())
                        RingtoneManager.setActualDefaultRingtoneUri(
                            this@FlashLightWithMusicDetailActivity,
                            if (isRingtone
                            ) RingtoneManager.TYPE_RINGTONE else RingtoneManager.TYPE_NOTIFICATION,
                            audioUri,
                        )

                    }
                }
                // The toast has to be shown on the main thread, and it is skipped once the
                // activity is finishing.
                withContext(Dispatchers.Main) {
                    if (!isFinishing) {
                        if (isRingtone) {
                            Toast.makeText(
                                this@FlashLightWithMusicDetailActivity,
                                "${musicItem!!.name} ${getString(R.string.is_now_your_ringtone)}",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            Toast.makeText(
                                this@FlashLightWithMusicDetailActivity,
                                "${musicItem!!.name} ${getString(R.string.is_now_your_notification_sound)}",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
                // These values are what setupView compares on the next visit and what
                // cancelRingtone clears when neither sound is used any more.
                MyPreferences.getInstance(this@FlashLightWithMusicDetailActivity)
                    .putPrefDelayTimeMusic(
                        this@FlashLightWithMusicDetailActivity.musicItem!!.animationValue
                    )
                MyPreferences.getInstance(this@FlashLightWithMusicDetailActivity).putPrefMusicId(
                    this@FlashLightWithMusicDetailActivity.musicItem!!.id
                )
                MyPreferences.getInstance(this@FlashLightWithMusicDetailActivity).putPrefMusicName(
                    this@FlashLightWithMusicDetailActivity.musicItem!!.name
                )
                if (isRingtone) {
                    MyPreferences.getInstance(this@FlashLightWithMusicDetailActivity)
                        .putPrefMusicFlashCall(true)
                } else {
                    MyPreferences.getInstance(this@FlashLightWithMusicDetailActivity)
                        .putPrefMusicFlashNotification(true)
                }
                Log.e("ANCUTKO", "Set done")

            } catch (e: IOException) {
                e.printStackTrace()
                // The message and the reset need the main thread, like the toast above.
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        this@FlashLightWithMusicDetailActivity,
                        "${musicItem!!.name} ${getString(R.string.something_wrong)}",
                        Toast.LENGTH_SHORT
                    ).show()

                    // reset toggle
                    if (isRingtone) {
                        binding.switchSetAsRingTone.isChecked = false
                    } else {
                        binding.switchSetAsNotification.isChecked = false
                    }
                }

                Log.e("ANCUTKO", e.message.toString())
            }
        }
    }

    /**
     * This also runs when the permission screens open, so the music and flash pause then too. The
     * icon reflects the player state after the pause, and the play button resumes both later.
     */
    override fun onPause() {
        super.onPause()

        IronSource.onPause(this)

        MediaPlayerUtil.pause()
        NewFlashLightUtil.getInstance(this).pauseFlashWithMusic(true)
        binding.btnPlayPause.setImageResource(
            if (MediaPlayerUtil.isPlaying()
            ) R.drawable.img_pause_music else R.drawable.img_play_music
        )
    }
}
