package com.a4x.ixlevan.model.response

import java.io.Serializable

/**
 * The plan comparison copy: one DiffBean per compared feature.
 */
class CopywriteDiff : Serializable {
    var diffList: List<DiffBean>? = null
    var storageDayCount: Int? = null
    var vipType: String? = null
    var isSubscribed: Boolean? = null
}
