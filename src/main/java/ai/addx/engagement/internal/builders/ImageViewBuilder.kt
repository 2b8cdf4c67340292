/*
 * Builds the embedded view for "image" blocks: an ImageContainer with a full-width
 * ImagePlaceholderView and a 28dp close mark pinned to the top-end corner. makeView creates the
 * container and then configures it with the block's iconUrl and dismissible flag. The companion's
 * onPrimaryClick forwards to callbacks.onCtaClick and onSecondaryClick to callbacks.onDismiss.
 */
package ai.addx.engagement.internal.builders

import ai.addx.engagement.TouchpointBlock
import ai.addx.engagement.internal.RendererCallbacks
import ai.addx.engagement.internal.ContentViewBuilder
import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

/**
 * Embedded "image" block: a full-width picture ([iconUrl]) that is the CTA when tapped, with a
 * small close mark in its corner that dismisses it.
 */
internal class ImageViewBuilder : ContentViewBuilder {
    override fun getBlockType(): String = "image"

    override fun makeView(context: Context, block: TouchpointBlock, callbacks: RendererCallbacks): View {
        return ImageContainer(context, callbacks).apply {
            // A missing "dismissible" value (null) counts as dismissible; only an explicit false
            // hides the close mark.
            configure(block.string("iconUrl"), block.bool("dismissible") != false)
        }
    }

    class ImageContainer internal constructor(context: Context, internal val callbacks: RendererCallbacks) :
        FrameLayout(context) {

        private val image = ImagePlaceholderView(context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            // FIT_CENTER with adjustViewBounds lets the wrap-content height follow the bitmap's
            // aspect ratio at full width.
            adjustViewBounds = true
        }
        private val close = TextView(context).apply {
            text = "\u2715"
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            gravity = Gravity.CENTER
            contentDescription = "Dismiss"
        }

        init {
            val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28f, resources.displayMetrics).toInt()
            addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            // The close mark is added after the image, so it is drawn on top and takes taps in its
            // corner before the container does.
            addView(close, LayoutParams(size, size, Gravity.TOP or Gravity.END))
            isClickable = true
            // The container and the close mark each get their own listener, one built with 0 and
            // the other with 1.
            setOnClickListener(ImageContainerClickListener(this, 0))
            close.setOnClickListener(ImageContainerClickListener(this, 1))
        }

        internal fun configure(url: String?, dismissible: Boolean) {
            // configure can run again; setImage ignores a pending load for an older URL, so the
            // latest URL wins.
            image.setImage(url)
            close.visibility = if (dismissible) View.VISIBLE else View.GONE
        }

        companion object {
            @JvmStatic
            fun onPrimaryClick(container: ImageContainer) {
                container.callbacks.onCtaClick()
            }

            @JvmStatic
            fun onSecondaryClick(container: ImageContainer) {
                container.callbacks.onDismiss()
            }
        }
    }
}
