/*
 * A list adapter showing bird species with their counts, which tracks one selected species by
 * stdName rather than by position. The selected row is found by a linear scan on each use, so the
 * selection follows its item when the list changes. Selection changes redraw only the old and new
 * rows.
 */
package com.a4x.a4xlibrary.ui

import android.widget.TextView
import com.a4x.a4xlibrary.R
import com.ai.addx.model.response.BirdActivitySummaryResponse
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.adapter.base.BaseViewHolder

/**
 * 鸟种汇总的适配器，并维护当前选中鸟种 [selectedStdName]。
 */
class BirdSpeciesSummaryAdapter : BaseQuickAdapter<BirdActivitySummaryResponse.BirdItem, BaseViewHolder>(
    R.layout.item_bird_species_count
) {

    /**
     * The name can stay set even when no current item matches it; getSelectedItem then returns
     * null.
     */
    private var selectedStdName: String? = null

    /**
     * Returns the first position with a matching stdName, or -1 for a null, empty or absent name.
     */
    private fun indexOfStdName(stdName: String?): Int {
        if (stdName.isNullOrEmpty()) return -1
        for (i in 0 until itemCount) {
            if (getItem(i)?.stdName == stdName) return i
        }
        return -1
    }

    fun clearSelection() {
        val old = selectedStdName ?: return
        // The index is looked up before the name is cleared, so the old row can be redrawn as
        // unselected.
        val oi = indexOfStdName(old)
        selectedStdName = null
        if (oi != -1) {
            notifyItemChanged(oi)
        }
    }

    override fun convert(helper: BaseViewHolder, item: BirdActivitySummaryResponse.BirdItem) {
        val tv = helper.getView<TextView>(R.id.summary_tv)
        if (tv != null) {
            val c = item.count
            // Counts of 100 or more show as "99+"; for example, 150 shows "99+" and 42 shows "42".
            val countLabel = if (c >= 100) "99+" else c.toString()
            tv.text = "${item.birdName ?: ""}:$countLabel"
            // An item with a null stdName is never highlighted, even while nothing is selected.
            tv.isSelected = item.stdName != null && item.stdName == selectedStdName
        }
        helper.setGone(R.id.new_badge, item.isNew == true)
    }

    fun getSelectedItem(): BirdActivitySummaryResponse.BirdItem? {
        val i = indexOfStdName(selectedStdName)
        return if (i != -1) getItem(i) else null
    }

    fun getSelectedStdName(): String? = getSelectedItem()?.stdName

    /**
     * 程序化设定选中：仅刷新 oldIndex / newIndex。
     */
    fun setSelectedStdName(stdName: String?) {
        // Passing the current name again changes nothing, unlike userSelect, which toggles it off.
        if (selectedStdName == stdName) return
        val oldIndex = indexOfStdName(selectedStdName)
        selectedStdName = stdName
        val newIndex = indexOfStdName(stdName)
        if (oldIndex != -1) {
            notifyItemChanged(oldIndex)
        }
        if (newIndex != -1) {
            notifyItemChanged(newIndex)
        }
    }

    /**
     * 用户点选鸟种：同一 std 再点击取消选中，否则切为新选中并只刷新旧/新两项（局部 [notifyItemChanged]，非全量 [notifyDataSetChanged]）。
     */
    fun userSelect(stdNameToSet: String?) {
        val old = selectedStdName
        val oldIndex = indexOfStdName(old)
        // Tapping the selected name again deselects it; for example, with "a" selected, tapping
        // "a" gives null and tapping "b" gives "b".
        val newSel = if (old != null && old == stdNameToSet) null else stdNameToSet
        selectedStdName = newSel
        val newIndex = indexOfStdName(newSel)
        if (oldIndex != -1) {
            notifyItemChanged(oldIndex)
        }
        if (newIndex != -1) {
            notifyItemChanged(newIndex)
        }
    }
}
