/*
 * Observes two feedback values, with type fixing how each is cast: type 0 expects a pair of
 * strings for the activity's handler, and any other type expects a Boolean submit result.
 */
package com.a4x.a4xlibrary.ui

import android.util.Pair
import androidx.lifecycle.Observer
import com.a4x.a4xlibrary.R
import com.ai.addxbase.util.ToastUtils

// Type 0 forwards feedback data to the activity; any other type handles the submit result.
class FeedbackObserver(
    val activity: LibraryFeedBackActivity,
    val type: Int
) : Observer<Any> {
    override fun onChanged(it: Any) {
        when (type) {
            0 -> LibraryFeedBackActivity.handleFeedbackData(activity, it as Pair<String, String>)
            else -> {
                // True shows a success toast and closes the screen, while false shows a failure
                // toast and leaves it open.
                if (it as Boolean) {
                    ToastUtils.showShort(R.string.library_feedback_success)
                    activity.finish()
                } else {
                    ToastUtils.showShort(R.string.library_feedback_failed)
                }
            }
        }
    }
}
