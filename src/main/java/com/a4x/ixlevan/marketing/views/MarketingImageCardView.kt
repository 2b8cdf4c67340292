/*
 * Shows one marketing image inside a rounded, clipped container, with an optional close button in
 * the top-end corner. Content is bound in one of two ways: configView takes a display block and a
 * width from the caller, while configure takes an image card block with action and dismiss
 * callbacks and works out a width from the screen if none is set. Both paths lead to
 * bindImageCard, which sizes the card from a cached image size before loading the image with
 * Glide, then resizes it once the real drawable arrives. applyHeight always gives the outer view,
 * the container and the image the same height. A tap runs the stored link handler and then
 * onTapped, and a close tap runs the dismiss handler and then onCloseButtonTapped.
 */
package com.a4x.ixlevan.marketing.views

import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Size
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.VisibleForTesting
import com.a4x.ixlevan.marketing.MarketingHomePromoManager
import com.ai.addx.model.marketing.MarketingHomePromoDisplayBlock
import com.ai.addx.model.marketing.MarketingImageCardBlock
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import cardlayout.HeightCalculator

class MarketingImageCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the image and the close button and clips both to a 12dp rounded rectangle; applyHeight
     * keeps its height equal to the card's.
     */
    private val container: FrameLayout
    private val imageView: ImageView
    private val closeButton: ImageView

    /**
     * Both listeners receive currentItem, which is null whenever the view was last bound through
     * configure.
     */
    var onTapped: ((MarketingHomePromoDisplayBlock?) -> Unit)? = null
    var onCloseButtonTapped: ((MarketingHomePromoDisplayBlock?) -> Unit)? = null

    /**
     * Width in pixels handed to HeightCalculator; it stays 0 until configView or configure sets
     * it, and configure replaces only non-positive values.
     */
    private var availableWidth: Int = 0
    private var displayStyle: DisplayStyle = DisplayStyle.CardStyleDefaults.homeBanner(context)
    /**
     * Only configure sets these three; configView leaves them unchanged, so a view bound by
     * configure and then by configView keeps the earlier link and handlers.
     */
    private var actionLink: String? = null
    private var actionHandler: ((String) -> Unit)? = null
    private var dismissHandler: (() -> Unit)? = null
    private var currentItem: MarketingHomePromoDisplayBlock? = null

    init {
        val radiusPx = dpToPx(12f)
        container = FrameLayout(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT,
            )
            clipToOutline = true
            // The outline reads the view's current width and height each time it is asked for, so
            // the rounded clip follows every height change.
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, radiusPx)
                }
            }
        }
        imageView = ImageView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
            )
            scaleType = ImageView.ScaleType.FIT_CENTER
            isClickable = true
        }
        // At density 2 the button is 48px square with 16px margins, and the 12px padding on each
        // side leaves 24px for the icon.
        val closeSizePx = dpToPx(24f).toInt()
        val closeMarginPx = dpToPx(8f).toInt()
        val closePaddingPx = dpToPx(6f).toInt()
        closeButton = ImageView(context).apply {
            layoutParams = LayoutParams(closeSizePx, closeSizePx).apply {
                gravity = Gravity.TOP or Gravity.END
                setMargins(closeMarginPx, closeMarginPx, closeMarginPx, closeMarginPx)
            }
            setPadding(closePaddingPx, closePaddingPx, closePaddingPx, closePaddingPx)
            setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
            setColorFilter(Color.WHITE)
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(Color.parseColor("#2E000000"))
            }
            // Stays hidden until bindImageCard checks the style and the card's dismissible flag.
            visibility = View.GONE
        }
        this.container.addView(imageView)
        this.container.addView(closeButton)
        addView(this.container)

        imageView.setOnClickListener { dispatchTapped() }
        closeButton.setOnClickListener { dispatchCloseTapped() }
    }

    fun configView(
        item: MarketingHomePromoDisplayBlock?,
        availableWidth: Int,
        displayStyle: DisplayStyle = DisplayStyle.CardStyleDefaults.homeBanner(context),
    ) {
        this.availableWidth = availableWidth
        this.displayStyle = displayStyle
        // The scale type is set before binding, so the new style takes effect even when no image
        // loads.
        imageView.scaleType = displayStyle.imageScaleType
        currentItem = item
        val imageCard = item?.imageCard
        // A block without an image card collapses the card to zero height and hides the close
        // button, but the view itself stays visible.
        if (imageCard != null) {
            bindImageCard(imageCard)
            return
        }
        imageView.setImageDrawable(null)
        closeButton.visibility = View.GONE
        applyHeight(0)
    }

    fun configure(
        model: MarketingImageCardBlock,
        actionHandler: (String) -> Unit,
        dismissHandler: () -> Unit,
        style: DisplayStyle = DisplayStyle.CardStyleDefaults.factoryDefault(context),
    ) {
        displayStyle = style
        imageView.scaleType = displayStyle.imageScaleType
        // With a 1080px-wide screen at density 3, the width becomes 1080 - 96 = 984px, which
        // leaves 16dp on each side.
        if (availableWidth <= 0) {
            availableWidth = context.resources.displayMetrics.widthPixels -
                (32 * context.resources.displayMetrics.density).toInt()
        }
        this.actionHandler = actionHandler
        this.dismissHandler = dismissHandler
        actionLink = model.actionLink
        // Clears any block left over from configView, so tap listeners receive null on this path.
        currentItem = null
        bindImageCard(model)
    }

    fun removeViewsAndClearTags() {
        imageView.setImageDrawable(null)
        closeButton.visibility = View.GONE
        applyHeight(0)
        // Neither bind method sets visibility back to VISIBLE, so the caller has to show the view
        // again after this reset.
        visibility = View.GONE
        tag = null
    }

    private fun bindImageCard(imageCard: MarketingImageCardBlock) {
        // A dismissible value of null counts as false, so the button shows only when the style
        // allows it and the flag is exactly true.
        closeButton.visibility = if (displayStyle.showInternalCloseButton &&
            imageCard.dismissible == true
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
        val imageUrl = imageCard.imageUrl
        if (imageUrl.isNullOrEmpty()) {
            // Clearing cancels any earlier request for this view, so an older load cannot fill it
            // after the URL has become empty.
            Glide.with(context).clear(imageView)
            imageView.setImageDrawable(null)
            applyHeight(0)
            return
        }
        // When a cached size exists, the card takes its final height before loading starts; with
        // no cached size, computeHeight passes null dimensions together with the style's fallback,
        // minimum and maximum.
        val cachedSize = MarketingHomePromoManager.cachedImageSize(imageUrl)
        applyHeight(computeHeight(cachedSize))
        Glide.with(context)
            .load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(ColorDrawable(Color.parseColor("#F5F5F5")))
            .listener(object : RequestListener<Drawable> {
                // Returning false leaves failure handling to Glide, and the card keeps the height
                // computed from the cached size.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean = false

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    // The card is resized from the loaded drawable's intrinsic dimensions, which
                    // may differ from the cached ones.
                    applyHeight(computeHeight(Size(resource.intrinsicWidth, resource.intrinsicHeight)))
                    // Returning false lets Glide place the drawable into imageView as usual.
                    return false
                }
            })
            .into(imageView)
    }

    private fun computeHeight(size: Size?): Int {
        return HeightCalculator.calculateHeight(
            availableWidth,
            size?.width,
            size?.height,
            displayStyle.fallbackHeightPx,
            displayStyle.minHeightPx,
            displayStyle.maxHeightPx,
        )
    }

    private fun applyHeight(height: Int) {
        // Before any layout params exist, new ones are built, and the assignment below makes them
        // the card's own.
        val currentLayout = layoutParams ?: LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
        )
        // Params are reassigned only when the height differs, but requestLayout at the end runs in
        // every case.
        if (currentLayout.height != height) {
            currentLayout.height = height
            layoutParams = currentLayout
        }
        val containerLayout = container.layoutParams
        if (containerLayout.height != height) {
            containerLayout.height = height
            container.layoutParams = containerLayout
        }
        // The image fills the container only while the card has a height.
        val imageLayout = imageView.layoutParams
        val contentHeight = if (height > 0) ViewGroup.LayoutParams.MATCH_PARENT else 0
        if (imageLayout.height != contentHeight) {
            imageLayout.height = contentHeight
            imageView.layoutParams = imageLayout
        }
        requestLayout()
    }

    private fun dispatchTapped() {
        // The link handler runs only when both a link and a handler were set by configure, and it
        // runs before onTapped.
        actionLink?.let { actionHandler?.invoke(it) }
        onTapped?.invoke(currentItem)
    }

    private fun dispatchCloseTapped() {
        // The dismiss handler runs before the close listener, so any state it changes is already
        // visible to that listener.
        dismissHandler?.invoke()
        onCloseButtonTapped?.invoke(currentItem)
    }

    /**
     * Returns an unrounded float, for example 12dp at density 2.5 gives 30px, which the outline
     * radius uses as is.
     */
    private fun dpToPx(dp: Float): Float = dp * context.resources.displayMetrics.density

    /**
     * Sizing rules for one placement; all heights are in pixels and are passed straight to
     * HeightCalculator.
     */
    @VisibleForTesting
    data class DisplayStyle(
        val imageScaleType: ImageView.ScaleType,
        val showInternalCloseButton: Boolean,
        val minHeightPx: Int,
        val maxHeightPx: Int,
        val fallbackHeightPx: Int,
    ) {
        /**
         * Presets for each placement; inlineCard differs from homeBanner only by a zero minimum
         * height, and homePopup caps height at 70% of the screen, so 2400px gives 1680px.
         */
        companion object CardStyleDefaults {
            fun homeBanner(context: Context): DisplayStyle = DisplayStyle(
                imageScaleType = ImageView.ScaleType.FIT_CENTER,
                showInternalCloseButton = true,
                minHeightPx = dpToPx(context, 64f),
                maxHeightPx = dpToPx(context, 220f),
                fallbackHeightPx = dpToPx(context, 84f),
            )

            fun inlineCard(context: Context): DisplayStyle = DisplayStyle(
                imageScaleType = ImageView.ScaleType.FIT_CENTER,
                showInternalCloseButton = true,
                minHeightPx = 0,
                maxHeightPx = dpToPx(context, 220f),
                fallbackHeightPx = dpToPx(context, 84f),
            )

            fun homePopup(context: Context): DisplayStyle = DisplayStyle(
                imageScaleType = ImageView.ScaleType.FIT_CENTER,
                showInternalCloseButton = false,
                minHeightPx = dpToPx(context, 220f),
                maxHeightPx = (context.resources.displayMetrics.heightPixels * 0.7f).toInt(),
                fallbackHeightPx = dpToPx(context, 360f),
            )

            /**
             * configure uses this preset by default; it is the same as homeBanner.
             */
            fun factoryDefault(context: Context): DisplayStyle = homeBanner(context)

            /**
             * Truncates toward zero, so 84dp at density 2.625 gives 220px, not 221.
             */
            private fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density).toInt()
        }
    }
}
