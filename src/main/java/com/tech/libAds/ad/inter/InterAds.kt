package com.tech.libAds.ad.inter

import androidx.appcompat.app.AppCompatActivity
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

/**
 * Manage all interstitial ads requests like: Load interstitial, show interstitial.
 */
object InterAds {
    internal var mLastTimeInterShown   : Long           = 0
    private var mInterAd                : InterstitialAd? = null
    private var mInterLoading           : Boolean       = false

    // When set, the next showInter call skips the ad and only runs nextAction. Auto switch to false after that call.
    // Ex button:  click-showInterAd - nextAction { InterAds.preventShowNextInter() }
    private var isPreventShowNextInter = false

    @JvmStatic
    fun preventShowNextInter() {
        isPreventShowNextInter = true
    }

    @JvmStatic
    @JvmOverloads
    fun loadInter(callback: TAdCallback? = null) {
        val unitId = AdsConfig.interAdsConfig?.unitId
        val unitIdExtra = AdsConfig.interAdsConfig?.unitIdExtra

        // Guards against starting a second request while one is in flight or an ad is already
        // cached, so at most one ad is held.
        if (mInterAd == null && !mInterLoading) {
            when {
                // unitIdExtra is tried first. unitId is used only as a fallback when the extra
                // request fails, or alone when no extra id is set.
                !unitIdExtra.isNullOrEmpty() -> {
                    loadInter(unitIdExtra, {
                        mInterLoading = true
                    }, { interAd ->
                        mInterAd = interAd
                        mInterLoading = false
                    }, {
                        // check retry ad exists
                        if (!unitId.isNullOrEmpty()) {
                            loadInter(unitId, {
                                mInterLoading = true
                            }, { interAd ->
                                mInterAd = interAd
                                mInterLoading = false
                            }, {
                                mInterLoading = false
                            }, callback)
                        } else {
                            mInterLoading = false
                        }
                    }, callback)
                }

                unitIdExtra.isNullOrEmpty() && !unitId.isNullOrEmpty() -> {
                    loadInter(unitId, {
                        mInterLoading = true
                    }, { interAd ->
                        mInterAd = interAd
                        mInterLoading = false
                    }, {
                        mInterLoading = false
                    }, callback)
                }

                else -> mInterLoading = false
            }
        }
    }

    @JvmStatic
    @JvmOverloads
    fun showInter(
        nameSpace: String,
        loadAfterDismiss: Boolean = true,
        nextActionBeforeDismiss: Boolean = true,
        nextActionBeforeDismissDelayTime: Long = 0,
        callback: TAdCallback? = null,
        showLoading: Boolean? = null,
        nextAction: (() -> Unit)
    ) {
        // Check prevent show next inter
        if (isPreventShowNextInter) {
            // Reset before nextAction, so a preventShowNextInter call made inside nextAction
            // applies to the following showInter.
            isPreventShowNextInter = false  // reset
            nextAction.invoke()
            return
        }

        val mInterPlace = AdsConfig.getInter(nameSpace)

        // An unknown nameSpace never shows an ad, but it still starts a load so an ad is ready for
        // a configured position.
        if (mInterPlace == null) {
            if (mInterAd == null && !mInterLoading) {
                loadInter(callback)
            }
            nextAction.invoke()
            return
        }


        showInterCommon(
            interPosition = mInterPlace,
            loadAfterDismiss = loadAfterDismiss,
            nextActionBeforeDismiss = nextActionBeforeDismiss,
            nextActionBeforeDismissDelayTime = nextActionBeforeDismissDelayTime,
            callback = callback,
            showLoading = showLoading ?: mInterPlace.isShowLoading,
            nextAction = nextAction
        )
    }

    private fun showInterCommon(
        interPosition     : InterPosition,
        loadAfterDismiss  : Boolean = true,
        nextActionBeforeDismiss: Boolean = true,
        nextActionBeforeDismissDelayTime: Long = 0,
        callback: TAdCallback? = null,
        showLoading: Boolean,
        nextAction       : (() -> Unit)
    ) {
        if (!AdsSDK.isValidShowAds()) {
            nextAction.invoke()

        } else {
            // Only this path stamps mLastTimeInterShown, which starts the inter-to-inter interval.
            // The show-failure variant below clears the ad without touching the timestamp.
            val onAdDismiss: () -> Unit = {
                mInterAd = null
                mLastTimeInterShown = System.currentTimeMillis()
                if (loadAfterDismiss) loadInter(callback)
            }

            val onAdShowFailure: () -> Unit = {
                mInterAd = null
                if (loadAfterDismiss) loadInter(callback)

            }

            when {
                // Another full-screen ad is up, so nextAction runs at once and the step count is
                // not advanced.
                AdsSDK.isFullAdsShowing -> {
                    nextAction.invoke()
                }

                canShowCommonInter(interPosition) -> {

                    fun invokeShowInter() {
                        invokeShowInter(
                            mInterAd!!, callback,
                            nextActionBeforeDismiss,
                            nextActionBeforeDismissDelayTime,
                            onAdDismiss,
                            onAdShowFailure,
                            nextAction
                        )
                    }

                    if (showLoading) {
                        // The dialog's own nextAction is a no-op because the ad is shown from the
                        // delayed block below, not after the dialog's 1500 ms.
                        showLoadingInter(nextAction = {})

                        // Show Inter Ad shortly after the loading dialog appears
                        delay(400) {
                            AdsSDK.appCompatActivityOnTop?.let { activity ->
                                waitActivityResumed(activity) {
                                    // Re-checked because the cached ad may have been consumed or
                                    // cleared during the wait. Without this, mInterAd!! would
                                    // throw; with no ad, the caller still goes on.
                                    if (mInterAd != null) invokeShowInter() else nextAction()
                                }

                            } ?: run {
                                if (mInterAd != null) invokeShowInter() else nextAction()
                            }
                        }

                    } else {
                        invokeShowInter()
                    }
                }

                else -> {
                    // Cannot show now: make sure an ad is loading for the next time
                    if (mInterAd == null && !mInterLoading) loadInter(callback)

                    nextAction.invoke()
                }
            }
        }
    }

    /**
     * Each check is stored in its own val before the && chain. Folding validStepCount into a
     * short-circuit chain would stop it counting on calls where the ad is not loaded or disabled.
     */
    private fun canShowCommonInter(interPosition: InterPosition): Boolean {
        // All checks are evaluated, so the step count advances on every call
        val isEnable = AdsConfig.interAdsConfig?.isEnable == true && interPosition.isEnable
        val isLoaded = mInterAd != null
        val validTimeInterval = validTimeInterval()
        val validStepCount = validStepCount(interPosition)
        val validShowAds = AdsSDK.isValidShowAds()
        return isEnable
                && isLoaded
                && validTimeInterval
                && validStepCount
                && validShowAds
    }

    /**
     * Count and validate able to show/not.
     */
    private fun validStepCount(interPosition: InterPosition): Boolean {
        // A stepCount of zero or less turns step gating off and leaves currentStep untouched.
        if (interPosition.stepCount <= 0) return true

        // Example with stepCount 3: currentStep 0, 1, 2, 3 returns true, false, false, true, so
        // the first eligible call shows and then every third call. The step advances even when
        // another check fails.
        val returnValue = interPosition.currentStep % interPosition.stepCount == 0
        interPosition.currentStep++

        return returnValue
    }

    /**
     * Time interval between 2 inter ads or 1 inter ad and open resume.
     */
    private fun validTimeInterval(): Boolean {
        // Both gaps must be strictly greater than their configured interval. With
        // mLastTimeInterShown still 0 the first gap is the whole epoch time, so the first inter is
        // never blocked by it.
        return System.currentTimeMillis() - mLastTimeInterShown > AdsConfig.timeIntervalINTERvsINTER
                && System.currentTimeMillis() - OpenResume.lastTimeShowOpenResume > AdsConfig.timeIntervalINTERvsOPEN
    }

    /**
     * Show a temporary full screen ads - Loading/Preparing ads/...
     * After finish, call nextAction()
     */
    private fun showLoadingInter(nextAction: (() -> Unit)) {
        val activity: AppCompatActivity? = AdsSDK.appCompatActivityOnTop
        if (activity == null) {
            nextAction.invoke()
            return
        }

        // A fresh dialog is created on every call, so the isShowing check below is false at this
        // point.
        val loadingAdDialog = PrepareLoadingAdsDialog(activity)

        // Only show the Loading Dialog while the activity is resumed
        if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {

            // If already showing, do not duplicate
            if (loadingAdDialog.isShowing) return

            // show
            loadingAdDialog.show()

            // Dismiss Dialog again if user pressed Home (get out of app)
            waitActivityStop(activity) {
                if (loadingAdDialog.isShowing) loadingAdDialog.dismiss()
            }

            // After 1500 ms nextAction runs only once the activity is resumed, waiting for resume
            // if it is in the background.
            delay(1500) {
                if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    if (loadingAdDialog.isShowing) loadingAdDialog.dismiss()
                    nextAction.invoke()

                } else {
                    waitActivityResumed(activity) {
                        if (loadingAdDialog.isShowing) loadingAdDialog.dismiss()
                        nextAction.invoke()
                    }
                }
            }

        } else {
            if (loadingAdDialog.isShowing) loadingAdDialog.dismiss()
            nextAction.invoke()
        }
    }


}
