// Stand-in for the Google Play store behind the billing client: it holds nothing, so every user is
// unpaid; only a test's own call may add products, owned purchases or the purchase a flow returns.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BillingStandIn {
    static final List<ProductDetails> products = new ArrayList<>();
    static final List<SkuDetails> skuDetails = new ArrayList<>();
    /** Owned purchases by product type (BillingClient.ProductType). */
    static final Map<String, List<Purchase>> owned = new HashMap<>();
    /** What the next purchase flow for a product returns, by product id. */
    static final Map<String, Purchase> flowPurchases = new HashMap<>();
    static final Map<String, String> flowTypes = new HashMap<>();

    private BillingStandIn() {}

    public static synchronized void addProduct(ProductDetails details) { products.add(details); }

    public static synchronized void addSkuDetails(SkuDetails details) { skuDetails.add(details); }

    public static synchronized void addPurchase(String productType, Purchase purchase) {
        owned.computeIfAbsent(productType, k -> new ArrayList<>()).add(purchase);
    }

    public static synchronized void setFlowPurchase(String productType, Purchase purchase) {
        for (String id : purchase.getProducts()) {
            flowPurchases.put(id, purchase);
            flowTypes.put(id, productType);
        }
    }

    public static synchronized void reset() {
        products.clear();
        skuDetails.clear();
        owned.clear();
        flowPurchases.clear();
        flowTypes.clear();
    }

    static synchronized List<Purchase> owned(String productType) {
        List<Purchase> list = owned.get(productType);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    static synchronized Purchase findOwned(String purchaseToken) {
        for (List<Purchase> list : owned.values()) {
            for (Purchase p : list) if (p.getPurchaseToken().equals(purchaseToken)) return p;
        }
        return null;
    }

    static synchronized boolean removeOwned(String purchaseToken) {
        for (List<Purchase> list : owned.values()) {
            for (Purchase p : list) {
                if (p.getPurchaseToken().equals(purchaseToken)) {
                    list.remove(p);
                    return true;
                }
            }
        }
        return false;
    }

    /** Takes the purchase a test set up for one of these products, and makes it owned. */
    static synchronized Purchase takeFlowPurchase(List<String> productIds) {
        for (String id : productIds) {
            Purchase p = flowPurchases.remove(id);
            if (p != null) {
                addPurchase(flowTypes.remove(id), p);
                return p;
            }
        }
        return null;
    }
}
