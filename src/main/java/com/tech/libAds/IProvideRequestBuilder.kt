package com.tech.libAds

import com.google.android.gms.ads.AdRequest

/**
 * A host hook that may change each ad request before it is built.
 */
interface IProvideRequestBuilder {
    /**
     * Each hook gets the builder before the request is built. The defaults change nothing, so a
     * host overrides only the hooks it needs.
     */
    fun provideBannerRequestAd(builder: AdRequest.Builder) {}
    fun provideNativeRequestAd(builder: AdRequest.Builder) {}
    fun provideInterRequestAd(builder: AdRequest.Builder) {}
    fun provideOpenRequestAd(builder: AdRequest.Builder) {}
    fun provideRewardedRequestAd(builder: AdRequest.Builder) {}
}
