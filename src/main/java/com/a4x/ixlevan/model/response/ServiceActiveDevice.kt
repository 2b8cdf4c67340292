package com.a4x.ixlevan.model.response

import com.ai.addx.model.PaySupportDevice
import java.io.Serializable

/**
 * The user's active plan and the devices it covers. tierId 0 means no paid plan.
 */
class ServiceActiveDevice : Serializable {
    var tierId: Int? = null
    var tierNameKey: String? = null
    var maxDeviceNum: Int? = null
    var subscriptionState: String? = null
    var endTime: Long? = null
    var billingCycleType: Int? = null
    var billingCycleDuration: Int? = null
    var activeDeviceList: List<PaySupportDevice>? = null
}
