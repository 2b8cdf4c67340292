/*
 * Serializable payload with a subscription id and a url, both nullable Strings set through their
 * setters.
 */
package com.a4x.ixlevan.model.response;

import java.io.Serializable;

public final class StripeSubscriptionUpdateData implements Serializable {
    private String subscriptionId;
    private String url;

    public final String getSubscriptionId() {
        return this.subscriptionId;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
