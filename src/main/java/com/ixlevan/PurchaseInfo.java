/*
 * Mutable holder that groups an order entry, the product parameters, a list of device ids and a
 * purchase object. Every field starts null and is set independently. purchase is typed as Object,
 * so readers must cast it to whatever type the setter was given.
 */
package com.ixlevan;

import com.ai.addx.model.OrderEntry;

import java.util.List;

public final class PurchaseInfo {
    private OrderEntry orderEntry;
    private PayParams product;
    /**
     * Integer ids of devices, stored as the reference passed to the setter.
     */
    private List<Integer> tierDeviceList;
    private Object purchase;

    public final OrderEntry getOrderEntry() { return orderEntry; }
    public final void setOrderEntry(OrderEntry orderEntry) { this.orderEntry = orderEntry; }

    public final PayParams getProduct() { return product; }
    public final void setProduct(PayParams product) {
        this.product = product;
    }

    public final List<Integer> getTierDeviceList() { return this.tierDeviceList; }

    public final void setTierDeviceList(List<Integer> tierDeviceList) {
        this.tierDeviceList = tierDeviceList;
    }

    public final Object getPurchase() { return this.purchase; }

    public final void setPurchase(Object purchase) { this.purchase = purchase; }
}
