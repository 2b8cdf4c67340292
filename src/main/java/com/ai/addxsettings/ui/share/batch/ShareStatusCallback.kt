package com.ai.addxsettings.ui.share.batch

import com.ai.addx.model.response.UserList
import com.ai.addxbase.CodeCallback

/** Shows the users the Home Base is shared with, once its share status has loaded. */
class ShareStatusCallback(private val activity: HB1BatchShareActivity) : CodeCallback<UserList> {
    override fun onSuccess(code: Int, msg: String, data: UserList?) {
        activity.shareeAdapter.submit(data?.list ?: emptyList())
        activity.updateEmptyViews()
    }

    override fun onError(code: Int, msg: String?) {
        activity.updateEmptyViews()
    }
}
