/*
 * Stores a new list of device cover images on the fragment and refreshes the thumbnails, but only
 * for status 0 with a non-empty list.
 */
package com.ai.guard.taltelor.modules.home

import android.util.Pair
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.response.DeviceCoverImageModel

class CameraFragmentThumbnailObserver(val cameraFragment: CameraFragment) : (Pair<Int?, List<DeviceCoverImageModel>?>) -> Unit {
    override fun invoke(it: Pair<Int?, List<DeviceCoverImageModel>?>) {
        if (it.first != 0 || it.second.isNullOrEmpty()) return
        // The != false checks also return early when there is no activity, because a null activity
        // makes both comparisons true.
        if (cameraFragment.activity?.isFinishing != false || cameraFragment.activity?.isDestroyed != false) return
        cameraFragment.coverImages = it.second
        LogUtils.d(
            cameraFragment.tag,
            "cameraViewModel.mThumbImgData-------->" + cameraFragment.coverImages?.size
        )
        cameraFragment.refreshDeviceThumbnails()
    }
}
