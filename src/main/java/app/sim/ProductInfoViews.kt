package app.sim

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.ui.error.ErrorTextHelper
import Callbacks2.Callback
import com.app.payment.R
import com.a4x.payment.viewmodel.PayViewModel2
import com.ixlevan.ApiResponse
import com.a4x.ixlevan.model.response.ProductList
import com.a4x.ixlevan.model.response.TierListResponseV4
import com.ixlevan.track.paySPMCTrack
import com.ixlevan.track.payTrack
import com.a4x.tracker_core.Tracker
import com.a4x.tracker_core.TrackNode
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.util.ToastUtils
import com.ai.addxsettings.manager.DispatchingClickListener

/**
 * Chooses the text and layout for the 4G product screens, then passes the detailed rendering to
 * one of two renderers. Both renderers are built on the same selectedProductList, so either one
 * works with the shared LiveData.
 */
open class ProductInfoViews(
    selectedProductList: MutableLiveData<List<ProductList>>
) {
    companion object {
        internal const val TAG = "ProductInfoViews"

        /**
         * Returns true only when the view model, its data and both the baseProducts and
         * compairProducts lists are present and non-empty. A null view model or either list being
         * empty gives false. This test chooses the renderer and decides whether the free-trial
         * note is shown.
         */
        private fun hasBaseAndCompareProducts(payViewModel: PayViewModel2?): Boolean {
            val viewModelData = payViewModel?.data
            return  viewModelData?.baseProducts?.isNotEmpty() == true &&
                    viewModelData?.compairProducts?.isNotEmpty() == true
        }
    }

    open var selectedProductList: MutableLiveData<List<ProductList>> = selectedProductList

    @Suppress("UNCHECKED_CAST")
    fun freeTrialPayButton(context:Activity, container:View, isSubscribe:Boolean, payViewModel2: PayViewModel2?) {
        val buyTv = container.findViewById<TextView>(R.id.tv_to_buy_tv)

        val buyNoteTv = container.findViewById<TextView>(R.id.tv_buy_note_tv)
        //pay button can be "Try It Free"/"Subscribe"
        buyTv.text = when{
            isSubscribe -> {
                GlobalSwap.string(R.string.subscribe_btn, context)
            }
            else -> {
                GlobalSwap.string(R.string.try_it_free, context)
            }
        }
        // The note needs both product lists and a non-subscribe state. For example, non-empty
        // lists with isSubscribe false show the note, and every other combination hides it.
        if (hasBaseAndCompareProducts(payViewModel2) && !isSubscribe) {
            buyNoteTv.visibility = View.VISIBLE
            // The inner period resource is filled with the literal "7", and that result fills the
            // outer short description string.
            buyNoteTv.text = GlobalSwap.resConfig(R.string.free_trial_descr_short).configWith(
                GlobalSwap.resConfig(R.string.free_trial_descr_period_days_count).configWith("7")
            )
        } else {
            // Setting visibility on both branches stops a reused container from keeping an earlier
            // VISIBLE state. GONE also frees the note's layout space.
            buyNoteTv.visibility = View.GONE
        }
    }

    @Suppress("UNCHECKED_CAST")
    open fun freeTrialProductViews(context:Context, container: ViewGroup, resultCode: PayViewModel2, isSubscribe: Boolean, purchaseInfoType: Int?) {
        // Clearing first makes repeated calls replace the content instead of stacking it. On
        // failure the container is left empty.
        container.removeAllViews()
        if (resultCode.isSuccess) {
            // Here attachToRoot is true, so the layout is already a child of container when the
            // renderer looks up its views.
            LayoutInflater.from(context).inflate(R.layout.sim4g_product_info_free_trial, container, true)

            val renderer = if (hasBaseAndCompareProducts(resultCode)) {
                ProductViewsRenderer(selectedProductList)
            } else {
                PaymentProductViews(selectedProductList)
            }
            renderer.freeTrialProductViews(context, container, resultCode, isSubscribe, purchaseInfoType)
        } else {
            // The track node is set before payTrack, so the event carries this container's node. A
            // null subCode is reported as -99999.
            Tracker.setTrackNode(container, TrackNode("spmD" to "product_info"))
            container.payTrack("show_result" to false, "error_code" to (resultCode.subCode ?: -99999), "error_info" to resultCode.message)
            LogUtils.d(TAG, "queryGoogleProductList failed : ${resultCode.code} ${resultCode.message}")
        }
    }

    fun freeTrialReceiveTitle(context: Context, isSubscribe: Boolean): String {
        return if (!isSubscribe) {
            GlobalSwap.string(R.string.free_trial_guide_page_4g_title, context)
        } else {
            GlobalSwap.string(R.string.subcribe_to_unlock_unlimited_data, context)
        }
    }

    open fun purchaseListProductViews(context:Context, container: ViewGroup, data: ApiResponse<TierListResponseV4.DataBean>, retryAction : Callback<Unit>) {
        container.removeAllViews()
        // This layout is inflated detached so the error view can be found in it before it is added
        // to the container.
        val view = LayoutInflater.from(context).inflate(R.layout.sim4g_product_info, container, false)
        val googlePlayError = view.findViewById<TextView>(R.id.tv_google_play_error)
        container.addView(view)

        // Only code 0 renders products. Code 2010 and any unlisted code show the same short toast,
        // and 2010 also records a tracking event on a new, unattached View. Code 2020 shows an
        // inline error whose end text retries through retryAction.
        when(data.code) {
            2010 -> {
                ToastUtils.showShort(R.string.network_low)
                View(context).paySPMCTrack("spmB" to "4g_vip_purchase_page", "spmC" to "server_request_failed_toast")
            }
            2020 -> {
                googlePlayError.visibility = View.VISIBLE

                ErrorTextHelper.setupErrorTextWithEndRetry(googlePlayError,
                    context,
                    DispatchingClickListener(27, googlePlayError, retryAction))
                Tracker.setTrackNode(googlePlayError, TrackNode("spmC" to "display_product_error"))
                googlePlayError.paySPMCTrack("error_code" to 2020, "error_info" to "payment_get_product_list_error")
            }
            0 -> {
                view.visibility = View.VISIBLE
                // PaymentProductViews is used when both recommended lists are null or empty, which
                // includes a null data.data. If either list has items, ProductViewsRenderer is
                // used instead. Both renderers receive the container that already holds the
                // inflated view.
                if (data.data?.commendProduct4GYearList.isNullOrEmpty() && data.data?.commendProduct4GHalfYearList.isNullOrEmpty()) {
                    val renderer = PaymentProductViews(selectedProductList)
                    renderer.purchaseListProductViews(context, container, data, retryAction)
                } else {
                    val renderer = ProductViewsRenderer(selectedProductList)
                    renderer.purchaseListProductViews(context, container, data, retryAction)
                }
            }
            else -> ToastUtils.showShort(R.string.network_low)
        }
    }
}
