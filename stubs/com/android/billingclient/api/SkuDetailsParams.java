/* Stand-in for Google Play Billing's SkuDetailsParams: the skus to look up. */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class SkuDetailsParams {

    private final List<String> skusList;

    private SkuDetailsParams(List<String> skusList) {
        this.skusList = skusList;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    List<String> getSkusList() {
        return skusList;
    }

    public static class Builder {
        private List<String> skusList = new ArrayList<>();

        public Builder setSkusList(List<String> skusList) {
            this.skusList = new ArrayList<>(skusList);
            return this;
        }

        /** Only in-app products exist here. */
        public Builder setType(String type) {
            return this;
        }

        public SkuDetailsParams build() {
            // Play Billing throws without type or skus; here unset skus give an empty list.
            return new SkuDetailsParams(skusList);
        }
    }
}
