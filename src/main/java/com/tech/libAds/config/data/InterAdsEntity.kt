/*
 * Interstitial settings: unit ids, two intervals, an enable flag and placements. unitId is the
 * only field that can be reassigned.
 */
package com.tech.libAds.config.data

import androidx.annotation.Keep

@Keep
data class InterAdsEntity(
    var unitId: String = "",
    val unitIdExtra: String = "",
    val interval: Long = 20_000L,
    val intervalWithOpenAds: Long = 0L,
    val isEnable: Boolean = true,
    val positions: List<InterPosition> = emptyList(),
)
