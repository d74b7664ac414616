/*
 * Billing client callbacks that feed PurchaseSDK. Once setup succeeds, product details and owned
 * purchases are queried. Each query listener resumes a suspended coroutine with a Boolean, and the
 * three block factories combine those answers into the premium flag. A listener resumes only while
 * its continuation is still active, so a callback that comes after cancellation is ignored.
 */
package com.tech.libPurchase

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.resume

/** The host's purchase callbacks. */
interface PurchaseListener {
    fun onUserCancelBilling()
    fun onProductPurchased(productDetails: ProductDetails?, purchase: Purchase)
}

/** Once the store is connected: load the products and check what the user owns. */
internal class BillingStartListener : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // On any other response code neither query runs, so nothing here changes the premium flag.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            PurchaseSDK.queryProductsFromStore()
            PurchaseSDK.verifyPurchased()
        }
    }

    override fun onBillingServiceDisconnected() {}
}

/** Resumes with whether one of [ids] is bought, remembering the bought ones. */
internal open class OwnedResponseListener(
    private val ids: List<String>,
    private val cont: CancellableContinuation<Boolean>
) : PurchasesResponseListener {
    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) {
        // Only purchases in the PURCHASED state that contain at least one id count. For example,
        // with ids ["x"], a purchased order for ["x","y"] plus a pending one for ["x"] gives one
        // owned purchase, and the coroutine resumes true.
        val owned = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED && it.products.any(ids::contains) }
        // The billing result code is not checked before the owned purchases are added.
        PurchaseSDK.listPurchased.addAll(owned)
        if (cont.isActive) cont.resume(owned.isNotEmpty())
    }
}

internal class SubsResponseListener(cont: CancellableContinuation<Boolean>) : OwnedResponseListener(PurchaseSDK.listSubsIds, cont)

internal class InAppResponseListener(cont: CancellableContinuation<Boolean>) : OwnedResponseListener(PurchaseSDK.listInAppIds, cont)

/** Keeps the store's details of the asked products. */
internal open class DetailsListener(
    private val list: MutableList<ProductDetails>,
    private val map: MutableMap<String, ProductDetails>,
    private val cont: CancellableContinuation<Boolean>
) : ProductDetailsResponseListener {
    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>) {
        // The list is replaced on each response, while the map keeps entries for products missing
        // from it. Details are stored whatever the code, but the result is true only for OK.
        list.clear()
        list.addAll(productDetailsList)
        productDetailsList.forEach { map[it.productId] = it }
        if (cont.isActive) cont.resume(billingResult.responseCode == BillingClient.BillingResponseCode.OK)
    }
}

internal class InAppDetailsListener(cont: CancellableContinuation<Boolean>) :
    DetailsListener(PurchaseSDK.skuListINAPFromStore, PurchaseSDK.skuDetailsINAPMap, cont)

internal class SubsDetailsListener(cont: CancellableContinuation<Boolean>) :
    DetailsListener(PurchaseSDK.skuListSubsFromStore, PurchaseSDK.skuDetailsSubsMap, cont)

/** Resumes with whether the purchase history holds one of [ids]. */
internal open class HistoryListener(
    private val ids: List<String>,
    private val cont: CancellableContinuation<Boolean>
) : PurchaseHistoryResponseListener {
    override fun onPurchaseHistoryResponse(billingResult: BillingResult, records: List<PurchaseHistoryRecord>?) {
        // A null record list counts as empty. Any past record that contains one of ids resumes
        // true.
        if (cont.isActive) cont.resume(records.orEmpty().any { it.products.any(ids::contains) })
    }
}

internal class SubsHistoryListener(cont: CancellableContinuation<Boolean>) : HistoryListener(PurchaseSDK.listSubsIds, cont)

internal class InAppHistoryListener(cont: CancellableContinuation<Boolean>) : HistoryListener(PurchaseSDK.listInAppIds, cont)

/**
 * Kotlin's or evaluates both sides, so both checks always run and both fill listPurchased.
 */
internal fun verifyPurchasedBlock(): suspend CoroutineScope.() -> Unit = {
    PurchaseSDK.setAppPremium(PurchaseSDK.verifySubs() or PurchaseSDK.verifyInApp())
}

/**
 * In-app details are queried before subscriptions. The complete flag is set once both have
 * returned, whatever their results.
 */
internal fun queryProductsBlock(): suspend CoroutineScope.() -> Unit = {
    PurchaseSDK.queryInApp()
    PurchaseSDK.querySubs()
    PurchaseSDK.isQueryProductComplete = true
}

internal fun restorePurchaseBlock(): suspend CoroutineScope.() -> Unit = {
    val owned = PurchaseSDK.verifySubs() or PurchaseSDK.verifyInApp()
    PurchaseSDK.setAppPremium(owned || PurchaseSDK.verifySubsHistory() || PurchaseSDK.verifyInAppHistory())
}
