package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.JsonBean;

public class PaymentAddtionSupportBean implements JsonBean {
    public String tierName;

    public String getTierName() {
        return tierName;
    }

    public void setTierName(String tierName) {
        this.tierName = tierName;
    }
}
