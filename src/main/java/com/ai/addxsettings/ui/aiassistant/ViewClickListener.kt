/*
 * Sends a click to one of two static handlers, chosen by which constructor built the listener.
 * Each constructor fixes mode and stores its arguments in fields typed Any. onClick casts those
 * fields back to that constructor's types, so mode and field contents must always agree.
 */
package com.ai.addxsettings.ui.aiassistant

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ai.addxvideo.addxvideoplay.LiveFullScreenBrokeVoicePopupWindow
import kotlin.jvm.internal.Ref

/*
 * 点击事件监听器类
 */
class ViewClickListener : View.OnClickListener {
    /**
     * 0 comes from the car mark constructor and 1 from the broke voice constructor; any value
     * other than 0 takes the voice branch.
     */
    val mode: Int
    val position: Int
    val context: Any
    val target: Any
    val holder: Any

    constructor(
        position: Int,
        target: ImageView,
        holder: TextView,
        context: LiveFullScreenBrokeVoicePopupWindow.LiveBrokeVoiceAdapter
    ) {
        mode = 1
        this.position = position
        this.context = context
        this.target = target
        this.holder = holder
    }

    constructor(
        context: CarMarkDetailActivity,
        target: CarMarkDetailActivity.CarMarkDescAdapter,
        position: Int,
        holder: Ref.ObjectRef<*>
    ) {
        mode = 0
        this.context = context
        this.target = target
        this.position = position
        this.holder = holder
    }

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                CarMarkDetailActivity.CarMarkDescAdapter.toggleSelection(
                    context as CarMarkDetailActivity,
                    target as CarMarkDetailActivity.CarMarkDescAdapter,
                    position,
                    holder as Ref.ObjectRef<*>
                )
            }

            else -> {
                (context as LiveFullScreenBrokeVoicePopupWindow.LiveBrokeVoiceAdapter)
                // The bare cast on the line above smart-casts the stable val context, so it can be
                // passed here as the adapter type without a second cast.
                LiveFullScreenBrokeVoicePopupWindow.LiveBrokeVoiceAdapter.onVoiceItemClick(
                    position,
                    target as ImageView,
                    holder as TextView,
                    context
                )
            }
        }
    }
}
