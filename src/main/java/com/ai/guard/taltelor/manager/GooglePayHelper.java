/*
 * Wraps one Google Play BillingClient in a singleton that is created on first use. It reports the
 * progress of a purchase by posting AddxPayState values to PayViewModel.mPayResultState. The
 * public query and pay entry points first go through connectService. That method runs the work at
 * once if the client is ready; otherwise it runs the work on the main thread after a successful
 * setup and passes the setup code to an optional callback. A single-product lookup keeps the first
 * SkuDetails in mGoogleProductDetail. A lookup of all products sends one in-app query and one
 * subscription query and merges their answers into mGoogleAllProducts. Completed purchases go from
 * onPurchasesUpdated to handlePurchase, which acknowledges them; a successful acknowledgement is
 * posted last.
 */
package com.ai.guard.taltelor.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.payment.AddxPayState;
import com.ai.addxbase.util.AppFuntionHelper;
import com.ai.guard.taltelor.MyApp;
import com.ai.guard.taltelor.viewmodel.PayViewModel;
import com.alibaba.fastjson.JSON;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GooglePayHelper implements PurchasesUpdatedListener, ConsumeResponseListener, AcknowledgePurchaseResponseListener {
    private static final String TAG = "GooglePayHelper";
    /**
     * Bit flags ORed into mQueryAllProductLoadstate. The in-app answer sets 1 and the subscription
     * answer sets 2, so the state equals ALL_LOADED (3) only after both have arrived, whichever
     * comes first.
     */
    private static final int INAPP_LOADED = 1;
    private static final int SUB_LOADED = 2;
    private static final int ALL_LOADED = 3;

    /**
     * Holds the last result of queryGoogleProductId. onAcknowledgePurchaseResponse reads it to
     * fill orderInfo, so it describes the most recently queried product and not necessarily the
     * one that was acknowledged.
     */
    public SkuDetails mGoogleProductDetail;
    /**
     * Assigned only when both all-product queries have answered; until then it still holds the
     * previous complete result, or null before the first one.
     */
    public HashMap<String, SkuDetails> mGoogleAllProducts;
    /**
     * Set by both handlePurchase and localHandlePurchase just before an acknowledgement is
     * requested, so it keeps the last purchase that was sent for acknowledgement.
     */
    public Purchase mPurchase;
    public boolean mCurrentIsSubscription;
    private static GooglePayHelper sInstance;
    private BillingClient billingClient;
    /**
     * Cache for queryPurchaseList. Once it is non-empty, later calls return it without querying
     * the client again.
     */
    private ArrayList<Purchase> mPurchaseList = new ArrayList<>();
    /**
     * Bound to the main looper, so the posted work, the onTrack codes and the QueryCallBack
     * results all run on the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    HashMap<String, SkuDetails> mAllProduct = new HashMap<>();
    /**
     * Reset to 0 by queryGoogleAllProduct before each pair of queries starts.
     */
    int mQueryAllProductLoadstate = 0;

    private GooglePayHelper() {
        // Registers this instance as the purchases listener, so results of every billing flow
        // launched through this client arrive in onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(MyApp.getInstance()).setListener(this).enablePendingPurchases().build();

    }

    public void release() {
    }

    /**
     * The instance is created on the first call and then reused, so all callers share one
     * BillingClient and the fields above.
     */
    public static GooglePayHelper getInstance() {
        if (sInstance == null) {
            sInstance = new GooglePayHelper();
        }
        return sInstance;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // The product id comes from PayViewModel.buyingProductId, not from the purchase list, so
        // the posted state names the product the view model recorded as being bought.
        AddxPayState addxPayState = new AddxPayState(3);
        addxPayState.productId = PayViewModel.buyingProductId;
        LogUtils.df(TAG, "onPurchasesUpdated : code %s , msg %s ", billingResult.getResponseCode(), billingResult.getDebugMessage());
        // An OK code with a null purchase list does not match here and falls through to the final
        // else branch, which posts payState 3.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            addxPayState.payState = 0;
            addxPayState.errorDesc = "Google取消支付";
            addxPayState.errorInfo = billingResult.getResponseCode() + "";
            PayViewModel.mPayResultState.postValue(addxPayState);
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            addxPayState.errorDesc = "Google重复购买";
            addxPayState.payState = 12;
            addxPayState.errorInfo = billingResult.getResponseCode() + "";
            PayViewModel.mPayResultState.postValue(addxPayState);
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_UNAVAILABLE) {
            addxPayState.errorDesc = "Google商品不存在";
            addxPayState.payState = 13;
            addxPayState.errorInfo = billingResult.getResponseCode() + "";
            PayViewModel.mPayResultState.postValue(addxPayState);
        } else {
            addxPayState.errorDesc = "Google支付失败";
            addxPayState.payState = 3;
            addxPayState.errorInfo = billingResult.getResponseCode() + "";
            PayViewModel.mPayResultState.postValue(addxPayState);
        }
    }


    /**
     * start pay sub or inapp id
     *
     * @param productId productId
     */
    public void startPayByProductId(String productId, CallBack callBack) {
        // Once connected, payState 14 is posted first and then an in-app detail query is sent; its
        // answer is posted as payState 10 or 11. The callback only receives the setup code through
        // onTrack, and it receives it only when a connection had to be started.
        GooglePayHelper.getInstance().connectService(() -> {
            AddxPayState addxPayState = new AddxPayState(3);
            addxPayState.payState = 14;
            PayViewModel.mPayResultState.postValue(addxPayState);
            GooglePayHelper.getInstance().queryGoogleProductId(productId, false);
        }, callBack);

    }

    /**
     * start pay sub or inapp id
     *
     * @param productId productId
     */
    public void startSubscriptionByProductId(String productId, CallBack callBack) {
        // Does the same as startPayByProductId, except that the detail query uses the subscription
        // type, which also sets mCurrentIsSubscription to true.
        GooglePayHelper.getInstance().connectService(() -> {
            AddxPayState addxPayState = new AddxPayState(3);
            addxPayState.payState = 14;
            PayViewModel.mPayResultState.postValue(addxPayState);
            GooglePayHelper.getInstance().queryGoogleProductId(productId, true);
        }, callBack);
    }

    /**
     * query product list
     *
     * @param productIds productIds
     */
    public void queryProductList(List<String> productIds, CallBack callBack) {
        // The merged answer appears in mGoogleAllProducts and is posted only once both the in-app
        // and the subscription queries have answered.
        GooglePayHelper.getInstance().connectService(() -> {
            GooglePayHelper.getInstance().queryGoogleAllProduct(productIds);
        }, callBack);
    }

    public interface CallBack {
        void onTrack(int code);
    }

    /**
     * The adapter callback reports a setup failure as onFailed with the setup code. On OK it stays
     * silent, and the query's own answer later reaches onSuccess or onFailed through
     * queryGoogleProductId.
     */
    public void queryProductListAsync(String productIds, boolean isSubscription, QueryCallBack callBack) {
        GooglePayHelper.getInstance().connectService(() -> {
            GooglePayHelper.getInstance().queryGoogleProductId(productIds, isSubscription, callBack);
        }, (i) -> {
            if (i != BillingClient.BillingResponseCode.OK) {
                callBack.onFailed(i);
            }
        });
    }

    private void connectService(Runnable runnable) {
        connectService(runnable, null);
    }

    private void connectService(Runnable runnable, CallBack callBack) {
        // When the client is already ready, the work runs at once on the calling thread and
        // onTrack is not called.
        if (billingClient.isReady()) {
            runnable.run();
        } else {
            // The work and the callback are held through weak references here, so each runs only
            // if it is still reachable when setup finishes.
            WeakReference<Runnable> runnableWeakReference = new WeakReference<>(runnable);
            WeakReference<CallBack> finalCallbackRef = null;
            if (callBack != null) {
                finalCallbackRef = new WeakReference<>(callBack);
            }
            if (billingClient.getConnectionState() == BillingClient.ConnectionState.CONNECTING) {
                LogUtils.d(TAG, "connectService is CONNECTING");
                // a connection is already in progress, retry once it may have finished
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.d(TAG, "connectService is CONNECTING delay 1000ms");
                        // The retry is scheduled only when a callback was passed; it repeats the
                        // whole check, so it runs the work if the connection is ready by then or
                        // schedules another wait if it is still connecting.
                        if (callBack != null) {
                            GooglePayHelper.getInstance().connectService(runnable, callBack);
                        }

                    }
                }, 1000);
                return;
            }
            WeakReference<CallBack> finalCallbackRef2 = finalCallbackRef;
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    LogUtils.df(TAG, "code : %s , detail info : %s", billingResult.getResponseCode(), billingResult.getDebugMessage());
                    // The setup code goes to onTrack whatever its value, including OK. The
                    // reference is checked again inside the posted task because the callback may
                    // be collected before the task runs.
                    if (finalCallbackRef2 != null && finalCallbackRef2.get() != null) {
                        LogUtils.df(TAG, "code : %s , detail info : %s   callback", billingResult.getResponseCode(), billingResult.getDebugMessage());
                        mHandler.post(() -> {
                            if (finalCallbackRef2.get() != null) {
                                finalCallbackRef2.get().onTrack(billingResult.getResponseCode());
                            }
                        });
                    }

                    // On any code other than OK the work is dropped and nothing retries it. The
                    // caller only learns of this through onTrack, if a callback was given.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // The BillingClient is ready. You can query purchases here.
                        if (runnableWeakReference.get() != null) {
                            mHandler.post(() -> {
                                if (runnableWeakReference.get() != null) {
                                    runnableWeakReference.get().run();
                                }
                            });
                        }
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                    LogUtils.d(TAG, "onBillingServiceDisconnected");
                }
            });
        }
    }


    /**
     * Returns null when China pay is active, when the client is not ready, or when the in-app
     * query fails. When the client is not ready it starts a connection and runs the given runnable
     * once connected, so the caller can ask again. The returned list is the shared cache field
     * itself.
     */
    public ArrayList<Purchase> queryPurchaseList(Runnable runnable) {
        LogUtils.d(TAG, "queryPurchaseList 1");
        if (AppFuntionHelper.isChinaPay()) {

            return null;
        }
        if (mPurchaseList.size() > 0) {
            return mPurchaseList;
        }
        if (!billingClient.isReady()) {
            connectService(runnable);
            return null;
        }
        mPurchaseList.clear();
        LogUtils.d(TAG, "queryPurchaseList 2");
        // queryPurchases answers synchronously from the client, unlike the sku detail queries,
        // which answer through callbacks.
        Purchase.PurchasesResult activeSubsResult = billingClient.queryPurchases(BillingClient.SkuType.INAPP);
        if (activeSubsResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            LogUtils.d(TAG, "queryPurchaseList service not connect");
            return null;
        }
        LogUtils.df(TAG, "queryPurchaseList 3 %s", activeSubsResult.getPurchasesList().size());
        List<Purchase> purchases = activeSubsResult.getPurchasesList();
        for (Purchase purchase : purchases) {
            LogUtils.df(TAG, "all things in purchase : %s", purchase.toString());
            // From the in-app results, only purchases that do not auto-renew and are PURCHASED or
            // UNSPECIFIED_STATE are kept.
            if (!purchase.isAutoRenewing() && (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED || purchase.getPurchaseState() == Purchase.PurchaseState.UNSPECIFIED_STATE)) {
                mPurchaseList.add(purchase);
            }
        }
        activeSubsResult = billingClient.queryPurchases(BillingClient.SkuType.SUBS);
        // If the subscription query fails, the in-app purchases already collected are still
        // returned and stay cached.
        if (activeSubsResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            LogUtils.d(TAG, "queryPurchaseList service not connect");
            return mPurchaseList;
        }
        purchases = activeSubsResult.getPurchasesList();
        for (Purchase purchase : purchases) {
            LogUtils.df(TAG, "all things in purchase : %s", purchase.toString());
            // From the subscription results, only auto-renewing purchases in the same two states
            // are kept, so cancelled subscriptions are left out.
            if (purchase.isAutoRenewing() && (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED || purchase.getPurchaseState() == Purchase.PurchaseState.UNSPECIFIED_STATE)) {
                mPurchaseList.add(purchase);
            }
        }
        return mPurchaseList;
    }

    private void queryGoogleProductId(String productId, boolean isSubscription) {
        queryGoogleProductId(productId, isSubscription, null);
    }

    /**
     * Asks for the details of one product id of the given type. Only the first returned SkuDetails
     * is stored. An OK answer with an empty list posts payState 11 and calls onSuccess(null); a
     * non-OK answer posts 11 and calls onFailed with the code. The callback may be null, and it is
     * called on the main thread.
     */
    private void queryGoogleProductId(String productId, boolean isSubscription, QueryCallBack callBack) {
        LogUtils.df(TAG, "productId : %s  isSubscription : %s", productId, isSubscription);
        mCurrentIsSubscription = isSubscription;
        List<String> skuList = new ArrayList<>();
        skuList.add(productId);
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(isSubscription ? BillingClient.SkuType.SUBS : BillingClient.SkuType.INAPP);
        billingClient.querySkuDetailsAsync(params.build(),
                (billingResult, skuDetailsList) -> {
                    LogUtils.df(TAG, "skuDetailsList = : %s   , code : %s", skuDetailsList == null ? 0 : skuDetailsList.size(), billingResult.getResponseCode());
                    AddxPayState addxPayState = new AddxPayState(3);
                    addxPayState.productId = PayViewModel.buyingProductId;
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        if (skuDetailsList != null && skuDetailsList.size() > 0) {
                            mGoogleProductDetail = skuDetailsList.get(0);
                            addxPayState.payState = 10;
                            addxPayState.orderInfo = mGoogleProductDetail.toString();
                            PayViewModel.mPayResultState.postValue(addxPayState);
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (callBack != null) {
                                        callBack.onSuccess(mGoogleProductDetail);
                                    }
                                }
                            });
                        } else {
                            LogUtils.df(TAG, "queryGoogleProductId failed : %s", billingResult.getResponseCode());
                            addxPayState.payState = 11;
                            addxPayState.errorInfo = "billing_result_code_" + billingResult.getResponseCode();
                            addxPayState.errorDesc = "product list is empty code :" + billingResult.getResponseCode();
                            PayViewModel.mPayResultState.postValue(addxPayState);
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (callBack != null) {
                                        callBack.onSuccess(null);
                                    }
                                }
                            });
                        }

                    } else {
                        addxPayState.payState = 11;
                        addxPayState.errorInfo = billingResult.toString();
                        addxPayState.errorDesc = "queryGoogleProductId failed :" + billingResult.getResponseCode();
                        PayViewModel.mPayResultState.postValue(addxPayState);
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callBack != null) {
                                    callBack.onFailed(billingResult.getResponseCode());
                                }
                            }
                        });
                    }
                });
    }

    public interface QueryCallBack {
        void onSuccess(SkuDetails skuDetails);

        void onFailed(int code);
    }

    private void queryGoogleAllProduct(List<String> productList) {
        LogUtils.df(TAG, "productId : " + JSON.toJSONString(productList));
        // A new map is created here instead of clearing the old one, so mGoogleAllProducts keeps
        // pointing at the previous complete result while these two queries run.
        mAllProduct = new HashMap<>();
        mQueryAllProductLoadstate = 0;
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(productList).setType(BillingClient.SkuType.INAPP);

        // The same id list is sent once with the in-app type and once with the subscription type;
        // each id is expected to match only one of the two, and a null answer is turned into an
        // empty list.
        billingClient.querySkuDetailsAsync(params.build(),
                (billingResult, skuDetailsList) -> updateState(skuDetailsList == null ? new ArrayList<>() : skuDetailsList, billingResult, false));

        SkuDetailsParams.Builder params22 = SkuDetailsParams.newBuilder();
        params22.setSkusList(productList).setType(BillingClient.SkuType.SUBS);

        billingClient.querySkuDetailsAsync(params22.build(),
                (billingResult, skuDetailsList) -> updateState(skuDetailsList == null ? new ArrayList<>() : skuDetailsList, billingResult, true));

    }

    /**
     * Synchronized so that the in-app and subscription answers cannot interleave their map writes
     * and flag updates. An answer that is OK but empty still posts 17, while a failed answer posts
     * 18.
     */
    private synchronized void updateState(List<SkuDetails> skuDetailsList, BillingResult billingResult, boolean isSub) {
        LogUtils.df(TAG, "skuDetailsList = : %s   , code : %s", skuDetailsList.size(), billingResult.getResponseCode());
        AddxPayState addxPayState = new AddxPayState(3);
        addxPayState.productId = PayViewModel.buyingProductId;
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if (!skuDetailsList.isEmpty()) {
                addxPayState.payState = 17;
                for (SkuDetails skuDetails : skuDetailsList) {
                    mAllProduct.put(skuDetails.getSku(), skuDetails);
                }
                LogUtils.d(TAG, "query sku = " + JSON.toJSONString(skuDetailsList) + "    isSub = " + isSub);
            } else {
                LogUtils.df(TAG, "queryGoogleProductId success : %s", billingResult.getResponseCode());
                addxPayState.payState = 17;
                addxPayState.errorInfo = "billing_result_code_" + billingResult.getResponseCode();
                addxPayState.errorDesc = "product list is empty code :" + billingResult.getResponseCode();
            }
        } else {
            addxPayState.payState = 18;
            addxPayState.errorInfo = billingResult.toString();
            addxPayState.errorDesc = "queryGoogleProductId failed :" + billingResult.getResponseCode();
        }
        // the result is only published once both the inapp and the subs queries have answered
        mQueryAllProductLoadstate |= isSub ? SUB_LOADED : INAPP_LOADED;
        // Only the AddxPayState built in the later of the two calls is posted, so the state of the
        // answer that arrived first is not posted.
        if (mQueryAllProductLoadstate == ALL_LOADED) {
            mGoogleAllProducts = mAllProduct;
            PayViewModel.mPayResultState.postValue(addxPayState);
        }

    }

    /**
     * The purchase result does not come back here; it arrives later in onPurchasesUpdated through
     * the listener registered in the constructor.
     */
    public void buyProduct(Activity activity, SkuDetails skuDetails) {
        LogUtils.df(TAG, "buyProduct : %s", skuDetails.toString());
        BillingFlowParams billingFlowParams = BillingFlowParams
                .newBuilder()
                .setSkuDetails(skuDetails)
                .build();
        BillingResult billingResult = billingClient.launchBillingFlow(activity, billingFlowParams);
    }

    public void consumePurchase(Purchase purchase) {
        LogUtils.df(TAG, "handlePurchase purchase detail : %s", purchase.toString());

        // Only PURCHASED purchases are consumed; the result goes to onConsumeResponse, which only
        // logs it.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            billingClient.consumeAsync(consumeParams, this);
        }
    }

    private void handlePurchase(Purchase purchase) {
        LogUtils.df(TAG, "handlePurchase purchase detail : %s", purchase.toString());

        // Purchases in any other state, such as pending, are neither acknowledged nor stored in
        // mPurchase, and nothing is posted for them.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            AcknowledgePurchaseParams acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            mPurchase = purchase;
            billingClient.acknowledgePurchase(acknowledgePurchaseParams, this);


        }
    }

    /**
     * Acknowledges the purchase in the same way as handlePurchase, but sends the result to the
     * caller's listener, so this class posts nothing for it.
     */
    public void localHandlePurchase(Purchase purchase, AcknowledgePurchaseResponseListener listener) {
        LogUtils.df(TAG, "handlePurchase purchase detail : %s", purchase.toString());

        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            AcknowledgePurchaseParams acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            mPurchase = purchase;
            billingClient.acknowledgePurchase(acknowledgePurchaseParams, listener);
        }
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String s) {
        LogUtils.df(TAG, "google pay result code : %s ", billingResult.getResponseCode());
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            LogUtils.d(TAG, "consume success");
        }

    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        LogUtils.df(TAG, "google pay or sub result,code = %s  ,   billingResult = %s", billingResult.getResponseCode(), billingResult.getDebugMessage());
        // A failed acknowledgement posts nothing, so the last state posted for the purchase stays
        // as it was.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            AddxPayState addxPayState = new AddxPayState(3);
            addxPayState.payState = 15;
            addxPayState.productId = PayViewModel.buyingProductId;
            if (mGoogleProductDetail != null) {
                addxPayState.orderInfo = mGoogleProductDetail.toString();
            } else {
                addxPayState.orderInfo = "null";
            }
            PayViewModel.mPayResultState.postValue(addxPayState);
        }
    }
}
