/*
 * Settings for one interstitial placement, plus a mutable step counter kept apart from the
 * constructor fields.
 */
package com.tech.libAds.config.data

import androidx.annotation.Keep

@Keep
data class InterPosition(
    val stepCount: Int = 0,
    val nameSpace: String = "",
    val isEnable: Boolean = true,
    val forceShow: Boolean = false,
    val isShowLoading: Boolean = true,
) {
    /**
     * Starts at 1, and as a body property it is left out of equals, hashCode, copy and toString.
     */
    var currentStep: Int = 1
}
