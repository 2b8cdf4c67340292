/*
 * Activity extensions that inflate and style settings rows and sections. Row builders inflate
 * against a parent only for layout params and do not attach, so callers add the returned view
 * themselves.
 */
package com.ai.addxsettings.utils

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.belvovia.common.utils.DensityUtils
import com.ai.addx.model.DeviceBean
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R

fun Activity.getTextUI(view: View?): CommonSettingItemView? {
    // The view must be a non-null ViewGroup; the cast throws for null or for any other kind of
    // view.
    return LayoutInflater.from(this).inflate(
        R.layout.layout_device_text,
        view as ViewGroup,
        false
    ) as CommonSettingItemView?
}

fun Activity.getTextUINotClickable(view: View?): CommonSettingItemView? {
    return (LayoutInflater.from(this).inflate(
        R.layout.layout_device_text,
        view as ViewGroup,
        false
    ) as CommonSettingItemView?).apply {
        // Same text row, with its arrow hidden.
        this?.setArrowVisible(View.GONE)
    }
}

fun Activity.getButtonUI(view: View?): CommonSettingItemView? {
    return (LayoutInflater.from(this).inflate(
        R.layout.layout_device_text,
        view as ViewGroup,
        false
    ) as CommonSettingItemView?).apply {
        this?.setArrowVisible(View.GONE)
        // Padding of 8dp sideways and 4dp vertically keeps the text inside its background shape.
        this?.descText?.setPadding(
            DensityUtils.dp2px(8F),
            DensityUtils.dp2px(4F),
            DensityUtils.dp2px(8F),
            DensityUtils.dp2px(4F)
        )
        this?.descText?.setBackgroundResource(R.drawable.a4x_shape_rect_green_circle)
        this?.descText?.setTextColor(Color.WHITE)
    }
}

fun Activity.getSwitchUI(view: View?): CommonSettingItemView? {
    return LayoutInflater.from(this).inflate(
        R.layout.layout_device_switch,
        view as ViewGroup,
        false
    ) as CommonSettingItemView?
}

/**
 * options
 */
fun Activity.getProgressUI(id: Int): CommonSettingItemView? {
    // The container is looked up by id. If it is missing, the row is inflated without a parent and
    // takes no layout params from one.
    return LayoutInflater.from(this)
        .inflate(R.layout.layout_device_option, this.findViewById(id), false) as CommonSettingItemView?
}


fun Activity.getDescribeText(describe: String): TextView {
    return TextView(this).apply {
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Margins are 16dp left and right, 8dp above and none below.
        layoutParams.setMargins(DensityUtils.dp2px(16F), DensityUtils.dp2px(8F), DensityUtils.dp2px(16F), 0)
        this.layoutParams = layoutParams
        this.text = describe
    }
}

fun CommonSettingItemView?.setStatus(device: DeviceBean) {
    // Sleeping or offline devices gray the row, and non-admins hide it; neither check undoes an
    // earlier state.
    if ((device.isDeviceSleep || device.isDeviceOffline)) {
        this?.setItemColorGray(true)
    }
    if (!device.isAdmin()) {
        this?.visibility = View.GONE
    }
}


fun Activity.getItemGroupUI(id: Int): ViewGroup {
    return LayoutInflater.from(this).inflate(
        R.layout.layout_device_itemgourp,
        this.findViewById(id),
        false
    ) as ViewGroup
}

fun Activity.getItemGroupUI(text: String?=null): ViewGroup {
    // Requires ll_device_base in the current layout.
    val parent=this.findViewById<ViewGroup>(R.id.ll_device_base)
    val item = getItemGroupUI(R.id.ll_device_base)
    // The group is appended before the description, so the text appears below it. The group is
    // returned, not the text, so callers can add rows to it.
    parent.addView(item)
    text?.let {
        parent.addView(this.getDescribeText(it))
    }
    return item
}
