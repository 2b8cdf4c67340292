/*
 * Binds a flat list of PaySupportDevice rows in which header rows carry a VimManagerBean group and
 * the device rows after a header belong to it. notifiGroupData rebuilds each header's device list
 * from row order and then rebinds the non-device rows, so it has to run after rows move for counts
 * and empty hints to match. setEditMode flips one shared flag and rebinds every row, and convert
 * reads that flag to switch device rows and header hints between normal display and drag editing.
 */
package com.a4x.payment.fragment.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.ai.addx.model.PaySupportDevice
import com.ai.addx.model.VimManagerBean
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.adapter.base.BaseMultiItemQuickAdapter
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.adapter.base.BaseViewHolder
import com.ai.addxbase.util.AppFuntionHelper
import com.belvovia.common.utils.LogUtils
import com.alibaba.fastjson.JSON
import com.app.payment.R
import com.bumptech.glide.Glide

// Item types: 0 = device row, 1 = group header, 2 = middle label, 3 = group header with edit area
class VipManagerAdapter(data: List<PaySupportDevice>) : BaseMultiItemQuickAdapter<PaySupportDevice, BaseViewHolder>(data) {
    /**
     * Read by every bind; changed only through setEditMode so all rows are redrawn together.
     */
    private var editMode = false

    init {
        addItemType(0, R.layout.item_device_vip_manager)
        addItemType(1, R.layout.item_device_manager_vip_top)
        addItemType(2, R.layout.item_device_manager_vip_top)
        addItemType(3, R.layout.item_device_manager_vip_top)
    }

    // Rebuilds each group's active device list from the device rows that follow its header
    fun notifiGroupData() {
        var topGroup: VimManagerBean? = null
        for (data in mData) {
            // Middle labels neither start nor end a group, so devices after one still count toward
            // the header above it.
            if (data.viewType == 2)
                continue
            if (data.viewType == 1 || data.viewType == 3) {
                if (topGroup != null)
                    LogUtils.e(BaseQuickAdapter.TAG, JSON.toJSONString(topGroup))
                // The header's list is cleared before it is refilled, so repeated calls don't
                // duplicate devices; device rows before the first header are skipped because
                // topGroup is still null, and a list that isn't a MutableList makes the cast null
                // and stays unchanged.
                topGroup = data.groupData
                (topGroup?.activeDeviceList as? MutableList<PaySupportDevice>)?.clear()
            } else if (data.viewType == 0)
                (topGroup?.activeDeviceList as? MutableList<PaySupportDevice>)?.add(data)
        }
        LogUtils.e(BaseQuickAdapter.TAG, JSON.toJSONString(mData))
        // Only non-device rows are rebound, since they are the ones showing group counts and empty
        // hints.
        for ((index, data) in mData.withIndex()) {
            if (data.viewType != 0)
                notifyItemChanged(index)
        }
    }

    fun setEditMode(editMode: Boolean) {
        // Skips the full rebind when the mode is unchanged.
        if (this.editMode != editMode) {
            this.editMode = editMode
            for ((index, data) in mData.withIndex()) {
                notifyItemChanged(index)
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: PaySupportDevice) {
        when (item.itemType) {
            0 -> {
                helper.itemView.run {
                    if (AppFuntionHelper.isKIWIBIT()) {
                        Glide.with(context).load(item.icon).into(findViewById<ImageView>(R.id.iv_logo))
                    } else {
                        Glide.with(context).load(item.icon).placeholder(R.mipmap.ic_camera_place_holder_big).into(findViewById<ImageView>(R.id.iv_logo))
                    }
                    findViewById<TextView>(R.id.tv_device_statue).setText(if (item.onLine()) R.string.online else R.string.offline)
                    findViewById<ImageView>(R.id.iv_image_statue).alpha = if (item.onLine()) 1f else 0.3f
                    findViewById<TextView>(R.id.tv_device_statue).alpha = if (item.onLine()) 1f else 0.3f
                    findViewById<TextView>(R.id.tv_device_name).text = item.deviceName
                    findViewById<TextView>(R.id.tv_location_name).text = item.userSn
                    // A null or empty iccid collapses the line instead of leaving a blank gap.
                    if (item.iccid.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.tv_iccid).text = ""
                        findViewById<TextView>(R.id.tv_iccid).visibility = View.GONE
                    } else {
                        findViewById<TextView>(R.id.tv_iccid).text = item.iccid
                        findViewById<TextView>(R.id.tv_iccid).visibility = View.VISIBLE
                    }
                    helper.setGone(R.id.top_layout, editMode)
                }
            }

            1 -> {
                helper.itemView.run {
                    updateTopItem(helper, item)
                }
            }

            2 -> {
                helper.itemView.run {
                    findViewById<TextView>(R.id.edit_root).visibility = if (editMode) View.VISIBLE else View.GONE
                    findViewById<LinearLayout>(R.id.title_root).visibility = View.GONE
                    // Label rows hold no group themselves, so the group comes from the nearest
                    // header above.
                    val groupData = findGMGroupData(helper.adapterPosition)
                    // updateEditDrawable sets edit_root visibility again, so its result replaces
                    // the one set above.
                    updateEditDrawable(helper, groupData)
                }
            }

            3 -> {
                helper.itemView.run {
                    findViewById<TextView>(R.id.edit_root).visibility = if (editMode) View.VISIBLE else View.GONE
                    updateTopItem(helper, item)
                    // A header without group data is treated as an empty group.
                    val groupData = item.groupData ?: VimManagerBean()
                    updateEditDrawable(helper, groupData)
                }
            }
        }
    }

    private fun updateEditDrawable(holder: BaseViewHolder, bean: VimManagerBean) {
        val noDevice = bean.activeDeviceList.isNullOrEmpty()
        // An empty group always shows the hint; a non-empty group shows it only in edit mode while
        // hadMaxedNumber() is false, so outside edit mode a group with devices hides it.
        holder.itemView.findViewById<TextView>(R.id.edit_root).visibility = if (bean.activeDeviceList.isNullOrEmpty() || (editMode && !bean.hadMaxedNumber())) View.VISIBLE else View.GONE
        // The empty-state icon appears only outside edit mode and only for a group with no
        // devices.
        holder.itemView.findViewById<TextView>(R.id.edit_root).setCompoundDrawablesRelativeWithIntrinsicBounds(null, if (!editMode && noDevice) {
            ResourcesCompat.getDrawable(mContext.resources, R.mipmap.ic_a4x_empty, null)
        } else {
            null
        }, null, null)
        holder.itemView.findViewById<TextView>(R.id.edit_root).setText(if (editMode) {
            R.string.device_plan_manage_drag
        } else {
            R.string.device_plan_manage_no_device
        })
    }

    private fun updateTopItem(holder: BaseViewHolder, item: PaySupportDevice) {
        val title = item.groupData?.tierName
        // Falls back to the localized string for tierNameKey when tierName is null or empty; if
        // both are missing the title is set to null.
        holder.itemView.findViewById<TextView>(R.id.tier_title).text = if (title.isNullOrEmpty()) {
            item.groupData?.tierNameKey?.let { GlobalSwap.stringValue(it, mContext) }
        } else {
            item.groupData?.tierName
        }
        // A null or zero maxDeviceNum blanks the count; otherwise, for example, 2 active devices
        // and a max of 5 render the available_device text followed by 2/5.
        if (item.groupData?.maxDeviceNum != null && !(item.groupData?.maxDeviceNum == 0)) {
            holder.itemView.findViewById<TextView>(R.id.tier_devices).text = GlobalSwap.resConfig(R.string.available_device).config() + (item.groupData?.activeDeviceList?.size ?: 0) + "/" + item.groupData?.maxDeviceNum
        } else {
            holder.itemView.findViewById<TextView>(R.id.tier_devices).text = ""
        }
    }

    private fun findGMGroupData(curPosition: Int): VimManagerBean {
        // Walks back from the row above; with no header above, or an adapterPosition of -1, it
        // returns an empty bean.
        var pos = curPosition - 1
        while (pos >= 0) {
            val item = mData[pos]
            if (item.viewType == 3 || item.viewType == 1) {
                return item.groupData ?: VimManagerBean()
            }
            pos--
        }
        return VimManagerBean()
    }
}
