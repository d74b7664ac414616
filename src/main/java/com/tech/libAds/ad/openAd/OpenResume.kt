/*
 * Keeps at most one app open ad cached for the resume placement and shows it on request, subject
 * to config, premium status and spacing rules. load fills mOpenResume through loadOpen. show
 * checks the gap since the last open and interstitial shows, puts up a loading dialog and then
 * passes the cached ad to showOpen. The dismiss or failure lambdas of showOpen clear the cache so
 * that load can fetch the next ad.
 */
package com.tech.libAds.ad.openAd

import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.tech.libAds.AdsSDK
import com.tech.libAds.ad.inter.InterAds
import com.tech.libAds.callback.TAdCallback
import com.tech.libAds.config.AdsConfig
import com.tech.libAds.dialog.PrepareLoadingAdsDialog
import com.tech.libAds.utils.delay

object OpenResume {
    private var mOpenResume: AppOpenAd? = null
    private var mOpenResumeLoading: Boolean = false
    /**
     * Set only when a resume ad is dismissed. It starts at 0, so the first open-to-open check
     * passes.
     */
    internal var lastTimeShowOpenResume = 0L

    fun load(callback: TAdCallback? = null) {
        // This is true only when resumeAds exists and isEnable is true; a null config counts as
        // disabled.
        val isEnableOpenResume = !(AdsConfig.resumeAds?.isEnable != true)
        val hasUnitId = !AdsConfig.resumeAds?.unitId.isNullOrBlank()
        val checkShowAds = AdsSDK.isValidShowAds()

        // At most one ad is loading or cached at a time; a new load starts only after the cached
        // ad is shown, or fails to show, and is cleared.
        if (isEnableOpenResume && hasUnitId && checkShowAds && !mOpenResumeLoading && mOpenResume == null) {
            // The flag is raised before the asynchronous load, so calls made while the load runs
            // are skipped; both lambdas lower it.
            mOpenResumeLoading = true

            loadOpen(
                AdsConfig.resumeAds?.unitId!!,
                callback = callback,
                onAdLoadFailure = {
                    mOpenResumeLoading = false
                    mOpenResume = null
                },
                onAdLoaded = {
                    mOpenResumeLoading = false
                    mOpenResume = it
                }
            )
        }
    }

    private fun validToShowOpen(): Boolean {
        // Both gaps must be exceeded. For example, with an interval of 30000, a last dismissal at
        // 100000 and a current time of 120000, the gap is 20000, which is not greater, so nothing
        // is shown.
        return System.currentTimeMillis() - lastTimeShowOpenResume > AdsConfig.timeIntervalOPENvsOPEN &&
                System.currentTimeMillis() - InterAds.mLastTimeInterShown > AdsConfig.timeIntervalINTERvsOPEN
    }

    fun show(callback: TAdCallback? = null) {
        if (AdsSDK.isPremium || AdsSDK.isFullAdsShowing || !validToShowOpen()) return

        // show never starts a load itself; with nothing cached it just returns.
        if (mOpenResumeLoading || mOpenResume == null) {
            return
        } else {
            // Captured by the dismiss and failure lambdas, so they see the same dialog that was
            // created here.
            var dialog: PrepareLoadingAdsDialog? = null
            val activity = AdsSDK.getActivityOnTop()

            // Wait briefly when the loading dialog is visible before showing the ad
            var delay = 0
            try {
                if (activity != null && !activity.isFinishing) {
                    dialog = PrepareLoadingAdsDialog(activity)
                    dialog?.show()
                    // 500 is passed to delay only when the dialog reports that it is showing;
                    // otherwise the ad is shown with no wait.
                    delay = 500.takeIf { dialog?.isShowing == true } ?: 0
                } else {
                    dialog = null
                    delay = 0
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Firebase.crashlytics.recordException(e)
                delay = 0
            }

            // The cached ad is captured now, so the delayed show uses this ad even if mOpenResume
            // changes in the meantime.
            mOpenResume?.let { resumeAd ->
                delay(delay) {
                    // Dismissal records lastTimeShowOpenResume and clears the cache. Failure only
                    // clears the cache, so a failed show does not start the open-to-open interval.
                    showOpen(
                        resumeAd,
                        onDismiss = {
                            lastTimeShowOpenResume = System.currentTimeMillis()
                            mOpenResume = null
                            try {
                                // The dialog is dismissed only while the activity captured earlier
                                // is not finishing.
                                if (dialog != null && activity != null && !activity.isFinishing) {
                                    dialog?.dismiss()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                Firebase.crashlytics.recordException(e)
                            }
                        },
                        onFailure = {
                            // A failed ad, e.g. an expired one, is dropped so load fetches a new one.
                            mOpenResume = null
                            try {
                                if (dialog != null && activity != null && !activity.isFinishing) {
                                    dialog?.dismiss()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                Firebase.crashlytics.recordException(e)
                            }
                        },
                        callback = callback
                    )
                }
            }
        }
    }
}
