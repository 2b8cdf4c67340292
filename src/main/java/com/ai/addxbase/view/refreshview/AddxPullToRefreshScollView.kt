package com.ai.addxbase.view.refreshview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import com.handmark.pulltorefresh.library.PullToRefreshBase

/**
 * A scroll view that refreshes when pulled down from its top. Children declared in the layout go
 * inside the scroll view.
 */
class AddxPullToRefreshScollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : PullToRefreshBase<ScrollView>(context, attrs) {

    private var built = false

    init {
        built = true
    }

    override fun createRefreshableView(context: Context, attrs: AttributeSet?): ScrollView =
        ScrollView(context).apply { isFillViewport = true }

    override fun isReadyForPullStart(): Boolean = refreshableView.scrollY == 0

    override fun isReadyForPullEnd(): Boolean = false

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // The header and the scroll view are this layout's own children; layout children go in the
        // scroll view (which holds one child).
        if (built && child !== refreshableView) {
            refreshableView.addView(child, params)
        } else {
            super.addView(child, index, params)
        }
    }
}
