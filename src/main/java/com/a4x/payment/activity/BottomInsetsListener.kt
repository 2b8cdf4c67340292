package com.a4x.payment.activity

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Keeps the change-plan button and the end of the scroll content above the navigation bar: each
 * pass sets the layout's own bottom margin and padding plus the current navigation-bar inset.
 */
class BottomInsetsListener(
    private val changePlan: View,
    private val scrollContent: View,
    private val basePaddingBottom: Int,
    private val baseBottomMargin: Int,
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        val params = changePlan.layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = baseBottomMargin + bottom
        changePlan.layoutParams = params
        scrollContent.setPadding(
            scrollContent.paddingLeft, scrollContent.paddingTop, scrollContent.paddingRight,
            basePaddingBottom + bottom
        )
        return insets
    }
}
