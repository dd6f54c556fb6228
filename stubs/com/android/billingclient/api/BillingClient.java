/* Stand-in for Google Play Billing's BillingClient (SkuDetails API): connects, and answers unpaid unless a test's own call adds products and purchases. */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {

    public @interface SkuType {
        String INAPP = "inapp";
    }

    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_ALREADY_OWNED = 7;
    }

    /** Test state: prices by sku, the owned purchases, and the purchase a billing flow reports. */
    private static final Map<String, String> products = new LinkedHashMap<>();
    private static final List<Purchase> purchases = new ArrayList<>();
    private static Purchase flowPurchase;

    /** Like the Play service, answers arrive on the main thread after the call has returned. */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Checks nothing, unlike Play Billing, whose build throws without a listener or an
         * enablePendingPurchases call.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // Setup always reports OK here, and onBillingServiceDisconnected is never called.
        handler.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener responseListener) {
        // Answers even when not connected and ignores the type; Play Billing reports
        // SERVICE_DISCONNECTED then.
        List<Purchase> owned = new ArrayList<>(purchases);
        handler.post(() -> responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), owned));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            if (products.containsKey(sku)) details.add(new SkuDetails(sku, products.get(sku)));
        }
        handler.post(() -> responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details));
    }

    /** Reports the purchase a test set, else USER_CANCELED. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // The params are ignored and no purchase screen is shown, so the set purchase comes back
        // whatever product was asked for.
        Purchase purchase = flowPurchase;
        int code = purchase != null ? BillingResponseCode.OK : BillingResponseCode.USER_CANCELED;
        handler.post(() -> listener.onPurchasesUpdated(new BillingResult(code),
                purchase != null ? Collections.singletonList(purchase) : null));
        return new BillingResult(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) purchase.acknowledged = true;
        }
        handler.post(() -> responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK)));
    }

    /** Test hook: offers a product at a price, as querySkuDetailsAsync then lists it. */
    public static void addTestProduct(String sku, String price) {
        products.put(sku, price);
    }

    /** Test hook: the purchases queryPurchasesAsync returns. */
    public static void setTestPurchases(List<Purchase> owned) {
        purchases.clear();
        purchases.addAll(owned);
    }

    /** Test hook: the purchase launchBillingFlow reports; null for USER_CANCELED. */
    public static void setTestFlowPurchase(Purchase purchase) {
        flowPurchase = purchase;
    }

    /** Test hook: back to no products and no purchases. */
    public static void clearTest() {
        products.clear();
        purchases.clear();
        flowPurchase = null;
    }
}
