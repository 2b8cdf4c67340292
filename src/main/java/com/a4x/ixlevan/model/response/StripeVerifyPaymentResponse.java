/*
 * Adds no fields, so all its state comes from BaseResponse.
 */
package com.a4x.ixlevan.model.response;

import com.ai.addx.model.response.BaseResponse;

public final class StripeVerifyPaymentResponse extends BaseResponse {
}
