/*
 * Handles the server reply to marking or unmarking records. On success it updates the adapter's
 * comma-separated mark list from the ids held in a shared buffer, clears that buffer and leaves
 * edit mode; on error it only shows a toast.
 */
package com.a4x.a4xlibrary.ui

import com.a4x.a4xlibrary.R
import com.belvovia.common.utils.StringUtils
import com.ai.addxbase.CodeCallback
import com.ai.addxbase.util.ToastUtils

class MarkCallback(
    private val isCancel: Boolean,
    private val adapter: RvEventRecordAdapter,
    private val buffer: StringBuffer,
    private val activity: LibraryEventPlayActivity
) : CodeCallback<String?> {
        override fun onError(code: Int, msg: String?) {
            ToastUtils.showShort(R.string.marked_fail)
        }

        override fun onSuccess(code: Int, msg: String, entity: String?) {
            if (!isCancel) {
                ToastUtils.showShort(R.string.marked_success)
                // A comma is added only when the list does not already end with one, so "a,b" plus
                // "c" and "a,b," plus "c" both give "a,b,c".
                if (!StringUtils.isEmpty(adapter.isMarkList)) {
                    if (adapter.isMarkList.endsWith(",")) {
                        adapter.isMarkList = adapter.isMarkList + buffer
                    } else {
                        adapter.isMarkList = adapter.isMarkList + "," + buffer
                    }
                } else {
                    adapter.isMarkList = buffer.toString()
                }
            } else {
                ToastUtils.showShort(R.string.marked_cancle)
                // When cancelling, the new list comes from StringUtils.getUnion applied to the
                // current list and the buffer's substring, with a comma separator.
                adapter.isMarkList = StringUtils.getUnion(adapter.isMarkList, StringUtils.getSubString(buffer), ",")
            }
            // The buffer is emptied so the next mark starts fresh; onError keeps it and does not
            // leave edit mode.
            buffer.setLength(0)
            activity.exitEditMode(adapter)
        }
    }
