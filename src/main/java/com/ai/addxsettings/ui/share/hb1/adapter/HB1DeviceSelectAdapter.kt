/*
 * Shows a selectable list of devices, each row with icon, name, online status and a check mark.
 * The owner passes a list and a set of selected serial numbers through submit, which redraws
 * everything. Tapping an online row only reports its serial number through onToggle and leaves the
 * selection to the caller, who must submit the new set for the check to change. Offline rows are
 * drawn dimmed and ignore taps.
 */
package com.ai.addxsettings.ui.share.hb1.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ai.addx.model.response.DeviceItem
import com.ai.addxsettings.R
import com.bumptech.glide.Glide

class HB1DeviceSelectAdapter(
    private var devices: List<DeviceItem> = emptyList(),
    private var selected: Set<String> = emptySet(),
    val onToggle: (String) -> Unit,
) : RecyclerView.Adapter<HB1DeviceSelectAdapter.VH>() {

    /**
     * Replaces both list and selection and rebinds every row, so the set passed here is the only
     * source of the check marks.
     */
    fun submit(devices: List<DeviceItem>, selected: Set<String>) {
        this.devices = devices
        this.selected = selected
        notifyDataSetChanged()
    }

    override fun getItemCount() = devices.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_hb1_device_select, parent, false)
        return VH(v)
    }

    override fun onBindViewHolder(holder: VH, position: Int) = holder.bind(devices[position])

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val row        = itemView.findViewById<View>(R.id.v_row)
        private val icon       = itemView.findViewById<ImageView>(R.id.iv_icon)
        private val name       = itemView.findViewById<TextView>(R.id.tv_name)
        private val status     = itemView.findViewById<TextView>(R.id.tv_status)
        private val statusDot       = itemView.findViewById<View>(R.id.v_status_dot)
        private val check      = itemView.findViewById<ImageView>(R.id.iv_check)

        fun bind(item: DeviceItem) {
            Glide.with(itemView)
                .load(item.icon)
                .placeholder(R.mipmap.ic_camera_place_holder_small)
                .error(R.mipmap.ic_camera_place_holder_small)
                .fallback(R.mipmap.ic_camera_place_holder_small)
                .into(icon)
            name.text = item.name
            if (item.online) {
                status.setText(R.string.online)
                statusDot.setBackgroundResource(R.drawable.shape_online_dot)
                row.isEnabled = true
                check.isEnabled = true
                check.isSelected = selected.contains(item.serialNumber)
                // Pushes an explicit drawable state onto the check image so its selector shows
                // enabled and, if selected, checked.
                check?.setImageState(createDrawableState(true, check?.isSelected == true), true)
                row.setOnClickListener { onToggle(item.serialNumber) }
                icon.alpha = 1f
                name.alpha = 1f
            } else {
                // Offline devices cannot be selected: the row is disabled and dimmed.
                status.setText(R.string.offline)
                statusDot.setBackgroundResource(R.drawable.shape_offline_dot)
                row.isEnabled = false
                check.isEnabled = false
                check.isSelected = false
                check?.setImageState(createDrawableState(false, false), true)
                // Listeners are cleared because a recycled holder may still carry the toggle
                // listener from an earlier online row.
                row.setOnClickListener(null)
                row.isClickable = false
                icon.alpha = 0.5f
                name.alpha = 0.5f
            }
        }
        // Builds a state array: state_enabled, or its negation when disabled, plus state_checked
        // when checked; for example (true, true) gives [state_enabled, state_checked] and (false,
        // false) gives [-state_enabled].
        private fun createDrawableState(enabled: Boolean, checked: Boolean): IntArray {
            val stateSet = mutableListOf<Int>()
            stateSet += if (enabled) android.R.attr.state_enabled
            else -android.R.attr.state_enabled
            if (checked) stateSet += android.R.attr.state_checked
            return stateSet.toIntArray()
        }
    }
}
