/*
 * Holds a unit id, an interval and an enable flag, all defaulted.
 */
package com.tech.libAds.config.data

data class ResumeAdsEntity(
    var unitId: String = "",
    var timeInterval: Long = 0,
    val isEnable: Boolean = true
)
