/*
 * Request body carrying rollingDay and userVipId; both stay null unless set.
 */
package com.a4x.ixlevan.model.request

import com.ai.addx.model.request.BaseEntry

class RollingDayEntry : BaseEntry() {
    var rollingDay: Int? = null
    var userVipId: Int? = null
}
