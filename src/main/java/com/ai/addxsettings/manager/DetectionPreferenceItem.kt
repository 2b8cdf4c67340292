/*
 * Builds the detection-preference section of the motion detection screen. It is a vertical column
 * with a title, a subtitle that depends on the device category, and a person-detection radio row
 * when the device's options list it. Clicking the row toggles a selected value, and execute sends
 * that value to the view model of MotionDetectionV1Activity. Only that activity can be passed to
 * execute.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.ai.addx.model.response.DeviceAttributesResponse.Modifiable
import com.ai.addx.model.response.DeviceAttributesResponse.leastAndMost
import com.ai.addxbase.DeviceUtil
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.view.CommonChooseItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.MotionDetectionV1Activity
import com.ai.addxsettings.utils.DeviceAttributes
import com.ai.addxsettings.utils.getDescribeText
import com.ai.addxsettings.utils.getRadioWithIconUI
import com.ai.addxsettings.utils.getTitleTextUI
import com.alibaba.fastjson.JSON

/**
 * Description
 *  检测偏好 ：人体检测
 */
class DetectionPreferenceItem(private val modifiable: Modifiable) : SettingItemAction {

    /**
     * Holds the person-detection row once loadUI creates it; it stays null when no option lists
     * "detectPersonAi" or when getRadioWithIconUI returns null.
     */
    var mItem: CommonChooseItemView? = null
    /**
     * The value that execute sends. It starts empty, so an execute before any click sends a list
     * holding one empty string.
     */
    private var selectedValue: String = ""

    override fun execute(activity: Activity) {
        // The cast throws ClassCastException for any other activity class.
        with(activity as MotionDetectionV1Activity) {
            deviceConfigViewModel.updateAttributes(modifiable.name, listOf(selectedValue))
        }
    }

    override fun loadUI(activity: Activity, view: View?): View {
        return LinearLayout(activity).also { layout ->
            layout.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layout.orientation = LinearLayout.VERTICAL

            layout.addView(
                getTitleTextUI(activity, activity.getString(R.string.detection_preference))
            )//title

            // The device category from the shared DeviceAttributes instance is both appended to
            // the subtitle resource and used to configure it, so the text varies by category.
            DeviceUtil.getDeviceCategray(DeviceAttributes.INSTANCE.modelCategory).run {
                layout.addView(
                    getDescribeText(
                        activity,
                        GlobalSwap
                            .resConfig(R.string.detection_preference_subtext)
                            .append(this)
                            .configWith(this),
                        false, false
                    )
                )//sub text
            }

            // Each option is turned back into a string and parsed as leastAndMost, and only its
            // checkables are read. Options that parse to null or have no checkables add nothing.
            modifiable.options?.forEach { data ->
                val list = JSON.parseObject(
                    data.toString(),
                    leastAndMost::class.java
                )?.checkables
                list?.forEach { key ->
                    if (key == "detectPersonAi") {
                        // A row is added for every matching key, so a duplicated key gives several
                        // rows, and mItem keeps only the last one.
                        mItem = getRadioWithIconUI(activity, view).also {
                            it?.setIcon(R.mipmap.library_person)
                            it?.setContentText(
                                activity.getString(
                                    R.string.pirAi_options_detectPersonAi
                                )
                            )
                            it?.setContentTextSizePX(activity.resources.getDimension(R.dimen.sp_13))
                            // This is a substring test on the value's string form, so a value such
                            // as ["detectPersonAi"] pre-checks the row.
                            if (modifiable.value.toString().contains(key)) it?.setChecked(true)

                            it?.setOnClickListener { _ -> handleClick(it, key, activity) }
                        }
                        layout.addView(mItem)
                    }
                }
            }

        }

    }

    /**
     * Toggles the selection: a row that is already checked clears the value, and an unchecked row
     * sets it to the key. The row's checked state is not changed here.
     */
    private fun handleClick(clickView: CommonChooseItemView, key: String, activity: Activity) {
        selectedValue = if (clickView.isChecked) {
            ""
        } else {
            key
        }

        // Sends at once, so each click makes one updateAttributes call.
        execute(activity)
    }

    companion object {
        /** For payment's modes ClickListener, which hands the row click over by this name. */
        @JvmStatic
        fun handleClick(item: DetectionPreferenceItem, clickView: CommonChooseItemView, key: String, activity: Activity) =
            item.handleClick(clickView, key, activity)
    }

}
