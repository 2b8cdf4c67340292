/*
 * Carries a list of homes plus a purchase-availability flag inside a response's data object; each
 * home holds an id, a name, a selection flag and its own purchase flag.
 */
package com.ai.addx.model;

import com.ai.addx.model.response.BaseResponse;

import java.io.Serializable;
import java.util.List;

public final class NoonlightHomeResponse extends BaseResponse {
    private DataBean data;

    public final DataBean getData() {
        return this.data;
    }

    public final void setData(DataBean dataBean) {
        this.data = dataBean;
    }

    public static final class DataBean implements Serializable {
        private List<HomeBean> homeList;

        public final List<HomeBean> getHomeList() {
            return this.homeList;
        }

        public final void setHomeList(List<HomeBean> homeList) {
            this.homeList = homeList;
        }

        /**
         * Boxed Boolean that is null when never set, so unboxing it in a condition throws
         * NullPointerException; Boolean.TRUE.equals(getAvailableForPurchase()) treats null as
         * false.
         */
        private Boolean availableForPurchase;

        public final Boolean getAvailableForPurchase() {
            return this.availableForPurchase;
        }

        public final void setAvailableForPurchase(Boolean availableForPurchase) {
            this.availableForPurchase = availableForPurchase;
        }
    }

    public static final class HomeBean implements Serializable {
        /**
         * Starts at 0 rather than null, but setHomeId accepts null, so getHomeId can still return
         * null.
         */
        private Integer homeId = 0;

        public final Integer getHomeId() {
            return this.homeId;
        }

        public final void setHomeId(Integer homeId) {
            this.homeId = homeId;
        }

        private String homeName;

        public final String getHomeName() {
            return this.homeName;
        }

        public final void setHomeName(String homeName) {
            this.homeName = homeName;
        }

        /**
         * Primitive boolean, false by default, unlike the boxed purchase flags beside it, which
         * may be null.
         */
        private boolean localIsSelected;

        public final boolean getLocalIsSelected() {
            return this.localIsSelected;
        }

        public final void setLocalIsSelected(boolean localIsSelected) {
            this.localIsSelected = localIsSelected;
        }

        private Boolean canPurchase;

        public final Boolean getCanPurchase() {
            return this.canPurchase;
        }

        public final void setCanPurchase(Boolean canPurchase) {
            this.canPurchase = canPurchase;
        }
    }
}
