package com.a4x.ixlevan.model.response

import com.ai.addx.model.response.BaseResponse
import java.io.Serializable

/**
 * The devices a product can be bought for.
 */
class PurchaseDevice : BaseResponse(), Serializable {
    var data: DataBean? = null

    class DataBean : Serializable {
        //是否可以购买
        var availableForPurchase: Boolean? = null
        //设备的 SIM 卡都不是官方卡
        var allSimThirdParty: Boolean? = null
        var deviceList: List<Device>? = null
    }

    class Device : Serializable {
        var serialNumber: String? = null
        var deviceName: String? = null
        var icon: String? = null
        //是否可以选择（已在别的套餐中则不可）
        var canChoose: Boolean? = null
        //本地勾选状态
        var isCheckout: Boolean = false
    }
}
