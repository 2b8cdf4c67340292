/*
 * Gives 40 dp in pixels, recomputed by DensityUtils on each invoke.
 */
package com.ai.guard.taltelor.fragment

import com.belvovia.common.utils.DensityUtils

internal object CloudSaveSingleHeight : () -> Int {
    override fun invoke(): Int = DensityUtils.dp2px(40.0F)
}
