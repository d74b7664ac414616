/*
 * Holds a unit id and a timeout that defaults to 15_000.
 */
package com.tech.libAds.config.data

data class RewardedAdsEntity(
    var unitId: String = "",
    var timeout: Long = 15_000
)
