package com.tech.libAds

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tech.libAds.ad.openAd.OpenResume
import com.tech.libAds.callback.TAdCallback
import com.tech.libPurchase.PurchaseSDK
import com.tencent.mmkv.MMKV

/**
 * The library's state: the app, the premium and full-screen flags, the global ad listener and the
 * activity on top. init() starts it, and from then on brings the app-open ad when the app returns
 * to the foreground.
 */
object AdsSDK {
    lateinit var mApp: Application
    var mAdCallback: TAdCallback = object : TAdCallback {}
    var iProvideRequestBuilder: IProvideRequestBuilder? = null
    var keyAdsRemoteConfig = "ads"
    var isUseUnitTest = false

    /** Written by PurchaseSDK; a premium user sees no ads. */
    var isPremiumApp = false
    val isPremium: Boolean get() = isPremiumApp

    var isFullAdsShowing = false

    private var activityOnTop: Activity? = null
    private var startedActivities = 0
    private var wasInBackground = false
    private var isPreventShowNextOpenResume = false

    val appCompatActivityOnTop: AppCompatActivity? get() = activityOnTop as? AppCompatActivity

    fun getActivityOnTop(): Activity? = activityOnTop

    /**
     * Until init() has run, mApp is unset and no ad may show.
     */
    fun isValidShowAds(): Boolean = this::mApp.isInitialized && !isPremium && CMP.canShowAd

    /** The next return to the app shows no app-open ad, e.g. when coming back from system settings. */
    fun preventShowNextOpenResume() {
        isPreventShowNextOpenResume = true
    }

    fun init(app: Application, listSubsIds: List<String> = emptyList(), listInAppIds: List<String> = emptyList()) {
        mApp = app
        MMKV.initialize(app)
        PurchaseSDK.init(listSubsIds, listInAppIds)
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                activityOnTop = activity
                // Back from the background; the first start of the process has the splash ad instead.
                if (startedActivities++ == 0 && wasInBackground) {
                    // One return to the app spends the prevent flag, whether or not an ad would
                    // have shown.
                    if (isPreventShowNextOpenResume) isPreventShowNextOpenResume = false else OpenResume.show()
                }
            }

            override fun onActivityResumed(activity: Activity) {
                activityOnTop = activity
                // Every resume asks for an app-open load, so one is at hand for the next return.
                OpenResume.load()
            }

            override fun onActivityStopped(activity: Activity) {
                // The count is started minus stopped activities. Zero means the whole app left the
                // foreground, not just one screen.
                if (--startedActivities == 0) wasInBackground = true
            }

            override fun onActivityDestroyed(activity: Activity) {
                // The reference is cleared only when the destroyed activity is still the top one,
                // so a newer activity is kept.
                if (activityOnTop === activity) activityOnTop = null
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activityOnTop = activity
            }
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

}
