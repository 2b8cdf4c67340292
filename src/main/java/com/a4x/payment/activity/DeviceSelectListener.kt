/*
 * Makes device selection single-choice: tapping an unchecked row marks only that device as checked
 * out in the given list, then redraws the adapter.
 */
package com.a4x.payment.activity

import android.view.View
import com.app.payment.R
import com.ai.addx.model.RedeemAiBirdDevice
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.google.android.material.checkbox.MaterialCheckBox

class DeviceSelectListener(
    private val deviceList: List<RedeemAiBirdDevice.AIBirdDevice>,
) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int,
    ) {
        // Tapping a row that is already checked does nothing, so a choice cannot be cleared by
        // tapping it again.
        if (view != null && !view.findViewById<MaterialCheckBox>(R.id.cb_pay_device).isChecked) {
            // With three devices and position 1, the flags become false, true, false.
            for (index in deviceList.indices) {
                deviceList[index].isCheckout = index == position
            }
            adapter?.notifyDataSetChanged()
        }
    }
}
