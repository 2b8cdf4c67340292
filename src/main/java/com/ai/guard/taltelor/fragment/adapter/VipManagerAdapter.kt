/*
 * Shows devices grouped under plan tiers in one flat list, where the item type picks the row: 0 is
 * a device, 1 and 3 are tier headers that carry groupData, and 2 is a placeholder. A type 2 row
 * finds its group by scanning upward to the nearest header. setEditMode flips a shared flag and
 * rebinds every row so all rows change together. notifiGroupData rebuilds each header's
 * activeDeviceList from the device rows that follow it, then refreshes every row that is not a
 * device.
 */
package com.ai.guard.taltelor.fragment.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.PaySupportDevice
import com.ai.addx.model.VimManagerBean
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.adapter.base.BaseMultiItemQuickAdapter
import com.ai.addxbase.adapter.base.BaseViewHolder
import com.ai.guard.taltelor.R
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide

class VipManagerAdapter(data: List<PaySupportDevice?>) : BaseMultiItemQuickAdapter<PaySupportDevice, BaseViewHolder?>(data) {
    /**
     * Read by every bind. Change it through setEditMode so that rows get rebound.
     */
    private var mEditMode = false
    override fun convert(helper: BaseViewHolder, item: PaySupportDevice) {
        when (item.itemType) {
            0 -> {
                buildDeviceItem(helper.itemView, item)
                helper.setGone(R.id.top_layout, mEditMode)
            }
            1 -> setTierTitle(helper, item)
            2 -> {
                // The visibility of edit_root set here is overridden right after by
                // setEmptyDragUi.
                helper.itemView.findViewById<View>(R.id.edit_root).visibility = if (mEditMode) View.VISIBLE else View.GONE
                helper.itemView.findViewById<View>(R.id.title_root).visibility = View.GONE
                val groupData = findGroupInfo(helper.adapterPosition)
                setEmptyDragUi(helper, groupData)
            }
            3 -> {
                helper.itemView.findViewById<View>(R.id.edit_root).visibility = if (mEditMode) View.VISIBLE else View.GONE
                setTierTitle(helper, item)
                // A header without groupData gets an empty VimManagerBean so that setEmptyDragUi
                // can still run.
                val groupData = item.groupData ?: VimManagerBean()
                setEmptyDragUi(helper, groupData)
            }
        }
    }

    /**
     * Walks back from the row above adapterPosition and returns the groupData of the first type 1
     * or 3 item. For example, position 5 checks index 4, then 3, and so on. A header with null
     * groupData, no header at all, or a position of -1 gives a new empty VimManagerBean.
     */
    private fun findGroupInfo(adapterPosition: Int): VimManagerBean {
        for (i in adapterPosition - 1 downTo 0) {
            val item = mData[i]
            if (item.viewType == 3 || item.viewType == 1) {
                return item.groupData ?: return VimManagerBean()
            }
        }
        return VimManagerBean()
    }

    /**
     * edit_root shows when the group has no devices, or in edit mode while hadMaxedNumber is
     * false, since && binds tighter than ||. The empty icon appears only outside edit mode for an
     * empty group. The text follows only the mode.
     */
    private fun setEmptyDragUi(helper: BaseViewHolder?, groupData: VimManagerBean) {
        val groupEmpty = groupData.activeDeviceList == null || groupData.activeDeviceList.isEmpty()
        helper!!.itemView.findViewById<TextView>(R.id.edit_root).visibility = if (groupEmpty || mEditMode && !groupData.hadMaxedNumber()) View.VISIBLE else View.GONE
        helper.itemView.findViewById<TextView>(R.id.edit_root).setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                if (mEditMode || !groupEmpty) null else ResourcesCompat.getDrawable(mContext.resources, R.mipmap.ic_a4x_empty, null), null, null)
        helper.itemView.findViewById<TextView>(R.id.edit_root).setText(if (mEditMode) R.string.device_plan_manage_drag else R.string.device_plan_manage_no_device)
    }

    /**
     * With maxDeviceNum set, the count reads as the available-device label plus active over max,
     * so 2 devices of 4 gives "2/4". A null list counts as 0. Without a max, the count text is
     * cleared.
     */
    private fun setTierTitle(helper: BaseViewHolder?, item: PaySupportDevice) {
        helper!!.itemView.findViewById<TextView>(R.id.tier_title).text = item.groupData?.tierName
        if (item.groupData?.maxDeviceNum == null) {
            helper.itemView.findViewById<TextView>(R.id.tier_devices).text = ""
        } else {
            helper.itemView.findViewById<TextView>(R.id.tier_devices).text = (GlobalSwap.resConfig(R.string.available_device).config()
                    + (item.groupData?.activeDeviceList?.size ?: 0) + "/" + item.groupData?.maxDeviceNum)
        }
    }

    fun setEditMode(editMode: Boolean) {
        // An unchanged mode returns early, which avoids rebinding every row for nothing.
        if (mEditMode == editMode) return
        mEditMode = editMode
        mData.forEachIndexed { i, _ -> notifyItemChanged(i) }
    }

    private fun buildDeviceItem(view: View, item: PaySupportDevice): View {
        Glide.with(view.context).load(item.icon).placeholder(R.mipmap.ic_camera_place_holder_big).into(view.findViewById<View>(R.id.iv_logo) as ImageView)
        view.findViewById<TextView?>(R.id.tv_device_statue).setText(if (item.onLine()) R.string.online else R.string.offline)
        view.findViewById<ImageView>(R.id.iv_image_statue).alpha = if (item.onLine()) 1f else 0.3f
        view.findViewById<TextView>(R.id.tv_device_statue).alpha = if (item.onLine()) 1f else 0.3f
        view.findViewById<TextView>(R.id.tv_device_name).text = item.deviceName
        view.findViewById<TextView>(R.id.tv_location_name).text = item.userSn
        return view
    }

    /**
     * Each header becomes the current group and its list is cleared. Each device row after it is
     * appended to that list, and type 2 rows are skipped. Devices before the first header are
     * added nowhere. For example, header A, x, y, header B, z gives A=[x,y] and B=[z].
     */
    fun notifiGroupData() {
        var parentGroup: VimManagerBean? = null
        for (item in mData) {
            if (item.viewType == 2) continue
            if (item.viewType == 1 || item.viewType == 3) {
                if (parentGroup != null) {
                    // This logs the group that was just rebuilt before moving on to the next
                    // header.
                    LogUtils.e(TAG, JSON.toJSONString(parentGroup))
                }
                parentGroup = item.groupData
                (parentGroup?.activeDeviceList as? MutableList<PaySupportDevice>)?.clear()
            } else if (item.viewType == 0) {
                (parentGroup?.activeDeviceList as? MutableList<PaySupportDevice>)?.add(item)
            }
        }
        LogUtils.e(TAG, JSON.toJSONString(mData))
        // Device rows are skipped here. Headers and placeholders are redrawn because they show
        // counts and the empty state taken from the rebuilt lists.
        mData.forEachIndexed { i, it ->
            if (it.viewType != 0) {
                notifyItemChanged(i)
            }
        }
    }

    /**
     * Types 1, 2 and 3 share one layout, which is why convert sets edit_root and title_root for
     * each type.
     */
    init {
        addItemType(0, R.layout.item_device_vip_manager)
        addItemType(1, R.layout.item_device_manager_vip_top)
        addItemType(2, R.layout.item_device_manager_vip_top)
        addItemType(3, R.layout.item_device_manager_vip_top)
    }
}
