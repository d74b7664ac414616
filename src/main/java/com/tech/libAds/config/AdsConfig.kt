/*
 * Holds the parsed ad configuration, read from a Firebase Remote Config JSON string into an
 * AdsEntity, and answers lookups for interstitial, splash, resume, rewarded and native/banner
 * placements. Every getter first calls ensureAdsParsed, which parses the JSON on first use, can
 * overwrite unit ids with test ids, and fills the shared banner and native ad lists once. Most
 * placement getters return null or an empty list when AdsSDK.isPremium is set or CMP.canShowAd is
 * false, and they do so before any parsing happens. A separate check reads the bundled
 * remote_config_defaults XML and reports whether its "ads" entry parses as JSON.
 */
package com.tech.libAds.config

import android.content.Context
import android.content.res.XmlResourceParser
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson
import com.tech.libAds.AdsSDK
import com.tech.libAds.CMP
import com.tech.libAds.R
import com.tech.libAds.ad.bannerNative.BannerAd
import com.tech.libAds.ad.bannerNative.NativeAd
import com.tech.libAds.config.data.AdsEntity
import com.tech.libAds.config.data.InterAdsEntity
import com.tech.libAds.config.data.InterPosition
import com.tech.libAds.config.data.NativeBannerPosition
import com.tech.libAds.config.data.ResumeAdsEntity
import com.tech.libAds.config.data.RewardedAdsEntity
import com.tech.libAds.config.data.SplashAdsEntity
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException
import java.util.Locale

object AdsConfig {

    val gson by lazy { Gson() }

    /**
     * Cached parse result; it stays null while parsing yields nothing, so each later getter call
     * tries to parse again.
     */
    private var ads: AdsEntity? = null

    /**
     * Filled only while empty, with one BannerAd per distinct banner nameSpace, so later calls
     * never add duplicates.
     */
    val listBannerAds: MutableList<BannerAd> = arrayListOf()
    internal val listNativeAds: MutableList<NativeAd> = arrayListOf()

    val adsConfig: AdsEntity?
        get() = ads

    val admobAppId: String
        get() = ads?.admobAppId.orEmpty()

    /**
     * Gated on premium and consent before parsing; the interval getters below have no such gate
     * and fall back to 0 when a section or value is missing.
     */
    val interAdsConfig: InterAdsEntity?
        get() {
            if (AdsSDK.isPremium || !CMP.canShowAd) return null
            ensureAdsParsed()
            return ads?.interAds
        }

    val interAdsExtraConfig: InterAdsEntity?
        get() {
            if (AdsSDK.isPremium || !CMP.canShowAd) return null
            ensureAdsParsed()
            return ads?.interAdsExtra
        }

    val timeIntervalINTERvsINTER: Long
        get() {
            ensureAdsParsed()
            return ads?.interAds?.interval ?: 0

        }

    val timeIntervalINTERvsOPEN: Long
        get() {
            ensureAdsParsed()
            return ads?.interAds?.intervalWithOpenAds ?: 0
        }

    val timeIntervalOPENvsOPEN: Long
        get() {
            ensureAdsParsed()
            return ads?.resumeAds?.timeInterval ?: 0
        }

    val rewardTimeout: Long
        get() {
            ensureAdsParsed()
            return ads?.rewardedAds?.timeout ?: 0
        }

    val rewardAdsConfig: RewardedAdsEntity?
        get() {
            ensureAdsParsed()
            return ads?.rewardedAds
        }

    /**
     * Returns the first enabled position whose nameSpace matches, and only when the section's
     * isEnable is exactly true; with duplicate nameSpaces the earlier enabled entry wins.
     */
    fun getInter(nameSpace: String): InterPosition? {
        if (AdsSDK.isPremium || !CMP.canShowAd) return null
        ensureAdsParsed()

        val inter = ads ?: return null
        if (inter.interAds.isEnable == true) {
            return inter.interAds.positions?.firstOrNull {
                it.nameSpace == nameSpace && it.isEnable
            }
        }

        return null
    }

    /**
     * Same lookup as getInter, but over the interAdsExtra section.
     */
    fun getInterExtra(nameSpace: String): InterPosition? {
        if (AdsSDK.isPremium || !CMP.canShowAd) return null
        ensureAdsParsed()

        val inter = ads ?: return null
        if (inter.interAdsExtra.isEnable == true) {
            return inter.interAdsExtra.positions?.firstOrNull {
                it.nameSpace == nameSpace && it.isEnable
            }
        }

        return null
    }

    fun getNativeBanner(nameSpace: String): NativeBannerPosition? {
        if (AdsSDK.isPremium || !CMP.canShowAd) return null
        ensureAdsParsed()
        return ads?.let { nativeBanner ->
            if (nativeBanner.nativeBannerAds.isEnable == true) {
                nativeBanner.nativeBannerAds.positions?.firstOrNull {
                    it.nameSpace == nameSpace && it.isEnable
                }
            } else null
        }
    }

    /**
     * Finds the position for nameSpace, then returns every position sharing its unitId, itself
     * included; e.g. A(u1), B(u1), C(u2) queried with A gives [A, B]. The inner return leaves the
     * whole function when the section is disabled.
     */
    fun getNativeBannerDiffNameSpaceButSameUnitId(nameSpace: String): List<NativeBannerPosition> {
        if (AdsSDK.isPremium || !CMP.canShowAd) return emptyList()
        ensureAdsParsed()
        return ads?.let { nativeBanner ->
            if (!nativeBanner.nativeBannerAds.isEnable) return emptyList()
            val namespaceItem = nativeBanner.nativeBannerAds.positions.firstOrNull { it.nameSpace == nameSpace }
            nativeBanner.nativeBannerAds.positions.filter {
                it.unitId == namespaceItem?.unitId
            }
        } ?: emptyList()
    }

    /**
     * Returns the splash section only when its isEnable is exactly true; otherwise, or when it is
     * absent, returns null.
     */
    val splashAds: SplashAdsEntity?
        get() {
            if (AdsSDK.isPremium || !CMP.canShowAd) return null
            ensureAdsParsed()
            val splash = ads?.splashAds ?: return null
            if (splash.isEnable == true) return splash
            return null
        }

    val resumeAds: ResumeAdsEntity?
        get() {
            if (AdsSDK.isPremium || !CMP.canShowAd) return null
            ensureAdsParsed()
            val resumeAds = ads?.resumeAds ?: return null
            if (resumeAds.isEnable == true) return resumeAds
            return null
        }

    /**
     * Order matters: parse first, then rewrite unit ids, then build the ad lists, so the lists are
     * built from the final ids. Every exception is printed and swallowed, so callers just see null
     * or empty config.
     */
    internal fun ensureAdsParsed() {
        try {
            if (ads == null) {
                println("get json ads with key = ${AdsSDK.keyAdsRemoteConfig}")
                val jsonAds = Firebase.remoteConfig.getString(AdsSDK.keyAdsRemoteConfig)
                ads = Gson().fromJson(jsonAds, AdsEntity::class.java)
            }

            // Replace configured unit ids with the public test unit ids
            if (AdsSDK.isUseUnitTest) {
                ads?.apply {
                    interAds.unitId = "ca-app-pub-3940256099942544/1033173712"
                    interAdsExtra.unitId = "ca-app-pub-3940256099942544/1033173712"
                    resumeAds.unitId = "ca-app-pub-3940256099942544/9257395921"
                    // Splash takes one of two test ids depending on isUseOpen, matching whichever
                    // ad format the splash is set to show.
                    splashAds.unitId = if (splashAds.isUseOpen) {
                        "ca-app-pub-3940256099942544/9257395921"
                    } else {
                        "ca-app-pub-3940256099942544/1033173712"
                    }
                    // Chooses the test id by the prefix of the type enum name; types that start
                    // with neither "Banner" nor "Native" keep their configured ids.
                    nativeBannerAds.positions.forEach {
                        if (it.type?.name?.startsWith("Banner") == true) {
                            if (it.type?.name?.contains("Collapsible") == true) {
                                it.unitId = "ca-app-pub-3940256099942544/2014213617"
                            } else {
                                it.unitId = "ca-app-pub-3940256099942544/6300978111"
                            }
                        } else if (it.type?.name?.startsWith("Native") == true) {
                            it.unitId = "ca-app-pub-3940256099942544/2247696110"
                            it.unitIdExtra = "ca-app-pub-3940256099942544/2247696110"
                        }
                    }
                    rewardedAds.unitId = "ca-app-pub-3940256099942544/5224354917"
                }
            }

            try {
                if (listBannerAds.isEmpty()) {
                    // Skips positions with no type or a blank unitId, keeps those whose lowercased
                    // type name starts with "banner", and keeps only the first position for each
                    // nameSpace.
                    ads?.nativeBannerAds?.positions?.filter { it.type != null && it.unitId.isNotBlank() && it.type?.name?.lowercase(Locale.getDefault())?.startsWith("banner") == true }?.distinctBy { it.nameSpace }?.forEach {
                        listBannerAds.add(BannerAd(it))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Has its own try so a failure here cannot stop the banner list built above, and the
            // reverse.
            try {
                if (listNativeAds.isEmpty()) {
                    // Same filter as the banner list, but for type names starting with "native".
                    ads?.nativeBannerAds?.positions?.filter { it.type != null && it.unitId.isNotBlank() && it.type?.name?.lowercase(Locale.getDefault())?.startsWith("native") == true }?.distinctBy { it.nameSpace }?.forEach {
                        listNativeAds.add(NativeAd(it))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Walks the bundled defaults XML and returns the value of the first entry whose key is "ads",
     * or null if there is none or parsing fails. The finally block closes the parser even when
     * returning from inside the loop.
     */
    private fun getJsonAdsInRemoteConfigFile(context: Context): String? {
        val parser: XmlResourceParser = context.resources.getXml(R.xml.remote_config_defaults)
        try {
            var eventType = parser.eventType
            while (eventType != XmlPullParser.END_DOCUMENT) { // Loop until the end of the document
                if (eventType == XmlPullParser.START_TAG) { // When we start a tag
                    if (parser.name == "entry") { // Check if it's an "entry" tag
                        var key: String? = null
                        var value: String? = null

                        // We parse the children of the entry tag
                        while (eventType != XmlPullParser.END_TAG || parser.name != "entry") {
                            if (eventType == XmlPullParser.START_TAG) {
                                when (parser.name) {
                                    "key" -> key = parser.nextText() // Get the key's value
                                    "value" -> value = parser.nextText() // Get the value's value
                                }
                            }
                            eventType = parser.next() // Move to the next event
                        }

                        // Checked only after the whole entry is read, so key and value may appear
                        // in either order.
                        if (key == "ads") {
                            return value // Found the ads JSON, return the value
                        }
                    }
                }
                eventType = parser.next() // Move to the next event
            }
        } catch (e: XmlPullParserException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            parser.close()
        }
        return null
    }

    /**
     * Returns false only when reading or parsing throws; the parsed result itself is discarded.
     */
    fun checkJsonAdsRemoteConfigLocalValid(): Boolean {
        return try {
            val localConfig = getJsonAdsInRemoteConfigFile(AdsSDK.mApp)
            Gson().fromJson(localConfig, AdsEntity::class.java)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
