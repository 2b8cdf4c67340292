package com.ai.addxbase.mvvm

import android.os.Bundle
import android.view.View

/**
 * A full-page fragment pushed over an activity (see BaseActivity.jumpToPage) that can be swiped
 * away. It paints its page background and leaves a bottom area
 * (findPaymentBottomView) to subclasses that have one.
 */
abstract class BaseToobarFragment : SwipeDismissFragment() {

    /** The page background colour, or null to keep the layout's. */
    open fun getPageBackgroundColor(): Int? = null

    /** The page's bottom bar, if it has one. */
    open fun findPaymentBottomView(root: View): View? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getPageBackgroundColor()?.let { view.setBackgroundColor(it) }
        view.isClickable = true
    }

    companion object {
        /** The toolbar's back button: the page closes the same way as with the system back. */
        @JvmStatic
        fun onBackClicked(fragment: BaseToobarFragment) {
            if (!fragment.onBackPressed()) {
                fragment.parentFragmentManager.popBackStack()
            }
        }
    }
}
