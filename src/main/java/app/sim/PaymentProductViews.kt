/*
 * Fills the payment screen's product area from two kinds of server result and records exposure
 * tracking for each. freeTrialProductViews reads the first base product of a PayViewModel2 result,
 * writes a styled price line and publishes the base products to selectedProductList. When there is
 * no first product, it instead tracks a failed exposure with the result's sub-code and message.
 * purchaseListProductViews acts only on a zero response code: it publishes the recommended 4G
 * products and, if there are any, adds one pre-checked row for the first of them. Both methods set
 * a tracking node on the container before firing the track call.
 */
package app.sim

import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.a4x.a4xlibrary.ui.GuideStepClickListener
import com.app.payment.R
import com.a4x.payment.viewmodel.PayViewModel2
import com.ixlevan.ApiResponse
import com.a4x.ixlevan.model.response.ProductList
import com.a4x.ixlevan.model.response.TierListResponseV4
import com.ixlevan.track.paySPMCTrack
import com.ixlevan.track.payTrack
import com.a4x.tracker_core.TrackNode
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.StringUtils
import com.ai.addxbase.GlobalSwap
import com.ai.guard.taltelor.weiget.view.CheckLinearLayoutContainer
import com.base.resmodule.view.A4XTextView
import com.google.android.material.checkbox.MaterialCheckBox
import Callbacks2.Callback

class PaymentProductViews(selectedProductList: MutableLiveData<List<ProductList>>) : ProductInfoViews(selectedProductList) {

    override fun freeTrialProductViews(
        context: Context,
        container: ViewGroup,
        resultCode: PayViewModel2,
        isRenew : Boolean,
        errorSubCode : Int?
    ) {
        // Null when data, the product list or its first entry is missing, which sends control to
        // the failure tracking branch.
        val googleProduct  = resultCode.data?.baseProducts?.getOrNull(0)?:null
        if (googleProduct != null) {
            val priceText = container.findViewById<TextView>(R.id.tv_vh_price)
            LogUtils.d(TAG,"queryGoogleProduct----> price:${googleProduct.currentPrice}")
            priceText.visibility = View.VISIBLE
            // Currency and price are joined with no space, so "$" and "4.99" give "$4.99", unlike
            // the purchase row, which puts a space between them.
            val price = googleProduct.currency + googleProduct.currentPrice

            // The renew flag picks between the renewal and the free-trial string resource, and the
            // price is passed into that text through configWith.
            val originalText =  GlobalSwap.resConfig(if(isRenew) R.string.renew_price_per_cam_per_month else R.string.free_trial_4g_per_cam_note).configWith(price)
            priceText.text = StringUtils.adapterSpanString(SpannableString(originalText),originalText,price, GlobalSwap.colorInt(R.color.color_3D3E3F), true, GuideStepClickListener(0))

            // Publishes the whole base product list, not only the first entry shown in the price
            // text.
            selectedProductList.value = resultCode.data?.baseProducts

            //exposure
            Tracker.setTrackNode(container, TrackNode("spmD" to "product_info","show_result" to true))
            payTrack(container)
        } else {
            Tracker.setTrackNode(container, TrackNode("spmD" to "product_info"))
            // A missing sub-code is reported as -99999.
            payTrack(container, "show_result" to false,"error_code" to (resultCode.subCode ?: -99999),"error_info" to resultCode.message)
        }
    }

    /**
     * This class reads and writes the constructor's LiveData through this override.
     */
    override var selectedProductList: MutableLiveData<List<ProductList>> = selectedProductList

    override fun purchaseListProductViews(
        context: Context,
        container: ViewGroup,
        data: ApiResponse<TierListResponseV4.DataBean>,
        retryAction: Callback<Unit>
    ) {
        // Non-zero response codes leave both the views and selectedProductList unchanged.
        if(data.code == 0){
            // Set before the emptiness check, so observers also receive a null or empty list.
            selectedProductList.value = data.data?.commendProduct4G
            if(!data.data?.commendProduct4G.isNullOrEmpty()){
                // Shadows the container parameter, and the cast throws if the view returned by
                // GlobalSwap.id is not a CheckLinearLayoutContainer.
                val container = GlobalSwap.id(R.id.ll_sim4g_plan_data,container) as CheckLinearLayoutContainer
                container.visibility = View.VISIBLE
                // Cannot be null here because the list was just checked to be non-empty, and only
                // the first product gets a row.
                val product = data.data?.commendProduct4G?.get(0)!!
                // Inflated without a parent, so the layout params are set by hand before the view
                // is added.
                val view = LayoutInflater.from(context).inflate(R.layout.item_awareness_product_desc, null)
                view.layoutParams = LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                )
                view.findViewById<TextView>(R.id.tv_item_title).text = GlobalSwap.string(R.string.unlimited_data_4g_plan_name,context)
                view.findViewById<TextView>(R.id.tv_item_price).text = product.currency + " " + product.currentPrice
                view.findViewById<TextView>(R.id.tv_item_cam).text = GlobalSwap.string(R.string.pay_per_month_per_cam,context)
                view.findViewById<A4XTextView>(R.id.tv_item_categray).visibility = View.GONE
                val checkBox = view.findViewById<MaterialCheckBox>(R.id.mc_item_check)
                checkBox.isChecked = true
                checkBox.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.theme_color))
                // The product is kept on the row as its tag.
                view.tag = product
                container.addView(view)
                Tracker.setTrackNode(container, TrackNode("spmC" to "product_offer"))
                paySPMCTrack(container)
                // Runs after addView, so the new row is already in the container when check(0) is
                // called.
                container.check(0)
            }
        }
    }



}
