/*
 * Loads AdMob banner ads for one configured placement and puts them into host FrameLayouts. Each
 * request's size and collapsible extras come from the placement type. showAd first shows a loading
 * placeholder. It then either attaches the current AdView or calls loadAd, parking the container
 * in mViewGroupWaitingFill; the listener built in handleLoadBanner fills that container on load or
 * hides it on failure. loadAd destroys the previous AdView before starting a new request, and when
 * both unit ids are set it tries the extra id first and falls back to the main one. The inherited
 * flags mIsLoading and mIsImpressed stop a second request while one is in flight, and stop any new
 * request until the current ad has been shown or has failed.
 */
package com.tech.libAds.ad.bannerNative

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.allViews
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.tech.libAds.AdsSDK
import com.tech.libAds.callback.TAdCallback
import com.tech.libAds.config.data.NativeBannerPosition
import com.tech.libAds.config.data.enums.AdType
import com.tech.libAds.databinding.BannerLoadingBinding
import com.tech.libAds.utils.Tracking
import com.tech.libAds.utils.displayMetrics
import com.tech.libAds.utils.getAdInfo
import com.tech.libAds.utils.getAdPaid
import com.tech.libAds.utils.runCatchingRE
import com.tech.libAds.utils.screenWidth
import java.util.UUID

class BannerAd(
    position: NativeBannerPosition,
) : BannerNativeAD<AdView>(position) {
    /**
     * Read lazily from the placement. An empty value means this id is not used, as the branches in
     * loadAd show.
     */
    private val mUnitId: String by lazy {
        position.unitId
    }

    /**
     * Optional second id. When it is non-empty it is tried before mUnitId.
     */
    private val mUnitIdExtra: String? by lazy {
        position.unitIdExtra
    }

    /**
     * Ad unit id of the most recent load request.
     *
     */
    private var mCurrentLoadId: String = mUnitId

    /**
     * Does nothing unless ads may be shown, the placement is valid and enabled for nameSpace, and
     * no request is running. The current ad must also be consumed: mIsImpressed is true after an
     * impression, a show, a failed load, or a collapsible showAd.
     */
    override fun loadAd(nameSpace: String, adCallback: TAdCallback?) {
        if (!isCanShowAds()) return
        val isValidSpace = isPositionValid(nameSpace)
        if (!isValidSpace) return
        val isSpaceEnable = isPositionEnable(nameSpace)
        if (!isSpaceEnable) return
        if (mIsLoading) return
        if (!mIsImpressed) {
            return
        }
        // Tears down the old AdView first. It empties each nested ViewGroup, clears the container
        // holding the ad, then destroys the ad, so the old ad is not left attached while the new
        // request runs.
        mAdInstance?.allViews?.toList()?.forEach { view ->
            (view as? ViewGroup)?.removeAllViews()
        }

        (mAdInstance?.parent as? ViewGroup)?.removeAllViews()
        mAdInstance?.removeAllViews()
        mAdInstance?.destroy()
        mAdInstance = null
        System.gc()
        // Picks the unit. If only the extra id is set, it loads that; if only the main id is set,
        // it loads that. If both are set, it loads the extra id and requests the main id from the
        // failure path. If both are empty or there is no activity, nothing is requested and
        // mAdInstance stays null. runCatching swallows exceptions.
        runCatching {
            activity?.let { act ->
                if (mUnitIdExtra.isNullOrEmpty() && mUnitId.isNotEmpty()) {
                    mAdInstance =
                        handleLoadBanner(act, nameSpace = nameSpace, mUnitId, adCallback = adCallback)
                } else if (!mUnitIdExtra.isNullOrEmpty() && mUnitId.isEmpty()) {
                    mAdInstance = handleLoadBanner(
                        act,
                        nameSpace = nameSpace,
                        mUnitId = mUnitIdExtra!!,
                        adCallback = adCallback
                    )
                } else if (!mUnitIdExtra.isNullOrEmpty() && mUnitId.isNotEmpty()) {
                    // The fallback lambda assigns mAdInstance itself because onAdFailedToLoad has
                    // already set it to null before invoking onFailure.
                    mAdInstance = handleLoadBanner(
                        act,
                        nameSpace = nameSpace,
                        mUnitId = mUnitIdExtra!!,
                        adCallback = adCallback,
                        onFailure = {
                            mAdInstance = handleLoadBanner(
                                act,
                                nameSpace = nameSpace,
                                mUnitId = mUnitId,
                                adCallback = adCallback
                            )
                        })
                }
            }
        }
    }

    /**
     * Starts one request and returns its AdView unattached. loadAd stores it in mAdInstance, which
     * fillExistAdToViewGroup attaches when onAdLoaded fills a waiting container. Each event is
     * reported both to AdsSDK.mAdCallback and to the optional adCallback.
     */
    fun handleLoadBanner(
        activity: Activity,
        nameSpace: String,
        mUnitId: String,
        adCallback: TAdCallback? = null,
        onFailure: () -> Unit = {}
    ): AdView {
        // Lets show events and onAdCallToShow report the unit actually requested, for example the
        // main id after a fallback.
        mCurrentLoadId = mUnitId
        val adView = AdView(activity)
        // Set before the request goes out, so showAd queues its container and loadAd returns early
        // instead of starting a second request.
        mIsLoading = true
        adView.adUnitId = mUnitId

        adView.adListener = object : AdListener() {
            override fun onAdClicked() {
                Tracking.logEvent("dev_banner_ad") {
                    // Logs only the text after the last slash; for example "a/b" is logged as "b".
                    param("ad_unit", mUnitId.substringAfterLast("/"))
                    param("callback", "onAdClicked")
                }
                // Reads responseInfo from mAdInstance, the currently held view, rather than from
                // this listener's adView.
                val adInfo = getAdInfo(mUnitId, "Banner", mAdInstance?.responseInfo)
                AdsSDK.mAdCallback.onAdClicked(mUnitId, AdType.Banner, adInfo)
                adCallback?.onAdClicked(mUnitId, AdType.Banner, adInfo)
            }

            override fun onAdClosed() {
                Tracking.logEvent("dev_banner_ad") {
                    param("ad_unit", mUnitId.substringAfterLast("/"))
                    param("callback", "onAdClosed")
                }
                AdsSDK.mAdCallback.onAdClosed(mUnitId, AdType.Banner)
                adCallback?.onAdClosed(mUnitId, AdType.Banner)

            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                Tracking.logEvent("dev_banner_ad") {
                    param("ad_unit", mUnitId.substringAfterLast("/"))
                    param("callback", "onAdFailedToLoad")
                }
                AdsSDK.mAdCallback.onAdFailedToLoad(mUnitId, AdType.Banner, adError)
                adCallback?.onAdFailedToLoad(mUnitId, AdType.Banner, adError)
                runCatching {
                    Throwable(message = adError.message)
                }


                // A failure counts as "consumed", so the next loadAd passes the impression gate.
                // mIsLoading is cleared before onFailure so that the fallback request can start.
                // The failed AdView is destroyed and dropped, so showAd requests a new one rather
                // than attaching it empty.
                mIsImpressed = true
                mIsLoading = false
                adView.destroy()
                mAdInstance = null
                onFailure.invoke()
                // With no fallback request started, a container waiting for this load is hidden.
                if (!mIsLoading) {
                    mViewGroupWaitingFill?.visibility = View.GONE
                    mViewGroupWaitingFill = null
                }
            }

            override fun onAdImpression() {
                Tracking.logEvent("dev_banner_ad") {
                    param("ad_unit", mUnitId.substringAfterLast("/"))
                    param("callback", "onAdImpression")
                }
                AdsSDK.mAdCallback.onAdImpression(mUnitId, AdType.Banner)
                adCallback?.onAdImpression(mUnitId, AdType.Banner)
                // An impression marks the ad as consumed, which lets the next loadAd replace it.
                mIsImpressed = true
            }


            override fun onAdLoaded() {
                Tracking.logEvent("dev_banner_ad") {
                    param("ad_unit", mUnitId.substringAfterLast("/"))
                    param("callback", "onAdLoaded")
                }
                AdsSDK.mAdCallback.onAdLoaded(mUnitId, AdType.Banner, Bundle())
                adCallback?.onAdLoaded(mUnitId, AdType.Banner, Bundle())
                // Paid events are hooked up only after a successful load, and they describe this
                // adView's responseInfo.
                adView.setOnPaidEventListener { adValue ->
                    val adPaid =
                        getAdPaid(adValue, mUnitId, "Banner", adView.responseInfo)
                    AdsSDK.mAdCallback.onPaidValueListener(adPaid)
                    adCallback?.onPaidValueListener(adPaid)
                }
                // A fresh ad starts unconsumed, so loadAd will not replace it before it is shown.
                // mIsLoading must be cleared before fillExistAdToViewGroup, which attaches nothing
                // while a load is running.
                mIsImpressed = false
                mIsLoading = false
                // Fills the container that showAd queued, then forgets it so a later load does not
                // refill the same container.
                if (mViewGroupWaitingFill != null) {
                    fillExistAdToViewGroup(mViewGroupWaitingFill!!, adCallback = adCallback)
                    mViewGroupWaitingFill = null
                }
            }
        }

        // The size must be set before adView.loadAd and is derived from the placement type.
        adView.adSize = genAdSize()
        AdsSDK.mAdCallback.onLoadAd(mUnitId, AdType.Banner)
        adCallback?.onLoadAd(mUnitId, AdType.Banner)

        /**
         * Let google mobile ads sdk fill request.
         *
         */
        adView.loadAd(genAdRequest(nameSpace))
        Tracking.logEvent("dev_banner_ad") {
            param("ad_unit", mUnitId.substringAfterLast("/"))
            param("callback", "loadAd")
        }
        return adView
    }


    /**
     * The container waiting for the pending request. It is cleared once filled, or hidden and
     * cleared when a load fails and no fallback request has started.
     */
    var mViewGroupWaitingFill: FrameLayout? = null

    /**
     * Each early exit hides the container, so an unavailable placement takes no space.
     */
    override fun showAd(frameLayout: FrameLayout, nameSpace: String, adCallback: TAdCallback?) {
        if (!isCanShowAds()) {
            frameLayout.visibility = View.GONE
            return
        }
        if (!isPositionValid(nameSpace)) {
            frameLayout.visibility = View.GONE
            return
        }
        if (!isPositionEnable(nameSpace)) {
            frameLayout.visibility = View.GONE
            return
        }

        // Past the gates, the placeholder and sizing are applied before any attach or request.
        fillLoadingToViewGroup(nameSpace, frameLayout)
        // While a request is in flight, the container is remembered and filled by onAdLoaded, and
        // the loading placeholder stays visible until then (or hidden, if the load fails).
        if (mIsLoading) {
            this.mViewGroupWaitingFill = frameLayout
            return
        }
        if (mAdInstance != null) {
            // Collapsible banners keep the placeholder and always request a new ad, which loadAd
            // puts in place of the current one. Setting mIsImpressed here lets loadAd pass its
            // gate even before an impression is reported.
            if (getTypePosition()?.contains("BannerCollapsible") == true) {
                mIsImpressed = true
                this.mViewGroupWaitingFill = frameLayout
                loadAd(nameSpace, adCallback)
            } else {
                // Attaches the held ad at once. For a force-reload space the container is also
                // queued and loadAd replaces the ad. That call passes the impression gate because
                // fillExistAdToViewGroup has just marked the ad as shown.
                fillExistAdToViewGroup(frameLayout, adCallback)
                if (isForceReloadSpace(nameSpace) == true) {
                    this.mViewGroupWaitingFill = frameLayout
                    loadAd(nameSpace, adCallback)
                }
            }
        } else {
            // No ad is held, so the container is queued and a request is started.
            this.mViewGroupWaitingFill = frameLayout
            loadAd(nameSpace, adCallback)
        }

    }

    /**
     * Skips the isPositionEnable check, but loadAd performs it, so a disabled placement still
     * loads nothing. No container is queued, so a loaded ad waits in mAdInstance for a later
     * showAd.
     */
    override fun preload(nameSpace: String, adCallback: TAdCallback?) {
        if (!isCanShowAds()) {
            return
        }
        if (!isPositionValid(nameSpace)) {
            return
        }
        loadAd(nameSpace, adCallback)
    }

    /**
     * BannerInline gets full width and wrap-content height, with no placeholder. Other types get
     * the exact pixel size from genAdSize, and the loading layout replaces any earlier content.
     */
    private fun fillLoadingToViewGroup(spaceName: String, frameLayout: FrameLayout) {
        frameLayout.visibility = View.VISIBLE
        val adSize = genAdSize()
        (frameLayout.layoutParams as? FrameLayout.LayoutParams)?.gravity = Gravity.CENTER

        if (getTypePosition() == "BannerInline") {
            val params = frameLayout.layoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            frameLayout.layoutParams = params
        } else {
            frameLayout.apply {
                val params = this.layoutParams
                params.width = adSize.getWidthInPixels(context)
                params.height = adSize.getHeightInPixels(context)
                layoutParams = params

                val bannerLoadingBinding = BannerLoadingBinding.inflate(
                    LayoutInflater.from(frameLayout.context), null, false
                )
                // Clears the old ad or placeholder before adding the loading view; runCatchingRE
                // wraps the addView.
                removeAllViews()
                runCatchingRE {
                    addView(
                        bannerLoadingBinding.root
                    )
                }
            }
        }
        frameLayout.requestLayout()
    }

    /**
     * Attaches mAdInstance only when no load is running and an ad is held; otherwise it just makes
     * the container visible and logs the show. The ad is first detached by clearing its current
     * parent, since a View can have only one parent. onAdCallToShow fires the first time each
     * loaded ad is placed, because mIsImpressed is set true here and onAdLoaded is what sets it
     * back to false.
     */
    internal fun fillExistAdToViewGroup(frameLayout: FrameLayout, adCallback: TAdCallback?) {
        Tracking.logEvent("dev_banner_ad") {
            param("ad_unit", mCurrentLoadId.substringAfterLast("/"))
            param("callback", "show")
        }
        frameLayout.visibility = View.VISIBLE
        // The loading check and the attach run under this instance's lock.
        synchronized(this) {
            if (!mIsLoading) {
                if (mAdInstance != null) {
                    (mAdInstance?.parent as? ViewGroup)?.removeAllViews()
                    frameLayout.apply {
                        removeAllViews()
                        addView(mAdInstance)
                        if (!mIsImpressed) {
                            AdsSDK.mAdCallback.onAdCallToShow(mCurrentLoadId, AdType.Banner)
                            adCallback?.onAdCallToShow(mCurrentLoadId, AdType.Banner)
                            mIsImpressed = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Adaptive sizes take the width in dp, which is screen pixels divided by density, truncated:
     * 1080 px at density 2.75 gives 392. BannerAdaptive and both collapsible types use anchored
     * adaptive, and BannerInline uses inline adaptive. BannerLarge and BannerBig use fixed sizes,
     * and any other type, or a null type, uses the standard banner.
     */
    private fun genAdSize(): AdSize {
        val widthPixels: Int = screenWidth
        val density: Float = displayMetrics.density
        var adWidth = ((widthPixels) / density).toInt()

        val sizeType = getTypePosition()
        return when (sizeType) {
            "BannerAdaptive" -> {
                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(AdsSDK.mApp, adWidth)
            }

            "BannerInline" -> {
                AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(AdsSDK.mApp, adWidth)
            }

            "BannerLarge" -> {
                AdSize.LARGE_BANNER
            }

            "BannerCollapsibleTop" -> {
                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(AdsSDK.mApp, adWidth)
            }

            "BannerCollapsibleBottom" -> {
                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(AdsSDK.mApp, adWidth)
            }

            "BannerBig" -> {
                AdSize.MEDIUM_RECTANGLE
            }

            else -> {
                AdSize.BANNER
            }
        }
    }

    /**
     * The host may customise the builder first through AdsSDK.iProvideRequestBuilder. Only the two
     * collapsible types add AdMob network extras, with "collapsible" set to top or bottom and a
     * new random collapsible_request_id for each request. A null type matches neither branch, so
     * it adds no extras.
     */
    private fun genAdRequest(spaceName: String): AdRequest {
        val builder = AdRequest.Builder()

        AdsSDK.iProvideRequestBuilder?.provideBannerRequestAd(builder)

        val extras = Bundle()
        val sizeType = getTypePosition()
        when {
            sizeType.equals("BannerCollapsibleTop") -> {
                extras.putString("collapsible", "top")
                builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                extras.putString("collapsible_request_id", UUID.randomUUID().toString());
            }

            sizeType.equals("BannerCollapsibleBottom") -> {
                extras.putString("collapsible", "bottom")
                builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                extras.putString("collapsible_request_id", UUID.randomUUID().toString());
            }
        }

        return builder.build()
    }

    /**
     * Returns the name of the placement's type enum, or null when there is none. Every type check
     * in this class compares these names as strings.
     */
    private fun getTypePosition(): String? {
        return position.type?.name
    }
}
