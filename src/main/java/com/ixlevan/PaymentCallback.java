/*
 * Receives a PaymentResult when a payment attempt reports back.
 */
package com.ixlevan;

public interface PaymentCallback {
    void onResult(PaymentResult result);
}
