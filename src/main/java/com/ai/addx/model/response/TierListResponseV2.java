/*
 * Carries one DataBean with two lists of TierBean plans, the main list and the add-on list, plus
 * the id of a recommended product. Each TierBean mixes data from the response, such as product
 * lists, tier type and a FreeProductBean, with localFreeProductBean, which code on the phone sets
 * after parsing. Its helper methods work out the bird and free-item state from those two sources.
 * Nothing here sorts, merges or fills in defaults, so every list and boxed number may be null.
 */
package com.ai.addx.model.response;

import java.util.List;
import com.ai.addx.model.CommonProductBean;
import com.ai.addx.model.JsonBean;
import com.ai.addx.model.PaySupportDevice;
import com.ai.addx.model.SubProductBean;
import com.ai.addx.model.UpgradeProductBean;
import com.ai.addx.model.response.BaseResponse;

/** The plans (tiers) on sale with their products, and the add-on plans (such as bird plans). */
public class TierListResponseV2 extends BaseResponse {
    /**
     * Null until set; callers must check it before reading either plan list.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The two lists are kept apart, so a plan shows up only in the list the response put it in. A
     * missing list stays null rather than empty.
     */
    public static class DataBean implements JsonBean {
        public List<TierBean> list;
        public List<TierBean> additionalList;
        /** The subscription product the cloud recommends, if any. */
        public Integer commendProductId;

        public List<TierBean> getList() {
            return list;
        }

        public void setList(List<TierBean> list) {
            this.list = list;
        }

        public List<TierBean> getAdditionalList() {
            return additionalList;
        }

        public void setAdditionalList(List<TierBean> additionalList) {
            this.additionalList = additionalList;
        }

        public Integer getCommendProductId() {
            return commendProductId;
        }

        public void setCommendProductId(Integer commendProductId) {
            this.commendProductId = commendProductId;
        }

        /**
         * Each plan has two identifiers, the numeric id and the string tierUid, and nothing here
         * ties one to the other. Its boolean helpers read either the free item from the response
         * or the locally set free subscription, never both.
         */
        public static class TierBean implements JsonBean {
            /** tierType of a bird plan. */
            public static final int TYPE_BIRD = 1;

            /**
             * Boxed, so it is null when the response leaves it out.
             */
            public Integer id;
            public String tierUid;
            /**
             * Boxed and possibly null, which is why currentBirdType checks for null before
             * comparing.
             */
            public Integer tierType;
            public String subhead;
            /** The product checked when the plan is shown. */
            public Integer defaultProductId;
            /**
             * Comes from the response and is separate from localFreeProductBean. birdFreeItemExit
             * and birdReceived read this field, while haveFreeProduct and getLocalFreeProductId
             * read the local one.
             */
            public FreeProductBean freeProduct;
            /**
             * Three product lists of different bean types; each may be null, and none is checked
             * against the others.
             */
            public List<CommonProductBean> commomProductList;
            public List<SubProductBean> subProductList;
            public List<UpgradeProductBean> upgradeProductList;
            /**
             * The points are kept in the order the list holds them; nothing here sorts them.
             */
            public List<TierDescribeListBean> tierDescribeList;
            /** The devices this plan can cover. */
            public List<PaySupportDevice> supportDeviceList;
            /** Set on this phone: the recommended free subscription of this plan. */
            public SubProductBean localFreeProductBean;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getTierUid() {
                return tierUid;
            }

            public void setTierUid(String tierUid) {
                this.tierUid = tierUid;
            }

            public Integer getTierType() {
                return tierType;
            }

            public void setTierType(Integer tierType) {
                this.tierType = tierType;
            }

            public String getSubhead() {
                return subhead;
            }

            public void setSubhead(String subhead) {
                this.subhead = subhead;
            }

            public Integer getDefaultProductId() {
                return defaultProductId;
            }

            public void setDefaultProductId(Integer defaultProductId) {
                this.defaultProductId = defaultProductId;
            }

            public FreeProductBean getFreeProduct() {
                return freeProduct;
            }

            public void setFreeProduct(FreeProductBean freeProduct) {
                this.freeProduct = freeProduct;
            }

            public List<CommonProductBean> getCommomProductList() {
                return commomProductList;
            }

            public void setCommomProductList(List<CommonProductBean> commomProductList) {
                this.commomProductList = commomProductList;
            }

            public List<SubProductBean> getSubProductList() {
                return subProductList;
            }

            public void setSubProductList(List<SubProductBean> subProductList) {
                this.subProductList = subProductList;
            }

            public List<UpgradeProductBean> getUpgradeProductList() {
                return upgradeProductList;
            }

            public void setUpgradeProductList(List<UpgradeProductBean> upgradeProductList) {
                this.upgradeProductList = upgradeProductList;
            }

            public List<TierDescribeListBean> getTierDescribeList() {
                return tierDescribeList;
            }

            public void setTierDescribeList(List<TierDescribeListBean> tierDescribeList) {
                this.tierDescribeList = tierDescribeList;
            }

            public List<PaySupportDevice> getSupportDeviceList() {
                return supportDeviceList;
            }

            public void setSupportDeviceList(List<PaySupportDevice> supportDeviceList) {
                this.supportDeviceList = supportDeviceList;
            }

            public SubProductBean getLocalFreeProductBean() {
                return localFreeProductBean;
            }

            public void setLocalFreeProductBean(SubProductBean localFreeProductBean) {
                this.localFreeProductBean = localFreeProductBean;
            }

            /** The id of the recommended free subscription, or null when there is none. */
            public Integer getLocalFreeProductId() {
                // Reads the productId field straight from the local bean. With no bean the result
                // is null, so unboxing the result into an int would throw.
                return localFreeProductBean == null ? null : localFreeProductBean.productId;
            }

            /**
             * True only once the local free subscription has been set; freeProduct from the
             * response does not count here.
             */
            public boolean haveFreeProduct() {
                return localFreeProductBean != null;
            }

            public boolean currentBirdType() {
                // In Java, comparing an Integer with an int unboxes it, so the null check has to
                // come first. Traced: a tierType of null gives false without unboxing, 1 gives
                // true, and 2 gives false.
                return tierType != null && tierType == TYPE_BIRD;
            }

            /** The plan has a free item. */
            public boolean birdFreeItemExit() {
                // True whenever the response carried a free item, whether or not it has been
                // received.
                return freeProduct != null;
            }

            /** The plan's free item has been received already. */
            public boolean birdReceived() {
                // False when there is no free item at all. When there is one, the result is its
                // received flag, which defaults to false if never set.
                return freeProduct != null && freeProduct.received;
            }

            /** The free item of a plan, and whether this user has received it. */
            public static class FreeProductBean implements JsonBean {
                /**
                 * Boxed, so it may be null even when the free item itself is present.
                 */
                public Integer productId;
                /**
                 * Kept as a string; nothing here parses it into a number.
                 */
                public String month;
                /**
                 * A primitive boolean, so an item whose flag is never set counts as not received.
                 */
                public boolean received;

                public Integer getProductId() {
                    return productId;
                }

                public void setProductId(Integer productId) {
                    this.productId = productId;
                }

                public String getMonth() {
                    return month;
                }

                public void setMonth(String month) {
                    this.month = month;
                }

                public boolean isReceived() {
                    return received;
                }

                public void setReceived(boolean received) {
                    this.received = received;
                }
            }

            /** One point of the plan's description: title, text and icon url. */
            public static class TierDescribeListBean implements JsonBean {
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
}
