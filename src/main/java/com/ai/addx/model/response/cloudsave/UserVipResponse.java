/*
 * Models a subscription status response whose data field is a VipInfo tree. It holds tier names
 * and times, notification flags, a recommended product, keyed TierDeviceInfo entries and a
 * HomeInfo with its list of HomeItem entries. Every field except tierType is public and mutable.
 * The only logic is three VipInfo queries over homeInfo.activeHomeList, and each of them treats a
 * null homeInfo, a null list or an empty list as having no homes.
 */
package com.ai.addx.model.response.cloudsave;

import com.ai.addx.model.JsonBean;
import com.ai.addx.model.response.BaseResponse;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class UserVipResponse
extends BaseResponse {
    public VipInfo data;

    public static class TierDeviceInfo
    implements JsonBean {
        public Integer currentTierId;
        public Boolean hasDevice;
        public Boolean hasReceive;
        public boolean hasVip;
        public String subscriptionState;
        public String tierNameKey;
    }

    public static class RecommendProduct
    implements JsonBean {
        public Integer maxDeviceNum;
        public int productId;
    }

    public static class AdditionalTierInfo
    implements JsonBean {
        public List<Object> activeList;
    }

    public static class SubTier
    implements JsonBean {
        public String additionalTierUid;
        public long tierEndTime;
        public int tierId;
        public long tierStartTime;
        public String tierName;
        public String tierDateStart;
        public String tierDateEnd;

        public SubTier() {
        }

        /**
         * Fills only the three display strings, so tierId, the two long times and
         * additionalTierUid keep their defaults of 0 and null.
         */
        public SubTier(String s, String s2, String s3) {
            this.tierName = s;
            this.tierDateStart = s2;
            this.tierDateEnd = s3;
        }
    }

    public static class HomeItem
    implements JsonBean {
        /**
         * A fresh item has id 0, an empty name, step 0 and complete false, so an item that is
         * never filled in counts as incomplete in VipInfo's queries.
         */
        public int homeId = 0;
        public String homeName = "";
        public int setupStep = 0;
        public boolean complete = false;
    }

    public static class HomeInfo
    implements JsonBean {
        public List<HomeItem> activeHomeList;
        public boolean vip = false;
    }

    public static class VipInfo
    implements JsonBean {
        /**
         * NOTIFY_VIP_OVERDAY and NOTIFY_VIP_CHANGE are the two named values for notifyType.
         */
        public static final int NOTIFY_VIP_OVERDAY = 1;
        public static final int NOTIFY_VIP_CHANGE = 2;
        public AdditionalTierInfo additionalTierInfo;
        public String currentTierName;
        public String desc;
        public long endTime;
        public HomeInfo homeInfo;
        public String lastTierName;
        public String nextTierName;
        public boolean notify;
        public String notifyDay;
        public String notifyTime;
        public int notifyType;
        public String popupMessage;
        public boolean protection;
        public String protectionMessage;
        public RecommendProduct recommendProduct;
        public boolean shouldReminder;
        public List<SubTier> subTierList;
        public HashMap<String, TierDeviceInfo> tierDeviceInfoMap;
        public Integer tierDeviceNum;
        public int tierId;
        public String tierName;
        public String tierNameKey;
        public boolean tierReceive;
        private int tierType;
        public boolean vip;

        /**
         * Returns the first HomeItem in list order whose complete flag is false, or null when
         * every item is complete or there is no list. For [complete, incomplete A, incomplete B]
         * it returns A.
         */
        public HomeItem getFirstIncompleteHome() {
            HomeItem homeItem = null;
            if (this.homeInfo != null && this.homeInfo.activeHomeList != null && !this.homeInfo.activeHomeList.isEmpty()) {
                for (HomeItem homeItem2 : this.homeInfo.activeHomeList) {
                    if (homeItem2.complete) continue;
                    homeItem = homeItem2;
                    break;
                }
            }
            return homeItem;
        }

        public int getTierType() {
            return this.tierType;
        }

        /**
         * True only when homeInfo.vip is set and the active list has at least one item; whether
         * those items are complete is not considered.
         */
        public boolean haveNoonlightHome() {
            if (this.homeInfo != null && this.homeInfo.vip && this.homeInfo.activeHomeList != null && !this.homeInfo.activeHomeList.isEmpty()) {
                return true;
            }
            return false;
        }

        /**
         * Returns false for a missing or empty list, so having no homes never counts as complete.
         * Otherwise it is true only if every item is complete, and it stops at the first
         * incomplete one; a list [complete, incomplete] gives false.
         */
        public boolean noonlightComplete() {
            if (this.homeInfo != null && this.homeInfo.activeHomeList != null && !this.homeInfo.activeHomeList.isEmpty()) {
                Iterator<HomeItem> iterator = this.homeInfo.activeHomeList.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().complete) continue;
                    return false;
                }
                return true;
            }
            return false;
        }
    }
}
