/*
 * Holds discount display data inside a response: two show flags, the ids of the banner and alert
 * they refer to, two product ids, a subscription group, a product name and a time value. Every
 * field is a boxed type or a String with no initial value, so any of them reads as null when it
 * was never set.
 */
package com.ai.addx.model;

import com.ai.addx.model.response.BaseResponse;

public final class PayMarketDiscountResponse extends BaseResponse {
    private DiscountData data;

    public final DiscountData getData() {
        return this.data;
    }

    public final void setData(DiscountData discountData) {
        this.data = discountData;
    }

    public static final class DiscountData implements JsonBean {
        /**
         * Null means unset; Boolean.TRUE.equals(getShouldShowBanner()) treats null as false, while
         * plain unboxing would throw NullPointerException.
         */
        private Boolean shouldShowBanner;

        public final Boolean getShouldShowBanner() {
            return this.shouldShowBanner;
        }

        public final void setShouldShowBanner(Boolean shouldShowBanner) {
            this.shouldShowBanner = shouldShowBanner;
        }

        private Boolean shouldShowAlert;

        public final Boolean getShouldShowAlert() {
            return this.shouldShowAlert;
        }

        public final void setShouldShowAlert(Boolean shouldShowAlert) {
            this.shouldShowAlert = shouldShowAlert;
        }

        /**
         * Boxed Long ids; comparing two of them with == tests identity rather than value outside
         * the small range that Long.valueOf caches, so use equals.
         */
        private Long discountBannerId;

        public final Long getDiscountBannerId() {
            return this.discountBannerId;
        }

        public final void setDiscountBannerId(Long discountBannerId) {
            this.discountBannerId = discountBannerId;
        }

        private Long discountAlertId;

        public final Long getDiscountAlertId() {
            return this.discountAlertId;
        }

        public final void setDiscountAlertId(Long discountAlertId) {
            this.discountAlertId = discountAlertId;
        }

        private Long newAnnualProductId;

        public final Long getNewAnnualProductId() {
            return this.newAnnualProductId;
        }

        public final void setNewAnnualProductId(Long newAnnualProductId) {
            this.newAnnualProductId = newAnnualProductId;
        }

        private Long oldMonthProductId;

        public final Long getOldMonthProductId() {
            return this.oldMonthProductId;
        }

        public final void setOldMonthProductId(Long oldMonthProductId) {
            this.oldMonthProductId = oldMonthProductId;
        }

        /**
         * The group id is a String while the product ids are Longs, so mixing them needs an
         * explicit conversion.
         */
        private String subscriptionGroupId;

        public final String getSubscriptionGroupId() {
            return this.subscriptionGroupId;
        }

        public final void setSubscriptionGroupId(String subscriptionGroupId) {
            this.subscriptionGroupId = subscriptionGroupId;
        }

        private String productName;

        public final String getProductName() {
            return this.productName;
        }

        public final void setProductName(String productName) {
            this.productName = productName;
        }

        /**
         * This class fixes no unit for this time value; a null here means it was never set.
         */
        private Long inValidTime;

        public final Long getInValidTime() {
            return this.inValidTime;
        }

        public final void setInValidTime(Long inValidTime) {
            this.inValidTime = inValidTime;
        }
    }
}
