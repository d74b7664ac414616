// Stand-in for Google Play Billing (not served here): told the purchases a purchase flow (or BillingClient.testPurchase) made.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
