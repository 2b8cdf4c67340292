/*
 * Routes a page-close result to one of four handlers chosen by id. Id 18 turns a card-payment
 * page's result extras into an ApiResponse and reports success or error through PayOprationHelper.
 * Id 19 hands a PayResultListener a boolean OK flag, and id 21 forwards the raw event to a
 * FlutterOption's listener. Any other id runs the bind-guide success step on a BaseActivity. Each
 * branch casts target to the type it expects, so callers must pair each id with a matching target.
 */
package unnamed

import com.app.payment.PayOprationHelper
import com.ixlevan.ApiResponse
import com.ixlevan.PayType
import com.ixlevan.PurchaseInfo
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.ActivityLauncher
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbind.devicebind.utils.BindJumpUtils

import java.util.HashMap

// Page-close callback shared by several call sites; [id] selects the handler that [target] is
// forwarded to. (The other callbacks of this shape are the call sites' own lambdas.)
class CallbackDispatcher(val target: Any?, val id: Int) : ActivityLauncher.PageCloseListener {
    override fun onCallback(p0: ActivityLauncher.PageCloseEvent) {
        when (id) {
            18 -> with(target as PayOprationHelper.Companion.PayFlowRequest) {
                val context = this.context
                // Cancelled results and results arriving after the activity is finishing or
                // destroyed are dropped before the dialog or pay handlers are touched.
                if (p0.resultCode != android.app.Activity.RESULT_OK || context.isFinishing || context.isDestroyed) return

                val code = p0.data?.getIntExtra("code", -1)
                val msg = p0.data?.getStringExtra("msg")
                val airwallexErrorCode = p0.data?.getStringExtra("airwallex_error_code")
                val airwallexProviderCode = p0.data?.getStringExtra("airwallex_provider_code")
                LogUtils.d(
                    "PayHelper",
                    "startCardPay code:$code msg:$msg airwallexErrorCode:$airwallexErrorCode airwallexProviderCode:$airwallexProviderCode"
                )
                // Only an explicit code 0 counts as success. A missing intent gives null and a
                // missing extra gives -1; both map to 3010. For example, code 5 gives
                // ApiResponse(3010, msg) with subCode 5.
                val resp = if (code != null && code == 0) {
                    ApiResponse<Int>(0, msg)
                } else {
                    ApiResponse<Int>(3010, msg)
                }
                resp.subCode = code
                // The purchase map is attached only when at least one provider code came back, and
                // it holds just the non-null ones.
                if (airwallexErrorCode != null || airwallexProviderCode != null) {
                    resp.order = PurchaseInfo().also { info ->
                        info.purchase = HashMap<String, String>().apply {
                            airwallexErrorCode?.let { put("airwallex_error_code", it) }
                            airwallexProviderCode?.let { put("airwallex_provider_code", it) }
                        }
                    }
                }
                val product = productId
                val price = price
                val source = source
                val callback = callback
                val trackParams = trackParams
                val payType = PayType.card_pay
                val noonlight = isNoonlight

                context.dismissLoadingDialog()
                // resp.code can only be 0 or 3010 here, so exactly one handler runs.
                when (resp.code) {
                    0 -> PayOprationHelper.onVipListPaySuccess(
                        context,
                        product,
                        payType,
                        price,
                        source,
                        callback,
                        trackParams,
                        noonlight
                    )

                    3010 -> PayOprationHelper.onGooglePayError(context, resp, product, payType, price, source, trackParams)
                }
            }
            // -1 is Activity.RESULT_OK, so the listener gets true only for an OK result; a null
            // target skips the call.
            19 -> (target as PayOprationHelper.PayResultListener?)?.onPayResult(p0.resultCode == -1)
            21 -> with(target as GlobalSwap.FlutterOption) {
                // The event is forwarded before clear() is called on the option.
                pageCloseListener?.onCallback(p0)
                clear()
            }
            else -> (target as BaseActivity).apply {
                if (p0.resultCode == -1) {
                    BindJumpUtils.onBindGuideSuccess(this, getIntent())
                }
            }
        }
    }
}
