/*
 * Sends banner and native ad calls to the ad unit that serves the given name space. Each entry
 * point goes through adOf, which makes sure the ads config is parsed before any unit is looked up.
 */
package com.tech.libAds.ad.bannerNative

import android.view.View
import android.widget.FrameLayout
import com.tech.libAds.callback.TAdCallback
import com.tech.libAds.config.AdsConfig

/**
 * Loads and shows banner and native ads by name space. The colours, when not 0, restyle the
 * native layouts.
 */
object BannerNativeAds {
    var cButton = 0
    var cTextTitle = 0
    var cTextDesc = 0
    var cTextCTA = 0
    var cBackground = 0
    var isOverrideCustomLayout = false

    /**
     * Banner units are searched before native ones, so a name space listed under both gets the
     * banner unit. A result of null means no unit serves the name space.
     */
    private fun adOf(nameSpace: String): BannerNativeAD<*>? {
        AdsConfig.ensureAdsParsed()
        return (AdsConfig.listBannerAds + AdsConfig.listNativeAds).firstOrNull { it.isPositionValid(nameSpace) }
    }

    fun load(nameSpace: String, callback: TAdCallback? = null) {
        adOf(nameSpace)?.preload(nameSpace, callback)
    }

    fun show(frameLayout: FrameLayout, nameSpace: String, callback: TAdCallback? = null) {
        // When no unit serves the name space, the container is hidden rather than left showing an
        // empty frame.
        adOf(nameSpace)?.showAd(frameLayout, nameSpace, callback) ?: run { frameLayout.visibility = View.GONE }
    }

    /**
     * Ready means an ad instance is held and no load is running. A name space with no unit gives
     * false.
     */
    fun isAdReady(nameSpace: String) = adOf(nameSpace)?.run { mAdInstance != null && !mIsLoading } == true
}
