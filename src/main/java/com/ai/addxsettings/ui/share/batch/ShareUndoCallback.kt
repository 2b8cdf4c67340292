/*
 * Removes one sharee from the adapter after the server has undone the share. On failure it shows a
 * toast and leaves the list as it is.
 */
package com.ai.addxsettings.ui.share.batch

import com.ai.addx.model.response.UserSummary
import com.ai.addxbase.CodeCallback
import com.ai.addxbase.util.ToastUtils
import com.ai.addxsettings.R

/** Drops the sharee from the list once the server has undone the share. */
class ShareUndoCallback(
    private val activity: HB1BatchShareActivity,
    private val sharee: UserSummary,
) : CodeCallback<Any> {
    override fun onSuccess(code: Int, msg: String, data: Any?) {
        val adapter = activity.shareeAdapter
        // The adapter's items are rebuilt by index and filtered by identity (!==). Only that exact
        // object is dropped, and an equal copy stays.
        adapter.submit((0 until adapter.itemCount).map { adapter.itemAt(it) }.filter { it !== sharee })
        activity.updateEmptyViews()
    }

    override fun onError(code: Int, msg: String?) {
        ToastUtils.showShort(R.string.open_fail_retry)
    }
}
