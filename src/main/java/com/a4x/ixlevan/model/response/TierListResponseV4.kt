/*
 * Tier-list response whose data payload groups recommended product lists by plan kind, along with
 * copy, tier info, product explanations, eligibility flags and free-trial days. The companion
 * holds integer codes for subscription kinds (cloud, bird, 4G) and for pay types (in-app, card).
 */
package com.a4x.ixlevan.model.response

import com.ai.addx.model.response.BaseResponse
import java.io.Serializable

class TierListResponseV4 : BaseResponse() {
    var data: DataBean? = null

    class DataBean : Serializable {
        var deviceTypeList: List<Int>? = null
        var hasBirdDevice: Boolean? = null

        //是否可以领取4G流量包
        var tierReceive4G: Boolean? = null
        //是否可以领取免费
        var tierReceive: Boolean? = null

        /**
         * Defaults to 0, the same value as TYPE_PAY_IN_APP.
         */
        var payType: Int ? = 0

        var commendProduct : List<ProductList>? = null //推荐商品列表
        var commendProduct4G : List<ProductList>? = null //推荐商品列表
        var commendProduct4GYearList : List<ProductList>? = null //推荐商品列表  年度
        var commendProduct4GHalfYearList : List<ProductList>? = null //推荐商品列表  半年度

        var copywriteDiff : CopywriteDiff? = null
        var tierList : TierList? = null
        var productExplain: List<String>? = null

        var cloudFreeTrialDay : Int ? = null    //云免费试用天数
    }

    companion object TierListResponseCompanion {
        const val TYPE_CLOUD : Int = 0 //云订阅
        const val TYPE_BIRD: Int = 1
        const val TYPE_4G: Int = 2 //4g 订阅


        const val TYPE_PAY_IN_APP : Int = 0
        const val TYPE_PAY_CARD : Int = 1
    }
}
