/*
 * Loads native ads for one configured position, keeps the most recently loaded ad and renders it
 * into FrameLayout containers. showAd first puts a loading layout in the container. It then either
 * fills the held ad right away, or parks the container in the waiting-fill pair and calls loadAd.
 * The AdListener callbacks built in loadNative later fill or hide that parked container.
 * mAdInstance, mIsLoading, mIsImpressed, mCurrentLoadId and the waiting pair are shared by every
 * call, and no other synchronisation is shown. When both unit ids are set, the extra unit is
 * requested first and the main unit only after it fails.
 */
package com.tech.libAds.ad.bannerNative

import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.AdChoicesView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.tech.libAds.AdsSDK
import com.tech.libAds.R
import com.tech.libAds.ad.bannerNative.BannerNativeAds.cBackground
import com.tech.libAds.ad.bannerNative.BannerNativeAds.cButton
import com.tech.libAds.ad.bannerNative.BannerNativeAds.cTextCTA
import com.tech.libAds.ad.bannerNative.BannerNativeAds.cTextDesc
import com.tech.libAds.ad.bannerNative.BannerNativeAds.cTextTitle
import com.tech.libAds.ad.bannerNative.BannerNativeAds.isOverrideCustomLayout
import com.tech.libAds.callback.TAdCallback
import com.tech.libAds.config.data.BannerNativeType
import com.tech.libAds.config.data.NativeBannerPosition
import com.tech.libAds.config.data.enums.AdType
import com.tech.libAds.utils.getAdInfo
import com.tech.libAds.utils.getAdPaid
import com.tech.libAds.utils.runCatchingRE
import com.tech.libAds.utils.Tracking

internal class NativeAd(position: NativeBannerPosition) : BannerNativeAD<com.google.android.gms.ads.nativead.NativeAd>(position) {

    /**
     * Main unit id; it is loaded alone when no extra unit is configured, or as the fallback after
     * the extra unit fails.
     */
    private val mUnitId by lazy { position.unitId }

    /**
     * Optional extra unit id; when present and non-empty it is always requested before the main
     * unit.
     */
    private val mUnitIdExtra by lazy { position.unitIdExtra }

    /**
     * Unit most recently requested, set at request time rather than when an ad arrives, so during
     * a reload it can name a unit other than the one that served the ad on screen.
     */
    private var mCurrentLoadId =  mUnitId

    /**
     * The namespace and container below form one waiting slot, always set together by showAd. They
     * are cleared together once onAdLoaded fills the container, or once onAdFailedToLoad runs with
     * no fallback load started. A later showAd overwrites an earlier one, so only the newest
     * container is filled.
     */
    var mNameSpaceWaitingFill:String? = null
    var mViewGroupWaitingFill:FrameLayout? = null

    /**
     * Any failed guard returns silently without calling adCallback. The mIsImpressed gate means a
     * new request goes out only after the held ad has had an impression or the last load failed;
     * forNativeAd resets it to false.
     */
    override fun loadAd(nameSpace: String, adCallback: TAdCallback?) {
        if (!isCanShowAds()) return
        if (!isPositionValid(nameSpace)) return
        if (!isPositionEnable(nameSpace)) return
        if (mIsLoading) return
        if (!mIsImpressed) return

        // Chooses the units: only main set loads main; only extra set loads extra; both set loads
        // extra with main as the fallback. When both are empty no branch runs, nothing is
        // requested and no callback fires.
        if (mUnitIdExtra.isNullOrEmpty() && mUnitId.isNotEmpty()){
            loadNative(mUnitId,adCallback)
        }else if (!mUnitIdExtra.isNullOrEmpty() && mUnitId.isEmpty()){
            loadNative(mUnitIdExtra!!,adCallback)
        }else if (!mUnitIdExtra.isNullOrEmpty() && mUnitId.isNotEmpty()){
            // The fallback runs from the extra unit's onAdFailedToLoad; it sets mIsLoading back to
            // true, so the waiting container stays parked for the main unit's result.
            loadNative(mUnitIdExtra!!,adCallback) {
                loadNative(mUnitId,adCallback)
            }
        }
    }

    /**
     * Each call builds a new AdLoader and listener, so every callback captures this call's unitId
     * and adCallback. onFailed defaults to doing nothing.
     */
    private fun loadNative(unitId: String, adCallback: TAdCallback?, onFailed: () -> Unit = {}){
        mCurrentLoadId = unitId
        val builder = AdLoader.Builder(AdsSDK.mApp, unitId)
        // A newly delivered ad replaces and destroys the previous one. Clearing mIsImpressed keeps
        // loadAd from requesting again until this ad is seen.
        builder.forNativeAd { ad ->
            Tracking.logEvent("dev_native_ad") {
                param("ad_unit", unitId.substringAfterLast("/"))
                param("callback", "forNativeAd")
            }
            mAdInstance?.destroy()
            mAdInstance = ad
            mIsLoading = false
            mIsImpressed = false
        }
        builder.withAdListener(object : AdListener() {

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Tracking.logEvent("dev_native_ad") {
                    param("ad_unit", unitId.substringAfterLast("/"))
                    param("callback", "onAdFailedToLoad")
                }

                // Gọi callback khi load thất bại
                AdsSDK.mAdCallback.onAdFailedToLoad(unitId, AdType.Native, loadAdError)
                adCallback?.onAdFailedToLoad(unitId, AdType.Native, loadAdError)
                runCatching {
                    Throwable(loadAdError.message)
                }
                // The flags are reset before onFailed() runs, so a fallback load started there can
                // set mIsLoading to true again. Resetting them afterwards would mark the fallback
                // as idle and drain the waiting container too early.
                mIsImpressed = true
                mIsLoading = false
                onFailed()
                // With no fallback load started, a container still waiting gets the ad already
                // held, or is hidden when there is none.
                if (!mIsLoading) mViewGroupWaitingFill?.let {
                    // The namespace is asserted non-null because showAd always sets it together
                    // with the container.
                    if (mAdInstance != null) fillNativeToLayout(it, mNameSpaceWaitingFill!!, adCallback) else it.visibility = View.GONE
                    mViewGroupWaitingFill = null
                    mNameSpaceWaitingFill = null
                }
            }

            override fun onAdClicked() {
                Tracking.logEvent("dev_native_ad"){
                    param("ad_unit", unitId.substringAfterLast("/"))
                    param("callback", "onAdClicked")
                }

                // Gọi callback khi click quảng cáo
                val mAdInfo = getAdInfo(unitId, "Native", mAdInstance?.responseInfo)
                AdsSDK.mAdCallback.onAdClicked(unitId, AdType.Native, mAdInfo)
                adCallback?.onAdClicked(unitId, AdType.Native, mAdInfo)
            }

            override fun onAdClosed() {
                Tracking.logEvent("dev_native_ad") {
                    param("ad_unit", unitId.substringAfterLast("/"))
                    param("callback", "onAdClosed")
                }

                // Gọi callback khi đóng quảng cáo
                AdsSDK.mAdCallback.onAdClosed(unitId, AdType.Native)
                adCallback?.onAdClosed(unitId, AdType.Native)
            }

            override fun onAdImpression() {
                Tracking.logEvent("dev_native_ad") {
                    param("ad_unit", unitId.substringAfterLast("/"))
                    param("callback", "onAdImpression")
                }

                // Gọi callback khi quảng cáo hiển thị
                AdsSDK.mAdCallback.onAdImpression(unitId, AdType.Native)
                adCallback?.onAdImpression(unitId, AdType.Native)

                // Recording the impression opens the gate in loadAd, so the next loadAd or force
                // reload can request a fresh ad.
                mIsImpressed = true
            }

            override fun onAdLoaded() {
                Tracking.logEvent("dev_native_ad") {
                    param("ad_unit", unitId.substringAfterLast("/"))
                    param("callback", "onAdLoaded")
                }

                // Gọi callback khi load thành công
                AdsSDK.mAdCallback.onAdLoaded(unitId, AdType.Native, Bundle())
                adCallback?.onAdLoaded(unitId, AdType.Native, Bundle())

                // When an ad is held and a container is waiting, that container gets the ad here
                // and the slot is cleared. With nothing waiting, the ad is only kept for a later
                // showAd.
                mIsImpressed = false
                mIsLoading = false

                try {
                    // Tải quảng cáo mới thành công
                    if (mAdInstance != null && mViewGroupWaitingFill != null && mNameSpaceWaitingFill != null) {
                        // Hiển thị native vào view mới
                        fillNativeToLayout(mViewGroupWaitingFill!!, mNameSpaceWaitingFill!!, adCallback)

                        mNameSpaceWaitingFill = null
                        mViewGroupWaitingFill = null
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onAdOpened() {
                Tracking.logEvent("dev_native_ad") {
                    param("ad_unit", unitId.substringAfterLast("/"))
                    param("callback", "onAdOpened")
                }

                // Gọi callback khi mở quảng cáo
                AdsSDK.mAdCallback.onAdOpened(unitId, AdType.Native)
                adCallback?.onAdOpened(unitId, AdType.Native)
            }
        })
        // Video assets start muted.
        val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
        builder.withNativeAdOptions(NativeAdOptions.Builder().setVideoOptions(videoOptions).build())

        // Cấu hình adRequest riêng cho NATIVE từ provider
        val adRequest = AdRequest.Builder()
        // An optional provider may add settings to the builder before build(); with no provider
        // the default request is sent.
        AdsSDK.iProvideRequestBuilder?.provideNativeRequestAd(adRequest)

        builder.build().loadAd(adRequest.build())

        Tracking.logEvent("dev_native_ad"){
            param("ad_unit", unitId.substringAfterLast("/"))
            param("callback", "loadAd")
        }
        // mIsLoading is set only after the request is issued; it stays true until onAdLoaded,
        // onAdFailedToLoad or forNativeAd clears it.
        mIsLoading = true

        // Gọi callback khi bắt đầu load
        AdsSDK.mAdCallback.onLoadAd(unitId, AdType.Native)
        adCallback?.onLoadAd(unitId, AdType.Native)
    }

    /**
     * Each guard failure hides the container and returns without calling adCallback. Past the
     * guards, the container always shows the loading layout first, and fillNativeToLayout later
     * replaces it.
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

        // View loading
        fillLoadingToViewGroup(nameSpace, frameLayout)

        // While a load is running the container only waits, and it receives the result in
        // onAdLoaded or onAdFailedToLoad.
        if (mIsLoading){
            mViewGroupWaitingFill = frameLayout
            mNameSpaceWaitingFill = nameSpace
        }else{
            // A held ad is shown at once. Spaces flagged for force reload then park the same
            // container and request a new ad, which refreshes it on arrival. If loadAd's guards
            // reject the request, for example before this ad's impression, the container stays
            // parked until a later load ends.
            if (mAdInstance != null){
                // Hiển thị native vào view mới
                fillNativeToLayout(frameLayout, nameSpace, adCallback)

                if (isForceReloadSpace(nameSpace) == true){
                    mViewGroupWaitingFill = frameLayout
                    mNameSpaceWaitingFill = nameSpace

                    loadAd(nameSpace, adCallback)
                }

            }else{
                // With no ad held, the container keeps its loading layout until a load finishes.
                // If loadAd bails out on a guard or on empty unit ids, nothing replaces that
                // layout.
                mViewGroupWaitingFill = frameLayout
                mNameSpaceWaitingFill = nameSpace

                loadAd(nameSpace, adCallback)
            }
        }
    }

    /**
     * Loads without a container, so the ad is only held for a later showAd.
     */
    override fun preload(nameSpace: String, adCallback: TAdCallback?) {
        loadAd(nameSpace, adCallback)
    }

    /**
     * Inflates the space's loading layout, or banner_loading when the space has none, and swaps it
     * in as the container's only child. A colour value of 0 means "not configured" and leaves the
     * layout colour alone. Unlike fillNativeToLayout, these tints are applied without
     * shouldOverrideColorConfig, so every layout type gets them.
     */
    private fun fillLoadingToViewGroup(spaceName: String, viewGroup: ViewGroup) {
        viewGroup.visibility = View.VISIBLE
        val nativeId = getLayoutLoadingIdOfSpace(spaceName) ?: R.layout.banner_loading

        //ads loading
        val inflater = LayoutInflater.from(viewGroup.context)
        // The layout is inflated with no root, so its own root layout params are dropped;
        // MATCH_PARENT params are supplied when it is added below.
        val mLoading: View = inflater.inflate(nativeId, null)

        val mTvAd: TextView = mLoading.findViewById(R.id.tvAd)
        val mButton: TextView = mLoading.findViewById(R.id.ad_call_to_action)
        val mHeadLine: TextView = mLoading.findViewById(R.id.ad_headline)
        val mBody: TextView = mLoading.findViewById(R.id.ad_body)
        val mLayoutBackground: ViewGroup = mLoading.findViewById(R.id.background)

        runCatching {
            // Each tint sits in its own runCatching, so a missing view or an unexpected view type
            // skips only that one colour.
            if (cButton != 0) {
                mTvAd.backgroundTintList = ColorStateList.valueOf(cButton)
            }
        }
        runCatching {
            if (cButton != 0) {
                mButton.backgroundTintList = ColorStateList.valueOf(cButton)
            }
        }
        runCatching {
            if (cTextTitle != 0) {
                mHeadLine.setTextColor(cTextTitle)
            }
        }
        runCatching {
            if (cTextDesc != 0) {
                mBody.setTextColor(cTextDesc)
            }
        }
        runCatching {
            if (cTextCTA != 0) {
                mButton.setTextColor(cTextCTA)
            }
        }
        runCatching {
            if (cBackground != 0) {
                mLayoutBackground.backgroundTintList = ColorStateList.valueOf(cBackground)
            }
        }

        viewGroup.visibility = View.VISIBLE
        // Existing content, such as a previously shown ad, is removed so the placeholder is the
        // only child.
        viewGroup.removeAllViews()
        runCatchingRE {
            viewGroup.addView(
                mLoading, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }
        viewGroup.requestLayout()
    }

    /**
     * With no ad held, this only makes the container visible and leaves its current content in
     * place. Otherwise it inflates the space's layout, or native_ads_small_1 by default, and wraps
     * it in a NativeAdView. It populates that view and then makes it the container's only child.
     * Any exception is printed and swallowed.
     */
    fun fillNativeToLayout(
        viewGroup: FrameLayout, spaceName: String, callback: TAdCallback?
    ) {
        try {
            viewGroup.visibility = View.VISIBLE

            mAdInstance?.let { nativeAd ->

                val nativeId = getLayoutIdOfSpace(spaceName) ?: R.layout.native_ads_small_1
                // Paid events are reported against the unit that served the ad, which may be the
                // extra unit; it is read now, before a reload can change mCurrentLoadId.
                val servedUnitId = mCurrentLoadId
                // Each fill installs a new paid listener on the ad, replacing the previous one, so
                // paid values reach the callback passed with the latest fill.
                nativeAd.setOnPaidEventListener { adValue ->
                    val mAdPaid = getAdPaid(adValue, servedUnitId, "Native", nativeAd.responseInfo)
                    AdsSDK.mAdCallback.onPaidValueListener(mAdPaid)
                    callback?.onPaidValueListener(mAdPaid)
                }
                //inflate view hien thi
                val inflater = LayoutInflater.from(viewGroup.context)
                // The layout is inflated without attaching to a root; the parent check below only
                // detaches it if it somehow already has one.
                val mNative: View = inflater.inflate(nativeId, null, false)

                val mTvAd: TextView = mNative.findViewById(R.id.tvAd)
                val mButton: TextView = mNative.findViewById(R.id.ad_call_to_action)
                val mHeadLine: TextView = mNative.findViewById(R.id.ad_headline)
                val mBody: TextView = mNative.findViewById(R.id.ad_body)
                val mLayoutBackground: ViewGroup = mNative.findViewById(R.id.background)

                // Colour overrides apply only when shouldOverrideColorConfig allows it for this
                // position.
                shouldOverrideColorConfig(spaceName) {
                    runCatching {
                        if (cButton != 0) {
                            mTvAd.backgroundTintList = ColorStateList.valueOf(cButton)
                        }
                    }
                    runCatching {
                        if (cButton != 0) {
                            mButton.backgroundTintList = ColorStateList.valueOf(cButton)
                        }
                    }
                    runCatching {
                        if (cTextTitle != 0) {
                            mHeadLine.setTextColor(cTextTitle)
                        }
                    }
                    runCatching {
                        if (cTextDesc != 0) {
                            mBody.setTextColor(cTextDesc)
                        }
                    }
                    runCatching {
                        if (cTextCTA != 0) {
                            mButton.setTextColor(cTextCTA)
                        }
                    }
                    runCatching {
                        if (cBackground != 0) {
                            mLayoutBackground.backgroundTintList =
                                ColorStateList.valueOf(cBackground)
                        }
                    }
                }

                // The wrapper is created with the application context, not the container's
                // context.
                val mViewAd = NativeAdView(AdsSDK.mApp).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    mNative.parent?.let { (it as ViewGroup).removeView(mNative) }
                    runCatchingRE {
                        addView(mNative)
                    }
                }

                // The shimmer is looked up before removeAllViews, while the loading layout is
                // still attached, so its animation is stopped.
                val mShimmer: ShimmerFrameLayout? = viewGroup.findViewById(R.id.shimmer)
                mShimmer?.stopShimmer()
                viewGroup.removeAllViews()
                // Assets are bound before the view is attached to the container.
                populateUnifiedNativeAdView(nativeAd, mViewAd)

                runCatchingRE {
                    Tracking.logEvent("dev_native_ad") {
                        // Unlike the paid listener, show tracking and onAdCallToShow read
                        // mCurrentLoadId now, at show time.
                        param("ad_unit", mCurrentLoadId.substringAfterLast("/"))
                        param("callback", "show")
                    }
                    Log.e("AdDebug", "viewGroup: ${viewGroup.width}")
                    Log.e("AdDebug", "viewGroup: ${viewGroup.height}")
                    viewGroup.addView(mViewAd)
                    // onAdCallToShow fires only while the held ad has no recorded impression.
                    // Showing the same ad again after onAdImpression does not fire it.
                    if (!mIsImpressed){
                        AdsSDK.mAdCallback.onAdCallToShow(mCurrentLoadId, AdType.Native)
                        callback?.onAdCallToShow(mCurrentLoadId, AdType.Native)
                    }
                }
            }
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }

    /**
     * Populates a [NativeAdView] object with data from a given
     * [NativeAd].
     */
    private fun populateUnifiedNativeAdView(
        nativeAd: com.google.android.gms.ads.nativead.NativeAd, adView: NativeAdView
    ) {
        // Set the media view.
        val mAdMedia = adView.findViewById<ViewGroup?>(R.id.ad_media)
        // When the layout has an ad_media container, a new MediaView is added to it and
        // registered. Without one no media view is set, and the media content step below is
        // skipped.
        if (mAdMedia != null) {
            val mediaView = MediaView(adView.context)
            runCatchingRE {
                mAdMedia.addView(
                    mediaView, ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
            }
            adView.mediaView = mediaView
        }

        // Set other ad assets.
        //ad icon
        try {
            // If ad_app_icon is a ViewGroup, a new ImageView placed inside it becomes the icon
            // view; otherwise the view itself is registered and later cast to ImageView. If that
            // cast fails, the exception is caught and the icon step is skipped.
            val adIcon = adView.findViewById<View?>(R.id.ad_app_icon)
            adIcon?.let {
                adIcon.visibility = View.VISIBLE
                if (adIcon is ViewGroup) {
                    val mIcon = ImageView(adView.context)
                    runCatchingRE {
                        adIcon.addView(
                            mIcon, ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        )
                    }
                    adView.iconView = mIcon
                } else adView.iconView = adIcon
            }
        } catch (ignored: Exception) {
            ignored.printStackTrace()
            val adIcon = adView.findViewById<View?>(R.id.ad_app_icon)
            adIcon?.visibility = View.GONE
        }

        //HeadLine
        adView.headlineView = adView.findViewById<View?>(R.id.ad_headline)

        //Body
        adView.bodyView = adView.findViewById<View?>(R.id.ad_body)

        //CTA
        adView.callToActionView = adView.findViewById<View?>(R.id.ad_call_to_action)

        //Price
        adView.priceView = adView.findViewById<View?>(R.id.ad_price)

        //Star
        adView.starRatingView = adView.findViewById<View?>(R.id.ad_stars)

        //Store
        adView.storeView = adView.findViewById<View?>(R.id.ad_store)

        //Advertiser
        adView.advertiserView = adView.findViewById<View?>(R.id.ad_advertiser)

        // Headline, body, CTA, price, stars, store, advertiser and AdChoices are registered
        // straight from the layout ids. An id missing from the layout leaves that asset null, and
        // its section below is skipped or caught.
        adView.adChoicesView = adView.findViewById<AdChoicesView?>(R.id.ad_choices_container)

        // Headline luôn có data
        try {
            (adView.headlineView as TextView).text = nativeAd.headline
            // Media content is set only when both the media view and the ad's media content exist.
            if (adView.mediaView != null && nativeAd.mediaContent != null) {
                adView.mediaView!!.mediaContent = nativeAd.mediaContent!!
            }
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }

        //body
        try {
            // A null body hides the view with GONE, removing its space. If the layout has no
            // ad_body, the !! throws and the catch tries GONE again, which does nothing on null.
            if (nativeAd.body == null) {
                adView.bodyView!!.visibility = View.GONE
            } else {
                adView.bodyView!!.visibility = View.VISIBLE
                (adView.bodyView as TextView).text = nativeAd.body
            }
        } catch (ignored: Exception) {
            ignored.printStackTrace()
            adView.bodyView?.visibility = View.GONE
        }

        //call to action
        try {
            // A missing callToAction keeps its space with INVISIBLE. Price, store, icon and
            // advertiser follow the same rule, while body and stars use GONE.
            if (adView.callToActionView != null) {
                if (adView.callToActionView == null) {

                } else {
                    if (nativeAd.callToAction == null) {
                        adView.callToActionView!!.visibility = View.INVISIBLE
                    } else {
                        adView.callToActionView!!.visibility = View.VISIBLE
                        // Button extends TextView, so both branches set the same text property.
                        if (adView.callToActionView is Button) (adView.callToActionView as Button?)!!.text =
                            nativeAd.callToAction
                        else (adView.callToActionView as TextView?)!!.text = nativeAd.callToAction
                    }
                }
            }
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }

        //Ad icon
        try {
            if (adView.iconView != null) {
                if (nativeAd.icon == null) {
                    adView.iconView!!.visibility = View.INVISIBLE
                } else {
                    (adView.iconView as ImageView).setImageDrawable(nativeAd.icon!!.drawable)
                    adView.iconView!!.visibility = View.VISIBLE
                }
            }
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }

        //Price
        try {
            if (adView.priceView != null) {
                if (nativeAd.price == null) {
                    adView.priceView!!.visibility = View.INVISIBLE
                } else {
                    adView.priceView!!.visibility = View.VISIBLE
                    (adView.priceView as TextView).text = nativeAd.price
                }
            }
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }

        //Store
        try {
            if (adView.storeView != null) {
                if (nativeAd.store == null) {
                    adView.storeView!!.visibility = View.INVISIBLE
                } else {
                    adView.storeView!!.visibility = View.VISIBLE
                    (adView.storeView as TextView).text = nativeAd.store
                }
            }
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }

        //Star
        try {
            if (adView.starRatingView != null) {
                if (nativeAd.starRating == null) {
                    adView.starRatingView?.visibility = View.GONE
                } else {
                    (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
                    adView.starRatingView!!.visibility = View.VISIBLE
                }
            }
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }

        //Advertiser
        try {
            if (adView.advertiserView != null) {
                if (nativeAd.advertiser == null) {
                    adView.advertiserView?.visibility = View.INVISIBLE
                } else {
                    (adView.advertiserView as TextView).text = nativeAd.advertiser
                    adView.advertiserView?.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //Register gg ads
        adView.nativeAd = nativeAd
    }

    /**
     * The global isOverrideCustomLayout flag forces the action for every type. Otherwise the
     * action is skipped for NativeCustom1, NativeCustom2 and NativeCustom3 and run for any other
     * type. For example, a NativeCustom2 position with the flag false keeps its layout colours.
     */
    private fun shouldOverrideColorConfig(spaceName: String, action: ()->Unit) {
        if (isOverrideCustomLayout) {
            action()
            return
        }

        if (position.type == BannerNativeType.NativeCustom1) return
        if (position.type == BannerNativeType.NativeCustom2) return
        if (position.type == BannerNativeType.NativeCustom3) return

        action()
    }
}
