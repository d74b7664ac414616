/*
 * Holds primary and extra unit ids, two flags and a timeout defaulting to 25000.
 */
package com.tech.libAds.config.data

data class SplashAdsEntity(
    var unitId: String = "",
    var unitIdExtra: String = "",
    val isEnable: Boolean = true,
    val timeout: Int = 25000,
    val isUseOpen: Boolean = true
)
