/*
 * Fills each page of a BannerView with a banner's image, icon and description, and reports page
 * switches back to the fragment for tracking. Clicks on banner items do nothing.
 */
package com.a4x.payment.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.app.payment.R
import com.a4x.payment.view.BannerView

class AwarenessBannerBinder(private val fragment : AwarenessV2Fragment,private val bannerView : BannerView) : BannerView.BannerCallback<AwarenessV2Fragment.Banner> {

    override fun onItemClick(data: AwarenessV2Fragment.Banner, position: Int) {

    }

    override fun onPageChanged(position: Int) {
        fragment.trackBannerPageSwitch(position, bannerView)
    }

    override fun onBind(itemView: View, data: AwarenessV2Fragment.Banner, position: Int) {
        itemView.findViewById<ImageView>(R.id.image).setImageResource(data.image)
        itemView.findViewById<ImageView>(R.id.image_icon).apply {
            setImageResource(data.imageIcon)
            // Each bind sets the icon's background as well as its image, so all pages share one
            // backdrop drawable.
            setBackgroundResource(R.drawable.bg_fill_theme_color_a10_corners_whole)
        }
        itemView.findViewById<TextView>(R.id.desc).setText(data.desc)
    }
}
