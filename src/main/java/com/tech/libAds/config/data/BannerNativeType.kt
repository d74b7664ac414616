/*
 * Lists every banner and native ad style the library can be asked to use, each with optional
 * layout resources for the ad and for its loading placeholder. Gson maps config strings to
 * constants through the SerializedName tags, so the tag, not the constant name, must match the
 * incoming value.
 */
package com.tech.libAds.config.data

import androidx.annotation.LayoutRes
import com.google.gson.annotations.SerializedName
import com.tech.libAds.R

/**
 * layoutId is null for all six banner types and set for every native type, while layoutLoadingId
 * is null only for BannerInline.
 */
enum class BannerNativeType(@LayoutRes val layoutId: Int? = null, @LayoutRes val layoutLoadingId: Int? = null) {
    /**
     * Gson's enum adapter yields null, not an error, for a string that matches no tag.
     */
    @SerializedName("BannerInline")
    BannerInline(),

    /**
     * Every banner type except BannerInline shares the single banner_loading placeholder.
     */
    @SerializedName("BannerAdaptive")
    BannerAdaptive(layoutLoadingId = R.layout.banner_loading),

    @SerializedName("BannerCollapsibleTop")
    BannerCollapsibleTop(layoutLoadingId = R.layout.banner_loading),

    @SerializedName("BannerCollapsibleBottom")
    BannerCollapsibleBottom(layoutLoadingId = R.layout.banner_loading),

    @SerializedName("BannerBig")
    BannerBig(layoutLoadingId = R.layout.banner_loading),

    @SerializedName("BannerLarge")
    BannerLarge(layoutLoadingId = R.layout.banner_loading),

    /**
     * Native types pair an ad layout with a loading layout of the same family and number, for
     * example native_custom_1 with native_custom_loading_1.
     */
    @SerializedName("NativeCustom1")
    NativeCustom1(R.layout.native_custom_1, R.layout.native_custom_loading_1),

    @SerializedName("NativeCustom2")
    NativeCustom2(R.layout.native_custom_2, R.layout.native_custom_loading_2),

    @SerializedName("NativeCustom3")
    NativeCustom3(R.layout.native_custom_3, R.layout.native_custom_loading_3),

    @SerializedName("NativeBig1")
    NativeBig1(R.layout.native_ads_big_1, R.layout.native_ads_big_loading_1),

    @SerializedName("NativeBig2")
    NativeBig2(R.layout.native_ads_big_2, R.layout.native_ads_big_loading_2),

    @SerializedName("NativeBig3")
    NativeBig3(R.layout.native_ads_big_3, R.layout.native_ads_big_loading_3),

    @SerializedName("NativeBig4")
    NativeBig4(R.layout.native_ads_big_4, R.layout.native_ads_big_loading_4),

    @SerializedName("NativeBig5")
    NativeBig5(R.layout.native_ads_big_5, R.layout.native_ads_big_loading_5),

    @SerializedName("NativeBig6")
    NativeBig6(R.layout.native_ads_big_6, R.layout.native_ads_big_loading_6),



    @SerializedName("NativeNormal1")
    NativeNormal1(R.layout.native_ads_normal_1, R.layout.native_ads_normal_loading_1),

    @SerializedName("NativeNormal2")
    NativeNormal2(R.layout.native_ads_normal_2, R.layout.native_ads_normal_loading_2),

    @SerializedName("NativeNormal3")
    NativeNormal3(R.layout.native_ads_normal_3, R.layout.native_ads_normal_loading_3),

    @SerializedName("NativeNormal4")
    NativeNormal4(R.layout.native_ads_normal_4, R.layout.native_ads_normal_loading_4),

    @SerializedName("NativeNormal5")
    NativeNormal5(R.layout.native_ads_normal_5, R.layout.native_ads_normal_loading_5),



    @SerializedName("NativeSmall1")
    NativeSmall1(R.layout.native_ads_small_1, R.layout.native_ads_small_loading_1),

    @SerializedName("NativeSmall2")
    NativeSmall2(R.layout.native_ads_small_2, R.layout.native_ads_small_loading_2),

    @SerializedName("NativeSmall3")
    NativeSmall3(R.layout.native_ads_small_3, R.layout.native_ads_small_loading_3),

    @SerializedName("NativeFull1")
    NativeFull1(R.layout.native_ads_full_1, R.layout.native_ads_full_loading_1),

    /**
     * Gson reads and writes this constant as "NativeFull2", but name and valueOf see
     * "NativeFull12".
     */
    @SerializedName("NativeFull2")
    NativeFull12(R.layout.native_ads_full_2, R.layout.native_ads_full_loading_2),

    @SerializedName("NativeFull3")
    NativeFull3(R.layout.native_ads_full_3, R.layout.native_ads_full_loading_3),

    @SerializedName("NativeFull4")
    NativeFull4(R.layout.native_ads_full_4, R.layout.native_ads_full_loading_4),

    /**
     * There are 28 constants, so ordinals run 0 to 27, and inserting one earlier shifts every
     * later ordinal.
     */
    @SerializedName("NativeFull5")
    NativeFull5(R.layout.native_ads_full_5, R.layout.native_ads_full_loading_5)

}
