package com.a4x.a4xlibrary.ui

import com.a4x.a4xlibrary.R
import com.ai.addx.model.response.BaseResponse
import com.ai.addxbase.CodeCallback
import com.ai.addxbase.util.ToastUtils

/**
 * 从事件移除片段回调
 */
class RemoveFromEventCallback(
    private val activity: LibraryEventPlayActivity
) : CodeCallback<BaseResponse> {

    override fun onSuccess(code: Int, msg: String, response: BaseResponse?) {
        activity.dismissLoadingDialog()
        ToastUtils.showShort(R.string.remove_from_this_event)
        // These flags are set before refreshCurrentEvent, so the refresh already sees them true.
        activity.autoPlay = true
        activity.detailSyncPending = true
        activity.isPlaying = true
        // The clip is an event of its own now: the library list reloads when the player closes.
        activity.needRefresh = true
        activity.refreshCurrentEvent()
    }

    override fun onError(code: Int, msg: String?) {
        // Both outcomes close the loading dialog. An error only shows a toast and leaves the
        // playback flags unchanged.
        activity.dismissLoadingDialog()
        ToastUtils.showShort(R.string.other_error_with_code)
    }
}
