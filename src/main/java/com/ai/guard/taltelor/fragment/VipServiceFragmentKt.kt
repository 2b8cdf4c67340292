/*
 * Inflates one device row for the VIP lists. It loads the icon through Glide with a placeholder,
 * shows online or offline text, and dims the status image and text to 0.3 alpha when the device is
 * offline.
 */
@file:JvmName("VipServiceFragmentKt")

package com.ai.guard.taltelor.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.ai.addx.model.PaySupportDevice
import com.ai.guard.taltelor.R
import com.bumptech.glide.Glide

import kotlinx.android.synthetic.main.item_device_support_manager.view.*

fun buildDeviceItem(activity: Context,item:PaySupportDevice): View {

    // With a null parent, the row gets no layout params from a root until the caller adds it.
    val deviceItem =LayoutInflater.from(activity).inflate(R.layout.item_device_support_manager, null, false)

    Glide.with(deviceItem.context).load(item.icon).placeholder(R.mipmap.ic_camera_place_holder_big).into(deviceItem.iv_logo)
    deviceItem.tv_device_statue.text = if(item.onLine()) activity.getString(R.string.online) else activity.getString(R.string.offline)
    deviceItem.iv_image_statue.alpha = if(item.onLine()) 1.0f else 0.3f
    deviceItem.tv_device_statue.alpha = if(item.onLine()) 1.0f else 0.3f
    deviceItem.tv_device_name.text = item.deviceName
    deviceItem.tv_location_name.text = item.userSn

    return deviceItem
}
