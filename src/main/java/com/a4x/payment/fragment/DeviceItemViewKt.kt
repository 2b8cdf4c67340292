/*
 * Inflates a standalone device row and fills it from a PaySupportDevice: the icon through Glide,
 * the online or offline label, the device name and userSn, and returns the view for the caller to
 * attach.
 */
package com.a4x.payment.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ai.addx.model.PaySupportDevice
import com.ai.addxbase.util.AppFuntionHelper
import com.app.payment.R
import com.bumptech.glide.Glide

@SuppressLint("InflateParams")
fun buildDeviceItem(activity: Context, item: PaySupportDevice): View {
    // Inflated with no parent, so the root's layout params are not applied until the caller adds
    // the view.
    val view = LayoutInflater.from(activity).inflate(R.layout.item_device_support_manager, null, false)
    if (AppFuntionHelper.isKIWIBIT()) {
        Glide.with(view.context).load(item.icon).into(view.findViewById<ImageView>(R.id.iv_logo))
    } else {
        Glide.with(view.context).load(item.icon).placeholder(R.mipmap.ic_camera_place_holder_big).into(view.findViewById<ImageView>(R.id.iv_logo))
    }
    view.findViewById<TextView>(R.id.tv_device_statue).setText(if (item.onLine()) R.string.online else R.string.offline)
    // Offline devices dim the status icon and label to 30% alpha, while online ones show at full
    // opacity.
    view.findViewById<ImageView>(R.id.iv_image_statue).alpha = if (item.onLine()) 1f else 0.3f
    view.findViewById<TextView>(R.id.tv_device_statue).alpha = if (item.onLine()) 1f else 0.3f
    view.findViewById<TextView>(R.id.tv_device_name).text = item.deviceName
    view.findViewById<TextView>(R.id.tv_location_name).text = item.userSn
    return view
}
