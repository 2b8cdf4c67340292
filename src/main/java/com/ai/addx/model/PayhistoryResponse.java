/*
 * Answer of the purchase-history call: BaseResponse's fields plus a data object holding two lists
 * of PayhistoryBean, one of products bought and one of subscriptions still running.
 */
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

    /**
     * Either list stays null until set, and each getter hands back the stored list itself, so a
     * caller that changes it changes this object.
     */
    public static class DataBean implements com.ai.addx.model.JsonBean {
        public List<PayhistoryBean> boughtProductList;
        public List<PayhistoryBean> currentSubscriptionProductList;

        public List<PayhistoryBean> getBoughtProductList() {
            return boughtProductList;
        }

        public void setBoughtProductList(List<PayhistoryBean> boughtProductList) {
            this.boughtProductList = boughtProductList;
        }

        public List<PayhistoryBean> getCurrentSubscriptionProductList() {
            return currentSubscriptionProductList;
        }

        public void setCurrentSubscriptionProductList(List<PayhistoryBean> currentSubscriptionProductList) {
            this.currentSubscriptionProductList = currentSubscriptionProductList;
        }
    }
}
