package com.ai.guard.taltelor

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.belvovia.common.utils.DensityUtils
import com.ai.addx.model.ProductBean
import com.ai.addxbase.LanguageUtils
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.guard.taltelor.viewmodel.PayViewModel

/**
 * Bottom dialog that lets the user pick Alipay or WeChat Pay for one product. The view is built
 * from init, and the price and the supported payment rows are shown there. The current choice is
 * kept in mPayWay, where 1 means Alipay and 2 means WeChat. The pay button forwards the product id
 * to the matching PayViewModel call.
 */
class ChoosePayTypeDialog(
    private val mContext: Context,
    private val productBean: ProductBean,
    var mMineViewModel: PayViewModel?
) : Dialog(mContext, R.style.AppTheme_Dialog), View.OnClickListener {
    /**
     * Declared above the init block on purpose: Kotlin runs initializers in source order, so if
     * this line ran later it would reset to 1 the value 2 chosen in initView.
     */
    private var mPayWay: Int = 1

    private lateinit var contentView: LinearLayout

    private fun initView() {
        val layoutInflater = LayoutInflater.from(mContext)
        contentView =
            layoutInflater.inflate(R.layout.popwindow_payment_choose_payway, null) as LinearLayout
        contentView.findViewById<TextView>(R.id.go_to_pay).setOnClickListener(this)
        contentView.findViewById<ImageView>(R.id.close_pay_way).setOnClickListener(this)
        contentView.findViewById<LinearLayout>(R.id.payway_wechat).setOnClickListener(this)
        contentView.findViewById<LinearLayout>(R.id.payway_ali).setOnClickListener(this)
        val priceTV = contentView.findViewById<TextView>(R.id.price)
        // Under simplified Chinese the currency is blank. The price is converted to a float for
        // the format argument, so a price of 9.99 is passed as 9.99f.
        val currency = if (LanguageUtils.isZhCn(mContext)) "" else productBean.currency
        val price = productBean.currentPrice
        priceTV.text =
            Html.fromHtml(mContext.getString(R.string.payment_price, currency, price.toFloat()))

        setCanceledOnTouchOutside(false)
        // Worked cases: if both are supported, Alipay is selected; if only WeChat is supported,
        // the Alipay row is hidden and WeChat is selected; if only Alipay is supported, the WeChat
        // row is hidden and Alipay is selected. If neither is supported, both rows are hidden and
        // mPayWay stays 1.
        if (AppFuntionHelper.supportAliPay() && AppFuntionHelper.supportWeChatPay()) {
            checkedPayWayIndex(1)
        } else {
            if (!AppFuntionHelper.supportAliPay()) {
                // INVISIBLE keeps the row's space, so the layout does not shift.
                contentView.findViewById<LinearLayout>(R.id.payway_ali).visibility = View.INVISIBLE
            } else {
                checkedPayWayIndex(1)
            }
            if (!AppFuntionHelper.supportWeChatPay()) {
                contentView.findViewById<LinearLayout>(R.id.payway_wechat).visibility = View.INVISIBLE
            } else {
                checkedPayWayIndex(2)
            }
        }

        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.bottom_menu_animation)
        setContentView(contentView)
        // The size is set after setContentView attaches the params, and reassigning them makes the
        // view lay out again at full screen width and 450dp.
        contentView.layoutParams.width = DensityUtils.getScreenWidth(context)
        contentView.layoutParams.height = DensityUtils.dp2px(450f)
        contentView.layoutParams = contentView.layoutParams

    }

    init {
//启动时加载自定义布局
        initView()
    }

    private fun checkedPayWayIndex(payWay: Int) {
        val iv1 = contentView.findViewById<ImageView>(R.id.payway_ali_icon)
        // Both icons are updated on each call, so at most one shows as selected.
        iv1.isSelected = payWay == 1
        contentView.findViewById<ImageView>(R.id.payway_wechat_icon).isSelected = payWay == 2
        mPayWay = payWay
    }

    override fun onClick(v: View) {
        // The clicked view is disabled for 300 ms so a double tap does not send two payment
        // requests.
        v.isEnabled = false
        v.postDelayed({ v.isEnabled = true }, 300)
        when (v.id) {
            R.id.close_pay_way -> {
                dismiss()
            }

            R.id.go_to_pay -> {
                if (mPayWay == 1) {
                    // mContext must be an Activity or this cast throws; a null view model makes
                    // the tap do nothing, and the dialog stays open either way.
                    mMineViewModel?.getAliPayPaymentInfo(
                        mContext as Activity,
                        productBean.productId
                    )
                } else if (mPayWay == 2) {
                    mMineViewModel?.getWeChatPayInfo(mContext as Activity, productBean.productId)
                }
            }
            R.id.payway_ali -> {
                checkedPayWayIndex(1)
            }
            R.id.payway_wechat -> {
                checkedPayWayIndex(2)
            }
        }
    }
}
