/*
 * Reacts to results posted for a device deletion. When the first value of the pair is the success
 * state, it closes the activity, posts a REFRESH_DEVICE_LIST event on RxBus and destroys live
 * playback for the removed device.
 */
package com.ai.addxsettings.ui

import androidx.lifecycle.Observer
import com.ai.addx.model.DeviceBean
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxvideo.addxvideoplay.addxplayer.LiveManagerInstance
import com.blankj.rxbus.RxBus

/**
 * 设备删除操作观察者，处理删除设备的回调
 */
class DeleteDeviceObserver(
    private val activity: BaseActivity,
    private val deviceBean: DeviceBean
) : Observer<Any> {

    /**
     * Any other first value is ignored; a value that is not a Pair throws ClassCastException at
     * the cast below.
     */
    override fun onChanged(p: Any) {
        // Expects the kotlin.Pair that the view model posts.
        val result = p as Pair<*, *>
        if (result.first === RxViewModel.State.SUCCESS) { //跳转到首页  进行刷新
            activity.finish()
            RxBus.getDefault().post(Any(), "REFRESH_DEVICE_LIST")
            //释放果直播播放资源
            LiveManagerInstance.getInstance().destroyLive(deviceBean)
        }
    }
}
