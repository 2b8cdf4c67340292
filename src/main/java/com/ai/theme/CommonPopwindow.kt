/*
 * Shows the same two-entry add-device popup as a focusable, content-sized window, but instead of
 * starting screens itself it hands each tap to an OnItemClickListener with the clicked view and an
 * index, then dismisses. The listener comes from the constructor or from setOnItemClickListener
 * and is read at click time, so a later replacement applies to the next tap. When it is null, a
 * tap only dismisses the popup.
 */
package com.ai.theme

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.ai.addx.themeMain.R
import com.ai.addxbase.trace.other.TrackManager
import com.ai.addxbase.view.BasePopupWindow

class CommonPopwindow(context: Activity, touchCancel: Boolean, var mListener: OnItemClickListener?) :
    BasePopupWindow(context) {

    init {
        //设置宽高
        width = WindowManager.LayoutParams.WRAP_CONTENT

        height = WindowManager.LayoutParams.WRAP_CONTENT
        //设置动画
        animationStyle = R.style.left_top_menu_animation
        //设置视图
        contentView = LayoutInflater.from(context).inflate(R.layout.main_add_device, null)
        //设置点击空白（外部）区域是否取消
        isOutsideTouchable = touchCancel
        setBackgroundDrawable(null)

        //设置可被焦点
        isFocusable = true
        contentView.apply {
            findViewById<TextView>(R.id.add_new_device).setOnClickListener {
                TrackManager.get()
                    .reportEvent(TrackManager.get().getSegmentation(TrackManager.Bind.HOME_ADDCAMERA_CLICK))

                // Index 0 stands for add_new_device, the only entry that also reports a tracking
                // event.
                mListener?.onItemClick(it, 0)
                dismiss()
            }
            findViewById<TextView>(R.id.add_friend_device).setOnClickListener {
                // Index 1 stands for add_friend_device.
                mListener?.onItemClick(it, 1)
                dismiss()
            }
        }
    }

    /**
     * Replaces the listener passed to the constructor; the click handlers read mListener on every
     * tap.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        mListener = listener
    }

    //建造者模式：实现方法链
    class Builder(private val context: Activity) {
        private var title: String? = null
        private var touchCancel = false
        private var displayedValues: Array<String>? = null
        private var clickListener: OnItemClickListener? = null
        private var layoutId = -1

        /**
         * Setters store their value and return this for chaining.
         */
        fun itemClick(listener: OnItemClickListener): Builder {
            clickListener = listener
            return this
        }

        fun touchCancel(touchCancel: Boolean): Builder {
            this.touchCancel = touchCancel
            return this
        }

        fun layout(layoutId: Int): Builder {
            this.layoutId = layoutId
            return this
        }

        fun displayedValues(displayedValues: Array<String>): Builder {
            this.displayedValues = displayedValues
            return this
        }
    }

    interface OnItemClickListener {
        fun onItemClick(v: View, position: Int)
    }
}
