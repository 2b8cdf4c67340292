package com.ai.addxbase.permission

import android.app.Activity
import com.belvovia.common.steps.PageStep.PageStepResult

/** Permission requests that answer with a plain granted / refused. */
object PermissionHelper {

    interface RequestPermissionListener {
        fun onGrantedResult(result: Boolean)
    }

    /** Storage permission through PermissionStepHelper's step; only a refusal counts as not granted. */
    @JvmStatic
    fun requestStorageePermission(activity: Activity?, rationaleMessageId: Int, listener: RequestPermissionListener) {
        PermissionStepHelper.requestStorageePermission(activity, rationaleMessageId) { _, result ->
            listener.onGrantedResult(result != PageStepResult.Failed)
        }
    }
}
