/*
 * Serializable result of applying a coupon: a message and a success flag.
 */
package com.a4x.ixlevan.model.response;

import java.io.Serializable;

public final class ApplyCouponData implements Serializable {
    private String message;
    private Boolean success;

    public final String getMessage() {
        return this.message;
    }

    /**
     * The Boolean is boxed and null until set, so unboxing it in a condition can throw
     * NullPointerException.
     */
    public final Boolean getSuccess() {
        return this.success;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setSuccess(Boolean success) {
        this.success = success;
    }
}
