/*
 * The VIP service query's answer. data ties the active plan to the devices outside it, the add-on
 * plans, the plan's feature copy and the rolling-day values.
 */
package com.a4x.ixlevan.model.response

import com.ai.addx.model.PaySupportDevice
import com.ai.addx.model.response.BaseResponse
import java.io.Serializable

class VipServiceResponse : BaseResponse() {
    /**
     * data stays null when the body has none, so readers check it first.
     */
    var data: DataBean? = null

    /**
     * Every field is nullable, and a field missing from the body stays null.
     */
    class DataBean : Serializable {
        var serviceActiveDevice: ServiceActiveDevice? = null
        //不在套餐内的设备
        var notInTierDeviceList: List<PaySupportDevice>? = null
        var notInTierDeviceThirdPartyList: List<PaySupportDevice>? = null
        var outOfPlanKey: String? = null
        var serviceAdditionList: List<ServiceAddition>? = null
        var tierDescribeList: List<TierDescribeList>? = null
        var userVipId: Int? = null
        //视频回看天数
        var rollingDay: Int? = null
        var supportRollingDay: List<Int>? = null
    }

    /**
     * An add-on plan next to the main one.
     */
    class ServiceAddition : Serializable {
        var tierUId: String? = null
        /**
         * This endTime is an Int, unlike the Long endTime of ServiceActiveDevice, so it cannot
         * hold a millisecond timestamp.
         */
        var endTime: Int? = null
        var activeDeviceList: List<PaySupportDevice>? = null
    }
}
