/*
 * Changes one child's aspect ratio in a ConstraintLayout that is already laid out, by copying the
 * layout's current constraints, editing the copy and writing it back.
 */
package com.belvovia.common.ui

import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

class ConstraintHelper {

    companion object {

        /**
         * 在View已加载完成的情况下直接设置ConstraintLayout的宽高比例
         */
        fun setConstraintDimensionRatio(
            layout: ConstraintLayout?, @IdRes viewId: Int, ratio: String
        ) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(layout)
            // ratio takes ConstraintLayout's ratio string form, for example "16:9" or "H,16:9".
            constraintSet.setDimensionRatio(viewId, ratio)
            // 应用ConstraintSet到ConstraintLayout
            constraintSet.applyTo(layout)
        }
    }
}
