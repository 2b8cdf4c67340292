package com.a4x.ixlevan.model.response;

import java.io.Serializable;

/**
 * The tier groups of the V4 product list: the first-generation plans, the current plans and the
 * home protection plans.
 */
public final class TierList implements Serializable {
    private TierV2List tierV1List;
    private TierV2List tierV2List;
    private TierV2List tierProtectionList;

    public final TierV2List getTierV1List() {
        return this.tierV1List;
    }

    public final void setTierV1List(TierV2List tierV1List) {
        this.tierV1List = tierV1List;
    }

    public final TierV2List getTierV2List() {
        return this.tierV2List;
    }

    public final void setTierV2List(TierV2List tierV2List) {
        this.tierV2List = tierV2List;
    }

    public final TierV2List getTierProtectionList() {
        return this.tierProtectionList;
    }

    public final void setTierProtectionList(TierV2List tierProtectionList) {
        this.tierProtectionList = tierProtectionList;
    }
}
