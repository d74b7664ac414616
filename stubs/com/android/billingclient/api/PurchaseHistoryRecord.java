// Stand-in for Google Play Billing (not served here): a past purchase, as queryPurchaseHistoryAsync
// answers it (kept even after the purchase is consumed).
package com.android.billingclient.api;

import java.util.List;

public final class PurchaseHistoryRecord {
    private final Purchase purchase;

    PurchaseHistoryRecord(Purchase purchase) { this.purchase = purchase; }

    public List<String> getProducts() { return purchase.getProducts(); }

    public String getPurchaseToken() { return purchase.getPurchaseToken(); }

    public String getOriginalJson() { return purchase.getOriginalJson(); }
}
