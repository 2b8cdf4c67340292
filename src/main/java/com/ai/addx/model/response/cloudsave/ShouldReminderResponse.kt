/*
 * Response model for a cloud-save reminder query. BaseResponse carries a ShouldReminderData, which
 * nests recommended products, 4G product lists and tier protection lists. Every nested type is a
 * JsonBean and Serializable. ShouldReminderData.isSubscribed hands off to
 * RecommendProductDO.isSubscribed and gives false when that object is null.
 */
package com.ai.addx.model.response.cloudsave

import com.ai.addx.model.JsonBean
import com.ai.addx.model.response.BaseResponse
import java.io.Serializable

class ShouldReminderResponse : BaseResponse() {
    var data: ShouldReminderData? = null

    class RecommendProductDO : JsonBean, Serializable {
        var recommendProductList: List<RecommendProduct>? = null
        var recommendProductYearList: List<RecommendProduct>? = null
        var tierProtectionList: TierProtectionList? = null
        var defaultSelectedProductId: Int? = null
        var freeTrialDay: Int? = null
        var buttonFeatureGroup: String? = null
        var yearFeatureGroup: String? = null

        /**
         * True when buttonFeatureGroup equals "subscribe_btn", or when freeTrialDay is null, zero
         * or negative. For example, freeTrialDay 7 with any other group gives false, and
         * freeTrialDay null gives true.
         */
        fun isSubscribed(): Boolean {
            return buttonFeatureGroup == "subscribe_btn" || (freeTrialDay ?: 0) <= 0
        }
    }

    class TierProtectionList : JsonBean, Serializable {
        var yearlyProductList: List<RecommendProduct>? = null
        var monthlyProductList: List<RecommendProduct>? = null
    }

    class RecommendProduct : JsonBean, Serializable {
        var productId: Int = 0
        var maxDeviceNum: Int? = null // 不传该参数或为 0 则默认支持所有型号摄像头
        var subscriptionGroupId: String? = ""
        var offerId: String? = ""
        var productName: Boolean? = null
        var homeNum: Int? = null

        //是否支持所有摄像头
        fun supportAllCamera(): Boolean {
            // For example, maxDeviceNum 3 gives false, and both null and 0 give true.
            return maxDeviceNum == null || (maxDeviceNum != null && maxDeviceNum == 0)
        }
    }

    class RecommendProduct4GDO : JsonBean, Serializable {
        var recommendProductHalfYearList: List<RecommendProduct>? = null
        var recommendProductList: List<RecommendProduct>? = null
        var recommendProductYearList: List<RecommendProduct>? = null
        var defaultSelectedProductId: Int? = null
        var tierReceive4G: Boolean? = null
    }

    class ShouldReminderData : JsonBean, Serializable {
        var queryId: String? = null
        var payType: Int? = null
        var paywallType: String? = null
        var slotName: String? = null
        var shouldReminder: Boolean = false
        var localMarketProductNew: RecommendProduct? = null
        var localMarketProductOld: RecommendProduct? = null
        var recommendProduct: RecommendProduct? = null
        var recommendProduct4GDO: RecommendProduct4GDO? = null
        var recommendProductDO: RecommendProductDO? = null
        var recommendProductType: Int? = null
        var localMarketDeviceNum: Int? = null
        var containsOfficialSim: Boolean? = null
        var hasPendingFreeLicense: Boolean? = null
        var userId: String? = null
        var rotationChartList: ArrayList<String>? = null
        var sourceBlack5: String? = null
        var preSolutionIdBlack5: String? = null

        fun isSubscribed(): Boolean {
            // Copying the mutable property into a local lets Kotlin smart-cast it after the null
            // check, so the call below needs no further null handling.
            val recommendProductDO = this.recommendProductDO
            return recommendProductDO != null && recommendProductDO.isSubscribed()
        }
    }
}
