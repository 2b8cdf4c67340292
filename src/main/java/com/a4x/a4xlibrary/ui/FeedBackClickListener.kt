/*
 * Handles three feedback-screen clicks: mode 0 closes the activity, mode 1 opens the privacy
 * policy page in a web view, and any other mode resets the edit state.
 */
package com.a4x.a4xlibrary.ui

import android.view.View
import com.a4x.a4xlibrary.R
import com.ai.addxbase.mvvm.WebViewActivity
import com.ai.addxbase.util.AppUrlManager

/**
 * Click listener for the feedback screen; [mode] selects the action.
 */
class FeedBackClickListener(
    val activity: LibraryFeedBackActivity,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> activity.finish()
            1 -> {
                val context = activity.context
                // The URL comes from the shared URL manager, and the page title comes from the
                // privacy_policy string.
                val privacyPolicy = AppUrlManager.getInstance().privacyPolicy
                WebViewActivity.start(
                    context,
                    privacyPolicy,
                    activity.getString(R.string.privacy_policy)
                )
            }
            else -> activity.resetEditState()
        }
    }
}
