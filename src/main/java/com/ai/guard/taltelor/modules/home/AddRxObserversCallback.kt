/*
 * Handles a Boolean result as a callable: true starts the fragment's hide counter animation, false
 * shows a short retry toast.
 */
package com.ai.guard.taltelor.modules.home

import com.ai.addxbase.util.ToastUtils
import com.ai.guard.taltelor.R

internal class AddRxObserversCallback(private val cameraFragment: CameraFragment) :
    Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        if (result) {
            // 开启成功
            cameraFragment.startHideNotDisturbCounterAnim()
        } else {
            // 开启失败
            ToastUtils.showShort(R.string.open_fail_retry)
        }
    }
}
