/*
 * Serializable payload with a checkout session id, a subscription id and a url. Each is a nullable
 * String set only through its setter.
 */
package com.a4x.ixlevan.model.response;

import java.io.Serializable;

public final class StripeCheckoutSessionData implements Serializable {
    private String checkoutSessionId;
    private String subscriptionId;
    private String url;

    public final String getCheckoutSessionId() {
        return this.checkoutSessionId;
    }

    public final String getSubscriptionId() {
        return this.subscriptionId;
    }

    /**
     * url is a plain String, and nothing here checks its format.
     */
    public final String getUrl() {
        return this.url;
    }

    public final void setCheckoutSessionId(String checkoutSessionId) {
        this.checkoutSessionId = checkoutSessionId;
    }

    public final void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
