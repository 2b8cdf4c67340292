/*
 * Set-time request whose fields capture the phone's clock and time zone when the message is built.
 */
package com.ai.addxbase.bluetooth.response

import com.ai.addxbase.bluetooth.APRequestKey
import com.ai.addxbase.bluetooth.request.BaseRequestData
import java.util.Calendar
import java.util.TimeZone

class APSetTimeMessage : BaseRequestData(APRequestKey.REQUEST_SET_TIME) {
    var utcTime : Long = Calendar.getInstance().timeInMillis / 1000
    var timeZoneArea: String = TimeZone.getDefault().id
    /**
     * The raw offset excludes DST, which dst holds separately. For example, UTC+5:30 gives
     * 19800000 ms / 1000 / 60 = 330.
     */
    var timeZone: Int = TimeZone.getDefault().rawOffset / 1000 / 60
    var dst: Int = Calendar.getInstance()[Calendar.DST_OFFSET] / 1000 / 60
}
