/*
 * Builds the first-start guide pager. onCreate searches the inflated content for a ViewPager and
 * gives it an adapter with one page per picture. Every page shows its picture. The last page shows
 * the complete button and the others show jump, and both buttons forward clicks to the listener
 * set through setOnUiClickListener. onDestroy clears that listener.
 */
package com.ai.theme

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.theme.GuidePageViewBase
import com.ai.addx.themeMain.R
import com.ai.addx.themeMain.databinding.ItemGuidePageBinding

/**
 * The first-start guide: one page per guide picture; every page can skip the guide, the last one
 * completes it.
 */
class ThemeGuideHolder : GuidePageViewBase() {

    private val pictures = intArrayOf(R.mipmap.ic_guide_1, R.mipmap.ic_guide_2, R.mipmap.ic_guide_3, R.mipmap.ic_guide_4)
    private var listener: GuideClickListener? = null

    override val layoutId: Int
        get() = R.layout.activity_guide

    override fun onCreate(context: Context, contentView: View) {
        // If the content holds no ViewPager, no adapter is set and no guide pages appear.
        val pager = findPager(contentView) ?: return
        pager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = pictures.size

            // instantiateItem returns the page root itself as its key, so an identity check is
            // enough to match a page to its key.
            override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val page = ItemGuidePageBinding.inflate(LayoutInflater.from(context), container, false)
                val root = page.root
                root.findViewById<android.widget.ImageView>(R.id.image).setImageResource(pictures[position])
                // With four pictures, only position 3 counts as last.
                val last = position == pictures.size - 1
                root.findViewById<View>(R.id.complete).apply {
                    visibility = if (last) View.VISIBLE else View.GONE
                    // The listener is read at click time, so one set after onCreate still receives
                    // clicks, and clicks after onDestroy do nothing.
                    setOnClickListener { listener?.onCompleteClick() }
                }
                root.findViewById<View>(R.id.jump).apply {
                    visibility = if (last) View.GONE else View.VISIBLE
                    setOnClickListener { listener?.onJumpClick() }
                }
                container.addView(root)
                return root
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }
    }

    /**
     * The search is depth-first and checks the view itself before its children, returning the
     * first ViewPager found in child order.
     */
    private fun findPager(view: View): ViewPager? {
        if (view is ViewPager) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findPager(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    override fun onDestroy() {
        listener = null
    }

    override fun setOnUiClickListener(listener: GuideClickListener) {
        this.listener = listener
    }
}
