/*
 * Answers any broadcast it receives by logging the intent and opening the share-result screen,
 * whatever the intent carries.
 */
package com.ai.guard.taltelor.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.belvovia.common.utils.ActivityUtils
import com.belvovia.common.utils.LogUtils
import com.ai.guard.taltelor.ShareResultActivity

class ScanShareSuccessReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        LogUtils.d("ScanShareSuccessReceiver", "onReceive $intent")
        // A receiver's context is not an activity, so starting one requires the new-task flag.
        ActivityUtils.startActivity(
            context,
            Intent(context, ShareResultActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
