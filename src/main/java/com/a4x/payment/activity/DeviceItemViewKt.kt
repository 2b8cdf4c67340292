/*
 * Builds one device row for payment screens: it inflates the layout, loads the icon with Glide,
 * then fills and styles the status, name and serial views from a single PaySupportDevice.
 */
package com.a4x.payment.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.app.payment.R
import com.ai.addx.model.PaySupportDevice
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.util.AppFuntionHelper
import com.bumptech.glide.Glide

/**
 * Inflates a row showing a device's icon, online state, name and serial number.
 */
@SuppressLint("InflateParams")
fun buildDeviceItem(activity: Context, item: PaySupportDevice): View {
    val child: View =
        LayoutInflater.from(activity).inflate(R.layout.item_device_support_manager, null, false)
    // On KIWIBIT builds the icon loads without a placeholder; otherwise a large camera placeholder
    // shows until the image arrives.
    if (AppFuntionHelper.isKIWIBIT()) {
        Glide.with(child.context).load(item.getIcon()).into(child.findViewById<ImageView>(R.id.iv_logo))
    } else {
        Glide.with(child.context).load(item.getIcon())
            .placeholder(R.mipmap.ic_camera_place_holder_big).into(child.findViewById<ImageView>(R.id.iv_logo))
    }
    child.findViewById<TextView>(R.id.tv_device_statue)
        .setText(if (item.onLine()) R.string.online else R.string.offline)
    // With day/night support, online state shows as primary or tertiary colour on the status icon
    // and text; without it, as alpha 1 online and 0.3 offline.
    if (AppFuntionHelper.supportDayNightMode()) {
        val colorRes = if (item.onLine()) R.color.primary else R.color.tertiary
        val intColor = GlobalSwap.colorInt(colorRes)
        val stateList = ColorStateList.valueOf(intColor)
        child.findViewById<ImageView>(R.id.iv_image_statue).setImageTintList(stateList)
        child.findViewById<TextView>(R.id.tv_device_statue).setTextColor(intColor)
    } else {
        child.findViewById<ImageView>(R.id.iv_image_statue)
            .setAlpha(if (item.onLine()) 1f else 0.3f)
        child.findViewById<TextView>(R.id.tv_device_statue)
            .setAlpha(if (item.onLine()) 1f else 0.3f)
    }
    child.findViewById<TextView>(R.id.tv_device_name).setText(item.getDeviceName())
    // The location-name view shows the user serial number.
    child.findViewById<TextView>(R.id.tv_location_name).setText(item.getUserSn())
    return child
}
