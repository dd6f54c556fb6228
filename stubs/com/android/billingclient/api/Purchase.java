/* Stand-in for Google Play Billing's Purchase: a purchase's state, its original JSON and the signature over it. */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class Purchase {

    public @interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    private final int purchaseState;
    private final String originalJson;
    private final String signature;
    private final JSONObject json;
    /** Read from the JSON; set once BillingClient.acknowledgePurchase is called with its token. */
    boolean acknowledged;

    /** productId, orderId, purchaseToken and acknowledged are read from the JSON, as Play writes them. */
    public Purchase(int purchaseState, String originalJson, String signature) throws JSONException {
        // The state is taken as given; Play Billing reads it from the JSON's purchaseState field.
        this.purchaseState = purchaseState;
        this.originalJson = originalJson;
        this.signature = signature;
        this.json = new JSONObject(originalJson);
        this.acknowledged = json.optBoolean("acknowledged", true);
    }

    public ArrayList<String> getSkus() {
        ArrayList<String> skus = new ArrayList<>();
        // Only productId is read; Play Billing also reads a productIds array.
        if (json.has("productId")) skus.add(json.optString("productId"));
        return skus;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getPurchaseToken() {
        return json.optString("purchaseToken");
    }

    public String getOrderId() {
        return json.optString("orderId");
    }
}
