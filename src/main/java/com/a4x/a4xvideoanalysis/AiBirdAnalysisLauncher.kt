/*
 * Shows the bird identification bottom sheet built from the given arguments, or logs an error
 * through Sentry when it cannot be shown.
 */
package com.a4x.a4xvideoanalysis

import android.content.Context
import androidx.fragment.app.FragmentActivity
import io.sentry.android.core.SentryLogcatAdapter

/**
 * 打开Ai鸟科识别
 */
class AiBirdAnalysisLauncher {

    companion object {

        @JvmStatic
        fun launchAiBirdAnalysisPage(context: Context, args: BirdAnalysisArgs) {
            // Only a FragmentActivity has the supportFragmentManager that show needs, so any other
            // Context displays nothing.
            if (context is FragmentActivity) {
                AiBirdAnalysisBottomSheetFragment.newInstance(args)
                    .show(context.supportFragmentManager, "AiBirdAnalysisBottomSheet")
            } else {
                SentryLogcatAdapter.e("AcmeAiAnalysis", "launchAiBirdAnalysisPage: failed!")
            }
        }
    }
}
