/*
 * Waits 300 ms, then sets the device list's bottom padding depending on whether the adapter
 * reports a non-empty current player view.
 */
package com.ai.guard.taltelor.modules.home

import com.belvovia.common.utils.DensityUtils
import com.ai.guard.taltelor.MyApp
import com.ai.guard.taltelor.R

suspend fun CameraFragment.relayoutDeviceListBottomPadding() {
    kotlinx.coroutines.delay(300L)
    val currentPlayerView = deviceAdapter?.getCurrentPlayingPlayerView()
    if (currentPlayerView != null && currentPlayerView.isNotEmpty()) {
        // Extra bottom space so the list can scroll a 16:9 player into view
        val screenHeight = DensityUtils.getScreenHeight(MyApp.getInstance())
        val toolbarHeight = resources.getDimension(R.dimen.dp_400).toInt()
        // Example: a 2400 px tall, 1080 px wide screen with dp_400 at 1200 px gives 2400 - 1200 -
        // 607 = 593 px, since integer division turns 1080 * 9 / 16 = 607.5 into 607.
        val bottomPadding = screenHeight - toolbarHeight - DensityUtils.getScreenWidth(MyApp.getInstance()) * 9 / 16
        recyclerView?.setPaddingRelative(0, 0, 0, bottomPadding)
    } else {
        recyclerView?.setPaddingRelative(0, 0, 0, 0)
    }
}
