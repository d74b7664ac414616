/*
 * Checks that BannerNativeAds fills FrameLayout containers from the parsed ads config, and that
 * the consent and premium gates hide every ad while each caller's next action still runs. Each
 * test starts from LibTest's reset, moves the main looper with idle and counts the Recorder's
 * event strings. The native-type test rewrites the "ads" Remote Config string, makes the library
 * parse it again and builds MainActivity once per type. The purchase test drives PurchaseSDK
 * partly through reflection and finishes the sale with a BillingClient test call. Two short tests
 * check the test-mode unit ids and the analytics events.
 */
package com.tech.libAds

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.annotations.SerializedName
import com.tech.libAds.ad.bannerNative.BannerNativeAds
import com.tech.libAds.ad.inter.InterAds
import com.tech.libAds.config.AdsConfig
import com.tech.libAds.config.data.BannerNativeType
import com.tech.libAds.utils.Tracking
import com.tech.libPurchase.PurchaseListener
import com.tech.libPurchase.PurchaseSDK
import com.tools.flashalert.binding
import com.tools.flashalert.databinding.ActivityMainBinding
import com.tools.flashalert.freshApp
import com.tools.flashalert.online
import com.tools.flashalert.preferences.MyPreferences
import com.tools.flashalert.remoteValue
import com.tools.flashalert.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Native and banner spaces, purchase, the premium and consent gates, test unit ids and analytics. */
@RunWith(RobolectricTestRunner::class)
class BannerNativeAndGatesTest : LibTest() {

    /** Shows an inter and the two spaces; tells how many inter ads showed and the containers. */
    private fun showEverything(activity: TestActivity): Triple<Int, View, View> {
        // Counts runs of the inter's next action; it must run exactly once, whether or not an ad
        // showed.
        var next = 0
        // The inter is loaded and the looper run before showInter, so a gate is the only thing
        // that can stop it from showing.
        InterAds.loadInter()
        idle()
        InterAds.showInter("inter_screen_settings_button_language") { next++ }
        val native = activity.adFrame().also { BannerNativeAds.show(it, "space_screen_home") }
        val banner = activity.adFrame().also { BannerNativeAds.show(it, "space_screen_sos") }
        // Two seconds of looper time let the loading dialog's delay pass and let both spaces
        // finish loading.
        idle(2000)
        assertEquals(1, next)
        // Gated callers expect 0 here and expect GONE for both containers.
        return Triple(events.count("Inter showed"), native, banner)
    }

    @Test
    fun nativeAndBannerFillTheirContainers() {
        val activity = startActivity().get()
        val native = activity.adFrame().also { BannerNativeAds.show(it, "space_screen_home") }
        val banner = activity.adFrame().also { BannerNativeAds.show(it, "space_screen_sos") }
        // No position in the config has this name, so its container ends up GONE.
        val unknown = activity.adFrame().also { BannerNativeAds.show(it, "space_no_such_space") }
        idle()
        // The native layout's headline holds the loaded ad's headline, "Test ad".
        assertEquals("Test ad", native.findViewById<TextView>(R.id.ad_headline).text.toString())
        assertEquals(View.VISIBLE, native.visibility)
        // A banner space adds an AdView as the container's first child.
        assertTrue(banner.getChildAt(0) is AdView)
        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals(View.GONE, unknown.visibility)

        // The rest of the test builds MainActivity once for each type, with the guide preference
        // turned off and the app set online first.
        freshApp()
        MyPreferences.getInstance(activity).putPrefShowGuideUseApp(false)
        online(activity, true)
        // Read once so that each pass edits this original string and the replacements never build
        // on each other.
        val config = FirebaseRemoteConfig.getInstance().getString("ads")
        // every native type, and a banner built for the screen that loads it in onCreate
        for (type in BannerNativeType.entries.filter { it.layoutId != null } + BannerNativeType.BannerAdaptive) {
            // The replacement must use the JSON name from @SerializedName, since that is what the
            // config parser reads, not the enum constant's name.
            val name = BannerNativeType::class.java.getField(type.name).getAnnotation(SerializedName::class.java)!!.value
            // The matched text is the type just before the native_screen_home unit id, so only
            // that position's type changes.
            remoteValue("ads", config.replace("NativeNormal1\",\"unitId\":\"native_screen_home", "$name\",\"unitId\":\"native_screen_home"))
            // Without this the library would keep the config it parsed in the last pass.
            forgetAdsConfig()
            // Cleared before each build so that each pass starts MainActivity with the flag false.
            MainActivity.isMainRunning = false
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            idle()
            // Confirms the parser turned the replaced name back into this enum value before the
            // layout is checked.
            assertEquals(type, AdsConfig.adsConfig!!.nativeBannerAds.positions.single { it.nameSpace == "space_screen_home" }.type)
            val frame = binding<ActivityMainBinding>(main).adView
            // For the banner, the AdView must be created with the MainActivity itself as its
            // context.
            if (type.layoutId == null) assertSame(main, (frame.getChildAt(0) as AdView).context)
            else assertEquals(type.name, "Test ad", frame.findViewById<TextView>(R.id.ad_headline).text.toString())
        }
    }

    @Test
    fun failedLoadsHideTheWaitingContainersAndAFailedBannerIsRequestedAgain() {
        val activity = startActivity().get()
        // Set before both shows so that the loads of both waiting containers fail.
        MobileAds.failLoads = true
        val waiting = listOf("space_screen_sos", "space_screen_home").map { space -> activity.adFrame().also { BannerNativeAds.show(it, space) } }
        idle()
        // Reset so that showing the sos banner again sends a new request, and that request
        // succeeds.
        MobileAds.failLoads = false
        val banner = activity.adFrame().also { BannerNativeAds.show(it, "space_screen_sos") }
        idle()
        // the banner's AdView holds the ad it loaded
        assertEquals(listOf(View.GONE, View.GONE, 1), waiting.map { it.visibility } + (banner.getChildAt(0) as? AdView)?.childCount)
    }

    @Test
    fun collapsibleBannerReportsOnlyTheAdItShows() {
        val activity = startActivity().get()
        // Lets the activity's own startup work finish before the config is changed.
        idle()
        // Makes the sos banner collapsible by swapping the type before its unit id.
        remoteValue("ads", FirebaseRemoteConfig.getInstance().getString("ads")
            .replace("BannerAdaptive\",\"unitId\":\"banner_screen_sos", "BannerCollapsibleBottom\",\"unitId\":\"banner_screen_sos"))
        forgetAdsConfig()
        // Loads with no container yet, so no callToShow should come from the load itself.
        BannerNativeAds.load("space_screen_sos")
        // runOneTask lets the load complete without running any tasks queued after it.
        shadowOf(Looper.getMainLooper()).runOneTask() // loaded, not yet seen
        val frame = activity.adFrame().also { BannerNativeAds.show(it, "space_screen_sos") }
        idle()
        // Load plus show must produce exactly one callToShow.
        assertEquals(1, events.count("Banner callToShow"))
        assertTrue(frame.getChildAt(0) is AdView)
    }

    @Test
    fun withoutConsentNoAdShowsAndTheFlowGoesOn() {
        // Consent is withheld; @After sets it back to true.
        CMP.canShowAd = false
        val (interShown, native, banner) = showEverything(startActivity().get())
        assertEquals(0, interShown)
        assertEquals(listOf(View.GONE, View.GONE), listOf(native.visibility, banner.visibility))
        var finished = 0
        // The splash must still finish exactly once, with no open ad shown.
        loadSplash(startActivity().get(), onSplashFinished = { finished++ })
        idle()
        assertEquals(listOf(1, 0), listOf(finished, events.count("Open showed")))
    }

    @Test
    fun restoreAndPurchaseStayUnpaidUntilTheStoreSellsThenAdsStop() {
        val activity = startActivity().get()
        // Cleared so the polling loop below waits for the query this init starts.
        PurchaseSDK.setField("isQueryProductComplete", false)
        // Calls the first declared method whose name starts with "init" and takes two parameters,
        // with an empty first list and "remove_ads" as the second.
        PurchaseSDK.javaClass.declaredMethods.first { it.name.startsWith("init") && it.parameterCount == 2 }
            .invoke(PurchaseSDK, emptyList<String>(), listOf("remove_ads"))
        // Polls up to 100 times at 20 ms, about 2 s, because the product query ends on another
        // thread. If the flag never turns true the loop just ends, and the later asserts fail.
        for (i in 1..100) if (PurchaseSDK.getField("isQueryProductComplete") == true) break else Thread.sleep(20)
        Thread.sleep(100) // the purchase check launched with the product query
        var bought: ProductDetails? = null
        PurchaseSDK.setPurchaseListener(object : PurchaseListener {
            override fun onUserCancelBilling() {}
            override fun onProductPurchased(productDetails: ProductDetails?, purchase: Purchase) { bought = productDetails }
        })

        // With nothing bought, a restore must leave the app unpaid.
        PurchaseSDK.restorePurchase()
        idle()
        assertFalse(AdsSDK.isPremium)
        // Launching the purchase flow alone must not make the app premium.
        PurchaseSDK.purchase(activity, PurchaseSDK.skuListINAPFromStore.single())
        assertFalse(AdsSDK.isPremium)

        // The test purchase completes the sale. Premium turns on and the listener gets the
        // product's details.
        BillingClient.testPurchase("remove_ads")
        assertTrue(AdsSDK.isPremium)
        assertEquals("remove_ads", bought?.productId)
        // PurchaseSDK is process-wide, so the listener is cleared before the ads are shown.
        PurchaseSDK.setPurchaseListener(null)
        // Premium blocks the inter and hides both spaces, and showEverything still checks that the
        // next action ran once.
        val (interShown, native, banner) = showEverything(activity)
        assertEquals(0, interShown)
        assertEquals(listOf(View.GONE, View.GONE), listOf(native.visibility, banner.visibility))
    }

    @Test
    fun testModeSwapsEveryUnitForAGoogleTestId() {
        // Must be set before the config is first parsed; @Before sets it back to false.
        AdsSDK.isUseUnitTest = true
        // Reading this property parses the config, so adsConfig is not null afterwards.
        AdsConfig.interAdsConfig // parses the config
        val ads = AdsConfig.adsConfig!!
        // Each format has its own test id under this prefix. Inter and inter extra share one id,
        // and splash and resume share another.
        val test = "ca-app-pub-3940256099942544/"
        assertEquals(test + "1033173712", ads.interAds.unitId)
        assertEquals(test + "1033173712", ads.interAdsExtra.unitId)
        assertEquals(test + "9257395921", ads.splashAds.unitId)
        assertEquals(test + "9257395921", ads.resumeAds.unitId)
        assertEquals(test + "5224354917", ads.rewardedAds.unitId)
        val units = ads.nativeBannerAds.positions.associate { it.nameSpace to it.unitId }
        assertEquals(test + "2247696110", units["space_screen_home"])
        assertEquals(test + "6300978111", units["space_screen_sos"])
        // Every position must use the prefix, not only the two checked above.
        assertTrue(units.values.all { it.startsWith(test) })
    }

    @Test
    fun trackingLogsTheEventWithItsParams() {
        // The block adds the event's params.
        Tracking.logEvent("x") { param("k", "v") }
        // @Before clears loggedEvents, so the last entry is the event just logged.
        val event = FirebaseAnalytics.loggedEvents.last()
        assertEquals("x" to "v", event.name to event.params.getString("k"))
    }
}
