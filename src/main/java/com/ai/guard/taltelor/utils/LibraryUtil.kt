/*
 * Builds small tag views for library items and filter entries for devices. `findTag` looks up a
 * tag key in the shared `tagInfos` map and passes its icon to `addTag`. `addTag` picks a layout by
 * the id of the container it adds to. Only "bird" tags requested with `hasPossibleSubcategory`
 * become clickable; a click opens the AI bird analysis page for the trace id. `createFilterDevice`
 * wraps a device and its selection state in a zone-based filter entry.
 */
package com.ai.guard.taltelor.utils

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.a4x.a4xvideoanalysis.A4xAiAnalysis
import com.ai.addx.model.FilterItemBean
import com.ai.addx.model.FilterType
import com.ai.addx.model.MultiItemFilterDevice
import com.ai.addx.model.ZoneBean
import com.ai.addx.model.response.OptionDevice
import com.ai.addxbase.tagInfos
import com.ai.guard.taltelor.R

object LibraryUtil {
    private var onLibraryOnclick: LibraryBirdsOnClickListener? = null
    @JvmOverloads
    @JvmStatic
    fun findTag(
        itemTag: String,
        view: ViewGroup,
        eventTag: String = "",
        hasPossibleSubcategory: Boolean = false,
        traceId: String = ""
    ) {
        // Tag keys missing from `tagInfos` add nothing to the view.
        tagInfos[itemTag]?.let {
            // Clickable only when both conditions hold. For example, `("bird", true)` is
            // clickable, while `("bird", false)` and `("cat", true)` are not.
            addTag(
                view,
                it.icon,
                false,
                (hasPossibleSubcategory && checkBirds(itemTag)),
                eventTag = eventTag,
                traceId = traceId
            )
        }
    }

    private fun addTag(
        view: ViewGroup,
        iconId: Int,
        hasRed: Boolean,
        hasClickable: Boolean,
        eventTag: String = "",
        number: Int = 0,
        traceId: String = ""
    ) {
        // The container id chooses the layout. `tag_container` and `tag_root_isplay` get the
        // labeled `item_frame_tag` with optional click handling. `tag_root` gets the notify
        // layout, and any other container gets the event layout, both icon only.
        when (view.id) {
            R.id.tag_container -> {
                // Inflated with a null parent, so the frame takes default layout params from the
                // container's `addView`, not those of the layout root.
                val frame = LayoutInflater.from(view.context).inflate(
                    R.layout.item_frame_tag,
                    null,
                    false
                ) as FrameLayout
                val iv = frame.findViewById<ImageView>(R.id.iv_bottom)
                iv.setImageResource(iconId)
                val tag = frame.findViewById<TextView>(R.id.item_tag)
                // `eventTag` defaults to empty, so the label is blank when the caller gives none.
                tag.text = eventTag

                if (hasClickable) {
                    val ll = frame.findViewById<View>(R.id.ll_item)
                    val context = view.context
                    ll.background = context.getDrawable(R.drawable.a4x_shape_rect_green_hard_r8)
                    ll.setOnClickListener {
                        // With an empty `traceId` the tag still looks clickable, but tapping it
                        // does nothing.
                        if (traceId.isNotEmpty()) {
                            A4xAiAnalysis.launchAiBirdAnalysisPage(view.context, traceId)
                        }
                    }
                    val rightIv = frame.findViewById<ImageView>(R.id.iv_right)
                    rightIv.visibility = View.VISIBLE
                    val tagBirds = frame.findViewById<TextView>(R.id.item_tag)
                    // `item_tag` is the same `TextView` labeled above, so this recolors that
                    // label.
                    tagBirds.setTextColor(Color.parseColor("#5AC4A7"))
                }
                // Each call appends one frame and nothing removes earlier ones, so calling again
                // on the same container adds duplicates.
                view.addView(frame)
            }
            R.id.tag_root -> {
                val frame =
                    LayoutInflater.from(view.context)
                        .inflate(R.layout.inflater_library_notify, null, false) as FrameLayout
                val iv = frame.findViewById<ImageView>(R.id.iv_bottom)
                iv.setImageResource(iconId)
                view.addView(frame)
            }
            R.id.tag_root_isplay -> {
                val frame =
                    LayoutInflater.from(view.context)
                        .inflate(R.layout.item_frame_tag, null, false) as FrameLayout
                val iv = frame.findViewById<ImageView>(R.id.iv_bottom)
                iv.setImageResource(iconId)
                val tag = frame.findViewById<TextView>(R.id.item_tag)
                tag.text = eventTag

                if (hasClickable) {
                    val ll = frame.findViewById<View>(R.id.ll_item)
                    val context = view.context
                    ll.background = context.getDrawable(R.drawable.a4x_shape_rect_green_hard_r8)
                    ll.setOnClickListener {
                        if (traceId.isNotEmpty()) {
                            A4xAiAnalysis.launchAiBirdAnalysisPage(view.context, traceId)
                        }
                    }
                    val rightIv = frame.findViewById<ImageView>(R.id.iv_right)
                    rightIv.visibility = View.VISIBLE
                    val tagBirds = frame.findViewById<TextView>(R.id.item_tag)
                    tagBirds.setTextColor(Color.parseColor("#5AC4A7"))
                }
                view.addView(frame)
            }
            else -> {
                // Every unmatched container id lands here, so reaching `addTag` always adds one
                // frame.
                val frame =
                    LayoutInflater.from(view.context)
                        .inflate(R.layout.inflater_library_event, null, false) as FrameLayout
                val iv = frame.findViewById<ImageView>(R.id.iv_bottom)
                iv.setImageResource(iconId)
                view.addView(frame)
            }
        }
    }

    private fun checkBirds(itemTag: String): Boolean {
        // Exact, case-sensitive match: "Bird" returns false.
        if (itemTag == "bird") {
            return true
        }
        return false
    }

    /**
     * Replaces any earlier listener; only one is held.
     */
    @JvmStatic
    fun setLibraryBirdsOnClickListener(listener: LibraryBirdsOnClickListener){
        this.onLibraryOnclick = listener
    }

    //----------------------filter start-------------------------
    @JvmStatic
    fun createFilterDevice(
        activity: Activity,
        deviceBean: OptionDevice,
        isSelected: Boolean
    ): MultiItemFilterDevice {
        // The zone is named from the `all_screen` string and carries the device, its serial
        // number, its name and its selection, so the filter item leads back to its device.
        val zone = ZoneBean()
        zone.zoneName = activity.getString(R.string.all_screen)
        zone.serialNumber = deviceBean.serialNumber
        zone.deviceBean = deviceBean
        zone.isSelect = isSelected
        zone.deviceName = deviceBean.deviceName
        var device: MultiItemFilterDevice
        // `modelCategory` 1 gets the record icon. Every other value, such as 0, gets the doorbell
        // icon. Both branches pass 2 first and differ only in the icon.
        if (deviceBean.modelCategory == 1){
            device = MultiItemFilterDevice(
                2,
                FilterItemBean(FilterType.DEVICE, zone, R.mipmap.library_filter_record, 0)
            )
        }else{
            device = MultiItemFilterDevice(
                2,
                FilterItemBean(FilterType.DEVICE, zone, R.mipmap.library_filter_doorbell, 0)
            )
        }
        // Selection is set on both the zone and the returned item, so the two start in agreement.
        device.isSelected = isSelected
        return device
    }

    //----------------------filter end-------------------------


    interface LibraryBirdsOnClickListener{
        fun onClick(v: View)
    }

}
