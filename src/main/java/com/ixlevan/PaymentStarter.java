/*
 * Starts a payment from an Activity, returning a PayTask the caller can cancel.
 */
package com.ixlevan;

import android.app.Activity;

public interface PaymentStarter {
    PayTask startPay(Activity activity, PayParams request, PaymentCallback callback);
}
