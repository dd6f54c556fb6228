/* Stand-in for Google Play Billing's BillingResult: a response code. */
package com.android.billingclient.api;

public class BillingResult {

    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }

    /** Play's message for developers; this stand-in has none to give. */
    public String getDebugMessage() {
        return "";
    }
}
