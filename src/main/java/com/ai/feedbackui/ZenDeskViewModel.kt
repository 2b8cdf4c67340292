/*
 * Two loaders share FeedbackCore.getFeedbackListWithDetails. getFeedbackHistory saves the list
 * through ZenDeskRequestManager and publishes it. hasNewReplay asks ZenDeskRequestManager whether
 * the list holds a new reply, stores the answer in SharedPrefs and publishes it. Each loader
 * cancels its own previous call before starting, onCleared cancels both, and results are delivered
 * with postValue.
 */
package com.ai.feedbackui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.zendesk.ZenDeskRequestManager
import com.ai.addxbase.CodeCallback
import com.ai.addxbase.CancelAction
import com.ai.feedbackcore.FeedbackCore
import com.ai.feedbackcore.FeedbackListResult
import com.ai.guard.taltelor.MyApp
import com.belvovia.common.utils.SharedPrefs
import zendesk.support.Request

/**
 * The user's feedback tickets, and whether any of them has a reply the user has not seen, both
 * loaded through FeedbackCore.
 */
class ZenDeskViewModel : ViewModel() {
    /** The tickets, or null when they could not be loaded. */
    val requests = MutableLiveData<List<Request>?>()
    val redPointVisible = MutableLiveData<Boolean>()
    private var historyLoad: CancelAction? = null
    private var replyCheck: CancelAction? = null

    fun getFeedbackHistory() {
        // Cancels the previous history load before starting a new one.
        historyLoad?.cancel()
        historyLoad = FeedbackCore.getInstance().getFeedbackListWithDetails(object : CodeCallback<FeedbackListResult> {
            override fun onSuccess(code: Int, msg: String, data: FeedbackListResult?) {
                // Null data becomes an empty list, so a successful load with no data shows as
                // empty rather than as a failure.
                val list = data?.requests.orEmpty()
                ZenDeskRequestManager.getInstance().saveRequests(list)
                requests.postValue(list)
            }

            override fun onError(code: Int, msg: String?) {
                // Null marks a failed load, which keeps it apart from an empty list.
                requests.postValue(null)
            }
        })
    }

    fun hasNewReplay() {
        replyCheck?.cancel()
        replyCheck = FeedbackCore.getInstance().getFeedbackListWithDetails(object : CodeCallback<FeedbackListResult> {
            override fun onSuccess(code: Int, msg: String, data: FeedbackListResult?) {
                val visible = ZenDeskRequestManager.getInstance().hasNewReply(data?.requests.orEmpty())
                // The flag is stored under this key as well as published to redPointVisible.
                SharedPrefs.getInstance(MyApp.getInstance().applicationContext)
                    .put("KEY_ZEN_DESK_RED_POINT_VISIABLE", visible)
                redPointVisible.postValue(visible)
            }

            // On error, both redPointVisible and the stored flag keep their previous values.
            override fun onError(code: Int, msg: String?) {
            }
        })
    }

    override fun onCleared() {
        historyLoad?.cancel()
        replyCheck?.cancel()
    }
}
