/*
 * Handles the discount promotion dialog's button: it records the click, starts payment for the
 * paired products through the discount helper, and on success closes the dialog, clears the alert
 * and banner flags and closes the banner on the server.
 */
package com.ai.guard.taltelor.modules

import android.app.Dialog
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ixlevan.PaymentCallback
import com.ixlevan.PaymentResult
import com.ixlevan.ProductPriceInfo
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.view.dialog.CustomLayoutDialog

/**
 * 促销折扣弹窗点击事件：上报点击埋点并发起支付
 */
class PromoDialogClickListener(
    private val discountHelper: PayDisacountHelper,
    private val activity: AppCompatActivity,
    private val productPair: Pair<ProductPriceInfo, ProductPriceInfo>,
) : CustomLayoutDialog.ClickListener {

    override fun onClick(v: View, dialog: Dialog) {
        GlobalSwap.clkFullTrack("spmD" to "promo_plus_window_button", params = discountHelper.baseDialogPrams())
        // The constant 6 is passed to launchPayFlow unchanged; the dialog is dismissed only inside
        // the success branch, so after a failed payment it stays open.
        discountHelper.launchPayFlow(activity, productPair, 6, object : PaymentCallback {
            override fun onResult(result: PaymentResult) {
                if (result.isSuccess) {
                    dialog.dismiss()
                    // With the ?. calls, a null discountInfo skips both flag updates, but
                    // closeBannerSyncToServer is still called.
                    discountHelper.discountInfo?.shouldShowAlert = false
                    discountHelper.discountInfo?.shouldShowBanner = false
                    // 支付成功也关闭横幅
                    discountHelper.closeBannerSyncToServer(activity)
                }
            }
        })
    }
}
