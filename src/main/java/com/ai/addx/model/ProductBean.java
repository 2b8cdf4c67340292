package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.JsonBean;

/** A product of a plan (tier) as the store lists it, with the price the store answered. */
public class ProductBean implements JsonBean {
    public Integer productId;
    /** The plan length in months, as text ("1", "6", "12"). */
    public String month;
    public String currency;
    public String currentPrice;
    /** The position in the product list; lower comes first. */
    public Integer order;
    /** 0 a one-off (common) product, 1 a subscription, 2 an upgrade. */
    public Integer productType;
    /** Set on this phone: the free item of a bird plan. */
    public boolean localCurrentFreeBirdItem;
    /** Set on this phone: the recommended free subscription. */
    public boolean localCurrentFreeRecommand;
    /** Set on this phone: the tier this item was put into. */
    public String localCurrentTierUid;

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public Integer getProductType() {
        return productType;
    }

    public void setProductType(Integer productType) {
        this.productType = productType;
    }

    public boolean isLocalCurrentFreeBirdItem() {
        return localCurrentFreeBirdItem;
    }

    public void setLocalCurrentFreeBirdItem(boolean localCurrentFreeBirdItem) {
        this.localCurrentFreeBirdItem = localCurrentFreeBirdItem;
    }

    public boolean isLocalCurrentFreeRecommand() {
        return localCurrentFreeRecommand;
    }

    public void setLocalCurrentFreeRecommand(boolean localCurrentFreeRecommand) {
        this.localCurrentFreeRecommand = localCurrentFreeRecommand;
    }

    public String getLocalCurrentTierUid() {
        return localCurrentTierUid;
    }

    public void setLocalCurrentTierUid(String localCurrentTierUid) {
        this.localCurrentTierUid = localCurrentTierUid;
    }
}
