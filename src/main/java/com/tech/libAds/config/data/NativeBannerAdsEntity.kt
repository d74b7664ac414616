/*
 * Pairs an enable flag with a list of positions, both defaulted so no-argument construction works.
 */
package com.tech.libAds.config.data

data class NativeBannerAdsEntity(
    val isEnable: Boolean = true,
    val positions: List<NativeBannerPosition> = listOf()
)
