/*
 * Wraps the Play Billing client in one shared object. It loads product details, launches purchase
 * flows, records finished purchases and keeps a premium flag in step across MMKV storage and
 * AdsSDK.isPremiumApp. init must run first: it restores the stored flag, replaces the subscription
 * and in-app id lists, and starts the connection through requireBillingClient, which builds the
 * single client lazily. The query and verify methods wrap the client's callbacks in
 * suspendCancellableCoroutine so coroutine blocks can await them. Store purchase updates arrive at
 * purchasesUpdatedListener and go to handlePurchase, which notifies the PurchaseListener and then
 * grants, acknowledges or drops each purchase.
 */
package com.tech.libPurchase

import android.app.Activity
import android.util.Log
import android.widget.Toast
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.common.collect.ImmutableList
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.tech.libAds.AdsSDK
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import org.json.JSONObject

object PurchaseSDK {
    /**
     * MMKV key for the persisted premium flag; init reads it, and handlePurchase and setAppPremium
     * write it.
     */
    private val keyPremium = "key.premium"
    /**
     * Built on first use by requireBillingClient. Methods that read billingClient directly
     * (launching flows, acknowledging, consuming) rely on init having run already, since reading
     * an unset lateinit property throws.
     */
    private lateinit var billingClient: BillingClient
    /**
     * Optional receiver for purchase results and user cancellation; while it is null those events
     * are dropped without notice.
     */
    private var purchaseListener: PurchaseListener? = null

    /**
     * In-memory copy of the premium state, kept equal to the stored flag by init, handlePurchase
     * and setAppPremium.
     */
    private var isPurchased = false
    /**
     * Gate for both purchase paths: while this is false, subscribeProduct and purchaseProduct
     * return without launching any flow.
     */
    internal var isQueryProductComplete = false
    /**
     * Product ids given to init. An empty list makes the matching query return true and the
     * matching verify or history call return false, without contacting the store.
     */
    internal val listSubsIds = mutableListOf<String>()
    internal val listInAppIds = mutableListOf<String>()
    /**
     * Product details returned by the store. A purchase flow needs the list of its own type to be
     * non-empty, and handlePurchase searches subscriptions before in-app items when matching a
     * purchased productId.
     */
    val skuListINAPFromStore: MutableList<ProductDetails> = mutableListOf()
    val skuListSubsFromStore: MutableList<ProductDetails> = mutableListOf()

    /**
     * LinkedHashMap keeps entries in the order they were put, so iterating these maps follows
     * insertion order.
     */
    internal val skuDetailsINAPMap: MutableMap<String, ProductDetails> = LinkedHashMap()
    internal val skuDetailsSubsMap: MutableMap<String, ProductDetails> = LinkedHashMap()
    /**
     * Purchases last seen in the PURCHASED state. handlePurchase adds and removes entries, and
     * resetIAP consumes every entry. Removal only happens when the Purchase passed in is equal to
     * the stored one.
     */
    internal val listPurchased: MutableSet<Purchase> = mutableSetOf()

    fun getPurchaseListener(): PurchaseListener? {
        return purchaseListener
    }

    fun setPurchaseListener(purchaseListener: PurchaseListener?) {
        PurchaseSDK.purchaseListener = purchaseListener
    }


    /**
     * Must run before other billing work. The stored flag goes to AdsSDK first, so premium state
     * is in effect without waiting for the store. The id lists are cleared before copying, so
     * calling init twice does not duplicate ids, and startConnection reuses the client if one was
     * already built.
     */
    internal fun init(listSUBSIds: List<String>, listINAPPIds: List<String>) {
        Log.e("PurchaseSDK", "initPurchaseSDK($listSUBSIds, $listINAPPIds)")

        isPurchased = MMKV.defaultMMKV().decodeBool(keyPremium)
        AdsSDK.isPremiumApp = isPurchased

        listSubsIds.clear()
        listSubsIds.addAll(listSUBSIds)
        listInAppIds.clear()
        listInAppIds.addAll(listINAPPIds)
        Log.e("PurchaseSDK", "startConnection")
        requireBillingClient().startConnection(BillingStartListener())
    }


    /**
     * Routes by product type: SUBS goes to the subscription flow and every other type to the
     * one-time flow. A null product is ignored, and the listener hears nothing.
     */
    fun purchase(activity: Activity, productDetails: ProductDetails?) {
        Log.e("PurchaseSDK", "purchase: ${productDetails?.name}")

        if (productDetails == null) {
            return
        }

        if (productDetails.productType == BillingClient.ProductType.SUBS) {
            subscribeProduct(activity, productDetails)
        } else {
            purchaseProduct(activity, productDetails)
        }
    }

    /**
     * Returns without any callback unless the store query has finished and at least one
     * subscription product was loaded.
     */
    private fun subscribeProduct(activity: Activity, productDetails: ProductDetails) {
        if (!isQueryProductComplete || skuListSubsFromStore.isEmpty()) {
            return
        }

        // Use the first offer that has a token
        var offerToken: String? = null
        productDetails.subscriptionOfferDetails?.forEach {
            if (offerToken == null && null != it.offerToken) {
                offerToken = it.offerToken
            }
        }

        // The chosen offer token is sent with the product; when no offer has a token, an empty
        // string is passed, because the setter takes a non-null String.
        val productDetailsParams =
            ImmutableList.of(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .setOfferToken(if (offerToken == null) "" else offerToken!!)
                    .build()
            )

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParams)
            .build()

        // launchBillingFlow only reports whether the purchase sheet could be shown. The outcome of
        // the purchase arrives later through purchasesUpdatedListener. Each code below is only
        // logged, so the caller gets no result and the listener is not told that a launch failed.
        val billingResult = billingClient.launchBillingFlow(activity, billingFlowParams)
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                // Request from this device is not supported by Google Play
                Log.e("PurchaseSDK", "BillingClient.BillingResponseCode.BILLING_UNAVAILABLE")
            }
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                // Invalid arguments show there is an issue with your app implementation
                Log.e("PurchaseSDK", "BillingClient.BillingResponseCode.DEVELOPER_ERROR")
            }
            BillingClient.BillingResponseCode.ERROR -> {
                // Fatal error during the API action
                Log.e("PurchaseSDK", "BillingClient.BillingResponseCode.ERROR")
            }
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> {
                // Requested feature is not supported by Play Store on the current device
                Log.e("PurchaseSDK", "BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED")
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                // Failure to purchase since item is already owned
                Log.e("PurchaseSDK", "BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED")
            }
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                // Failure to consume since item is not owned
                Log.e("PurchaseSDK", "BillingClient.BillingResponseCode.ITEM_NOT_OWNED")
            }
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {
                // Requested product is not available for purchase
                Log.e("PurchaseSDK", "BillingClient.BillingResponseCode.ITEM_UNAVAILABLE")
            }
            // OK here means the purchase sheet opened, not that anything was bought.
            BillingClient.BillingResponseCode.OK -> {
                Log.e("PurchaseSDK", "BillingClient.BillingResponseCode.OK")
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                // Transaction was canceled by the user.
                Log.e("PurchaseSDK", "BillingClient.BillingResponseCode.USER_CANCELED")
            }
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                // Play Store service is not connected now - potentially transient state.
                Log.e("PurchaseSDK", "BillingClient.BillingResponseCode.SERVICE_DISCONNECTED")
            }
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                // Network connection is down
                Log.e("PurchaseSDK", "BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE")
            }
            BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> {
                Log.e("PurchaseSDK", "BillingClient.BillingResponseCode.SERVICE_TIMEOUT")
            }
        }
    }

    /**
     * One-time counterpart of subscribeProduct: no offer token is set, and the gate checks the
     * in-app list instead of the subscription list.
     */
    private fun purchaseProduct(activity: Activity, productDetails: ProductDetails) {
        if (!isQueryProductComplete || skuListINAPFromStore.isEmpty()) {
            return
        }

        val productDetailsParams =
            ImmutableList.of(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .build()
            )

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParams)
            .build()

        // As in subscribeProduct, this result covers only the launch; the purchase itself is
        // reported through purchasesUpdatedListener.
        val billingResult = billingClient.launchBillingFlow(activity, billingFlowParams)
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                // Request from this device is not supported by Google Play
                Log.e("PurchaseSDK", "BillingClient.BillingResponseCode.BILLING_UNAVAILABLE")
            }
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                // Invalid arguments show there is an issue with your app implementation
                Log.e("PurchaseSDK", "BillingClient.BillingResponseCode.DEVELOPER_ERROR")
            }
            BillingClient.BillingResponseCode.ERROR -> {
                // Fatal error during the API action
                Log.e("PurchaseSDK", "BillingClient.BillingResponseCode.ERROR")
            }
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> {
                // Requested feature is not supported by Play Store on the current device
                Log.e("PurchaseSDK", "BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED")
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                // Failure to purchase since item is already owned
                Log.e("PurchaseSDK", "BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED")
            }
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                // Failure to consume since item is not owned
                Log.e("PurchaseSDK", "BillingClient.BillingResponseCode.ITEM_NOT_OWNED")
            }
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {
                // Requested product is not available for purchase
                Log.e("PurchaseSDK", "BillingClient.BillingResponseCode.ITEM_UNAVAILABLE")
            }
            BillingClient.BillingResponseCode.OK -> {
                Log.e("PurchaseSDK", "BillingClient.BillingResponseCode.OK")
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                // Transaction was canceled by the user.
                Log.e("PurchaseSDK", "BillingClient.BillingResponseCode.USER_CANCELED")
            }
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                // Play Store service is not connected now - potentially transient state.
                Log.e("PurchaseSDK", "BillingClient.BillingResponseCode.SERVICE_DISCONNECTED")
            }
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                // Network connection is down
                Log.e("PurchaseSDK", "BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE")
            }
            BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> {
                Log.e("PurchaseSDK", "BillingClient.BillingResponseCode.SERVICE_TIMEOUT")
            }
        }
    }

    /**
     * Builds the single client on the application from AdsSDK and attaches
     * purchasesUpdatedListener, so every purchase update goes to handlePurchase.
     * enablePendingPurchases lets purchases that are paid later still be delivered.
     */
    private fun requireBillingClient(): BillingClient {
        if (!::billingClient.isInitialized)
            billingClient =
                BillingClient.newBuilder(AdsSDK.mApp)
                    .setListener(purchasesUpdatedListener)
                    .enablePendingPurchases()
                    .build()
        return billingClient
    }

    /**
     * Only OK with a non-null list is processed, one purchase at a time in list order.
     * USER_CANCELED is passed to the listener; any other code, such as ITEM_ALREADY_OWNED, gets no
     * handling here.
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (purchase in purchases) {
                    handlePurchase(purchase)
                }
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                // Handle an error caused by a user cancelling the purchase flow.
                purchaseListener?.onUserCancelBilling()
            }
        }

    /**
     * Two separate steps. First, a purchase with a non-empty orderId is reported to the listener
     * together with the ProductDetails whose productId matches the productId field of the raw
     * JSON. A JSON parse error is logged and recorded in Crashlytics, and the second step still
     * runs.
     */
    private fun handlePurchase(purchase: Purchase) {
        if (!purchase.orderId.isNullOrEmpty()) {
            try {
                val jsonObject = JSONObject(purchase.originalJson)
                var purchasedProduct: ProductDetails? = null
                // With no productId field, or an id that matches no loaded product, the listener
                // still fires, with a null product.
                if (jsonObject.has("productId")) {
                    val productId = jsonObject.getString("productId")
                    purchasedProduct =
                        (skuListSubsFromStore + skuListINAPFromStore).firstOrNull { it.productId == productId }
                }

                purchaseListener?.onProductPurchased(purchasedProduct, purchase)
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        // Second, only the PURCHASED state grants premium. Other states, such as pending, remove
        // the purchase from listPurchased but leave the premium flag as it was.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            listPurchased.add(purchase)
            isPurchased = true
            // The flag is persisted before acknowledgement is requested, so it survives a restart
            // even if acknowledging fails.
            MMKV.defaultMMKV().encode(keyPremium, true)
            AdsSDK.isPremiumApp = true

            val acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
            // Purchases already acknowledged are skipped. Play Billing expects new purchases to be
            // acknowledged, and the result here is only logged.
            if (!purchase.isAcknowledged)
                billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                    Log.e("PurchaseSDK", "acknowledgePurchase: $billingResult")
                }
        } else {
            listPurchased.remove(purchase)
        }
    }

    /**
     * Sets the premium state in memory, in AdsSDK and in MMKV. Among the methods shown, this is
     * the only one that can write false, since handlePurchase only ever sets true.
     */
    internal fun setAppPremium(isPurchased: Boolean) {
        Log.e("PurchaseSDK", "setAppPremium = $isPurchased")

        PurchaseSDK.isPurchased = isPurchased
        AdsSDK.isPremiumApp = PurchaseSDK.isPurchased
        MMKV.defaultMMKV().encode(keyPremium, PurchaseSDK.isPurchased)
    }


    /**
     * Starts verifyPurchasedBlock on a new IO scope and returns at once. No Job is kept, so
     * callers cannot wait for it or cancel it.
     */
    internal fun verifyPurchased() {
        CoroutineScope(Dispatchers.IO).launch(block = verifyPurchasedBlock())
    }

    /**
     * Suspends until the subscription purchase query answers. SubsResponseListener receives the
     * continuation, which must be resumed exactly once or the caller stays suspended.
     */
    internal suspend fun verifySubs(): Boolean {
        return suspendCancellableCoroutine { block ->
            if (listSubsIds.isNotEmpty()) {
                val params =
                    QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()

                requireBillingClient().queryPurchasesAsync(params, SubsResponseListener(block))
            } else {
                block.resume(false)
            }
        }
    }

    /**
     * In-app counterpart of verifySubs, with the same single-resume rule, handled through
     * InAppResponseListener.
     */
    internal suspend fun verifyInApp(): Boolean {
        return suspendCancellableCoroutine { block ->
            if (listInAppIds.isNotEmpty()) {
                val params =
                    QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()

                requireBillingClient().queryPurchasesAsync(params, InAppResponseListener(block))
            } else {
                block.resume(false)
            }
        }
    }


    /**
     * Starts queryProductsBlock on a new IO scope; nothing waits for it, and no Job is kept.
     */
    internal fun queryProductsFromStore() {
        CoroutineScope(Dispatchers.IO).launch(block = queryProductsBlock())
    }

    /**
     * Resolves to true at once when there is nothing to ask for, including when building the
     * product list throws. An empty or failed id list therefore counts as a finished query.
     * Otherwise all in-app ids go in one request, and InAppDetailsListener resumes the
     * continuation.
     */
    internal suspend fun queryInApp(): Boolean {
        return suspendCancellableCoroutine { continuation ->
            if (listInAppIds.isEmpty()) {
                continuation.resume(true)
            } else {
                val products =
                    try {
                        // For ids [a, b] this builds two INAPP product entries, and both are sent
                        // in a single queryProductDetailsAsync call.
                        listInAppIds.map {
                            Log.e("PurchaseSDK", "queryInApp - productId = $it")
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(it)
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        emptyList()
                    }

                if (products.isEmpty()) {
                    continuation.resume(true)
                } else {
                    val params =
                        QueryProductDetailsParams.newBuilder()
                            .setProductList(products)
                            .build()

                    requireBillingClient().queryProductDetailsAsync(
                        params,
                        InAppDetailsListener(continuation)
                    )
                }
            }
        }
    }

    /**
     * Subscription counterpart of queryInApp: an empty or failed list gives true, otherwise
     * SubsDetailsListener resumes the continuation.
     */
    internal suspend fun querySubs(): Boolean {
        return suspendCancellableCoroutine { continuation ->
            if (listSubsIds.isEmpty()) {
                continuation.resume(true)
            } else {
                val products = try {
                    listSubsIds.map {
                        Log.e("PurchaseSDK", "querySubs - subsId = $it")
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(it)
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    emptyList()
                }

                if (products.isEmpty()) {
                    continuation.resume(true)
                } else {
                    val params =
                        QueryProductDetailsParams.newBuilder()
                            .setProductList(products)
                            .build()

                    requireBillingClient().queryProductDetailsAsync(
                        params,
                        SubsDetailsListener(continuation)
                    )
                }
            }
        }
    }

    /**
     * Returns an empty string for null input or for any exception, so callers can show the value
     * without checks.
     */
    fun getPrice(productDetails: ProductDetails?): String {
        if (productDetails == null) {
            return ""
        }

        return try {
            if (productDetails.productType == BillingClient.ProductType.SUBS) {
                getPriceSub(productDetails)
            } else {
                getPriceInApp(productDetails)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Uses the formatted price of the one-time offer, which includes the currency symbol; with no
     * one-time offer the result is an empty string.
     */
    private fun getPriceInApp(productDetails: ProductDetails?): String {
        if (productDetails == null) {
            return ""
        }

        var price = ""
        productDetails.oneTimePurchaseOfferDetails?.run {
            price = formattedPrice
        }

        return price
    }

    /**
     * Takes the first pricing phase of the first offer. For an offer whose phases are [trial,
     * paid], the trial phase's price is returned. An empty offer list or phase list throws inside
     * the try and gives an empty string.
     */
    private fun getPriceSub(productDetails: ProductDetails?): String {
        if (productDetails == null) {
            return ""
        }

        productDetails.subscriptionOfferDetails ?: return ""

        var price = ""
        try {
            price = productDetails.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].formattedPrice
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return price
    }

    /**
     * Runs restorePurchaseBlock on the Main dispatcher, while the verify and query launchers use
     * IO.
     */
    fun restorePurchase() {
        CoroutineScope(Dispatchers.Main).launch(block = restorePurchaseBlock())
    }

    /**
     * Asks for the subscription purchase history. An empty id list resolves to false without a
     * store call; otherwise SubsHistoryListener resumes the continuation.
     */
    internal suspend fun verifySubsHistory(): Boolean {
        return suspendCancellableCoroutine { block ->
            if (listSubsIds.isEmpty()) {
                block.resume(false)
            } else {
                val params =
                    QueryPurchaseHistoryParams.newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()

                requireBillingClient().queryPurchaseHistoryAsync(params, SubsHistoryListener(block))
            }
        }
    }

    /**
     * In-app counterpart of verifySubsHistory, resumed through InAppHistoryListener.
     */
    internal suspend fun verifyInAppHistory(): Boolean {
        return suspendCancellableCoroutine { block ->
            if (listInAppIds.isEmpty()) {
                block.resume(false)
            } else {
                val params =
                    QueryPurchaseHistoryParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()

                requireBillingClient().queryPurchaseHistoryAsync(
                    params,
                    InAppHistoryListener(block)
                )
            }
        }
    }

    /**
     * Does nothing unless isDebug is true. It shows a toast about subscriptions and then consumes
     * every purchase in listPurchased. Consuming lets a one-time product be bought again.
     */
    fun resetIAP(activity: Activity, isDebug: Boolean) {
        if (isDebug) {
            Toast.makeText(
                activity,
                "If package is sub please remove it in ChPlay.",
                Toast.LENGTH_SHORT
            ).show()
            // Entries are not removed here; each consume that succeeds triggers verifyPurchased.
            listPurchased.forEach {
                consumePurchase(it)
            }
        }
    }

    /**
     * Consumes by purchase token, so billingClient must already be built. On OK it calls
     * verifyPurchased to check again; other codes and any thrown exception are only logged.
     */
    private fun consumePurchase(purchase: Purchase) {
        Log.e("PurchaseSDK", "consumePurchase: ${purchase.orderId}")
        try {
            val params =
                ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
            // The callback's first parameter, named responseCode, is a BillingResult, so the
            // numeric code is read from its responseCode field.
            billingClient.consumeAsync(
                params
            ) { responseCode, _ ->
                Log.e(
                    "PurchaseSDK",
                    "ConsumeResponseListener responseCode: ${responseCode.responseCode}"
                )

                if (responseCode.responseCode == BillingClient.BillingResponseCode.OK) {
                    verifyPurchased()
                }
            }
        } catch (e: java.lang.Exception) {
            Log.e("PurchaseSDK", "ConsumeResponseListener exception: ${e.message}")
            e.printStackTrace()
        }
    }
}
