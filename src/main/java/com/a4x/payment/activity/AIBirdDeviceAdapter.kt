/*
 * Binds one selectable device row per AIBirdDevice, putting the name in the text view, loading the
 * icon URL with Glide and setting the checkbox from the item's isCheckout flag.
 */
package com.a4x.payment.activity

import android.widget.ImageView
import com.app.payment.R
import com.ai.addx.model.RedeemAiBirdDevice
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.adapter.base.BaseViewHolder
import com.ai.addxbase.util.AppFuntionHelper
import com.bumptech.glide.Glide
import com.google.android.material.checkbox.MaterialCheckBox

class AIBirdDeviceAdapter(layoutResId: Int, data: List<RedeemAiBirdDevice.AIBirdDevice>) :
    BaseQuickAdapter<RedeemAiBirdDevice.AIBirdDevice, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: RedeemAiBirdDevice.AIBirdDevice?) {

        helper.setText(R.id.tv_bird_device_name, item?.deviceName)
        // The KIWIBIT build loads the icon with no placeholder, while every other build shows the
        // small camera placeholder during loading.
        if (AppFuntionHelper.isKIWIBIT()) {
            Glide.with(mContext).load(item?.icon)
                .into(helper.getView<ImageView>(R.id.iv_pay_device_icon))
        } else {
            Glide.with(mContext).load(item?.icon).placeholder(R.mipmap.ic_camera_place_holder_small)
                .into(helper.getView<ImageView>(R.id.iv_pay_device_icon))
        }
        (helper.getView<MaterialCheckBox>(R.id.cb_pay_device))?.isEnabled = true
        // Enabled state and text colour are set on every bind, so a reused row never keeps another
        // item's look; a null item leaves the box unchecked.
        helper.setTextColor(R.id.tv_bird_device_name, mContext.getColor(R.color.black_333))
        (helper.getView<MaterialCheckBox>(R.id.cb_pay_device)).isChecked = item?.isCheckout ?: false
    }
}
