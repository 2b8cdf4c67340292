package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

public class PayhistoryResponse extends BaseResponse {


    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements com.ai.addx.model.JsonBean {
        public List<Object> boughtProductList;
        public List<Object> currentSubscriptionProductList;

        public List<Object> getBoughtProductList() {
            return boughtProductList;
        }

        public void setBoughtProductList(List<Object> boughtProductList) {
            this.boughtProductList = boughtProductList;
        }

        public List<Object> getCurrentSubscriptionProductList() {
            return currentSubscriptionProductList;
        }

        public void setCurrentSubscriptionProductList(List<Object> currentSubscriptionProductList) {
            this.currentSubscriptionProductList = currentSubscriptionProductList;
        }
    }
}
