// Stand-in for Google Play Billing's QueryProductDetailsResult.
package com.android.billingclient.api;

import java.util.List;

/**
 * Pairs the product details that were found with the products that could not be fetched, storing
 * both lists as given.
 */
public final class QueryProductDetailsResult {
    private final List<ProductDetails> productDetailsList;
    private final List<UnfetchedProduct> unfetchedProductList;

    QueryProductDetailsResult(List<ProductDetails> productDetailsList, List<UnfetchedProduct> unfetchedProductList) {
        this.productDetailsList = productDetailsList;
        this.unfetchedProductList = unfetchedProductList;
    }

    public List<ProductDetails> getProductDetailsList() { return productDetailsList; }

    public List<UnfetchedProduct> getUnfetchedProductList() { return unfetchedProductList; }

    public static final class UnfetchedProduct {
        private final String productId;
        private final String productType;

        UnfetchedProduct(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }

        public String getProductId() { return productId; }

        public String getProductType() { return productType; }

        @Override
        public String toString() { return productId + "(" + productType + ")"; }
    }
}
