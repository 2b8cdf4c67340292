/*
 * Builds a titled storage card once and lets subclasses fill it. execute creates a vertical
 * wrapper holding the title and an item group; the SD card row, a progress bar, a divider and a
 * storage row are stacked in that group. Subclasses supply the two texts and later call
 * updateStorageState, which switches the lower rows between the not-inserted and in-use views. The
 * whole wrapper starts hidden and no method here shows it again, so a subclass must make it
 * visible.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.utils.StorageUtils
import com.ai.addxsettings.utils.getBaseGroupUI
import com.ai.addxsettings.utils.getItemGroupUI
import com.ai.addxsettings.utils.getTextUI
import com.ai.addxsettings.utils.getTitleTextUI

abstract class StorageSettingCommand : SettingItemAction {
    var container: ViewGroup? = null
    var wrapperContainer: LinearLayout? = null
    var titleView: TextView? = null
    private var sdCardItem: CommonSettingItemView? = null
    private var progressBar: ProgressBar? = null
    private var divider: View? = null
    private var storageItem: CommonSettingItemView? = null

    override fun execute(activity: Activity) {
        // Guard so repeated calls do not add a second card; a non-null container marks that the
        // views already exist.
        if (container != null) return

        wrapperContainer = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        // Create title
        titleView = getTitleTextUI(activity, getTitleText(activity))
        wrapperContainer?.addView(titleView)

        // Create container for base info
        container = getItemGroupUI(activity, R.id.ll_device_base)
        wrapperContainer?.addView(container)

        // Add wrapper to the base group
        val movePage = getBaseGroupUI(activity)
        // If getBaseGroupUI returns null the wrapper stays unattached, though the fields still
        // hold the views.
        movePage?.addView(wrapperContainer)

        // Create SD card item
        sdCardItem = getTextUI(activity, container)

        sdCardItem?.setContentText(activity.getString(com.base.resmodule.R.string.sd_card))
        sdCardItem?.setArrowVisible(View.GONE)

        // Set status text color to #999A9B
        sdCardItem?.descText?.setTextColor(
            ContextCompat.getColor(
                activity,
                R.color.color_999A9B
            )
        )
        container?.addView(sdCardItem)

        // Add progress bar
        progressBar =
            ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal).apply {
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                progressDrawable = AppCompatResources.getDrawable(
                    activity,
                    R.drawable.progress_horizontal_big
                )
                visibility = View.GONE
            }
        container?.addView(progressBar)

        // Add divider
        divider = View(activity).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.dp_1)
            ).apply {
                topMargin = resources.getDimensionPixelSize(R.dimen.dp_16)

            }
            setBackgroundColor(0xFFE8E8E8.toInt())
            visibility = View.GONE
        }
        container?.addView(divider)

        storageItem = getTextUI(activity, container)
        storageItem?.setContentText(getStorageLabel(activity))
        storageItem?.visibility = View.GONE
        container?.addView(storageItem)
        wrapperContainer?.visibility = View.GONE
    }

    /**
     * Gives subclasses the storage row; it is null until execute runs.
     */
    protected fun getStorageItem() = storageItem

    override fun loadUI(activity: Activity, parent: View?): View? {
        // Returns null until execute has built the views; parent is ignored.
        return container
    }

    protected abstract fun getTitleText(activity: Activity): String

    protected abstract fun getStorageLabel(activity: Activity): String

    /**
     * Must run after execute; before that every view field is null and the safe calls make this a
     * no-op. used and total go through the same StorageUtils.formatStorageSize call, so they must
     * share one unit.
     */
    protected fun updateStorageState(used: Int, total: Int, exists: Boolean) {
        if (!exists) {
            sdCardItem?.setDescText(R.string.not_inserted)
            progressBar?.visibility = View.GONE
            divider?.visibility = View.GONE
            storageItem?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.VISIBLE
            if (total > 0) {
                // Integer percentage, truncated: used 30 and total 120 give 3000 / 120 = 25. When
                // total is zero or below, the bar keeps its previous progress and no division
                // happens.
                progressBar?.progress = used * 100 / total
            }

            sdCardItem?.setDescText(
                "${StorageUtils.formatStorageSize(used)}/${StorageUtils.formatStorageSize(total)}"
            )

            divider?.visibility = View.VISIBLE
            storageItem?.visibility = View.VISIBLE
        }
    }
}
