/*
 * Shows ModeItemBean entries in item_scene_mode cells. The look of each cell comes from colors,
 * sizes and drawables passed in by the caller. updateItems replaces the whole list and redraws it.
 * itemEnabled turns every cell on or off at once. bind picks the selected or normal icon, text
 * style and background for each cell. A loading item shows a progress bar, hides its settings icon
 * and is disabled. Cell clicks go to onItemClick, and settings-icon clicks go to an
 * ActionClickListener that is given this adapter and the item.
 */
package com.a4x.payment.modes

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.a4x.a4xlibrary.ui.ActionClickListener
import com.app.payment.R

/**
 * 场景模式适配器
 */
class ModesAdapter(
    private val itemBackground: Drawable?,
    private val itemTextColor: Int,
    private val itemTextSize: Float,
    private val itemSelectedBackground: Drawable?,
    private val itemSelectedTextColor: Int,
    private val itemSelectedTextSize: Float,
    private val loadingIndicatorColor: Int,
    private val onItemClick: (ModeItemBean) -> Unit,
    val onSettingClick: (ModeItemBean) -> Unit
) : RecyclerView.Adapter<ModesAdapter.ModeViewHolder>() {

    /**
     * The adapter owns this list. updateItems copies the given items into it, so later changes to
     * the caller's list are not shown until the next update.
     */
    private val items = arrayListOf<ModeItemBean>()

    var itemEnabled: Boolean = true
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            // Redraws only when the value actually changes, so setting the same value again costs
            // nothing.
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(newItems: List<ModeItemBean>) {
        this.items.clear()
        this.items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ModeViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_scene_mode, parent, false)
        return ModeViewHolder(view)
    }

    inner class ModeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val iconView: ImageView = itemView.findViewById(R.id.sceneIcon)
        private val nameView: TextView = itemView.findViewById(R.id.sceneName)
        private val settingView: ImageView = itemView.findViewById(R.id.settingIcon)
        private val loadingView: ProgressBar = itemView.findViewById(R.id.loadingIndicator)

        init {
            // The tint is fixed for the adapter's lifetime, so it is set once per holder rather
            // than on every bind.
            loadingView.indeterminateTintList = ColorStateList.valueOf(loadingIndicatorColor)
        }

        fun bind(item: ModeItemBean) {
            // 设置图标
            try {
                // If setting the icon throws, the cell shows the normal settings icon instead.
                if (item.selected)
                    iconView.setImageResource(item.selectedIcon)
                else
                    iconView.setImageResource(item.icon)
            } catch (e: Exception) {
                iconView.setImageResource(R.mipmap.mode_settings_normal)
            }

            // 设置文本
            nameView.text = nameView.context.getString(item.name)
            nameView.setTextColor(if (item.selected) itemSelectedTextColor else itemTextColor)
            nameView.setTextSize(if (item.selected) itemSelectedTextSize else itemTextSize)

            // A cell is enabled only when the adapter-wide flag is on and the item is not loading.
            itemView.isEnabled = itemEnabled && !item.isLoading
            itemView.isSelected = item.selected
            val background = if (item.selected) itemSelectedBackground else itemBackground
            if (background != null) {
                // A new drawable is made from the constant state and then mutated, so each cell
                // gets its own instance. When there is no constant state, the shared drawable is
                // used as is.
                itemView.background = background.constantState?.newDrawable()?.mutate() ?: background
            }
            // Focus and clickability follow the enabled state worked out above.
            itemView.isFocusable = itemView.isEnabled
            itemView.isClickable = itemView.isEnabled
            itemView.setOnClickListener({ v: View? ->
                onItemClick(item)
            })

            // Loading shows the progress bar. The same flag hides the settings icon and disables
            // the cell and the settings icon.
            loadingView.visibility = if (item.isLoading) View.VISIBLE else View.GONE

            // The settings icon has a selected and a normal variant, matching the state of the
            // main icon.
            val iconId = if (item.selected) R.mipmap.mode_settings_selected else R.mipmap.mode_settings_normal
            settingView.setImageResource(iconId)
            // The settings icon appears only for modes that have settings and only while the item
            // is not loading.
            settingView.visibility = if (item.hasSettings && !item.isLoading) View.VISIBLE else View.GONE
            settingView.isEnabled = itemEnabled && !item.isLoading
            // The click is handed to ActionClickListener along with the settings view, this
            // adapter and the bound item.
            settingView.setOnClickListener(
                ActionClickListener(settingView, 4, this@ModesAdapter, item)
            )
        }
    }
}
