/*
 * Inflates one device row and fills it from a PaySupportDevice: Glide loads the icon, and the
 * texts show online state, name, SN and ICCID. The view comes back unattached, for the caller to
 * add.
 */
package com.a4x.payment.activity

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.app.payment.R
import com.bumptech.glide.Glide
import com.ai.addx.model.PaySupportDevice
import com.ai.addxbase.util.AppFuntionHelper

/** Builds the item view showing a 4G device's logo, online state, name, SN and ICCID. */
object DeviceItemViewFactory {

    @SuppressLint("InflateParams")
    @JvmStatic
    fun build4GDeviceItem(activity: Context, item: PaySupportDevice): View {
        // With a null root, the layout params from the XML root take effect only once the caller
        // adds the view to a parent. The lint warning for this is suppressed above.
        val itemView = LayoutInflater.from(activity).inflate(R.layout.item_device_support_4g_manager, null, false)
        // KIWIBIT builds load the icon without a placeholder. Other builds show the big camera
        // placeholder while the image loads.
        if (AppFuntionHelper.isKIWIBIT()) {
            Glide.with(itemView.context).load(item.getIcon()).into(itemView.findViewById<ImageView>(R.id.iv_logo))
        } else {
            Glide.with(itemView.context).load(item.getIcon()).placeholder(R.mipmap.ic_camera_place_holder_big).into(itemView.findViewById<ImageView>(R.id.iv_logo))
        }
        // An online device shows its status at full opacity. An offline status is dimmed to 0.3
        // alpha.
        itemView.findViewById<TextView>(R.id.tv_device_statue).setText(if (item.onLine()) R.string.online else R.string.offline)
        itemView.findViewById<TextView>(R.id.tv_device_statue).setAlpha(if (item.onLine()) 1.0f else 0.3f)
        itemView.findViewById<TextView>(R.id.tv_device_name).setText(item.getDeviceName())
        itemView.findViewById<TextView>(R.id.tv_user_sn).setText(item.getUserSn())
        itemView.findViewById<TextView>(R.id.tv_iccid).setText(item.getIccid())
        return itemView
    }
}
