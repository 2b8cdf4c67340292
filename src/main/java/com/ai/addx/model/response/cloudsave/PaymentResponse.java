/*
 * Holds a payment response body, which is the BaseResponse fields plus a data payload. Its
 * PaymentData carries four untyped lists, each read and written only through plain getters and
 * setters that neither validate nor copy.
 */
package com.ai.addx.model.response.cloudsave;

import com.ai.addx.model.JsonBean;
import com.ai.addx.model.response.BaseResponse;

import java.util.List;

public final class PaymentResponse
extends BaseResponse {
    /**
     * Stays null until setData stores a value, so callers must check it before reaching into the
     * lists.
     */
    private PaymentData data;

    public final PaymentData getData() {
        return this.data;
    }

    public final void setData(PaymentData paymentData) {
        this.data = paymentData;
    }

    public static final class PaymentData
    implements JsonBean {
        /**
         * Elements are typed Object, so any structure inside them is left to whoever reads the
         * list, and null here means the list was never set.
         */
        private List<Object> list;
        private List<Object> purchaseList;
        private List<Object> subList;
        private List<Object> upgradeList;

        public final List<Object> getList() {
            return this.list;
        }

        public final List<Object> getPurchaseList() {
            return this.purchaseList;
        }

        public final List<Object> getSubList() {
            return this.subList;
        }

        public final List<Object> getUpgradeList() {
            return this.upgradeList;
        }

        public final void setList(List<Object> list) {
            this.list = list;
        }

        public final void setPurchaseList(List<Object> list) {
            this.purchaseList = list;
        }

        public final void setSubList(List<Object> list) {
            this.subList = list;
        }

        public final void setUpgradeList(List<Object> list) {
            this.upgradeList = list;
        }
    }
}
