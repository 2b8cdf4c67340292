/*
 * Shows the 4G data plan free-trial guide screen, lists the plans and starts payment for the
 * selected one. initView binds the views, tints the feature icons and observes the free-trial
 * product LiveData on PayViewModel before it fires the first query. A success response builds the
 * product rows and pay button through ProductInfoViews, while codes 2010 and 2020 swap the rows
 * for an inline error with retry. selectedProductList is given to ProductInfoViews and read by
 * onPayClicked. An empty selection opens a retry dialog; otherwise payParams is filled and passed
 * to ChoosePayDeviceHelper.
 */
package com.a4x.payment.activity

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.MutableLiveData
import app.sim.ProductInfoViews
import app.ui.error.ErrorTextHelper
import com.a4x.tracker_core.PageTrackNode
import com.a4x.tracker_core.TrackNode
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.util.LocationUtils
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.app.payment.PayOprationHelper
import com.app.payment.R
import com.a4x.payment.dialog.ChoosePayDeviceHelper
import com.a4x.payment.modes.PayParams
import com.a4x.payment.utils.PaymentUIHelper
import com.a4x.payment.viewmodel.PayViewModel
import com.a4x.ixlevan.model.response.ProductList
import com.ixlevan.track.PaymentTrack
import com.ixlevan.track.payClickTrack
import com.ixlevan.track.payTrack
import com.ixlevan.track.paySPMCTrack

class VHSimCardActivity : BaseSimCardActivity() {

  private lateinit var topTextTitle: TextView
  private lateinit var tvProductError: TextView
  /**
   * Lazy, so the color is first resolved when initView tints the icons.
   */
  private val themeColor by lazy { ContextCompat.getColor(context, R.color.theme_color) }
  private val unLimitedDataDrawable by lazy {
    ContextCompat.getDrawable(this, R.mipmap.sim_unlimited_data_icon)
  }
  private val maximumSpeedDrawable by lazy {
    ContextCompat.getDrawable(this, R.mipmap.sim_maximum_speed_icon)
  }
  private val multiCarrierDrawable by lazy {
    ContextCompat.getDrawable(this, R.mipmap.sim_multi_carrier_icon)
  }
  private lateinit var tvToBuy: View
  /**
   * An unattached View that exists only to carry the spmB/spmC track node, so payTrack can report
   * the product-load-failed alert as its own element.
   */
  private val mProductLoadFailedDialogTrackCView: View by lazy {
    View(this).also {
      Tracker.setTrackNode(
        it,
        TrackNode(
          "spmB" to "4g_free_trial_guide_page",
          "spmC" to "fetch_products_failed_alert",
        )
      )
    }
  }
  /**
   * One instance reused across clicks; onPayClicked overwrites its fields on each pay attempt.
   */
  private val payParams = PayParams()

  private lateinit var mPayViewModel: PayViewModel

  private lateinit var sim4GProvider: ProductInfoViews

  /**
   * Passes new mutable copies of the three server product lists and returns at once. The result
   * arrives later through the mFreeTrail4GProductsData observer, which dismisses the loading
   * dialog shown here. Runs on open, on inline retry and on the dialog's retry button.
   */
  internal fun queryFreeTrialProducts() {
    showLoadingDialog()
    mPayViewModel.query4GFreeTrialProducts(
      context = this,
      monthlyProductsFromServer = productList.toMutableList(),
      yearProductsFromServer = yearProductList.toMutableList(),
      halfYearProductsFromServer = halfYearProductList.toMutableList(),
    )
  }

  override fun getPvSpmName(): String = "4g_free_trial_guide_page"

  override fun getPvTrackParams(): MutableMap<String, Any> {
    return PaymentTrack.get().getPayCommon(LinkedHashMap()).also {
      it["pay_method"] = PayOprationHelper.payMethodType
    }
  }

  /**
   * A null or empty value means there is nothing to pay for, and onPayClicked then shows the retry
   * dialog.
   */
  var selectedProductList: MutableLiveData<List<ProductList>> = MutableLiveData()

  override fun getLayoutId2(): Int {
    return R.layout.activity_vh_simcard
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    Tracker.setTrackNode(this, PageTrackNode(this, "spmB" to "4g_free_trial_guide_page"))
    window.statusBarColor = Color.TRANSPARENT
    WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars = false
    super.onCreate(savedInstanceState)
    PayCardWebViewActivity.tryPreBuildWebView()
  }

  override fun initView() {
    super.initView()
    // Must be assigned before queryFreeTrialProducts at the end of initView, which uses this
    // lateinit property.
    mPayViewModel = ViewModelUtils.get(
      PayViewModel::class.java, this
    )
    findViewById<LinearLayout>(R.id.layout_area).apply {
      Tracker.setTrackNode(
        this,
        TrackNode(
          "spmC" to "bottom_area",
        )
      )
      paySPMCTrack(this)
    }
    topTextTitle = findViewById<TextView>(R.id.top_text_title)
    tvProductError = findViewById<TextView>(R.id.tv_product_error)
    sim4GProvider = ProductInfoViews(selectedProductList)
    // The title text depends on haveReceiveProduct, which also decides freeTrial in onPayClicked.
    topTextTitle.setText(sim4GProvider.freeTrialReceiveTitle(this, haveReceiveProduct))

    // keep the bottom area above the navigation bar
    ViewCompat.setOnApplyWindowInsetsListener(
      findViewById<LinearLayout>(R.id.layout_area)
    ) { view, insets ->
      val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
      // Only the bottom padding is replaced, so the side and top padding from the layout stay. The
      // insets are returned unconsumed so child views still receive them.
      view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, navigationBars.bottom)
      insets
    }
    findViewById<TextView>(R.id.tv_plan_desc).setText(
      context.getString(
        R.string.data_usage_4g_tip, com.ai.guard.taltelor.utils.AppUtils.getAppName(), com.ai.guard.taltelor.utils.AppUtils.getAppName()
      )
    )

    // The !! throws if a drawable resource cannot be loaded. These same tinted instances are then
    // set as backgrounds below.
    DrawableCompat.setTintList(unLimitedDataDrawable!!, ColorStateList.valueOf(themeColor))
    DrawableCompat.setTintList(maximumSpeedDrawable!!, ColorStateList.valueOf(themeColor))
    DrawableCompat.setTintList(multiCarrierDrawable!!, ColorStateList.valueOf(themeColor))
    findViewById<ImageView>(R.id.iv_unlimited_data).background = unLimitedDataDrawable
    findViewById<ImageView>(R.id.iv_maximum_speed).background = maximumSpeedDrawable
    findViewById<ImageView>(R.id.iv_multi_carrier).background = multiCarrierDrawable

    findViewById<TextView>(R.id.btn_thanks).setOnClickListener {
      finish()
    }
    tvToBuy = findViewById<View>(R.id.tv_to_buy)
    tvToBuy.setOnClickListener {
      onPayClicked()
    }
    PaymentUIHelper.setPrivacyAndAwareness(
      this, findViewById<TextView>(R.id.tv_privacy)
    )
    LogUtils.d(tag, "productId----->$productId")

    findViewById<TextView>(R.id.tv_vh_price).visibility = View.GONE

    // Registered before the first query, so every response, including retries, is handled here.
    // The loading dialog is dismissed whatever the result.
    mPayViewModel.mFreeTrail4GProductsData.observe(this) { response ->
      dismissLoadingDialog()
      if (response.isSuccess) {
        tvProductError.visibility = View.GONE
        val productContainer = findViewById<ViewGroup>(R.id.product_container)
        sim4GProvider.freeTrialProductViews(
          context = this,
          container = productContainer,
          resultCode = response,
          isSubscribe = haveReceiveProduct,
          purchaseInfoType = productId,
        )
        sim4GProvider.freeTrialPayButton(
          context = this,
          container = tvToBuy,
          isSubscribe = haveReceiveProduct,
          payViewModel2 = response,
        )
        // Ends the success path so the error handling below is skipped.
        return@observe
      }
      // Only these two codes show the inline error. Any other failure just closes the loading
      // dialog and leaves the views as they were.
      if (response.code == 2010
        || response.code == 2020
      ) {
        val productContainer = findViewById<ViewGroup>(R.id.product_container)
        productContainer?.let {
          payTrack(
            it,
            "spmC" to "display_product_error",
          )
        }
        // 请求产品失败，隐藏所有产品视图，并显示错误信息
        for (i in 0 until productContainer.childCount) {
          val child = productContainer.getChildAt(i)
          // The loop hides every child except the error text, leaving only the message visible in
          // the container.
          if (child.id != R.id.tv_product_error) {
            child.visibility = View.GONE
          }
        }
        // If tvProductError has no parent, it is appended to the container so that setting it
        // visible has an effect.
        if (tvProductError.parent == null) {
          productContainer.addView(tvProductError)
        }
        tvProductError.visibility = View.VISIBLE
        ErrorTextHelper.setupErrorTextWithEndRetry(
          textView = tvProductError,
          context = this,
          onRetryClick = {
            // 处理重试逻辑
            productContainer?.let {
              payClickTrack(it, "spmC" to "display_product_error", "spmD" to "retry_btn")
            }
            queryFreeTrialProducts()
          }
        )
      }
    }
    queryFreeTrialProducts()
  }

  private fun onPayClicked() {
    // This local named productId holds the selected list and shadows the class property productId.
    val productId = selectedProductList.value
    LogUtils.d(tag, "selectedProductList:$productId")
    if (productId.isNullOrEmpty()) {
      payTrack(mProductLoadFailedDialogTrackCView)
      CommonCornerDialog(this).setMessage(
        R.string.payment_get_product_list_error
      ).setLeftText(R.string.cancel).setRightText(R.string.retry2).setRightClickListener {
        queryFreeTrialProducts()
      }.show()
    } else {
      // The track node is set on every click, before payClickTrack, so the click is reported with
      // the pay_button spmD.
      Tracker.setTrackNode(
        tvToBuy,
        TrackNode(
          "spmD" to "pay_button",
        )
      )
      // Only the first selected product's id is reported, even if the list holds several.
      payClickTrack(
        tvToBuy,
        "selected_product_id" to productId[0].productId,
        "pay_method" to PayOprationHelper.payMethodType,
      )

      payParams.apply {
        // The trial is requested only when haveReceiveProduct is false. The trial length is fixed
        // at 7 days and the tier at 1. payType becomes 0 when recommendProductData is null or its
        // payType is null.
        freeTrial = !haveReceiveProduct
        freeTrialDay = 7
        tierServiceType = 1
        payType = recommendProductData?.payType ?: 0
        serviceName = GlobalSwap.string(
          R.string.data_plan_4g_title,
        )
      }
      // The whole selected list is passed with source 5, and payParams is filled just above.
      ChoosePayDeviceHelper.startPayWithDialog(
        activity = this,
        productList = productId,
        source = 5,
        payParams = payParams,
      )
    }
  }

}
