/*
 * Binds each row of a device-management list to a DeviceBean, using fields chosen by deviceType.
 * In WIFI_AP mode a row shows the name, the icon and whether LocalWebSocketClient reports the
 * device's userSn as logged in. In SHARE or ADMIN mode it shows the name, an icon with a
 * placeholder, a location or "shared by" line, and an offline, sleep or online status. deviceType
 * must be assigned before the first bind, because convert reads it on every call. Status colors
 * and the indicator's tint differ when AppFuntionHelper.isKIWIBIT() is true.
 */
package com.ai.guard.taltelor.modules.mine.device.list

import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import com.ai.addx.model.DeviceBean
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.adapter.base.BaseViewHolder
import com.ai.addxbase.bluetooth.LocalWebSocketClient
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.guard.taltelor.R
import com.bumptech.glide.Glide

/**
 * Items are typed Any, but convert casts each one to DeviceBean, so a list entry of any other type
 * throws ClassCastException when its row is bound.
 */
class DeviceManagerAdapter(layoutResId: Int, data: List<Any>) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, data) {

    /**
     * Being lateinit, reading this before the owner assigns it throws
     * UninitializedPropertyAccessException on the first bind.
     */
    lateinit var deviceType: DeviceManagerFragment.Type

    override fun convert(helper: BaseViewHolder, item: Any) {
        val deviceBean = item as DeviceBean
        if (deviceType == DeviceManagerFragment.Type.WIFI_AP) {
            // The connection state is queried during binding, so a row only reflects a change once
            // it is bound again.
            val wifiConnected = LocalWebSocketClient.INSTANCE.isLogined(deviceBean.userSn)
            helper.setText(R.id.tv_device_name, deviceBean.deviceName)
            Glide.with(mContext).load(deviceBean.icon).into(helper.getView<ImageView>(R.id.iv_logo))
            // In KIWIBIT mode the indicator stays visible and only its tint carries the connected
            // state; otherwise the indicator's visibility alone carries it.
            if (wifiConnected) {
                if (AppFuntionHelper.isKIWIBIT()) {
                    helper.getView<ImageView>(R.id.iv_image_statue).visibility = View.VISIBLE
                    helper.getView<ImageView>(R.id.iv_image_statue).setImageTintList(
                        ColorStateList.valueOf(
                            mContext.resources.getColor(R.color.theme_color)
                        )
                    )
                } else {
                    helper.setVisible(R.id.iv_image_statue, true)
                }
                helper.setTextColor(
                    R.id.tv_device_statue,
                    mContext.resources.getColor(R.color.theme_color)
                )
                helper.setText(R.id.tv_device_statue, R.string.set_info_status2)
            } else {
                if (AppFuntionHelper.isKIWIBIT()) {
                    helper.getView<ImageView>(R.id.iv_image_statue).visibility = View.VISIBLE
                    helper.getView<ImageView>(R.id.iv_image_statue).setImageTintList(
                        ColorStateList.valueOf(
                            mContext.resources.getColor(R.color.tertiary)
                        )
                    )
                    helper.setTextColor(
                        R.id.tv_device_statue,
                        mContext.resources.getColor(R.color.tertiary)
                    )
                } else {
                    helper.setVisible(R.id.iv_image_statue, false)
                    // This is an ARGB color literal that Kotlin reads as a Long, so toInt() keeps
                    // the same bits as an Int, giving opaque gray.
                    helper.setTextColor(R.id.tv_device_statue, 0xff999999.toInt())
                }
                helper.setText(R.id.tv_device_statue, R.string.set_info_status1)
            }
            // Returning here stops a WIFI_AP row from falling into the share/admin branch below.
            return
        }
        // For any other Type value no view is set, so a recycled holder keeps whatever an earlier
        // bind left in it.
        if (deviceType == DeviceManagerFragment.Type.SHARE || deviceType == DeviceManagerFragment.Type.ADMIN) {
            helper.setText(R.id.tv_device_name, deviceBean.deviceName)
            Glide.with(mContext)
                .load(deviceBean.icon)
                .placeholder(R.mipmap.ic_camera_place_holder_small)
                .into(helper.getView<ImageView>(R.id.iv_logo))
            if (deviceType == DeviceManagerFragment.Type.SHARE) {
                val shareBy: String = mContext.getString(R.string.shared_by)
                val name = " " + deviceBean.adminName
                val color = mContext.resources.getColor(R.color.theme_color)

                // The span colors only the name part. For example, with a 9-character label and a
                // 5-character name (leading space included), it colors positions 9 to 14.
                val span = SpannableString(shareBy + name)
                span.setSpan(
                    ForegroundColorSpan(color),
                    shareBy.length,
                    shareBy.length + name.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                helper.setText(R.id.tv_location_name, span)
            } else {
                helper.setText(R.id.tv_location_name, deviceBean.locationName)
            }

            // Only an explicit 0 counts as offline. A null value falls through to the sleep/online
            // branch.
            if (deviceBean.online != null && deviceBean.online == 0) {
                helper.setTextColor(
                    R.id.tv_device_statue,
                    mContext.resources.getColor(
                        if (AppFuntionHelper.isKIWIBIT()) (R.color.tertiary) else (R.color.theme_color_a30)
                    )
                )
                helper.setText(R.id.tv_device_statue, R.string.offline)
                if (AppFuntionHelper.isKIWIBIT()) {
                    helper.setImageResource(
                        R.id.iv_image_statue,
                        R.mipmap.device_statue_offline
                    )
                    helper.getView<ImageView>(R.id.iv_image_statue).setImageTintList(
                        ColorStateList.valueOf(
                            mContext.resources.getColor(R.color.tertiary)
                        )
                    )

                } else {
                    helper.setImageResource(
                        R.id.iv_image_statue,
                        R.mipmap.device_statue_offline
                    )
                }
            } else {
                // An explicit sleep flag wins. Then, for models that can stand by or have no
                // deviceModel, any awake value other than 1 (null included) shows sleep. Otherwise
                // the row shows online.
                if (deviceBean.isDeviceSleep) {
                    helper.setText(R.id.tv_device_statue, R.string.sleep_mode)
                } else if (deviceBean.deviceModel?.canStandby ?: true) {
                    helper.setText(
                        R.id.tv_device_statue,
                        if (deviceBean.awake != 1) R.string.sleep else R.string.online
                    )
                } else {
                    helper.setText(R.id.tv_device_statue, R.string.online)
                }
                // Every non-offline state, sleep included, uses the theme color and the active
                // indicator.
                helper.setTextColor(
                    R.id.tv_device_statue,
                    mContext.resources.getColor(R.color.theme_color)
                )
                if (AppFuntionHelper.isKIWIBIT()) {
                    helper.setImageResource(
                        R.id.iv_image_statue,
                        R.mipmap.device_statue_active
                    )
                    helper.getView<ImageView>(R.id.iv_image_statue).setImageTintList(
                        ColorStateList.valueOf(
                            mContext.resources.getColor(R.color.theme_color)
                        )
                    )
                } else {

                    helper.setImageResource(
                        R.id.iv_image_statue,
                        R.mipmap.device_statue_active
                    )
                }
            }
        }
    }
}
