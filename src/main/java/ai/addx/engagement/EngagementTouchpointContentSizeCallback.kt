/*
 * Forwards each reported content size to an optional listener, after first emptying the optional
 * container when the size has no area.
 */
package ai.addx.engagement

import android.view.ViewGroup
import kotlin.jvm.internal.Lambda

internal class EngagementTouchpointContentSizeCallback(
        private val containerToClear: ViewGroup?,
        private val onContentSizeChange: Function2<Int, Int, Unit>?
    ) : Lambda<Unit>(2), Function2<Int, Int, Unit> {
        override fun invoke(width: Int, height: Int) {
            // Either side at zero or below counts as empty: 300 by 0 clears the views, and the
            // listener still receives 300 and 0.
            if (width <= 0 || height <= 0) {
                containerToClear?.removeAllViews()
            }
            onContentSizeChange?.invoke(width, height)
        }
    }
