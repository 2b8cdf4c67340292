/*
 * Shows homes in a CustomRecyclerView as rows with a name and a checkbox, and makes the list
 * behave as a single choice. A click clears the selected flag on every home in downloadDone, sets
 * it on the clicked home, and redraws the rows so onBind shows the new checks. It then asks
 * ChoosePayDeviceHelper.updateNoonlightPrice to refresh the price, using the product list, both
 * text views, the int and the activity given at construction.
 */
package com.a4x.payment.dialog

import android.view.View
import android.widget.TextView
import com.app.payment.R
import com.a4x.payment.modes.PayParams
import com.a4x.payment.view.CustomRecyclerView
import com.a4x.ixlevan.model.response.ProductList
import com.ai.addx.model.NoonlightHomeResponse.HomeBean
import com.ai.addxbase.mvvm.BaseActivity
import com.google.android.material.checkbox.MaterialCheckBox

class PayHomeSelectCallback(
    private val downloadDone: ArrayList<HomeBean>,
    private val listenerLock: CustomRecyclerView,
    private val popupWindow: List<ProductList>,
    private val confirmMagicPixToggle: TextView,
    private val bottomAnchorRef: TextView,
    private val decorViewRef: Int,
    private val layoutListenerRef: BaseActivity,
    private val showMagicPixReminder: PayParams
) :
    CustomRecyclerView.Callback2<HomeBean> {
    override fun onBind(itemView: View, data: HomeBean, i: Int) {
        itemView.findViewById<TextView>(R.id.tv_pay_home_name).apply {
            text = data.getHomeName()
        }
        itemView.findViewById<MaterialCheckBox>(R.id.cb_pay_home).apply {
            // The checkbox shows the home's local selection flag as set in onItemClick.
            isChecked = data.getLocalIsSelected()
        }
    }

    // Keeps only the clicked home selected and refreshes the price for it
    override fun onItemClick(data: HomeBean, i: Int) {
        downloadDone.forEach {
            it.setLocalIsSelected(false)
        }
        data.setLocalIsSelected(true)
        // Every row is redrawn because the row that was selected before can be anywhere in the
        // list.
        listenerLock.adapter?.notifyDataSetChanged()

        ChoosePayDeviceHelper.updateNoonlightPrice(
            popupWindow,
            confirmMagicPixToggle,
            bottomAnchorRef,
            decorViewRef,
            layoutListenerRef,
            showMagicPixReminder
        )
    }
}
