/*
 * Shows a small focusable popup menu, sized to its content, with two entries from main_add_device.
 * Adding a new device starts the binding flow through ADDXBind.lanchBind, and joining a shared
 * device opens the share QR screen of ScanQrCodeOtherActivity. Both handlers report a tracking
 * event and then dismiss the popup, and touchCancel decides whether a tap outside closes it.
 */
package com.ai.guard.taltelor.weiget.window

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView

import com.ai.addxbase.ADDXBind
import com.ai.addxbase.trace.other.TrackManager
import com.ai.addxbind.devicebind.ui.ScanQrCodeOtherActivity
import com.ai.guard.taltelor.R

/**
 *
 * @ClassName: CommonPopwindow
 * @Description: 首页下拉栏 添加设备/加入分享设备
 *
 */
class CommonPopwindow(context: Activity, touchCancel: Boolean) : BasePopupWindow(context) {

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
                //跳新添加设备
                ADDXBind.lanchBind(context,ADDXBind.Builder())
                // The bind flow starts with a default Builder, the click is then reported under
                // HOME_ADDCAMERA_CLICK, and only after that is the popup dismissed.
                TrackManager.get().reportEvent(TrackManager.get().getSegmentation(TrackManager.Bind.HOME_ADDCAMERA_CLICK))

                dismiss()
            }
            findViewById<TextView>(R.id.add_friend_device).setOnClickListener {
                //加入其他设备
                val intent = Intent()
                // The share screen gets an otherwise empty Intent whose only extra,
                // EXTRA_IS_FLOW_REGISTER, is false.
                intent.putExtra("EXTRA_IS_FLOW_REGISTER", false)
                ScanQrCodeOtherActivity.startShareQr(context, intent)
                TrackManager.get().reportEvent(TrackManager.get().getSegmentation(TrackManager.Bind.HOME_ADDSHAREDCAMERA_CLICK))

                dismiss()
            }
        }


    }

    //建造者模式：实现方法链
    class Builder(private val context: Activity) {
        private var title: String? = null
        private var touchCancel = false
        private var displayedValues: Array<String>? = null
        private var clickListener: OnItemClickListener? = null
        private var layoutId = -1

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
        fun onItemClick(position: Int, value: String)
    }
}
