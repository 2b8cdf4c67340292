/*
 * Holds a response payload of titled rows, each with a plain value and a VIP value, plus a storage
 * day count.
 */
package com.ai.addx.model.response.cloudsave

import com.ai.addx.model.JsonBean
import com.ai.addx.model.response.BaseResponse

class VimContrastResponse : BaseResponse() {
    var data: DataBean? = null

    class DataBean : JsonBean {
        var diffList: List<DiffBean>? = null
        var storageDayCount: Int? = null
    }

    class DiffBean : JsonBean {
        var title: String? = null
        var value: String? = null
        var vipValue: String? = null
        var type: String? = null

        /**
         * True only when type equals "text" exactly; a null or differently cased type gives false.
         */
        fun typeText(): Boolean {
            return type == "text"
        }
    }
}
