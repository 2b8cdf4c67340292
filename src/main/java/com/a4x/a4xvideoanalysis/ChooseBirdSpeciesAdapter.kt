/*
 * Binds BirdOption rows into two layouts, titles and selectable species rows. The single choice is
 * kept as the adapter position of the one checked row. A click moves that position, rebinds only
 * the old and new rows so their radio buttons update, and passes the clicked option to the
 * listener. resetCheckState clears the choice.
 */
package com.a4x.a4xvideoanalysis

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ai.addxbase.adapter.base.BaseMultiItemQuickAdapter
import com.ai.addxbase.adapter.base.BaseViewHolder
import com.bumptech.glide.Glide

class ChooseBirdSpeciesAdapter(
    data: MutableList<BirdOption>,
    private val listener: OnItemCheckListener?
) : BaseMultiItemQuickAdapter<Any, BaseViewHolder>(data) {

    // 单选，记录选中项位置
    private var selectedPosition: Int = -1

    companion object {
        private const val TITLE_ITEM_TYPE = 1
        private const val COMMON_ITEM_TYPE = 2
    }

    /**
     * These ids must match what BirdOption.getItemType returns: 1 for titles and 2 for every other
     * row.
     */
    init {
        addItemType(TITLE_ITEM_TYPE, R.layout.item_choose_bird_title)
        addItemType(COMMON_ITEM_TYPE, R.layout.item_choose_bird_species)
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        // Every item must be a BirdOption, or this cast throws ClassCastException.
        item as BirdOption
        when (item.getItemType()) {
            TITLE_ITEM_TYPE -> {
                val v = helper.itemView as TextView
                v.text = item.optionsTitle ?: ""
                val lp = v.layoutParams
                if (lp is ViewGroup.MarginLayoutParams) {
                    lp.topMargin = item.titleTopMargin
                }
            }

            COMMON_ITEM_TYPE -> {
                // Both image views are reset first because holders are reused. Each is turned on
                // again below only when this item has an icon URL or a drawable.
                helper.setGone(R.id.options_bird_image, false)
                helper.setGone(R.id.options_icon, false)
                // 1. 加载鸟的图片
                item.birdIconUrl?.let { iconUrl ->
                    val imageView = helper.getView<ImageView>(R.id.options_bird_image)
                    imageView.visibility = View.VISIBLE
                    Glide.with(imageView).load(iconUrl).into(imageView)
                }
                // 2.加载特殊的图片
                (item.birdIconRes ?: -1).takeIf { it != -1 }?.let { resId ->
                    helper.setImageResource(R.id.options_icon, resId)
                    helper.setGone(R.id.options_icon, true)
                }
                // 3. 设置文本
                helper.setText(R.id.bird_text, item.optionDisplayText ?: "")
                // 4. 设置单选状态
                val isChecked = selectedPosition == helper.adapterPosition
                // The check follows a position, not an item, so after the list changes it marks
                // whichever row now holds selectedPosition.
                helper.setChecked(R.id.radio_button, isChecked)
                // 5. 设置点击事件
                helper.itemView.setOnClickListener {
                    // 更新单选状态
                    onOptionClickInner(this, helper, item)
                }
            }
        }
    }

    private fun onOptionClickInner(adapter: ChooseBirdSpeciesAdapter, helper: BaseViewHolder, item: BirdOption) {
        val newPosition = helper.adapterPosition
        val oldPosition = adapter.selectedPosition
        // For example, moving from position 3 to 5 rebinds only rows 3 and 5. Clicking the row
        // that is already checked rebinds nothing, but the listener still fires.
        if (oldPosition != newPosition) {
            adapter.selectedPosition = newPosition
            // 刷新当前项和之前选中项
            if (oldPosition != RecyclerView.NO_POSITION) adapter.notifyItemChanged(oldPosition)
            if (newPosition != RecyclerView.NO_POSITION) adapter.notifyItemChanged(newPosition)
        }
        listener?.onItemCheck(item)
    }

    /**
     * Goes back to no selection (NO_POSITION, the same as the initial -1) and rebinds the
     * previously checked row so its radio button clears. Nothing happens when no row is checked.
     */
    fun resetCheckState() {
        val oldPosition = selectedPosition
        if (oldPosition != RecyclerView.NO_POSITION) {
            selectedPosition = RecyclerView.NO_POSITION
            if (oldPosition != RecyclerView.NO_POSITION) notifyItemChanged(oldPosition)
        }
    }
}
