/*
 * Builds in code a white rounded banner with a product icon, a failure message, a tappable link
 * line and a close icon. After construction the icon has no image and both texts are empty.
 * setProductType fills them from the chosen product type and an optional string-resource name.
 * Taps on the close icon and the link call lambdas that default to no-op and can be replaced. The
 * companion functions invoke the same lambdas without a touch.
 */
package com.ai.guard.taltelor.weiget.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ai.addxbase.GlobalSwap
import com.ai.guard.taltelor.R

class SubscriptionFailedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Each product kind maps to its banner icon through iconRes.
     */
    enum class ProductType {
        SERVICE_4G,
        SERVICE_CLOUD;

        val iconRes: Int
            get() = when (this) {
                SERVICE_4G -> R.mipmap.mine_4g_save
                SERVICE_CLOUD -> R.mipmap.mine_cloud_save
            }
    }

    /**
     * Assigning this directly changes neither the icon nor the texts; only setProductType updates
     * them.
     */
    var currentType = ProductType.SERVICE_CLOUD
    /**
     * The empty defaults let a tap before any listener is set do nothing, with no null check.
     */
    private var closeClickListener: () -> Unit = {}
    private var paymentMethodClickListener: () -> Unit = {}
    private lateinit var productIcon: ImageView
    private lateinit var failTextView: TextView
    private lateinit var checkTextView: TextView

    /**
     * These hold the texts last applied by setProductType and start empty.
     */
    private var failText = ""
    private var checkButtonText = ""

    init {
        // 设置根布局背景
        background = GradientDrawable().apply {
            setColor(Color.WHITE)
            // dpToPx scales by screen density, so at density 3 the corner radius is 36px.
            cornerRadius = context.dpToPx(12f)
        }

        // These are full width and wrap-content height. ViewGroup.addView(child) without params
        // reuses them.
        layoutParams = MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // 左侧产品图标
        productIcon = ImageView(context).apply {
            id = View.generateViewId()
            // The dp sizes are truncated to whole pixels by toInt.
            layoutParams = LayoutParams(
                context.dpToPx(24f).toInt(),
                context.dpToPx(24f).toInt()
            ).apply {
                // Being pinned to both parent top and bottom centers the icon vertically at the
                // start edge.
                startToStart = LayoutParams.PARENT_ID
                topToTop = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.PARENT_ID
                marginStart = context.dpToPx(12f).toInt()
            }
        }
        addView(productIcon)

        // 右侧关闭按钮
        val imgCloseIcon = ImageView(context).apply {
            id = View.generateViewId()
            setImageResource(R.mipmap.home_banner_close)
            layoutParams = LayoutParams(
                context.dpToPx(24f).toInt(),
                context.dpToPx(24f).toInt()
            ).apply {
                endToEnd = LayoutParams.PARENT_ID
                topToTop = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.PARENT_ID
                marginEnd = context.dpToPx(12f).toInt()
            }
            // The lambda reads the field at tap time, so a listener set later still takes effect.
            setOnClickListener { closeClickListener.invoke() }
        }
        addView(imgCloseIcon)

        val textContainer = LinearLayout(context).apply {
            id = View.generateViewId()
            orientation = LinearLayout.VERTICAL
            // A width of 0 means match constraints: the column stretches between the product icon
            // and the close icon.
            layoutParams = LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                startToEnd = productIcon.id
                topToTop = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.PARENT_ID
                // This relies on the ids generated above for productIcon and imgCloseIcon.
                endToStart = imgCloseIcon.id

                marginStart = context.dpToPx(16f).toInt()
                topMargin = context.dpToPx(12f).toInt()
                bottomMargin = context.dpToPx(12f).toInt()
            }
        }


        // 上方文案
        failTextView = TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin = context.dpToPx(4f).toInt()
            }
            textSize = 13f
            setTextColor(ContextCompat.getColor(context, android.R.color.black))
            // Long messages are cut to two lines with an ellipsis at the end.
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
        }
        textContainer.addView(failTextView)

        // 下方链接
        checkTextView = TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            textSize = 13f
            setTextColor(ContextCompat.getColor(context, R.color.theme_color))
            isClickable = true
            setOnClickListener { paymentMethodClickListener.invoke() }
        }
        textContainer.addView(checkTextView)

        addView(textContainer)
    }

    companion object {
        @JvmStatic
        fun fireCloseClick(view: SubscriptionFailedView) {
            view.closeClickListener.invoke()
        }

        @JvmStatic
        fun firePaymentMethodClick(view: SubscriptionFailedView) {
            view.paymentMethodClickListener.invoke()
        }
    }

    fun setOnCloseClickListener(listener: () -> Unit) {
        closeClickListener = listener
    }

    fun setOnPaymentMethodClickListener(listener: () -> Unit) {
        paymentMethodClickListener = listener
    }

    /**
     * The fallback name is "4G" or "Cloud". If productName is the name of a string resource in
     * this package, that string's text replaces it. For example, setProductType(SERVICE_4G, "xyz")
     * with no such resource keeps "4G".
     */
    fun setProductType(type: ProductType, productName: String = "") {
        currentType = type
        // 更新图标
        productIcon.setImageResource(type.iconRes)
        // 更新文案
        var productName4G = when (type) {
            ProductType.SERVICE_4G -> "4G"
            ProductType.SERVICE_CLOUD -> "Cloud"
        }
        if (productName.isNotEmpty()) {
            // getIdentifier returns 0 when no resource matches, which keeps the fallback.
            val resID = context.resources.getIdentifier(
                productName, "string", context.packageName
            )
            if (resID != 0) {
                productName4G = context.getString(resID)
            }
        }
        // Both the message and the link text are built from the same product name.
        failText = GlobalSwap.resConfig(R.string.auto_renew_failed_banner)
            .configWith(productName4G)
        checkButtonText = GlobalSwap.resConfig(R.string.check_it_now_btn)
            .configWith(productName4G)
        failTextView.text = failText
        checkTextView.text = checkButtonText
    }

    /**
     * This returns a Float; the layout sizes above truncate it with toInt.
     */
    private fun Context.dpToPx(dp: Float): Float {
        return dp * resources.displayMetrics.density
    }
}
