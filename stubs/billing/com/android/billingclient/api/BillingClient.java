// Stand-in for Google Play Billing's BillingClient: it talks to BillingStandIn, which holds no
// products or purchases unless a test adds them, so the app sees an unpaid user.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {

    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
        int NETWORK_ERROR = 12;
    }

    public @interface ConnectionState {
        int DISCONNECTED = 0;
        int CONNECTING = 1;
        int CONNECTED = 2;
        int CLOSED = 3;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private volatile int connectionState = ConnectionState.DISCONNECTED;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) { return new Builder(context); }

    public boolean isReady() { return connectionState == ConnectionState.CONNECTED; }

    public int getConnectionState() { return connectionState; }

    public void startConnection(BillingClientStateListener stateListener) {
        if (isReady()) {
            stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
            return;
        }
        connectionState = ConnectionState.CONNECTING;
        // Setup always reports OK on a later main-looper turn with no Play service bound; the
        // library can report an error code here and may later call onBillingServiceDisconnected,
        // which this stub never does.
        main.post(() -> {
            connectionState = ConnectionState.CONNECTED;
            stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    public void endConnection() { connectionState = ConnectionState.CLOSED; }

    /**
     * The activity is ignored and no purchase screen appears, unlike the library: the purchase
     * comes from BillingStandIn and reaches the listener on a later main-looper turn, and when
     * BillingStandIn gives none, BILLING_UNAVAILABLE is returned at once.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected");
        Purchase purchase = BillingStandIn.takeFlowPurchase(params.productIds());
        if (purchase == null) {
            return result(BillingResponseCode.BILLING_UNAVAILABLE, "No store to pay at");
        }
        if (listener != null) {
            main.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""),
                    new ArrayList<>(Collections.singletonList(purchase))));
        }
        return result(BillingResponseCode.OK, "");
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        if (!isReady()) {
            main.post(() -> l.onProductDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected"),
                    new QueryProductDetailsResult(new ArrayList<>(), new ArrayList<>())));
            return;
        }
        List<ProductDetails> fetched = new ArrayList<>();
        List<QueryProductDetailsResult.UnfetchedProduct> unfetched = new ArrayList<>();
        synchronized (BillingStandIn.class) {
            for (QueryProductDetailsParams.Product wanted : params.getProductList()) {
                ProductDetails found = null;
                for (ProductDetails p : BillingStandIn.products) {
                    if (p.getProductId().equals(wanted.getProductId()) && p.getProductType().equals(wanted.getProductType())) {
                        found = p;
                        break;
                    }
                }
                if (found != null) fetched.add(found);
                else unfetched.add(new QueryProductDetailsResult.UnfetchedProduct(wanted.getProductId(), wanted.getProductType()));
            }
        }
        main.post(() -> l.onProductDetailsResponse(result(BillingResponseCode.OK, ""),
                new QueryProductDetailsResult(fetched, unfetched)));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener l) {
        if (!isReady()) {
            main.post(() -> l.onSkuDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected"), null));
            return;
        }
        List<SkuDetails> found = new ArrayList<>();
        synchronized (BillingStandIn.class) {
            for (SkuDetails s : BillingStandIn.skuDetails) {
                if (params.getSkusList().contains(s.getSku()) && s.getType().equals(params.getSkuType())) found.add(s);
            }
        }
        main.post(() -> l.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
        if (!isReady()) {
            main.post(() -> l.onQueryPurchasesResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected"),
                    new ArrayList<>()));
            return;
        }
        List<Purchase> purchases = BillingStandIn.owned(params.getProductType());
        main.post(() -> l.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), purchases));
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!isReady()) {
            return new Purchase.PurchasesResult(result(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected"), null);
        }
        return new Purchase.PurchasesResult(result(BillingResponseCode.OK, ""), BillingStandIn.owned(skuType));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener l) {
        Purchase purchase = isReady() ? BillingStandIn.findOwned(params.getPurchaseToken()) : null;
        int code = !isReady() ? BillingResponseCode.SERVICE_DISCONNECTED
                : purchase == null ? BillingResponseCode.ITEM_NOT_OWNED : BillingResponseCode.OK;
        // Marks the purchase object acknowledged in place, before the listener hears; the library
        // leaves Purchase objects unchanged, so there the flag shows only on a later query.
        if (purchase != null) purchase.setAcknowledged();
        main.post(() -> l.onAcknowledgePurchaseResponse(result(code, "")));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener l) {
        int code = !isReady() ? BillingResponseCode.SERVICE_DISCONNECTED
                : BillingStandIn.removeOwned(params.getPurchaseToken()) ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        main.post(() -> l.onConsumeResponse(result(code, ""), params.getPurchaseToken()));
    }

    private static BillingResult result(int code, String message) { return new BillingResult(code, message); }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {}

        public Builder setListener(PurchasesUpdatedListener listener) { this.listener = listener; return this; }

        public Builder enablePendingPurchases() { return this; }

        public Builder enablePendingPurchases(PendingPurchasesParams params) { return this; }

        /**
         * Only the listener is checked here; the library's build also throws unless
         * enablePendingPurchases was called.
         */
        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient(listener);
        }
    }
}
