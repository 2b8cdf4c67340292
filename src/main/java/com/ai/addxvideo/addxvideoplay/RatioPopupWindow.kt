/*
 * Full-screen, focusable popup that shows resolution labels for a device. The init block inflates
 * the layout, hides the navigation keys and routes the close icon's clicks to the caller's
 * listener. It then checks the display text of each resolution string and fills the low label on a
 * 720p match or the high label on a 2K match. Any other resolution changes nothing.
 */
package com.ai.addxvideo.addxvideoplay

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import com.belvovia.common.utils.ActivityUtils
import com.ai.addxvideo.R

class RatioPopupWindow(
    val mContext: Context,
    var deviceRatioList: HashMap<Int, String>,
    val listener: View.OnClickListener
) :
    PopupWindow() {
    var tvLow: TextView? = null
    var tvHigh: TextView? = null

    init {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.popuwindow_fullscreen_auto_tips, null)
        contentView = view
        ActivityUtils.hideNavKey(view) // 隐藏虚拟导航
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isOutsideTouchable = false
        isFocusable = true
        contentView.findViewById<ImageView>(R.id.iv_close).setOnClickListener(listener)
        tvLow = contentView.findViewById<TextView>(R.id.tv_low)
        tvHigh = contentView.findViewById<TextView>(R.id.tv_high)
        // HashMap order is unspecified, but that does not matter here: a repeated match writes the
        // same text again. A label with no match keeps whatever text the layout gives it.
        for (deviceRatio in deviceRatioList) {
            when (ResolutionLevel.getShowTextByResolutionStr(
                mContext,
                deviceRatio.value
            )) {
                mContext.getString(R.string.ratio_720p) -> {
                    tvLow?.text = mContext.getString(R.string.ratio_720p)


                }

                mContext.getString(R.string.twok) -> {
                    tvHigh?.text = mContext.getString(R.string.twok)


                }
            }
        }
    }
}
