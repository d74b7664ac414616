// Stand-in for Google Play Billing (not served here): a purchase, made only by
// BillingClient.testPurchase. originalJson is {"orderId", "packageName", "productId", "purchaseTime",
// "purchaseState", "purchaseToken", "acknowledged"}; equal purchases have equal JSON.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;
import org.json.JSONObject;

public final class Purchase {
    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;
    }

    private final String orderId;
    private final String packageName;
    private final String productId;
    private final long purchaseTime;
    private final String purchaseToken;
    private final boolean acknowledged;
    private final String originalJson;

    Purchase(String orderId, String packageName, String productId, long purchaseTime, String purchaseToken, boolean acknowledged) {
        this.orderId = orderId;
        this.packageName = packageName;
        this.productId = productId;
        this.purchaseTime = purchaseTime;
        this.purchaseToken = purchaseToken;
        this.acknowledged = acknowledged;
        this.originalJson = "{\"orderId\":" + JSONObject.quote(orderId)
                + ",\"packageName\":" + JSONObject.quote(packageName)
                + ",\"productId\":" + JSONObject.quote(productId)
                + ",\"purchaseTime\":" + purchaseTime
                + ",\"purchaseState\":" + PurchaseState.PURCHASED
                + ",\"purchaseToken\":" + JSONObject.quote(purchaseToken)
                + ",\"acknowledged\":" + acknowledged + "}";
    }

    Purchase withAcknowledged() {
        return new Purchase(orderId, packageName, productId, purchaseTime, purchaseToken, true);
    }

    public String getOrderId() { return orderId; }

    public String getOriginalJson() { return originalJson; }

    /**
     * The state is always PURCHASED in this stub, in originalJson too, so a caller never sees
     * PENDING here; Play Billing reports the purchase's real state, which can be PENDING.
     */
    public int getPurchaseState() { return PurchaseState.PURCHASED; }

    public String getPurchaseToken() { return purchaseToken; }

    public boolean isAcknowledged() { return acknowledged; }

    public List<String> getProducts() { return Collections.singletonList(productId); }

    @Override
    public boolean equals(Object o) { return o instanceof Purchase && ((Purchase) o).originalJson.equals(originalJson); }

    @Override
    public int hashCode() { return originalJson.hashCode(); }

    @Override
    public String toString() { return "Purchase. Json: " + originalJson; }
}
