/*
 * Video settings section. The setters queue the recording image quality, resolution and rotate
 * image items. execute creates an untitled group view and appends each item's view in setter
 * order. If no setter ran, no group is added.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxsettings.utils.getItemGroupUI

/**
 * @Des：视频设置组
 */
class VideoSettingsGroup : SettingItemAction {

    val commands: MutableSet<SettingItemAction> = linkedSetOf()

    override fun execute(activity: Activity) {
        if (commands.isNotEmpty()) {
            val group = loadUI(activity, null)
            (commands.iterator()).forEach {
                group.addView(it.loadUI(activity,group))
            }
        }
    }

    fun setPirRecordingImageQuality(modifiable: DeviceAttributesResponse.Modifiable) {
        commands.add(PirRecordingImageQualityItem(modifiable))
    }

    fun setRotateResolution(modifiable: DeviceAttributesResponse.Modifiable) {
        commands.add(ResolutionItem(modifiable))
    }

    /**
     * Unlike the other setters, this one takes no attribute and creates a new RotateImageCommand
     * on each call.
     */
    fun setRotateVideo(){
        commands.add(RotateImageCommand())
    }

    override fun loadUI(activity: Activity, view: View?): ViewGroup {
        return getItemGroupUI(activity)
    }
}
