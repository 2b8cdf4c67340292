/*
 * Waits for the list to stop scrolling, then removes the fragment's stored auto-play listener and
 * plays the device view shown at the given position.
 */
package com.ai.guard.taltelor.modules.home

import androidx.recyclerview.widget.RecyclerView

internal class AutoPlayScrollListener(
    private val cameraFragment: CameraFragment,
    private val position: Int
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            cameraFragment.autoPlayScrollListener?.let { recyclerView.removeOnScrollListener(it) }
            val gridLayoutManager = cameraFragment.gridLayoutManager
            if (gridLayoutManager != null) {
                // findViewByPosition returns null when that item is not laid out, and then nothing
                // plays.
                val findViewByPosition = gridLayoutManager.findViewByPosition(position)
                if (findViewByPosition != null) {
                    cameraFragment.playDeviceView(findViewByPosition)
                }
            }
        }
    }
}
