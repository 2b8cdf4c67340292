/*
 * Shows a set of images in a horizontally paged ViewPager2 with a row of dots, one per image. The
 * dot for the selected page uses the theme drawable and the rest use the gray one. setImages must
 * run first: it fills the list, installs a new adapter and rebuilds the dots. After that, the
 * page-change callback registered at construction moves the highlight as the user swipes. Taps on
 * a page go to the owning container's mItemClickListener with that item's action.
 */
package com.ai.guard.taltelor.weiget.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ai.addx.model.MarketMultiMediaResponse.MediaLinkItem
import com.ai.addxbase.BaseCoreSwap
import com.ai.guard.taltelor.R
import com.bumptech.glide.Glide

/**
 * itemClickListener is the container whose mItemClickListener receives page taps; if either is
 * null, a tap does nothing.
 */
class ImageSliderView @JvmOverloads constructor(context: Context, var itemClickListener: MultiMediaContainerView?, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {
    private val viewPager: ViewPager2
    private val indicatorLayout: LinearLayout
    private val imageUrls = mutableListOf<MediaLinkItem>()

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.market_multi_media_image, this, true)

        viewPager = findViewById(R.id.viewPager)
        indicatorLayout = findViewById(R.id.indicatorLayout)

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Every dot is repainted on each page change, which clears the earlier highlight
                // without tracking which page it was on.
                for (i in 0 until indicatorLayout.childCount) {
                    indicatorLayout.getChildAt(i).setBackgroundResource(
                        if (i == position) R.drawable.circle_theme else R.drawable.bg_circle_gray
                    )
                }
            }
        })
    }

    fun setImages(urls: List<MediaLinkItem>, width: Int, height: Int) {
        imageUrls.clear()
        imageUrls.addAll(urls)
        // The adapter receives the imageUrls list itself, so its item count reads this view's
        // list.
        viewPager.adapter = ImageSliderAdapter(imageUrls, width, height)
        indicatorLayout.removeAllViews()
        // Each dot is 8dp square with 4dp on either side, so three images give a row of dots 48dp
        // wide.
        val params = LinearLayout.LayoutParams(BaseCoreSwap.dp(8f), BaseCoreSwap.dp(8f)).apply {
            setMargins(BaseCoreSwap.dp(4f), 0, BaseCoreSwap.dp(4f), 0)
        }
        repeat(imageUrls.size) {
            val dot = View(context).apply {
                setBackgroundResource(R.drawable.bg_circle_gray)
                layoutParams = params
            }
            indicatorLayout.addView(dot)
        }
        // The first dot is highlighted here so the row shows a selection before any page-change
        // callback arrives.
        for (i in 0 until indicatorLayout.childCount) {
            indicatorLayout.getChildAt(i).setBackgroundResource(
                if (i == 0) R.drawable.circle_theme else R.drawable.bg_circle_gray
            )
        }
    }

    inner class ImageSliderAdapter(val urls: List<MediaLinkItem>, var imageWidth: Int, var imageHeight: Int) :
        RecyclerView.Adapter<ImageSliderAdapter.ImageViewHolder>() {
        override fun getItemCount(): Int = urls.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            val imageView = ImageView(context).apply {
                layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT
                )
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            return ImageViewHolder(imageView)
        }

        /**
         * The white placeholder is given the width and height that were passed to setImages.
         */
        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            Glide.with(holder.imageView.context)
                .load(urls[position].value)
                .placeholder(RoundRectColorDrawable(Color.WHITE, imageWidth, imageHeight))
                .into(holder.imageView)
        }

        inner class ImageViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
            val imageView: ImageView = itemView as ImageView

            init {
                // bindingAdapterPosition is read at tap time, so the action sent is the one for
                // the page this holder currently shows.
                itemView.setOnClickListener { v ->
                    itemClickListener?.mItemClickListener?.onClick(v, urls[bindingAdapterPosition].action)
                }
            }
        }
    }
}
