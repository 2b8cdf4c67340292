/*
 * Shifts each page sideways by the margin multiplied by its position.
 */
package com.a4x.payment.view

import android.view.View
import androidx.viewpager.widget.ViewPager

class MarginPageTransformer(private val margin: Int) : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val offset = margin * position
        page.translationX = offset
    }

}
