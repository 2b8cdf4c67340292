/*
 * Forwards each report to BindTrack self-tracking, passing the params map entries as key-value
 * pairs.
 */
package com.ai.addxbind.devicebind.ui

import com.ai.addxbind.devicebind.BindTrack
import com.ai.addxbind.devicebind.ReportCallback

class BindSdkReporter : ReportCallback {

    override fun onReport(key: String, params: HashMap<String, Any>) {
        BindTrack.bindSDKSelfTrack(
            key,
            *params.toList().toTypedArray()
        )
    }
}
