/*
 * Renders each device row of a list by showing the device name and then either its interconnection
 * status or a single action button, depending on firmware and codec flags. Devices whose firmware
 * lacks support get an upgrade button that calls the owning PlatformActivity with the serial
 * number. Supported devices either get a support button, when a codec change is offered, or show
 * the status text and icon. setContext must be called before rows are bound, because the button
 * labels and the upgrade click both go through the stored activity; without it the label is set to
 * null and the click does nothing.
 */
package com.ai.addxavlinkage.utils

import android.view.View
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.DeviceBean
import com.ai.addxavlinkage.ui.PlatformActivity
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.adapter.base.BaseViewHolder
import com.ai.addxbase.util.AppFuntionHelper
import com.example.addxavlinkage.R

private const val TAG = "RvSupportAlexaDevicesAdapter"

class RvSupportAlexaDevicesAdapter(layoutResId: Int) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId) {
    private var platformActivity: PlatformActivity? = null
    fun setContext(context: PlatformActivity) {
        this.platformActivity = context
    }

    override fun convert(baseViewHolder: BaseViewHolder?, item: Any?) {
        // A non-null item that is not a DeviceBean throws ClassCastException here, while a null
        // item falls through to the upgrade branch with an empty serial number.
        val deviceBean = item as DeviceBean?
        baseViewHolder?.setText(R.id.tv_device_name, deviceBean?.deviceName)
        LogUtils.d(TAG, deviceBean?.firmwareSupported.toString())
        LogUtils.d(TAG, deviceBean?.showCodecChange.toString())
        // A null or false flag is treated as unsupported.
        if (deviceBean?.firmwareSupported == true) { //判断固件是否支持

            if (deviceBean.showCodecChange != null && deviceBean.showCodecChange == true) {
                baseViewHolder?.setGone(R.id.tv_device_statue, false)
                baseViewHolder?.setGone(R.id.iv_image_statue, false)
                baseViewHolder?.setGone(R.id.tv_alexa_upgrade, true)
                baseViewHolder?.setText(
                    R.id.tv_alexa_upgrade,
                    platformActivity?.getString(R.string.click_support)
                )
                // Clicks on this button go to the adapter's child-click listener, unlike the
                // upgrade branch below, which handles the click itself.
                baseViewHolder?.addOnClickListener(R.id.tv_alexa_upgrade)
            } else {
                //codecSupported true 已经支持了 显示已互联
                if (deviceBean.codecSupported == true) {
                    // The KIWIBIT app variant uses its own label for the connected state.
                    if (AppFuntionHelper.isKIWIBIT()) {
                        baseViewHolder?.setText(R.id.tv_device_statue, R.string.b_page_alexa_interconnect)
                    } else {
                        baseViewHolder?.setText(R.id.tv_device_statue, R.string.interconnected)
                    }
                }else {
                    baseViewHolder?.setText(R.id.tv_device_statue, R.string.not_interconnected)
                }
                baseViewHolder?.setGone(R.id.tv_device_statue, true)
                baseViewHolder?.setGone(R.id.iv_image_statue, true)
                baseViewHolder?.setGone(R.id.tv_alexa_upgrade, false)
            }

        } else {
            //固件不支持 显示升级按钮
            baseViewHolder?.setGone(R.id.tv_device_statue, false)
            baseViewHolder?.setGone(R.id.iv_image_statue, false)
            baseViewHolder?.setGone(R.id.tv_alexa_upgrade, true)
            baseViewHolder?.setText(
                R.id.tv_alexa_upgrade,
                platformActivity?.getString(R.string.upgrade_firmware)
            )
            // The listener is replaced on every bind, so a recycled row always targets the serial
            // number of the item it is bound to now.
            baseViewHolder?.getView<View>(R.id.tv_alexa_upgrade)?.setOnClickListener(
                View.OnClickListener { platformActivity?.getDevices(deviceBean?.serialNumber ?: "") })

        }
    }
}
