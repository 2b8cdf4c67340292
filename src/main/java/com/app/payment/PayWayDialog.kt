/*
 * Shows a bottom-sheet dialog where the user picks the Ali or WeChat pay type for one product and
 * starts payment. Construction inflates the layout, fills in the price, picks a default type from
 * what the app supports and sizes the window. Clicks change payWay through selectPayWay. The pay
 * button sends payWay and the product id to PayManager with the caller's callback. Only
 * selectPayWay keeps payWay and the two icon selection states in step.
 */
package com.app.payment

import android.app.Dialog
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ixlevan.PayManager
import com.ixlevan.PayParams
import com.ixlevan.PayType
import com.ixlevan.ResultCallback
import com.belvovia.common.utils.DensityUtils
import com.ai.addx.model.ProductBean
import com.ai.addxbase.LanguageUtils
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbase.util.AppFuntionHelper

class PayWayDialog(
    private val mContext: AppCompatActivity,
    private val productBean: ProductBean,
    private val callback: ResultCallback<Int>
) : Dialog(mContext, R.style.AppTheme_Dialog), View.OnClickListener {

    /**
     * 获取当前支付方式
     */
    var payWay = PayType.Ali
        private set
    /**
     * Inflated with no parent, so it has no layout params until setContentView attaches it; the
     * sizing at the end of init depends on that order.
     */
    private val contentView = LayoutInflater.from(mContext).inflate(R.layout.popwindow_payment_choose_payway, null) as LinearLayout

    init {
        contentView.findViewById<TextView>(R.id.go_to_pay).setOnClickListener(this)
        contentView.findViewById<ImageView>(R.id.close_pay_way).setOnClickListener(this)
        contentView.findViewById<LinearLayout>(R.id.payway_wechat).setOnClickListener(this)
        contentView.findViewById<LinearLayout>(R.id.payway_ali).setOnClickListener(this)

        // In zh-CN the currency argument is blank, so only the number appears. The price is
        // converted to Float for the format, and the result is parsed as HTML.
        contentView.findViewById<TextView>(R.id.price).text = Html.fromHtml(
            mContext.getString(R.string.payment_price,
            if(LanguageUtils.isZhCn(mContext)) "" else productBean.currency , productBean.currentPrice.toFloat()))

        setCanceledOnTouchOutside(false)

        val appFeatures = AppFuntionHelper

        // With both types available, Ali is preselected. Otherwise each unavailable option is
        // hidden with INVISIBLE, which keeps its space in the layout, and the available one is
        // selected.
        if (appFeatures.supportAliPay() && appFeatures.supportWeChatPay()) {
            selectPayWay(PayType.Ali)
        } else {
            if (!appFeatures.supportAliPay()) {
                contentView.findViewById<LinearLayout>(R.id.payway_ali).visibility = View.INVISIBLE
            } else {
                selectPayWay(PayType.Ali)
            }

            if (!appFeatures.supportWeChatPay()) {
                contentView.findViewById<LinearLayout>(R.id.payway_wechat).visibility = View.INVISIBLE
            } else {
                selectPayWay(PayType.WeChat)
            }
        }

        // 设置Dialog从屏幕底部向上弹出和退出动画
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.bottom_menu_animation)

        setContentView(contentView)
        // 设置Dialog宽度为屏幕宽度，高度为450dp
        contentView.layoutParams.width = DensityUtils.getScreenWidth(context)
        contentView.layoutParams.height = DensityUtils.dp2px(450f)
        // Assigning the same params object back makes the view apply the new width and height.
        contentView.layoutParams = contentView.layoutParams
    }

    /**
     * 设置选中支付方式
     */
    private fun selectPayWay(payType: PayType) {
        contentView.findViewById<ImageView>(R.id.payway_ali_icon).isSelected = payType === PayType.Ali
        contentView.findViewById<ImageView>(R.id.payway_wechat_icon).isSelected = payType === PayType.WeChat
        payWay = payType
    }

    override fun onClick(v: View) {
        // Each clicked view is disabled for 300 ms, so a fast double tap cannot start two payments
        // or toggle twice.
        v.isEnabled = false
        v.postDelayed({ v.isEnabled = true }, 300)

        val id = v.id
        if (id == R.id.close_pay_way) {
            dismiss()
        } else if (id == R.id.payway_ali) {
            selectPayWay(PayType.Ali)
        } else if (id == R.id.payway_wechat) {
            selectPayWay(PayType.WeChat)
        } else if (id == R.id.go_to_pay) {
            (mContext as BaseActivity).showLoadingDialog()
            // Any PayType other than these two starts nothing.
            when (payWay){
                PayType.Ali -> startPay(PayType.Ali)
                PayType.WeChat -> startPay(PayType.WeChat)
                else -> {}
            }
        }
    }

    private fun startPay(payType: PayType){
        // The result goes straight to the constructor's callback; the dialog does not dismiss
        // itself or hide the loading dialog here.
        PayManager.get().startPay(mContext, DEFAULT_CODE,
            PayParams.create(payType, productBean.productId.toString(), false), callback)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
