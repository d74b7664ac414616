/*
 * Bundles all ad settings into one object: an app id plus one entity per ad format, two of them
 * interstitial, with defaults for every field left unset.
 */
package com.tech.libAds.config.data

import androidx.annotation.Keep

@Keep
data class AdsEntity(
    val admobAppId: String = "",
    val interAds: InterAdsEntity = InterAdsEntity(),
    val interAdsExtra: InterAdsEntity = InterAdsEntity(),
    val splashAds: SplashAdsEntity = SplashAdsEntity(),
    val resumeAds: ResumeAdsEntity = ResumeAdsEntity(),
    val nativeBannerAds: NativeBannerAdsEntity = NativeBannerAdsEntity(),
    val rewardedAds: RewardedAdsEntity = RewardedAdsEntity(),
)
