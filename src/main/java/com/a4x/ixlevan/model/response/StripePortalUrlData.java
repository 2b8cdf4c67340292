package com.a4x.ixlevan.model.response;

import java.io.Serializable;

/**
 * The Stripe page to open for managing cards or subscriptions.
 */
public final class StripePortalUrlData implements Serializable {
    private String url;

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
