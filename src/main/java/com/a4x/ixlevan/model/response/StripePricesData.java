/*
 * Wraps the list of StripePriceItem entries. The getter returns the stored reference itself, which
 * may be null.
 */
package com.a4x.ixlevan.model.response;

import java.io.Serializable;
import java.util.List;

public final class StripePricesData implements Serializable {
    private List<StripePriceItem> prices;

    public final List<StripePriceItem> getPrices() {
        return this.prices;
    }

    public final void setPrices(List<StripePriceItem> prices) {
        this.prices = prices;
    }
}
