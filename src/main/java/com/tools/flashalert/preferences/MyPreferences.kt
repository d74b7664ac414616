/*
 * Keeps the app's settings in one private SharedPreferences file and exposes them through a single
 * shared instance. The settings cover the theme, on/off flash durations for calls, SMS and
 * notifications, which events and ringer modes trigger the flash, language, guide and tutorial
 * flags, consent, music choices and first-run markers. getInstance must run first: it opens the
 * file once under a lock and returns the one instance, whose paired put/get methods each touch a
 * single key. Every writer saves through apply(), so the in-memory value changes at once and the
 * disk write happens in the background. Every reader falls back to a fixed default when its key is
 * absent.
 */
package com.tools.flashalert.preferences

import android.content.Context
import android.content.SharedPreferences
import com.tools.flashalert.constants.Constants

/**
 * The constructor is private, so the only instance is the one held in the companion and handed out
 * by getInstance. Because no instance can be reached except through getInstance, sharedPreferences
 * is initialized before any member here reads it.
 */
class MyPreferences private constructor() {

    /**
     * Stores the theme number as given. Until this is called once, getPrefTheme returns
     * Constants.DARK_THEME.
     */
    fun putPrefTheme(theme: Int) {
        sharedPreferences.edit().putInt(PREF_THEME, theme).apply()
    }

    fun getPrefTheme(): Int {
        return sharedPreferences.getInt(PREF_THEME, Constants.DARK_THEME)
    }

    /**
     * Call, SMS and notification flashes each keep their own on and off durations as Longs. No
     * putter checks its value, so zero or negative numbers are stored unchanged. Each getter
     * returns 500L when nothing is saved, so a fresh install blinks 500 on and 500 off for all
     * three sources.
     */
    fun putPrefCallTimeOn(timeOn: Long) {
        sharedPreferences.edit().putLong(CALL_TIME_ON, timeOn).apply()
    }

    fun getPrefCallTimeOn() = sharedPreferences.getLong(CALL_TIME_ON, 500L)

    fun putPrefCallTimeOff(timeOff: Long) {
        sharedPreferences.edit().putLong(CALL_TIME_OFF, timeOff).apply()
    }

    fun getPrefCallTimeOff() = sharedPreferences.getLong(CALL_TIME_OFF, 500L)

    fun putPrefSmsTimeOn(timeOn: Long) {
        sharedPreferences.edit().putLong(SMS_TIME_ON, timeOn).apply()
    }

    fun getPrefSmsTimeOn() = sharedPreferences.getLong(SMS_TIME_ON, 500L)

    fun putPrefSmsTimeOff(timeOff: Long) {
        sharedPreferences.edit().putLong(SMS_TIME_OFF, timeOff).apply()
    }

    fun getPrefSmsTimeOff() = sharedPreferences.getLong(SMS_TIME_OFF, 500L)

    fun putPrefNotificationTimeOn(timeOn: Long) {
        sharedPreferences.edit().putLong(NOTIFICATION_TIME_ON, timeOn).apply()
    }

    fun getPrefNotificationTimeOn() = sharedPreferences.getLong(NOTIFICATION_TIME_ON, 500L)

    fun putPrefNotificationTimeOff(timeOff: Long) {
        sharedPreferences.edit().putLong(NOTIFICATION_TIME_OFF, timeOff).apply()
    }

    fun getPrefNotificationTimeOff() = sharedPreferences.getLong(NOTIFICATION_TIME_OFF, 500L)

    /**
     * The event switches for call, SMS and notification all default to false, so no event flashes
     * until the user turns it on.
     */
    fun putPrefFlashOnCall(flashOnCall: Boolean) {
        sharedPreferences.edit().putBoolean(PREF_FLASH_ON_CALL, flashOnCall).apply()
    }

    fun getPrefFlashOnCall() = sharedPreferences.getBoolean(PREF_FLASH_ON_CALL, false)

    fun putPrefFlashOnSms(flashOnSms: Boolean) {
        sharedPreferences.edit().putBoolean(PREF_FLASH_ON_SMS, flashOnSms).apply()
    }

    fun getPrefFlashOnSms() = sharedPreferences.getBoolean(PREF_FLASH_ON_SMS, false)

    fun putPrefFlashOnNotification(flashOnNotification: Boolean) {
        sharedPreferences.edit().putBoolean(PREF_FLASH_ON_NOTIFICATION, flashOnNotification).apply()
    }

    fun getPrefFlashOnNotification() = sharedPreferences.getBoolean(PREF_FLASH_ON_NOTIFICATION, false)

    /**
     * The ringer-mode switches for sound, vibrate and silent default to true, so once an event is
     * enabled it flashes in every mode until a mode is switched off.
     */
    fun putPrefFlashInSoundMode(flashInSoundMode: Boolean) {
        sharedPreferences.edit().putBoolean(PREF_FLASH_IN_SOUND_MODE, flashInSoundMode).apply()
    }

    fun getPrefFlashInSoundMode() = sharedPreferences.getBoolean(PREF_FLASH_IN_SOUND_MODE, true)

    fun putPrefFlashInVibrateMode(flashInVibrateMode: Boolean) {
        sharedPreferences.edit().putBoolean(PREF_FLASH_IN_VIBRATE_MODE, flashInVibrateMode).apply()
    }

    fun getPrefFlashInVibrateMode() = sharedPreferences.getBoolean(PREF_FLASH_IN_VIBRATE_MODE, true)


    fun putPrefFlashInSilentMode(flashInSilentMode: Boolean) {
        sharedPreferences.edit().putBoolean(PREF_FLASH_IN_SILENT_MODE, flashInSilentMode).apply()
    }

    fun getPrefFlashInSilentMode() = sharedPreferences.getBoolean(PREF_FLASH_IN_SILENT_MODE, true)

    /**
     * This is a negative flag: true means suppress the flash while the screen is on. The default
     * of false lets the flash fire regardless of screen state.
     */
    fun putPrefNotFlashWhenScreenOn(notFlashWhenScreenOn: Boolean) {
        sharedPreferences.edit().putBoolean(PREF_NOT_FLASH_WHEN_SCREEN_ON, notFlashWhenScreenOn).apply()
    }

    fun getPrefNotFlashWhenScreenOn() = sharedPreferences.getBoolean(PREF_NOT_FLASH_WHEN_SCREEN_ON, false)

    /**
     * Defaults to false, so the app treats the user as not having rated until
     * putPrefRatedApp(true) is stored.
     */
    fun getPrefRatedApp() = sharedPreferences.getBoolean(EXTRA_RATE_APP, false)

    fun putPrefRatedApp(isRate: Boolean) {
        sharedPreferences.edit().putBoolean(EXTRA_RATE_APP, isRate).apply()
    }

    /**
     * Editor.putString treats a null value like removing the key, so after putPrefLanguage(null)
     * getPrefLanguage returns its null default again.
     */
    fun putPrefLanguage(language: String?) {
        sharedPreferences.edit().putString(PREF_LANGUAGE, language).apply()
    }

    fun getPrefLanguage() = sharedPreferences.getString(PREF_LANGUAGE, null)

    /**
     * The display name is written in its own edit, separate from the language code. Callers must
     * write both to keep them matched.
     */
    fun putPrefLanguageName(languageName: String?) {
        sharedPreferences.edit().putString(PREF_LANGUAGE_NAME, languageName).apply()
    }

    fun getPrefLanguageName() = sharedPreferences.getString(PREF_LANGUAGE_NAME, null)

    /**
     * The reader for this key is named getPrefSelectAppTutorial and defaults to true, so the
     * tutorial shows until false is written.
     */
    fun putPrefShowSelectAppTutorial(show: Boolean) {
        sharedPreferences.edit().putBoolean(PREF_SHOW_SELECT_APP_TUTORIAL, show).apply()
    }

    fun getPrefSelectAppTutorial() = sharedPreferences.getBoolean(PREF_SHOW_SELECT_APP_TUTORIAL, true)

    /**
     * Only stores the count. Incrementing is the caller's job, for example read 3 and write 4.
     * Because the read and the write are separate calls, they are not atomic.
     */
    fun putPrefCntOpenMain(cnt: Int) {
        sharedPreferences.edit().putInt(PREF_CNT_OPEN_MAIN, cnt).apply()
    }

    fun getPrefCntOpenMain() = sharedPreferences.getInt(PREF_CNT_OPEN_MAIN, 0)

    /**
     * Each guide flag below defaults to true, so its guide is shown until a caller stores false.
     */
    fun putPrefShowGuideInScreenLight(isShow: Boolean) {
        sharedPreferences.edit().putBoolean(PREF_SHOW_GUIDE_IN_SCREEN_LIGHT, isShow).apply()
    }

    fun getPrefShowGuideInScreenLight() = sharedPreferences.getBoolean(PREF_SHOW_GUIDE_IN_SCREEN_LIGHT, true)

    fun putPrefShowGuideInDisco(isShow: Boolean) {
        sharedPreferences.edit().putBoolean(PREF_SHOW_GUIDE_IN_DISCO, isShow).apply()
    }

    fun getPrefShowGuideInDisco() = sharedPreferences.getBoolean(PREF_SHOW_GUIDE_IN_DISCO, true)

    fun putPrefShowGuideSbColor(isShow: Boolean) {
        sharedPreferences.edit().putBoolean(PREF_SHOW_GUIDE_USE_SB_COLOR, isShow).apply()
    }

    fun getPrefShowGuideSbColor() = sharedPreferences.getBoolean(PREF_SHOW_GUIDE_USE_SB_COLOR, true)

    fun putPrefShowGuideSbBrightness(isShow: Boolean) {
        sharedPreferences.edit().putBoolean(PREF_SHOW_GUIDE_USE_SB_BRIGHTNESS, isShow).apply()
    }

    fun getPrefShowGuideSbBrightness() = sharedPreferences.getBoolean(PREF_SHOW_GUIDE_USE_SB_BRIGHTNESS, true)

    fun putPrefShowGuideSos(isShow: Boolean) {
        sharedPreferences.edit().putBoolean(PREF_SHOW_GUIDE_USE_SOS, isShow).apply()
    }

    fun getPrefShowGuideSos() = sharedPreferences.getBoolean(PREF_SHOW_GUIDE_USE_SOS, true)

    /**
     * Defaults to true, meaning the dialog is shown until this is set to false.
     */
    fun putPrefShowDialogAdsExper(isShow: Boolean) {
        sharedPreferences.edit().putBoolean(PREF_SHOW_DIALOG_ADS_EXPER, isShow).apply()
    }

    fun getPrefShowDialogAdsExper() = sharedPreferences.getBoolean(PREF_SHOW_DIALOG_ADS_EXPER, true)

    /**
     * Defaults to false until the user's manage-options choice is recorded.
     */
    fun putPrefIsSelectManageOptionsConsent(isSelected: Boolean) {
        sharedPreferences.edit().putBoolean(IS_SELECTED_MANAGE_OPTION, isSelected).apply()
    }

    fun getPrefIsSelectManageOptionsConsent() = sharedPreferences.getBoolean(IS_SELECTED_MANAGE_OPTION, false)

    /**
     * The delay is kept as text rather than a number. It reads as an empty string when never set,
     * so a caller that parses it must handle that case.
     */
    fun getPrefDelayTimeMusic() = sharedPreferences.getString(PREF_DELAY_TIME_MUSIC, "")

    fun putPrefDelayTimeMusic(value: String) {
        sharedPreferences.edit().putString(PREF_DELAY_TIME_MUSIC, value).apply()
    }

    /**
     * Defaults to -1 when no track id has been stored.
     */
    fun getPrefMusicId() = sharedPreferences.getInt(PREF_ID_MUSIC, -1)

    fun putPrefMusicId(id: Int) {
        sharedPreferences.edit().putInt(PREF_ID_MUSIC, id).apply()
    }

    /**
     * The track name and the URI strings below all read as an empty string when unset. Callers
     * must treat that as "nothing chosen" before parsing it as a URI.
     */
    fun getPrefMusicName() = sharedPreferences.getString(PREF_MUSIC_NAME, "")

    fun putPrefMusicName(value: String) {
        sharedPreferences.edit().putString(PREF_MUSIC_NAME, value).apply()
    }

    fun getPrefDefaultUri() = sharedPreferences.getString(PREF_DEFAULT_URI, "")

    fun putPrefDefaultUri(value: String) {
        sharedPreferences.edit().putString(PREF_DEFAULT_URI, value).apply()
    }

    fun getPrefSettedUri() = sharedPreferences.getString(PREF_SETTED_URI, "")

    fun putPrefSettedUri(value: String) {
        sharedPreferences.edit().putString(PREF_SETTED_URI, value).apply()
    }

    fun getPrefDefaultUriNotification() = sharedPreferences.getString(PREF_DEFAULT_URI_NOTIFICATION, "")

    fun putPrefDefaultUriNotification(value: String) {
        sharedPreferences.edit().putString(PREF_DEFAULT_URI_NOTIFICATION, value).apply()
    }

    /**
     * The music-with-flash switches for calls and notifications both default to false.
     */
    fun getPrefMusicFlashCall() = sharedPreferences.getBoolean(PREF_MUSIC_FLASH_CALL, false)

    fun putPrefMusicFlashCall(music: Boolean) {
        sharedPreferences.edit().putBoolean(PREF_MUSIC_FLASH_CALL, music).apply()
    }

    fun getPrefMusicFlashNotification() = sharedPreferences.getBoolean(PREF_MUSIC_FLASH_NOTIFICATION, false)

    fun putPrefMusicFlashNotification(music: Boolean) {
        sharedPreferences.edit().putBoolean(PREF_MUSIC_FLASH_NOTIFICATION, music).apply()
    }

    /**
     * Records whether flash-with-music has been opened; it reads false until a caller stores true.
     */
    fun  getPrefOpenedFlashWithMusic() = sharedPreferences.getBoolean(PREF_IS_OPENED_FLASH_WITH_MUSIC, false)

    fun  putPrefOpenedFlashWithMusic(status: Boolean) {
        sharedPreferences.edit().putBoolean(PREF_IS_OPENED_FLASH_WITH_MUSIC, status).apply()
    }

    /**
     * Defaults to true, so the app-usage guide shows until it is turned off.
     */
    fun getPrefShowGuideUseApp() = sharedPreferences.getBoolean(PREF_SHOW_GUIDE_USE_APP, true)

    fun  putPrefShowGuideUseApp(status: Boolean) {
        sharedPreferences.edit().putBoolean(PREF_SHOW_GUIDE_USE_APP, status).apply()
    }

    private var isFirstOpenApp = false
    private var isFirstTimeHome = true

    /**
     * Reads a literal key rather than a companion constant and defaults to true, so a fresh
     * install counts as a first open.
     */
    fun isFirstOpenApp(): Boolean {
        return sharedPreferences.getBoolean("isFirstOpenApp", true)
    }

    /**
     * Writes both the instance field and the stored key. The getter above reads only the stored
     * key.
     */
    fun setFirstOpenApp(isFirstOpenApp: Boolean) {
        this.isFirstOpenApp = isFirstOpenApp
        val editor = sharedPreferences.edit()
        editor.putBoolean("isFirstOpenApp", isFirstOpenApp)
        editor.apply()
    }

    /**
     * Uses a literal key and defaults to true until setFirstTimeHome(false) is saved.
     */
    fun isFirstTimeHome(): Boolean {
        return sharedPreferences.getBoolean("isFirstTimeHome", true)
    }

    fun setFirstTimeHome(firstTimeHome: Boolean) {
        isFirstTimeHome = firstTimeHome
        val editor = sharedPreferences.edit()
        editor.putBoolean("isFirstTimeHome", firstTimeHome)
        editor.apply()
    }

    companion object {

        /**
         * Assigned once inside getInstance. Every accessor reads through it, so it must be set
         * before any of them runs.
         */
        private lateinit var sharedPreferences: SharedPreferences
        /**
         * Created eagerly when the companion loads. The same object is returned on every
         * getInstance call.
         */
        private val sharePref = MyPreferences()
        /**
         * The file name on disk. Changing it starts a new, empty file, and every getter then falls
         * back to its default.
         */
        private const val SHARE_PREFERENCES = "SHARE_PREFERENCES"

        /**
         * Uses double-checked locking. The outer check skips the lock once the field is set, and
         * the inner check stops two threads that both passed the outer check from opening the file
         * twice. Only the first call's context is used; later calls ignore their argument.
         */
        fun getInstance(context: Context): MyPreferences {
            if (!this::sharedPreferences.isInitialized) {
                synchronized(MyPreferences::class.java) {
                    if (!this::sharedPreferences.isInitialized) {
                        // MODE_PRIVATE keeps the file readable only by this app. Android hands
                        // back the same SharedPreferences object for a given name within the
                        // process.
                        sharedPreferences = context.getSharedPreferences(SHARE_PREFERENCES, Context.MODE_PRIVATE)
                    }
                }
            }
            return sharePref
        }

        /**
         * The key strings are what is stored on disk. Renaming a string orphans any value already
         * saved under the old name.
         */
        private const val PREF_THEME = "PREF_THEME"

        private const val SMS_TIME_OFF = "SMS_TIME_OFF"

        private const val SMS_TIME_ON = "SMS_TIME_ON"

        private const val CALL_TIME_OFF = "CALL_TIME_OFF"

        private const val CALL_TIME_ON = "CALL_TIME_ON"

        private const val NOTIFICATION_TIME_OFF = "NOTIFICATION_TIME_OFF"

        private const val NOTIFICATION_TIME_ON = "NOTIFICATION_TIME_ON"

        private const val PREF_FLASH_ON_CALL = "PREF_FLASH_ON_CALL"

        private const val PREF_FLASH_ON_SMS = "PREF_FLASH_ON_SMS"

        private const val PREF_FLASH_ON_NOTIFICATION = "PREF_FLASH_ON_NOTIFICATION"

        private const val PREF_FLASH_IN_SOUND_MODE = "PREF_FLASH_IN_SOUND_MODE"

        private const val PREF_FLASH_IN_VIBRATE_MODE = "PREF_FLASH_IN_VIBRATE_MODE"

        private const val PREF_FLASH_IN_SILENT_MODE = "PREF_FLASH_IN_SILENT_MODE"

        private const val PREF_NOT_FLASH_WHEN_SCREEN_ON = "PREF_NOT_FLASH_WHEN_SCREEN_ON"

        private const val EXTRA_RATE_APP = "EXTRA_RATE_APP"

        private const val PREF_LANGUAGE = "PREF_LANGUAGE"

        private const val PREF_LANGUAGE_NAME = "PREF_LANGUAGE_NAME"

        private const val PREF_SHOW_SELECT_APP_TUTORIAL = "PREF_SHOW_SELECT_APP_TUTORIAL"

        private const val PREF_CNT_OPEN_MAIN = "PREF_CNT_OPEN_MAIN"

        private const val PREF_SHOW_GUIDE_IN_SCREEN_LIGHT = "PREF_SHOW_GUIDE_IN_SCREEN_LIGHT"

        private const val PREF_SHOW_GUIDE_IN_DISCO = "PREF_SHOW_GUIDE_IN_DISCO"

        private const val PREF_SHOW_GUIDE_USE_SB_COLOR = "PREF_SHOW_GUIDE_USE_SB_COLOR"

        private const val PREF_SHOW_GUIDE_USE_SB_BRIGHTNESS = "PREF_SHOW_GUIDE_USE_SB_BRIGHTNESS"

        private const val PREF_SHOW_GUIDE_USE_SOS = "PREF_SHOW_GUIDE_USE_SOS"

        private const val PREF_SHOW_DIALOG_ADS_EXPER = "PREF_SHOW_DIALOG_ADS_EXPER"

        private const val IS_SELECTED_MANAGE_OPTION = "IS_SELECTED_MANAGE_OPTION"

        /**
         * The stored key text is "PREF_DELAY_TIME", not the constant's name. Keep that text as it
         * is, or the saved delay will no longer be found.
         */
        private const val PREF_DELAY_TIME_MUSIC = "PREF_DELAY_TIME"

        private const val PREF_ID_MUSIC = "PREF_ID_MUSIC"

        private const val PREF_MUSIC_NAME = "PREF_MUSIC_NAME"

        private const val PREF_SETTED_URI = "PREF_SETTED_URI"

        private const val PREF_DEFAULT_URI = "PREF_DEFAULT_URI"

        private const val PREF_DEFAULT_URI_NOTIFICATION = "PREF_DEFAULT_URI_NOTIFICATION"

        private const val PREF_MUSIC_FLASH_CALL = "PREF_MUSIC_FLASH_CALL"

        private const val PREF_MUSIC_FLASH_NOTIFICATION = "PREF_MUSIC_FLASH_NOTIFICATION"

        private const val PREF_IS_OPENED_FLASH_WITH_MUSIC = "PREF_IS_OPENED_FLASH_WITH_MUSIC"

        private const val PREF_SHOW_GUIDE_USE_APP = "PREF_SHOW_GUIDE_USE_APP"

        private const val IS_FIRST_TIME_LAUNCH = "IS_FIRST_TIME_LAUNCH"

    }

}
