package com.tech.libAds.ad.bannerNative

import android.app.Activity
import android.widget.FrameLayout
import com.tech.libAds.AdsSDK
import com.tech.libAds.callback.TAdCallback
import com.tech.libAds.config.AdsConfig
import com.tech.libAds.config.data.NativeBannerPosition

/**
 * One banner or native ad unit of the config; it serves every name space that shares its unit id.
 */
abstract class BannerNativeAD<T>(val position: NativeBannerPosition) {
    /**
     * Null until a load succeeds.
     */
    var mAdInstance: T? = null
    var mIsLoading = false

    /** True while no loaded ad waits to be seen, so a new load may start. */
    var mIsImpressed = true

    val activity: Activity? get() = AdsSDK.getActivityOnTop()

    abstract fun loadAd(nameSpace: String, adCallback: TAdCallback?)

    abstract fun showAd(frameLayout: FrameLayout, nameSpace: String, adCallback: TAdCallback?)

    abstract fun preload(nameSpace: String, adCallback: TAdCallback?)

    fun isCanShowAds() = AdsSDK.isValidShowAds()

    fun isPositionValid(nameSpace: String) =
        AdsConfig.getNativeBannerDiffNameSpaceButSameUnitId(position.nameSpace).any { it.nameSpace == nameSpace }

    fun isPositionEnable(nameSpace: String) = AdsConfig.getNativeBanner(nameSpace) != null

    /**
     * The result is null when the name space is absent from the config, so callers must tell null
     * apart from false.
     */
    fun isForceReloadSpace(nameSpace: String) = AdsConfig.getNativeBanner(nameSpace)?.forceReload

    /**
     * Null when the space or its type is missing from the config.
     */
    fun getLayoutIdOfSpace(spaceName: String) = AdsConfig.getNativeBanner(spaceName)?.type?.layoutId

    fun getLayoutLoadingIdOfSpace(spaceName: String) = AdsConfig.getNativeBanner(spaceName)?.type?.layoutLoadingId
}
