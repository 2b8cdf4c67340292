/*
 * Wraps a reply whose data describes a notification: a notify flag with a count, message and type,
 * a payType, recommended products in three shapes from ShouldReminderResponse, a slotName, and an
 * upgradeFreeBtn string. Each field is boxed or a reference, so any of them can be null when it
 * was never set. The classes only store and return values; they neither compute nor check
 * anything.
 */
package com.ai.addx.model;

import com.ai.addx.model.response.BaseResponse;
import com.ai.addx.model.response.cloudsave.ShouldReminderResponse;

import java.util.List;

public final class LibraryPayBannerResponse extends BaseResponse{
    private LibraryPayBannerData data;

    public final LibraryPayBannerData getData() {
        return this.data;
    }

    public final void setData(LibraryPayBannerData libraryPayBannerData) {
        this.data = libraryPayBannerData;
    }

    public static final class LibraryPayBannerData implements JsonBean {
        /**
         * Because the field is a Boolean and not a boolean, a null notify throws
         * NullPointerException when unboxed in a condition. Boolean.TRUE.equals(getNotify())
         * treats null as false instead.
         */
        private Boolean notify;
        /**
         * notifyCount, notifyType and payType are also boxed, so they share the same null risk
         * when compared with int values.
         */
        private Integer notifyCount;
        private String notifyMessage;
        private Integer notifyType;
        private Integer payType;
        /**
         * recommendProduct, recommendProductDO and recommendProductV1 are independent fields.
         * Nothing here chooses between them or keeps them consistent, so a reply may fill any or
         * none of them.
         */
        private ShouldReminderResponse.RecommendProduct recommendProduct;
        private ShouldReminderResponse.RecommendProductDO recommendProductDO;
        private List<ShouldReminderResponse.RecommendProduct> recommendProductV1;
        private String slotName;
        private String upgradeFreeBtn;

        public final Boolean getNotify() {
            return this.notify;
        }

        public final Integer getNotifyCount() {
            return this.notifyCount;
        }

        public final String getNotifyMessage() {
            return this.notifyMessage;
        }

        public final Integer getNotifyType() {
            return this.notifyType;
        }

        public final Integer getPayType() {
            return this.payType;
        }

        public final ShouldReminderResponse.RecommendProduct getRecommendProduct() {
            return this.recommendProduct;
        }

        public final ShouldReminderResponse.RecommendProductDO getRecommendProductDO() {
            return this.recommendProductDO;
        }

        /**
         * Returns the stored list itself, so edits made through it change this data object.
         */
        public final List<ShouldReminderResponse.RecommendProduct> getRecommendProductV1() {
            return this.recommendProductV1;
        }

        public final String getSlotName() {
            return this.slotName;
        }

        public final String getUpgradeFreeBtn() {
            return this.upgradeFreeBtn;
        }

        public final void setNotify(Boolean notify) {
            this.notify = notify;
        }

        public final void setNotifyCount(Integer notifyCount) {
            this.notifyCount = notifyCount;
        }

        public final void setNotifyMessage(String notifyMessage) {
            this.notifyMessage = notifyMessage;
        }

        public final void setNotifyType(Integer notifyType) {
            this.notifyType = notifyType;
        }

        public final void setPayType(Integer payType) {
            this.payType = payType;
        }

        public final void setRecommendProduct(ShouldReminderResponse.RecommendProduct recommendProduct) {
            this.recommendProduct = recommendProduct;
        }

        public final void setRecommendProductDO(ShouldReminderResponse.RecommendProductDO recommendProductDO) {
            this.recommendProductDO = recommendProductDO;
        }

        /**
         * Keeps the caller's list reference without copying it.
         */
        public final void setRecommendProductV1(List<ShouldReminderResponse.RecommendProduct> recommendProductV1) {
            this.recommendProductV1 = recommendProductV1;
        }

        public final void setSlotName(String slotName) {
            this.slotName = slotName;
        }

        public final void setUpgradeFreeBtn(String upgradeFreeBtn) {
            this.upgradeFreeBtn = upgradeFreeBtn;
        }
    }
}
