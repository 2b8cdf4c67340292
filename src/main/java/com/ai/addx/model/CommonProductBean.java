package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.JsonBean;

public class CommonProductBean implements JsonBean {
    public String localCurrentFreeBirdItem;
    public String localCurrentTierUid;
    public String productId;
    public String month;

    public String getLocalCurrentFreeBirdItem() {
        return localCurrentFreeBirdItem;
    }

    public void setLocalCurrentFreeBirdItem(String localCurrentFreeBirdItem) {
        this.localCurrentFreeBirdItem = localCurrentFreeBirdItem;
    }

    public String getLocalCurrentTierUid() {
        return localCurrentTierUid;
    }

    public void setLocalCurrentTierUid(String localCurrentTierUid) {
        this.localCurrentTierUid = localCurrentTierUid;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
