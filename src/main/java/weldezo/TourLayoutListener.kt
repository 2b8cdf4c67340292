/*
 * Forwards each global layout pass of a view tree to FeatureTourHelper.onConfigurationChanged so
 * the tour refreshes.
 */
package weldezo

import android.view.ViewTreeObserver
import com.ai.a4xstandarddesign.feature.FeatureTourHelper

/**
 * 全局布局变化时通知引导刷新
 */
class TourLayoutListener(@JvmField val tourHelper: FeatureTourHelper) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        tourHelper.onConfigurationChanged()
    }
}
