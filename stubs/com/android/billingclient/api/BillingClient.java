// Stand-in for Google Play Billing 5-7 (not served here): a store in which nothing is bought unless a
// test calls BillingClient.testPurchase(productId) (or testPurchase(productId, productType)). That
// builds a PURCHASED, unacknowledged Purchase, records it as owned (queryPurchasesAsync and
// queryPurchaseHistoryAsync then return it) and hands it to the PurchasesUpdatedListener of the
// client built last. startConnection reports OK; queryProductDetailsAsync answers every asked id
// (see ProductDetails); launchBillingFlow returns OK and buys nothing. Every listener is called
// synchronously, on the calling thread. Owned purchases are kept for the whole process.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class BillingClient {
    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
    }

    private static final Map<String, String> knownTypes = new HashMap<>();   // product id -> type, from queries
    private static final Map<String, List<Purchase>> owned = new HashMap<>(); // type -> owned purchases
    private static final Map<String, List<PurchaseHistoryRecord>> history = new HashMap<>();
    private static BillingClient lastBuilt;

    private final Context context;
    private final PurchasesUpdatedListener listener;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) { return new Builder(context); }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) { this.context = context; }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Ignored here and returns the builder unchanged. In the library, this call enables
         * support for pending purchases, and build() requires it.
         */
        public Builder enablePendingPurchases() { return this; }

        /**
         * This stub checks nothing. The library's build() throws IllegalArgumentException when no
         * purchases listener is set or pending purchases were not enabled; here both pass, and
         * testPurchase then skips the null listener.
         */
        public BillingClient build() {
            BillingClient client = new BillingClient(context, listener);
            synchronized (BillingClient.class) { lastBuilt = client; }
            return client;
        }
    }

    /** Test switch: buys productId (type as last queried, else INAPP) through the client built last. */
    public static Purchase testPurchase(String productId) {
        String type;
        synchronized (BillingClient.class) { type = knownTypes.getOrDefault(productId, ProductType.INAPP); }
        return testPurchase(productId, type);
    }

    /** Test switch: buys productId as productType through the client built last. */
    public static Purchase testPurchase(String productId, String productType) {
        BillingClient client;
        Purchase purchase;
        synchronized (BillingClient.class) {
            client = lastBuilt;
            if (client == null) throw new IllegalStateException("No BillingClient has been built");
            purchase = new Purchase("GPA.stand-in-" + UUID.randomUUID(), client.context.getPackageName(), productId,
                    System.currentTimeMillis(), "token-" + UUID.randomUUID(), false);
            owned.computeIfAbsent(productType, t -> new ArrayList<>()).add(purchase);
            history.computeIfAbsent(productType, t -> new ArrayList<>()).add(new PurchaseHistoryRecord(purchase));
        }
        List<Purchase> purchases = new ArrayList<>();
        purchases.add(purchase);
        if (client.listener != null) client.listener.onPurchasesUpdated(ok(), purchases);
        return purchase;
    }

    private static BillingResult ok() { return new BillingResult(BillingResponseCode.OK, ""); }

    public void startConnection(BillingClientStateListener listener) {
        listener.onBillingSetupFinished(ok());
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        for (BillingFlowParams.ProductDetailsParams p : params.getProductDetailsParamsList()) {
            ProductDetails details = p.getProductDetails();
            List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
            if (offers != null && !offers.get(0).getOfferToken().equals(p.getOfferToken())) {
                return new BillingResult(BillingResponseCode.DEVELOPER_ERROR, "Unknown offer token");
            }
            if (isOwned(details.getProductType(), details.getProductId())) {
                return new BillingResult(BillingResponseCode.ITEM_ALREADY_OWNED, "Item already owned");
            }
        }
        return ok();
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> list = new ArrayList<>();
        for (QueryProductDetailsParams.Product p : params.getProductList()) {
            synchronized (BillingClient.class) { knownTypes.put(p.getProductId(), p.getProductType()); }
            list.add(new ProductDetails(p.getProductId(), p.getProductType()));
        }
        listener.onProductDetailsResponse(ok(), list);
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> list;
        synchronized (BillingClient.class) { list = new ArrayList<>(owned.getOrDefault(params.getProductType(), new ArrayList<>())); }
        listener.onQueryPurchasesResponse(ok(), list);
    }

    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener listener) {
        List<PurchaseHistoryRecord> list;
        synchronized (BillingClient.class) { list = new ArrayList<>(history.getOrDefault(params.getProductType(), new ArrayList<>())); }
        listener.onPurchaseHistoryResponse(ok(), list);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        boolean found = false;
        synchronized (BillingClient.class) {
            for (List<Purchase> list : owned.values()) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getPurchaseToken().equals(params.getPurchaseToken())) {
                        list.set(i, list.get(i).withAcknowledged());
                        found = true;
                    }
                }
            }
        }
        listener.onAcknowledgePurchaseResponse(found ? ok() : new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned"));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        boolean found = false;
        synchronized (BillingClient.class) {
            for (List<Purchase> list : owned.values()) {
                found |= list.removeIf(p -> p.getPurchaseToken().equals(params.getPurchaseToken()));
            }
        }
        listener.onConsumeResponse(found ? ok() : new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned"),
                params.getPurchaseToken());
    }

    private static synchronized boolean isOwned(String productType, String productId) {
        for (Purchase p : owned.getOrDefault(productType, new ArrayList<>())) {
            if (p.getProducts().contains(productId)) return true;
        }
        return false;
    }
}
