/*
 * Gives 30 dp in pixels, recomputed by DensityUtils on each invoke.
 */
package com.ai.guard.taltelor.fragment

import com.belvovia.common.utils.DensityUtils

internal object CloudSaveSingleOffset : () -> Int {
    override fun invoke(): Int = DensityUtils.dp2px(30.0F)
}
