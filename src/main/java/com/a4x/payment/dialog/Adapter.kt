/*
 * Binds one device row in a purchase device-selection list, showing its name, icon, selectable or
 * dimmed look, and check state. Items are typed Any?, but convert casts each one to
 * PurchaseDevice.Device, so the list must hold only that type.
 */
package com.a4x.payment.dialog

import android.widget.ImageView
import com.app.payment.R
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.adapter.base.BaseViewHolder
import com.ai.addxbase.util.AppFuntionHelper
import com.bumptech.glide.Glide
import com.google.android.material.checkbox.MaterialCheckBox
import com.a4x.ixlevan.model.response.PurchaseDevice

class Adapter constructor(res: Int, list: List<Any?>)
    : BaseQuickAdapter<Any?, BaseViewHolder>(res, list) {

    override fun convert(holder: BaseViewHolder, o: Any?) {
        val device = o as PurchaseDevice.Device
        holder.setText(R.id.tv_pay_device_name, device.deviceName)
        // The KIWIBIT feature loads the icon with no placeholder, and every other build shows the
        // small camera placeholder while loading.
        if (AppFuntionHelper.features.isKIWIBIT()) {
            Glide.with(mContext)
                .load(device.icon)
                .into(holder.getView<ImageView>(R.id.iv_pay_device_icon) as ImageView)
        } else {
            Glide.with(mContext)
                .load(device.icon)
                .placeholder(R.mipmap.ic_camera_place_holder_small)
                .into(holder.getView<ImageView>(R.id.iv_pay_device_icon) as ImageView)
        }

        // Re-enabled on every bind because view holders are reused across rows.
        holder.getView<MaterialCheckBox>(R.id.cb_pay_device)?.isEnabled = true

        holder.setTextColor(R.id.tv_pay_device_name, mContext.getColor(R.color.black_333))
        // The explicit comparison with false means a null canChoose is treated as choosable. Both
        // branches set clickability, alpha and label visibility so that a recycled holder drops
        // the previous row's state.
        if(device.canChoose == false){
            holder.setGone(R.id.tv_pay_already_activate,true)
            holder.setAlpha(R.id.cl_pay_device_item,0.5f)
            holder.itemView.isClickable=false
        }else {
            holder.itemView.isClickable=true
            holder.setGone(R.id.tv_pay_already_activate,false)
            holder.setAlpha(R.id.cl_pay_device_item,1f)
        }
        // isCheckout alone drives the checkbox, so selection state lives in the device objects,
        // not in the views.
        holder.getView<MaterialCheckBox>(R.id.cb_pay_device)
            .isChecked = device.isCheckout

    }

}
