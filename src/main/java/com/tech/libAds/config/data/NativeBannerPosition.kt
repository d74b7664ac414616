/*
 * Describes one ad slot whose kind is decided by the prefix of its type's enum name.
 */
package com.tech.libAds.config.data

import com.google.gson.annotations.SerializedName

data class NativeBannerPosition(
    @SerializedName("type")
    val type: BannerNativeType? = BannerNativeType.BannerAdaptive,
    var unitId: String = "",
    var unitIdExtra: String? = "",
    val nameSpace: String = "",
    val isEnable: Boolean = false,
    val forceReload: Boolean = false
){
    fun isBanner(): Boolean {
        return try {
            // A null type gives false, while the default BannerAdaptive matches this prefix.
            type?.name?.startsWith("Banner") == true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun isNative(): Boolean {
        return try {
            // A null type or a Banner-prefixed name gives false, so a position is never both
            // kinds.
            type?.name?.startsWith("Native") == true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
