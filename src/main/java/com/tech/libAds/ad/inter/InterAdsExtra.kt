/*
 * Manages one cached interstitial ad for the extra placement. It loads the ad from the configured
 * unit ids and shows it at named positions before running the caller's next action. showInter
 * resolves a position by name, and showInterCommon then checks several gates before showing: SDK
 * validity, no other full-screen ad up, enable flags, a cached ad, elapsed intervals and a
 * per-position step counter. It can display a loading dialog first. The object's fields hold the
 * shared state: the cached ad, a loading flag that blocks duplicate loads, a one-shot skip flag
 * and the last show time.
 */
package com.tech.libAds.ad.inter

import androidx.lifecycle.Lifecycle
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.tech.libAds.AdsSDK
import com.tech.libAds.ad.openAd.OpenResume
import com.tech.libAds.callback.TAdCallback
import com.tech.libAds.config.AdsConfig
import com.tech.libAds.config.data.InterPosition
import com.tech.libAds.dialog.PrepareLoadingAdsDialog
import com.tech.libAds.utils.delay
import com.tech.libAds.utils.waitActivityResumed
import com.tech.libAds.utils.waitActivityStop

object InterAdsExtra {

    /**
     * One-shot flag set by preventShowNextInter and cleared by the next showInter call, which then
     * skips the ad.
     */
    private var isPreventShowNextInter = false
    private var mInterAd: InterstitialAd? = null
    /**
     * True while a load is in flight. It is set only from the start lambda in loadInterWith and
     * cleared on success or when the last fallback id fails.
     */
    private var mInterLoading = false
    /**
     * Wall-clock millis of the last dismissed interstitial, or 0 until one is dismissed.
     * validTimeInterval measures the INTER-vs-INTER gap from it.
     */
    internal var mLastTimeInterShown = 0L

    @JvmOverloads
    @JvmStatic
    fun loadInter(callback: TAdCallback? = null) {
        val interIdPrimary = AdsConfig.interAdsExtraConfig?.unitId
        val interIdBackup = AdsConfig.interAdsExtraConfig?.unitIdExtra
        // Keeps at most one ad cached or loading. A call made while either holds returns without
        // touching the callback.
        if (mInterAd != null || mInterLoading) return
        when {
            // Only the primary id is set, so it is loaded alone and a failure just clears the
            // loading flag.
            interIdBackup.isNullOrEmpty() && !interIdPrimary.isNullOrEmpty() -> {
                loadInterWith(callback, interIdPrimary) {
                    mInterLoading = false
                }
            }

            !interIdBackup.isNullOrEmpty() && interIdPrimary.isNullOrEmpty() -> {
                loadInterWith(callback, interIdBackup) {
                    mInterLoading = false
                }
            }

            // Both ids set: try the backup id first and fall back to the primary one on failure
            !interIdBackup.isNullOrEmpty() && !interIdPrimary.isNullOrEmpty() -> {
                loadInterWith(callback, interIdBackup) {
                    loadInterWith(callback, interIdPrimary) {
                        mInterLoading = false
                    }
                }
            }

            else -> {
                // Neither id is configured, so nothing is loaded.
                mInterLoading = false
            }
        }
    }

    /**
     * Bridges to the id-based loadInter overload. Its first lambda marks loading, the second
     * caches the ad and clears the flag, and the third hands control to onFailure, which either
     * clears the flag or starts the next id.
     */
    private fun loadInterWith(callback: TAdCallback?, idInter: String, onFailure: () -> Unit) {
        loadInter(idInter, {
            mInterLoading = true
        }, { interstitialAd ->
            mInterAd = interstitialAd
            mInterLoading = false
        }, {
            onFailure()
        }, callback)
    }

    @JvmStatic
    fun preventShowNextInter() {
        isPreventShowNextInter = true
    }

    @JvmOverloads
    @JvmStatic
    fun showInter(
        nameSpace: String,
        loadAfterDismiss: Boolean = true,
        nextActionBeforeDismiss: Boolean = true,
        nextActionBeforeDismissDelayTime: Long = 0,
        callback: TAdCallback? = null,
        nextAction: () -> Unit
    ) {
        // Consumes the skip flag, so only the single next call is skipped.
        if (isPreventShowNextInter) {
            isPreventShowNextInter = false
            nextAction.invoke()
            return
        }

        val interPosition = AdsConfig.getInterExtra(nameSpace)

        // An unconfigured name shows nothing but still starts a preload when no ad is cached or
        // loading, so a later configured position can find an ad ready.
        if (interPosition == null) {
            if (mInterAd == null && !mInterLoading) {
                loadInter(callback)
            }
            nextAction.invoke()
            return
        }

        showInterCommon(
            interPosition,
            loadAfterDismiss,
            nextActionBeforeDismiss,
            nextActionBeforeDismissDelayTime,
            callback
        ) {
            nextAction.invoke()
        }
    }

    private fun showInterCommon(
        position: InterPosition,
        loadAfterDismiss: Boolean = true,
        nextActionBeforeDismiss: Boolean = true,
        nextActionBeforeDismissDelayTime: Long = 0,
        callback: TAdCallback? = null,
        nextAction: () -> Unit
    ) {
        // Each branch below either invokes nextAction or hands it to invokeShowInter, sometimes
        // after a delay or an activity wait.
        when (AdsSDK.isValidShowAds()) {
            false -> {
                nextAction.invoke()
            }

            true -> {
                // This runs when the shown ad is dismissed, whenever the next action fires. It
                // also stamps mLastTimeInterShown, which the INTER-vs-INTER interval check depends
                // on. The other variant runs when the ad fails to show and does not stamp the time.
                val onAdDismiss: () -> Unit = {
                    mInterAd = null
                    mLastTimeInterShown = System.currentTimeMillis()
                    if (loadAfterDismiss) {
                        loadInter(callback)
                    }
                }
                val onAdShowFailure: () -> Unit = {
                    mInterAd = null
                    if (loadAfterDismiss) {
                        loadInter(callback)
                    }
                }
                // Another full-screen ad is already up, so this one is skipped without a reload.
                if (AdsSDK.isFullAdsShowing) {
                    nextAction.invoke()
                    return
                }
                if (canShowCommonInter(position)) {
                    if (position.isShowLoading) {
                        // The dialog gets an empty callback. The show below is timed by its own
                        // 400 ms delay, not by the dialog's 1500 ms dismissal.
                        showLoadingInter {
                        }
                        // The 400 ms delay lets the loading dialog appear first. The show waits
                        // for the top activity to be resumed, and if no activity is on top,
                        // showing is attempted directly. If the cached ad was cleared in the
                        // meantime, nothing is shown and nextAction runs.
                        delay(400) {
                            AdsSDK.appCompatActivityOnTop?.let {
                                waitActivityResumed(it) {
                                    mInterAd?.let { interAd -> invokeShowInter(
                                        interAd, callback = callback,
                                        nextActionBeforeDismiss = nextActionBeforeDismiss,
                                        nextActionBeforeDismissDelayTime = nextActionBeforeDismissDelayTime,
                                        onDismiss = onAdDismiss,
                                        onShowFailure = onAdShowFailure,
                                        nextAction = nextAction
                                    ) } ?: nextAction()
                                }
                            } ?: run {
                                mInterAd?.let { interAd -> invokeShowInter(
                                    interAd, callback = callback,
                                    nextActionBeforeDismiss = nextActionBeforeDismiss,
                                    nextActionBeforeDismissDelayTime = nextActionBeforeDismissDelayTime,
                                    onDismiss = onAdDismiss,
                                    onShowFailure = onAdShowFailure,
                                    nextAction = nextAction
                                ) } ?: nextAction()
                            }
                        }
                    } else {
                        // The non-null assertion depends on canShowCommonInter having just seen
                        // mInterAd set.
                        invokeShowInter(
                            mInterAd!!, callback = callback,
                            nextActionBeforeDismiss = nextActionBeforeDismiss,
                            nextActionBeforeDismissDelayTime = nextActionBeforeDismissDelayTime,
                            onDismiss = onAdDismiss,
                            onShowFailure = onAdShowFailure,
                            nextAction = nextAction
                        )
                    }

                } else {
                    // At least one gate failed, for example the step count was not reached. A
                    // preload starts if nothing is cached or loading, and the flow continues
                    // without an ad.
                    if (mInterAd == null && !mInterLoading) {
                        loadInter(callback)
                    }
                    nextAction.invoke()
                }
            }
        }
    }

    // Every check is evaluated so the step counter advances on each call
    private fun canShowCommonInter(interPosition: InterPosition): Boolean {
        val isEnable = AdsConfig.interAdsExtraConfig?.isEnable == true && interPosition.isEnable
        val hasInterAd = mInterAd != null
        val validTimeInterval = validTimeInterval()
        val validStepCount = validStepCount(interPosition)
        val validShowAds = AdsSDK.isValidShowAds()
        return isEnable && hasInterAd && validTimeInterval && validStepCount && validShowAds
    }

    private fun validStepCount(interPosition: InterPosition): Boolean {
        // A step count of zero or less disables stepping and leaves currentStep unchanged.
        if (interPosition.stepCount <= 0) return true
        // The left operand reads currentStep before apply on the literal 0 increments it, so the
        // old value is tested. With stepCount 3 and currentStep starting at 0, calls see 0, 1, 2,
        // 3 and return true, false, false, true. So every third call passes, starting with the
        // first.
        return interPosition.currentStep % interPosition.stepCount == 0
            .apply { interPosition.currentStep++ }
    }

    /**
     * Both gaps must strictly exceed their configured thresholds in milliseconds. With
     * timeIntervalINTERvsINTER at 30000 and the last inter dismissed 20000 ms ago, the check
     * fails. mLastTimeInterShown starts at 0, so before any dismissal the first gap is the whole
     * current epoch time.
     */
    private fun validTimeInterval(): Boolean =
        System.currentTimeMillis() - mLastTimeInterShown > AdsConfig.timeIntervalINTERvsINTER &&
                System.currentTimeMillis() - OpenResume.lastTimeShowOpenResume > AdsConfig.timeIntervalINTERvsOPEN

    private fun showLoadingInter(nextAction: () -> Unit) {
        val activity = AdsSDK.appCompatActivityOnTop
        if (activity == null) {
            nextAction.invoke()
            return
        }
        // A new dialog is built on each call, so isShowing stays false until show() below.
        val dialog = PrepareLoadingAdsDialog(activity)
        if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
            if (!dialog.isShowing) {
                dialog.show()
                // If the activity stops before the timer ends, the dialog is dismissed at that
                // point.
                waitActivityStop(activity) {
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                }
                // After 1500 ms the dialog is closed and nextAction runs: at once if the activity
                // is resumed, otherwise once it resumes again.
                delay(1500) {
                    if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
                        if (dialog.isShowing) {
                            dialog.dismiss()
                        }
                        nextAction.invoke()
                    } else {
                        waitActivityResumed(activity) {
                            if (dialog.isShowing) {
                                dialog.dismiss()
                            }
                            nextAction.invoke()
                        }
                    }
                }
            }
        } else {
            // The activity is not resumed, so the dialog was never shown here, and nextAction runs
            // immediately.
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            nextAction.invoke()
        }
    }
}
