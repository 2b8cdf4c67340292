/*
 * Builds the rows of a device settings screen, either by inflating layouts or by creating
 * TextViews in code. Most builders inflate against the given parent with attachToRoot false: the
 * parent only supplies layout params, and the caller must add the view itself. That parent must be
 * a non-null ViewGroup, or the cast throws. The composite getItemGroupUI stacks an optional title,
 * a fresh item group and an optional description under ll_device_base, in that order. setStatus
 * then grays or hides a row based on the device's state.
 */
package com.ai.addxsettings.utils

import android.app.Activity
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.belvovia.common.utils.DensityUtils
import com.ai.a4xstandarddesign.SettingItemView
import com.ai.addx.model.DeviceBean
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.view.AddxSeekbar
import com.ai.addxbase.view.CommonChooseItemView
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R

fun getRadioUI(activity: Activity, parent: View?): LinearLayout?{
    val view = LayoutInflater.from(activity).inflate(R.layout.layout_device_radio,parent as ViewGroup,false) as LinearLayout?
    view?.let {
        val line = it.findViewById<ImageView>(R.id.line)
        val compat = AppFuntionHelper.features.supportDayNightMode()
        // When day/night mode is supported, the divider gets -16dp side margins, so it reaches
        // 16dp past its container's content edge on each side. Otherwise it is inset 4dp on every
        // side.
        if (compat) {
            (line.layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(DensityUtils.dp2px(-16f), DensityUtils.dp2px(4f), DensityUtils.dp2px(-16f), DensityUtils.dp2px(4f))
                // Assigning the params back makes the view request a new layout with the changed
                // margins.
                line.layoutParams = this
            }
        } else {
            (line.layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(DensityUtils.dp2px(4f), DensityUtils.dp2px(4f), DensityUtils.dp2px(4f), DensityUtils.dp2px(4f))
                line.layoutParams = this
            }
        }
    }
    return view
}

fun getItemGroupUI(activity: Activity, parent: Int): ViewGroup {
    // The id is looked up in the activity only to supply layout params. The inflated group is not
    // attached to it.
    return LayoutInflater.from(activity).inflate(R.layout.layout_device_itemgourp,activity.findViewById(parent),
        false) as ViewGroup
}

fun getTextButtonUI(activity: Activity, parent: View?): View{
    return LayoutInflater.from(activity).inflate(R.layout.layout_text_button,parent as ViewGroup,false)
}

fun getBaseGroupUI(activity: Activity): ViewGroup?{
    // Returns null when the activity's current content has no ll_device_base.
    return activity.findViewById<ViewGroup>(R.id.ll_device_base)
}

fun getButtonUI(activity: Activity,parent: View?): CommonSettingItemView?{
    val view = LayoutInflater.from(activity).inflate(R.layout.layout_device_text,parent as ViewGroup,false) as CommonSettingItemView?
    view?.setArrowVisible(View.GONE)
    view?.descText?.setPadding( DensityUtils.dp2px(8f), DensityUtils.dp2px(4f), DensityUtils.dp2px(8f), DensityUtils.dp2px(4f))
    view?.descText?.setBackgroundResource(R.drawable.a4x_shape_rect_green_circle)
    view?.descText?.setTextColor(Color.WHITE)
    return view
}

fun getTextWithDesUI(activity: Activity,parent: View?): SettingItemView?{
    return LayoutInflater.from(activity).inflate(R.layout.layout_device_text_des,parent as ViewGroup,false) as SettingItemView?
}

fun getTextUI(activity: Activity,parent: View?): CommonSettingItemView?{
    return LayoutInflater.from(activity).inflate(R.layout.layout_device_text,parent as ViewGroup,false) as CommonSettingItemView?
}

fun getTextUINotClickable(activity: Activity,parent: View?): CommonSettingItemView?{
    // Uses the same layout as getTextUI, but with the arrow hidden.
    val view = LayoutInflater.from(activity).inflate(R.layout.layout_device_text,parent as ViewGroup,false) as CommonSettingItemView?
    view?.setArrowVisible(View.GONE)
    return view
}

fun getSwitchUI(activity: Activity,parent: View?): CommonSettingItemView?{
    return LayoutInflater.from(activity).inflate(R.layout.layout_device_switch,parent as ViewGroup,false) as CommonSettingItemView?
}

fun getSwitchWithDesUI(activity: Activity,parent: View?): SettingItemView?{
    return LayoutInflater.from(activity).inflate(R.layout.layout_device_switch_des,parent as ViewGroup,false) as SettingItemView?
}

fun getRadioWithIconUI(activity: Activity,parent: View?): CommonChooseItemView?{
    return LayoutInflater.from(activity).inflate(R.layout.layout_device_radio_icon,parent as ViewGroup,false) as CommonChooseItemView?
}

fun getTwoIconsTextUI(activity: Activity,parent: View?): ConstraintLayout?{
    return LayoutInflater.from(activity).inflate(R.layout.layout_device_icons_text,parent as ViewGroup,false) as ConstraintLayout?
}

fun getSeekbarUI(activity: Activity,parent: View?): AddxSeekbar?{
    return LayoutInflater.from(activity).inflate(R.layout.layout_device_seekbar,parent as ViewGroup,false) as AddxSeekbar?
}

fun getDescribeText(activity: Activity, describe:String, isInfos:Boolean?, hasMargin: Boolean?):TextView{
    val infos = isInfos
    // The tag is only set when isInfos is true
    val hasTagInfos = isInfos?.takeIf { it == true }?.let { infos.toString() }
    return TextView(activity).let {
        it.tag = hasTagInfos
        // This default is always replaced by one of the two branches below.
        var layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The let body returns Unit, so the elvis branch runs only when hasMargin is false or
        // null. That case gives no side margins and 8dp below. True gives 36dp left, 32dp right,
        // and 8dp above and below.
        hasMargin?.takeIf { it == true }?.let { 
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply { setMargins(DensityUtils.dp2px(36f),DensityUtils.dp2px(8f),DensityUtils.dp2px(32f),DensityUtils.dp2px(8f)) }
        }?: run {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply { setMargins(DensityUtils.dp2px(0f),DensityUtils.dp2px(0f),DensityUtils.dp2px(0f),DensityUtils.dp2px(8f)) }
        }
        // The textSize setter reads 13f as sp.
        it.textSize = 13f
        it.setTextColor(activity.resources.getColor(R.color.color_vh_999999_outline))
        it.layoutParams = layoutParams
        it.text = describe
        it
    }
}

fun getTitleTextUI(activity: Activity, describe: String):TextView{
    var layoutParams:LinearLayout.LayoutParams? = null
    var dimension:Float = activity.resources.getDimension(R.dimen.sp_13)
    var color:Int = activity.resources.getColor(R.color.color_vh_2f3742_onsurface)
    // KIWIBIT keeps the onsurface color with a 32dp left and 16dp top margin. Every other build
    // switches to the outline color with a 24dp left and 16dp top margin.
    AppFuntionHelper.features.let {
        if(it.isKIWIBIT()){
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply { setMargins(DensityUtils.dp2px(32f),DensityUtils.dp2px(16f),DensityUtils.dp2px(0f),0) }
        }else{
            color = activity.resources.getColor(R.color.outline)
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply { setMargins(DensityUtils.dp2px(24f),DensityUtils.dp2px(16f),0,0) }
        }
    }
    return TextView(activity).let {
        // getDimension already returned pixels, so the PX unit stops the size from being scaled a
        // second time.
        it.setTextSize(TypedValue.COMPLEX_UNIT_PX,dimension)
        it.setTextColor(color)
        it.layoutParams = layoutParams
        it.text = describe
        it
    }
}

fun getItemGroupUI(activity: Activity,base:String?=null,hasTitleTag:Boolean? = false,title:String?=null): ViewGroup{
    // With an Int argument this call resolves to the id-based overload, so the group takes its
    // params from ll_device_base.
    val itemGroupUI = getItemGroupUI(activity, R.id.ll_device_base)
    // If ll_device_base is missing, nothing is added and the returned group stays detached.
    getBaseGroupUI(activity)?.let { baseGroup->
        title?.let { describe->
            baseGroup.addView(getTitleTextUI(activity,describe))
        }
        baseGroup.addView(itemGroupUI)
        // The description is added after the group, so it sits below it. hasTitleTag is passed on
        // as the tag flag, along with the 36dp and 32dp side margins.
        base?.let {itemGroupText->
            baseGroup.addView(getDescribeText(activity,itemGroupText,hasTitleTag,true))
        }
    }
    return itemGroupUI
}

fun setStatus(item:CommonSettingItemView?,device: DeviceBean) {
    // A sleeping or offline device grays the row. Nothing here clears the gray again, so a reused
    // row keeps it.
    if(device.isDeviceSleep||device.isDeviceOffline){
        item?.setItemColorGray(true)
    }
    // Non-admins get the row hidden. Visibility is never set back to visible here.
    if(!device.isAdmin()){
        item?.visibility = View.GONE
    }
}
