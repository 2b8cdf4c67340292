// Stand-in for Google Play Billing's SkuDetailsParams (older product query).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a copied SKU id list, empty by default, and a SKU type that build() leaves unchecked.
 */
public final class SkuDetailsParams {
    private final List<String> skusList;
    private final String type;

    private SkuDetailsParams(List<String> skusList, String type) {
        this.skusList = skusList;
        this.type = type;
    }

    public List<String> getSkusList() { return skusList; }

    public String getSkuType() { return type; }

    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        private List<String> skusList = new ArrayList<>();
        private String type;

        public Builder setSkusList(List<String> skusList) { this.skusList = new ArrayList<>(skusList); return this; }

        public Builder setType(String type) { this.type = type; return this; }

        public SkuDetailsParams build() { return new SkuDetailsParams(skusList, type); }
    }
}
