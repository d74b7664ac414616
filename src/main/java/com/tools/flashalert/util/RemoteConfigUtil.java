/*
 * Reads ad-placement and ad-timing settings from Firebase Remote Config through static getters,
 * after init sets up the Firebase app, the fetch settings, the bundled defaults and a first fetch.
 * The getters share no state beyond the library's singleton instance and the key constants below.
 * Each getter turns any exception from that instance into a fixed fallback value. init should run
 * before the getters are used: a getter called earlier finds no initialized default Firebase app,
 * the lookup throws, and the fallback is returned instead.
 */
package com.tools.flashalert.util;

import android.app.Activity;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.tools.flashalert.R;

/**
 * All members are static, so callers use the class directly and never hold an instance.
 */
public class RemoteConfigUtil {
    /**
     * Log tag used only by the completion listener in init.
     */
    private static final String TAG = "RemoteConfig";

    /**
     * Each key must match the parameter name in the Remote Config project and in the defaults
     * resource; a mismatched key does not throw, so the catch fallback is skipped and the
     * library's static default (false, zero or an empty string) is returned instead.
     */
    private static final String STYLE_SHOW_ADS_INTRO = "style_show_ads_intro";
    private static final String CURRENT_SHOW_POP_UP_EXIT = "current_show_pop_up_exit";
    private static final String IS_USE_VERSION_SHOW_INTER_SPLASH = "is_use_version_show_inter_splash";
    private static final String IS_USE_COLLAPSIBLE_MAIN = "is_use_collapsible_main";
    private static final String IS_USE_NATIVE_NORMAL_SELECT_APP = "is_use_native_normal_select_app";
    private static final String IS_SHOW_NATIVE_GUIDE = "is_show_native_guide";
    private static final String STYLE_NATIVE_BANNER_MAIN = "style_native_banner_main";
    private static final String STYLE_NATIVE_BANNER_FLASH_LIGHT = "style_native_banner_flash_light";
    private static final String STYLE_NATIVE_BANNER_CAMERA = "style_native_banner_camera";
    private static final String STYLE_NATIVE_BANNER_SCREEN_LIGHT = "style_native_banner_screen_light";
    private static final String STYLE_NATIVE_BANNER_DISCO = "style_native_banner_disco";
    private static final String STYLE_NATIVE_BANNER_SOS = "style_native_banner_sos";
    private static final String STYLE_NATIVE_BANNER_SETTING = "style_native_banner_setting";

    private static final String STYLE_NATIVE_WELCOME = "style_native_welcome";
    private static final String IS_VERSION_SHOW_DIALOG_AD_EXPERIENCE = "is_version_show_dialog_ad_experience";
    private static final String AD_INTERVAL_TIME_SHOW_INTER = "ad_interval_time_show_inter";
    private static final String AD_INTERVAL_TIME_SHOW_OPEN = "ad_interval_time_show_open";
    private static final String AD_INTERVAL_TIME_BETWEEN_INTER_AND_OPEN = "ad_interval_time_between_inter_and_open";
    private static final String STYLE_ADS_LANGUAGE = "style_ads_language";
    private static final String STYLE_ADS_SELECT_APP = "style_ads_select_app";
    private static final String IS_RESET_INTERVAL_TIME_AFTER_SHOW_INTER_SPLASH = "is_reset_interval_time_after_show_inter_splash";
    private static final String IS_SHOW_NATIVE_EXIT = "is_show_native_exit";
    private static final String IS_SHOW_NATIVE_BIG_IN_NATIVE_EXIT = "is_show_native_big_in_native_exit";
    private static final String IS_RESET_ADS_WHEN_BACK_TO_MAIN = "is_reset_ads_when_back_to_main";
    private static final String IS_RESET_ADS_WHEN_BACK_TO_FLASH_LIGHT = "is_reset_ads_when_back_to_flash_light";

    /**
     * These three keys are read by three separate getters, so any combination of the flags can be
     * on at once.
     */
    private static final String INTRO_SHOW_AD_FULL_PAGE_1_2 = "intro_show_ad_full_page_1_2";
    private static final String INTRO_SHOW_AD_FULL_PAGE_2_3 = "intro_show_ad_full_page_2_3";
    private static final String INTRO_SHOW_AD_FULL_PAGE_3_4 = "intro_show_ad_full_page_3_4";

    /**
     * The Activity serves both as the context for Firebase initialization and as the lifecycle
     * owner of the fetch completion listener.
     */
    public static void init(Activity activity) {
        FirebaseApp.initializeApp(activity);

        // This is the same singleton each getter reaches through getInstance, so the settings and
        // defaults applied here affect every later read.
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // With a 60-second minimum interval, a fetch requested within 60 seconds of the last
        // successful one is answered from cached values rather than the network.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(60)
                .build();
        // Neither this task nor the one from setDefaultsAsync is awaited, so the fetch below is
        // started without waiting for either to complete.
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        // Set default values for Remote Config
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        // Fetch and activate Remote Config
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(activity, task -> {
                    // The listener is tied to the activity, so the Tasks API drops it when that
                    // activity stops, and a fetch finishing later logs nothing; either way the
                    // outcome is only logged and no caller is notified.
                    if (task.isSuccessful()) {
                        Log.d(TAG, "Fetch and activate succeeded");
                    } else {
                        // Nothing retries after a failure; getters keep returning previously
                        // activated values or the bundled defaults until init runs again.
                        Log.e(TAG, "Fetch failed");
                    }
                });
    }

    /**
     * The value comes back as a raw string for callers to parse; the four-entry comma-separated
     * fallback is used only when the lookup throws, not when the key is merely absent.
     */
    public static String getTotalNumberShowAdsIntro() {
        try {
            return FirebaseRemoteConfig.getInstance().getString(STYLE_SHOW_ADS_INTRO);
        } catch (Exception e) {
            e.printStackTrace();
            return "1,2,3,4";
        }
    }

    /**
     * Follows the pattern of every getter here: print the stack trace and return a fixed fallback,
     * in this case 1.
     */
    public static long getCurrentNumberShowPopUpExit() {
        try {
            return FirebaseRemoteConfig.getInstance().getLong(CURRENT_SHOW_POP_UP_EXIT);
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
    }

    /**
     * A failed lookup returns false, so this feature is turned off rather than on.
     */
    public static boolean isUseVersionInterSplash() {
        try {
            return FirebaseRemoteConfig.getInstance().getBoolean(IS_USE_VERSION_SHOW_INTER_SPLASH);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isUseCollapsibleMain() {
        try {
            return FirebaseRemoteConfig.getInstance().getBoolean(IS_USE_COLLAPSIBLE_MAIN);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isUseNativeNormalSelectApp() {
        try {
            return FirebaseRemoteConfig.getInstance().getBoolean(IS_USE_NATIVE_NORMAL_SELECT_APP);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isShowNativeGuide() {
        try {
            return FirebaseRemoteConfig.getInstance().getBoolean(IS_SHOW_NATIVE_GUIDE);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The seven native banner style getters, main through setting, all fall back to 1, so a failed
     * lookup gives every screen the same style.
     */
    public static long getStyleNativeBannerMain() {
        try {
            return FirebaseRemoteConfig.getInstance().getLong(STYLE_NATIVE_BANNER_MAIN);
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
    }

    public static long getStyleNativeBannerFlashLight() {
        try {
            return FirebaseRemoteConfig.getInstance().getLong(STYLE_NATIVE_BANNER_FLASH_LIGHT);
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
    }

    public static long getStyleNativeBannerCamera() {
        try {
            return FirebaseRemoteConfig.getInstance().getLong(STYLE_NATIVE_BANNER_CAMERA);
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
    }

    public static long getStyleNativeBannerScreenLight() {
        try {
            return FirebaseRemoteConfig.getInstance().getLong(STYLE_NATIVE_BANNER_SCREEN_LIGHT);
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
    }

    public static long getStyleNativeBannerDisco() {
        try {
            return FirebaseRemoteConfig.getInstance().getLong(STYLE_NATIVE_BANNER_DISCO);
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
    }


    public static long getStyleNativeBannerSos() {
        try {
            return FirebaseRemoteConfig.getInstance().getLong(STYLE_NATIVE_BANNER_SOS);
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
    }

    public static long getStyleNativeBannerSetting() {
        try {
            return FirebaseRemoteConfig.getInstance().getLong(STYLE_NATIVE_BANNER_SETTING);
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
    }

    /**
     * Shares the fallback of 1 with the banner style getters above.
     */
    public static long getStyleNativeWelcome() {
        try {
            return FirebaseRemoteConfig.getInstance().getLong(STYLE_NATIVE_WELCOME);
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
    }

    /**
     * A failed lookup returns false, turning this dialog off.
     */
    public static boolean isVersionShowDialogAdExperience() {
        try {
            return FirebaseRemoteConfig.getInstance().getBoolean(IS_VERSION_SHOW_DIALOG_AD_EXPERIENCE);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Interval values pass through exactly as stored, with no unit conversion or range check, so a
     * zero or negative value reaches callers unchanged; the fallback here is 30.
     */
    public static long getIntervalTimeShowInter() {
        try {
            return FirebaseRemoteConfig.getInstance().getLong(AD_INTERVAL_TIME_SHOW_INTER);
        } catch (Exception e) {
            e.printStackTrace();
            return 30;
        }
    }

    /**
     * Uses the same fallback of 30 as the interstitial interval.
     */
    public static long getIntervalTimeShowOpen() {
        try {
            return FirebaseRemoteConfig.getInstance().getLong(AD_INTERVAL_TIME_SHOW_OPEN);
        } catch (Exception e) {
            e.printStackTrace();
            return 30;
        }
    }

    /**
     * Falls back to 15, half the fallback of each of the two intervals above.
     */
    public static long getIntervalTimeBetweenInterAndOpen() {
        try {
            return FirebaseRemoteConfig.getInstance().getLong(AD_INTERVAL_TIME_BETWEEN_INTER_AND_OPEN);
        } catch (Exception e) {
            e.printStackTrace();
            return 15;
        }
    }

    /**
     * Falls back to 1, like the other style getters.
     */
    public static long getStyleAdsLanguage() {
        try {
            return FirebaseRemoteConfig.getInstance().getLong(STYLE_ADS_LANGUAGE);
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
    }

    /**
     * Falls back to 3 rather than the 1 used by the other style getters.
     */
    public static long getStyleAdsSelectApp() {
        try {
            return FirebaseRemoteConfig.getInstance().getLong(STYLE_ADS_SELECT_APP);
        } catch (Exception e) {
            e.printStackTrace();
            return 3;
        }
    }

    /**
     * A failed lookup returns false, so the interval is left alone after the splash interstitial.
     */
    public static boolean isResetIntervalTimeAfterShowInterSplash() {
        try {
            return FirebaseRemoteConfig.getInstance().getBoolean(IS_RESET_INTERVAL_TIME_AFTER_SHOW_INTER_SPLASH);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Unlike most flags here, this one falls back to true, so a failed lookup still shows the exit
     * native ad.
     */
    public static boolean isShowNativeExit() {
        try {
            return FirebaseRemoteConfig.getInstance().getBoolean(IS_SHOW_NATIVE_EXIT);
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * Also falls back to true, so when both exit lookups fail the exit ad is shown in its big
     * form.
     */
    public static boolean isShowNativeBigInNativeExit() {
        try {
            return FirebaseRemoteConfig.getInstance().getBoolean(IS_SHOW_NATIVE_BIG_IN_NATIVE_EXIT);
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * This flag and the flash-light one below both fall back to false, so a failed lookup keeps
     * the existing ads on return.
     */
    public static boolean isResetAdsWhenComeBackToMain() {
        try {
            return FirebaseRemoteConfig.getInstance().getBoolean(IS_RESET_ADS_WHEN_BACK_TO_MAIN);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isResetAdsWhenComeBackToFlashLight() {
        try {
            return FirebaseRemoteConfig.getInstance().getBoolean(IS_RESET_ADS_WHEN_BACK_TO_FLASH_LIGHT);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Despite the get prefix, this and the two getters below return booleans; each falls back to
     * false, so a failed lookup shows no full-page ad at that intro step.
     */
    public static boolean getIntroShowAdFullPage1_2() {
        try {
            return FirebaseRemoteConfig.getInstance().getBoolean(INTRO_SHOW_AD_FULL_PAGE_1_2);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Same fallback of false as the getter above.
     */
    public static boolean getIntroShowAdFullPage2_3() {
        try {
            return FirebaseRemoteConfig.getInstance().getBoolean(INTRO_SHOW_AD_FULL_PAGE_2_3);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Same fallback of false as the two getters above.
     */
    public static boolean getIntroShowAdFullPage3_4() {
        try {
            return FirebaseRemoteConfig.getInstance().getBoolean(INTRO_SHOW_AD_FULL_PAGE_3_4);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
