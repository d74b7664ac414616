@file:JvmName("InterAdsExt")

package com.tech.libAds.ad.inter

import com.google.android.gms.ads.interstitial.InterstitialAd
import com.tech.libAds.callback.TAdCallback

/**
 * The receiver form of invokeShowInter. The first lambda runs when the ad was shown and dismissed,
 * the second when it failed to show.
 */
fun InterstitialAd.invokeShowInter(
    callback: TAdCallback? = null,
    nextActionBeforeDismiss: Boolean = true,
    nextActionBeforeDismissDelayTime: Long = 0,
    nextActionBeforeDismissCommon: () -> Unit = {},
    nextActionAfterDismissCommon: () -> Unit = {},
    nextAction: () -> Unit
) = invokeShowInter(
    this, callback, nextActionBeforeDismiss, nextActionBeforeDismissDelayTime,
    onDismiss = nextActionBeforeDismissCommon, onShowFailure = nextActionAfterDismissCommon, nextAction = nextAction
)
