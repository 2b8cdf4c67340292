package com.a4x.payment.activity

import android.view.View
import android.view.ViewGroup

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Applies the bottom navigation bar / display cutout inset to the change-plan view's
 * bottom margin and to the scroll content's bottom padding.
 */
class PreferenceStore(
    val changePlanView: View,
    val scrollContentView: View,
    val scrollBasePaddingBottom: Int,
    val changePlanBaseMarginBottom: Int
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Combining both types gives their union, so the bottom value is the larger of the
        // navigation bar and cutout insets.
        val bottomInset = insets.getInsets(
            WindowInsetsCompat.Type.navigationBars() or
                    WindowInsetsCompat.Type.displayCutout()
        ).bottom

        // Adjust change-plan bottom margin
        val lp = changePlanView.layoutParams as ViewGroup.MarginLayoutParams
        // Always adds to the base value, never the current margin, so repeated inset passes do not
        // stack: base 16 + inset 48 gives 64 each time.
        lp.bottomMargin = changePlanBaseMarginBottom + bottomInset
        changePlanView.layoutParams = lp

        // Adjust content scroll view bottom padding
        scrollContentView.setPadding(
            scrollContentView.paddingLeft,
            scrollContentView.paddingTop,
            scrollContentView.paddingRight,
            scrollBasePaddingBottom + bottomInset
        )

        // Insets are returned unconsumed, so child views still receive them.
        return insets
    }
}
