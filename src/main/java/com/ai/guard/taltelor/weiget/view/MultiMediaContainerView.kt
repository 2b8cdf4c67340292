/*
 * Builds a vertical stack of text and image views from nested module data, inside a frame that can
 * also hold a close button in its top-end corner. setMultiMediaContainer clears the stack and then
 * posts the rebuild to run later on the UI thread. The posted rebuild sizes each image block from
 * the measured width, the screen size and a "W*H" size string. A single image becomes one
 * ImageView and several become an ImageSliderView; all taps reach mItemClickListener.
 */
package com.ai.guard.taltelor.weiget.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.MarketMultiMediaResponse.SolutionModule
import com.ai.addxbase.BaseCoreSwap
import com.ai.guard.taltelor.R
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide

class MultiMediaContainerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {
    /**
     * Holds the generated views. The close button is added to the frame directly rather than to
     * this stack, so it has to be removed separately.
     */
    private val container: LinearLayout
    private var closeButton: ImageView? = null
    /**
     * Called with the tapped view and its action string.
     */
    var mItemClickListener: ViewClickListener? = null

    init {
        container = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }
        addView(container)
    }

    /**
     * Parses "1920*1080" as 1920/1080, about 1.78. Input that does not split into exactly two
     * numbers, such as "wide" or "1*2*3", falls back to 16/9, and so does a zero height such as
     * "4*0".
     */
    fun calculateRatio(size: String): Double {
        try {
            size.split("*").run {
                if (this.size == 2) {
                    val width: Double? = this[0].toDoubleOrNull()
                    val height: Double? = this[1].toDoubleOrNull()
                    if (width != null && height != null && height != 0.0) {
                        return width / height
                    }
                }
            }
        } catch (e: Exception) {
            println("calculateRatio: $e")
        }
        return 16.0 / 9.0
    }

    /**
     * Clears the views that setMultiMediaContainer built, then hides this view and drops its tag.
     */
    fun removeViewsAndClearTags() {
        container.removeAllViews()
        closeButton?.run { removeView(this) }
        visibility = GONE
        tag = null
    }

    fun setMultiMediaContainer(multiMediaContainer: List<SolutionModule>, canClose: Boolean? = false, clickListener: OnClickListener? = null) {
        LogUtils.d("MultiMediaContainerView", "setMultiMediaContainer : ${JSON.toJSONString(multiMediaContainer)}")
        container.removeAllViews()
        // The posted block clears the stack again. If two calls arrive before the first block
        // runs, each block removes the previous one's views and close button, so only the latest
        // data stays on screen.
        post {
            container.removeAllViews()
            closeButton?.run { removeView(this) }
            // A null canClose counts as false.
            if (canClose == true && multiMediaContainer.isNotEmpty()) {
                ImageView(context).apply {
                    layoutParams = LayoutParams(BaseCoreSwap.dp(24f), BaseCoreSwap.dp(24f)).apply {
                        gravity = Gravity.TOP or Gravity.END
                        setMargins(BaseCoreSwap.dp(4f), BaseCoreSwap.dp(4f), BaseCoreSwap.dp(4f), BaseCoreSwap.dp(4f))
                    }
                    setImageResource(R.drawable.close)
                    setPadding(BaseCoreSwap.dp(4f), BaseCoreSwap.dp(4f), BaseCoreSwap.dp(4f), BaseCoreSwap.dp(4f))
                    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(Color.WHITE))
                    setOnClickListener(clickListener)
                    closeButton = this
                    this@MultiMediaContainerView.addView(this)
                }
            }
            // Walks modules, then their moduleData, then each mediaList, skipping null lists;
            // media types other than text and image, including video, add nothing.
            multiMediaContainer.forEach { moduleData ->
                moduleData.moduleData?.forEach { data ->
                    data.mediaList?.forEach { mediaData ->
                        when (mediaData.mediaType) {
                            "text" -> {
                                TextView(context).apply {
                                    layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                                    text = mediaData.mediaItem?.firstOrNull()?.value ?: ""
                                    // Sends the first item's action, or an empty string if there
                                    // is none.
                                    setOnClickListener { view ->
                                        mItemClickListener?.onClick(view!!, mediaData.mediaItem?.firstOrNull()?.action ?: "")
                                    }
                                    container.addView(this)
                                }
                            }
                            "image" -> {
                                // return@forEach leaves only the innermost lambda, so a null or
                                // empty item list skips just this media entry.
                                val mmValues = mediaData.mediaItem ?: return@forEach
                                if (mmValues.isEmpty()) {
                                    LogUtils.d("MultiMediaContainerView", "No cached images for $mediaData")
                                    return@forEach
                                }
                                // On a 1080x2340 screen a view measured at 1200px is narrowed to
                                // 1080 minus 32dp, while one measured at 900px keeps its width of
                                // 900.
                                val screenWidth = DensityUtils.getScreenWidth(context)
                                val screenHeight = DensityUtils.getScreenHeight(context)
                                val containerWidth = when {
                                    measuredWidth > screenWidth.coerceAtMost(screenHeight) -> {
                                        screenWidth.coerceAtMost(screenHeight) - BaseCoreSwap.dp(32f)
                                    }
                                    else -> measuredWidth
                                }
                                // Height follows the media's aspect ratio, capped at 65% of the screen height
                                val calculateHeight =  (containerWidth / calculateRatio(mediaData.size ?: "")).toInt().coerceAtMost((screenHeight * 0.65).toInt())
                                // With a width of 900 and size "16*9", the height is 900/1.78 ≈
                                // 506, below the 1521 cap on a 2340px-high screen. Both branches
                                // use that height.
                                if (mmValues.size == 1) {
                                    ImageView(context).apply {
                                        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, calculateHeight)
                                        scaleType = ImageView.ScaleType.FIT_CENTER
                                        setOnClickListener { view ->
                                            mItemClickListener?.onClick(view!!, mmValues[0].action)
                                        }
                                        Glide.with(context).load(mmValues[0].value).placeholder(RoundRectColorDrawable(Color.WHITE, containerWidth, calculateHeight)).into(this)
                                        container.addView(this)
                                    }
                                } else {
                                    // Passing this container as the slider's itemClickListener
                                    // sends page taps to the same mItemClickListener as the other
                                    // views.
                                    ImageSliderView(context, this).apply {
                                        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, calculateHeight)
                                        setImages(mmValues, containerWidth, calculateHeight)
                                        container.addView(this)
                                    }
                                }
                            }
                            "video" -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * The click lambdas read the listener when a tap happens, so setting it after the views are
     * built still takes effect.
     */
    fun setOnMultiItemClickListener(listener: ViewClickListener) {
        mItemClickListener = listener
    }
}
