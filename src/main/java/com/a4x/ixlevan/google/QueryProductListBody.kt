/*
 * Queries prices for a mixed product list by splitting it into subscription and in-app groups. If
 * only one group has entries, the matching PayHelper query runs directly, and its result goes to
 * notifyResult before it is returned. If both groups have entries, the two queries run at the same
 * time inside the receiver scope. Their outcomes are then merged into one PaymentResult whose any
 * field holds the collected ProductPriceInfo list.
 */
package com.a4x.ixlevan.google

import com.belvovia.common.utils.LogUtils
import com.android.billingclient.api.BillingClient
import com.ixlevan.PayCode
import com.ixlevan.PayParams
import com.ixlevan.PaymentResult
import com.ixlevan.ProductPriceInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.queryProductListBody(
    products: List<PayParams>,
    billingClient: BillingClient
): PaymentResult {

    LogUtils.d("Payment_Google_PayHelper", "queryProductsInternal products $products")
    val sub = ArrayList<PayParams>();
    val inapp = ArrayList<PayParams>();
    for (p in products) {
        if (p.isSub) {
            sub.add(p)
        } else {
            inapp.add(p);
        }
    }
    // An empty products list also ends up here, in the in-app branch with an empty inapp list.
    if (sub.isEmpty() || inapp.isEmpty()) {
        if (sub.isEmpty()) {
            //no sub pro
            val result = PayHelper.queryInappProductsInternal(billingClient, inapp);
            PayHelper.notifyResult(result);
            return result;

        } else {
            //no inapp product
            val result = PayHelper.querySubscibeProductsInternal(billingClient, sub);
            PayHelper.notifyResult(result);
            return result;

        }

    } else {
        // Both async blocks start before either await, so one sub product and one inapp product
        // are queried in parallel. Execution resumes only after both have finished.
        val subDeferred = async {
            querySubscribeProductsDeferred(billingClient, sub)
        }
        val inappDeferred = async {
            queryInappProductsDeferred(billingClient, inapp)
        }
        val subResult = subDeferred.await()
        val inappResult = inappDeferred.await()
        // Failure is reported only when both queries fail; a single success is enough for a
        // Success code.
        if (!subResult.isSuccess && !inappResult.isSuccess) {
            return PayHelper.result(PayCode.Failed, 0, "query product failed :sub or inapp or all")

        } else {
            var msg = "";
            val list = ArrayList<ProductPriceInfo>();
            if (subResult.isSuccess && inappResult.isSuccess) {
                msg = "query product success"
                PayHelper.saveQueryedProductsToLocalIfNeed(subResult, list);
                PayHelper.saveQueryedProductsToLocalIfNeed(inappResult, list);
            } else {
                if (subResult.isSuccess) {
                    msg = "sub query success,inapp failed"
                    PayHelper.saveQueryedProductsToLocalIfNeed(subResult, list);
                } else {
                    msg = "inapp query success,sub failed"
                    PayHelper.saveQueryedProductsToLocalIfNeed(inappResult, list);
                }
            }
            // The list holds whatever saveQueryedProductsToLocalIfNeed added from the successful
            // results.
            val result = PayHelper.result(PayCode.Success, 0, msg);
            result.any = list;
            return result;
        }
    }

}
