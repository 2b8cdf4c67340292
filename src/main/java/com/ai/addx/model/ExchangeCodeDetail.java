/*
 * Response wrapper for a redeemed code: the BaseResponse fields plus one DataBean. DataBean holds
 * the plan's name, name key, service type, product and a list of description lines. DataBean and
 * its nested TierTermListBean both implement JsonBean, so they are Serializable. Readers go from
 * getData() to the plan fields and then through tierDescribeList one line at a time.
 */
package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.JsonBean;
import com.ai.addx.model.response.BaseResponse;

/** What a redeemed code gives: the plan (tier) with its product and the lines describing it. */
public class ExchangeCodeDetail extends BaseResponse {
    /**
     * Null until the JSON reader or setData fills it, so callers must check it before reading the
     * plan.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements com.ai.addx.model.JsonBean {
        public String name;
        /**
         * Kept next to name as a separate string; nothing here derives one from the other.
         */
        public String tierNameKey;
        /** 0 (or none) for a cloud plan, else a 4G plan. */
        public Integer tierServiceType;
        /**
         * Declared as the base ProductBean, which CommonProductBean extends, so either kind can be
         * stored here.
         */
        public ProductBean product;
        /**
         * The getter returns this list as is, so it may be null or empty when the response has no
         * description lines.
         */
        public List<TierTermListBean> tierDescribeList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTierNameKey() {
            return tierNameKey;
        }

        public void setTierNameKey(String tierNameKey) {
            this.tierNameKey = tierNameKey;
        }

        /**
         * Returns the boxed value unchanged, so a missing value reaches the caller as null, which
         * the field comment counts like 0.
         */
        public Integer getTierServiceType() {
            return tierServiceType;
        }

        public void setTierServiceType(Integer tierServiceType) {
            this.tierServiceType = tierServiceType;
        }

        public ProductBean getProduct() {
            return product;
        }

        public void setProduct(ProductBean product) {
            this.product = product;
        }

        public List<TierTermListBean> getTierDescribeList() {
            return tierDescribeList;
        }

        public void setTierDescribeList(List<TierTermListBean> tierDescribeList) {
            this.tierDescribeList = tierDescribeList;
        }

        /** One line of the plan's description: title, text and icon url. */
        public static class TierTermListBean implements JsonBean {
            /**
             * All three strings stay null when the JSON leaves them out.
             */
            public String title;
            public String describe;
            public String url;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
