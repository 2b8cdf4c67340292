package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.JsonBean;

public class ProductBean implements JsonBean {
    public String localCurrentFreeBirdItem;
    public String currency;
    public String currentPrice;
    public String productId;
    public String localCurrentFreeRecommand;
    public String order;
    public String localCurrentTierUid;
    public Integer productType;
    public String month;

    public String getLocalCurrentFreeBirdItem() {
        return localCurrentFreeBirdItem;
    }

    public void setLocalCurrentFreeBirdItem(String localCurrentFreeBirdItem) {
        this.localCurrentFreeBirdItem = localCurrentFreeBirdItem;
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

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getLocalCurrentFreeRecommand() {
        return localCurrentFreeRecommand;
    }

    public void setLocalCurrentFreeRecommand(String localCurrentFreeRecommand) {
        this.localCurrentFreeRecommand = localCurrentFreeRecommand;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getLocalCurrentTierUid() {
        return localCurrentTierUid;
    }

    public void setLocalCurrentTierUid(String localCurrentTierUid) {
        this.localCurrentTierUid = localCurrentTierUid;
    }

    public Integer getProductType() {
        return productType;
    }

    public void setProductType(Integer productType) {
        this.productType = productType;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
