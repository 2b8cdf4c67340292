/*
 * Shows a full-screen purchase prompt made of a swipeable pager of three promo pages, a dot
 * indicator and two buttons. Each button and the close icon dismiss the dialog, and each reports a
 * tracking event that records which control ended the dialog, which page was visible and a running
 * count kept in shared preferences. The buttons also call the listeners stored through the two
 * chainable setters, and a listener left unset is simply skipped.
 */
package com.ai.guard.taltelor.weiget.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.belvovia.common.ui.BaseDialog
import com.belvovia.common.utils.SharedPrefs
import com.ai.addxbase.trace.other.TrackManager
import com.ai.guard.taltelor.R
import com.ai.guard.taltelor.weiget.view.BannerIndicator
import com.bumptech.glide.Glide

class PurchaseNewDialog(context: Context) : BaseDialog(context) {
    /**
     * Set by setClickListener and called from the buy_free button, despite the Top name; it gets
     * this dialog and the tapped view id as its which argument.
     */
    private var mTopClickListener: DialogInterface.OnClickListener? = null
    /**
     * Set by setOnBottomClick and called from the buy_vip button.
     */
    private var mBottomClickListener: DialogInterface.OnClickListener? = null

    override val layoutRes: Int
        get() = R.layout.dialog_purchase_new

    override val isFullDialog: Boolean
        get() = true

    override fun initView() {
        findViewById<TextView>(R.id.buy_vip).text =
            getContext().getString(R.string.go_buy_plus, "TalteLor")

        //预加载3页
        findViewById<ViewPager>(R.id.vp_purchase).offscreenPageLimit = 3
        //禁止ViewPager的裁剪功能
        findViewById<ViewPager>(R.id.vp_purchase).clipToPadding = false
        // setPadding takes raw pixels, not dp, so how much of the next pages shows at the edges
        // depends on screen density.
        findViewById<ViewPager>(R.id.vp_purchase).setPadding(50, 0, 50, 0)
        //设置页面间距，由于宽度变小两边可以看到其他页
        findViewById<ViewPager>(R.id.vp_purchase).pageMargin = 30
        findViewById<ViewPager>(R.id.vp_purchase).adapter = createAdapter()
        findViewById<BannerIndicator>(R.id.indicator).setUpWidthViewPager(findViewById(R.id.vp_purchase))
    }

    fun setOnBottomClick(listener: DialogInterface.OnClickListener): PurchaseNewDialog {
        mBottomClickListener = listener
        return this
    }

    fun setClickListener(listener: DialogInterface.OnClickListener): PurchaseNewDialog {
        mTopClickListener = listener
        return this
    }

    override fun initListener() {
        // The free button dismisses first, then calls the listener, then reports; the vip button
        // reports and calls its listener before it dismisses.
        findViewById<TextView>(R.id.buy_free).setOnClickListener {
            dismiss()
            mTopClickListener?.onClick(this, it.id)
            reportVipDialogEvent(it)
        }
        findViewById<TextView>(R.id.buy_vip).setOnClickListener {
            reportVipDialogEvent(it)
            mBottomClickListener?.onClick(this, it.id)
            dismiss()
        }
    }

    /**
     * Picks the end_way label by comparing the clicked view with the views found by id; the close
     * icon, or any view that matches none of them, yields close_click.
     */
    private fun reportVipDialogEvent(view: View) {
        val clickEvent = if (view == findViewById<ImageView>(R.id.close)) {
            "close_click"
        } else if (view == findViewById<TextView>(R.id.buy_free)) {
            TrackManager.EventPair.VIP_DIALOG_FREE_CLICK.first
        } else if (view == findViewById<TextView>(R.id.buy_vip)) {
            TrackManager.EventPair.VIPSERVER_SUBSCRIPTION_SHOW.first
        } else {
            "close_click"
        }
        val segmentation = TrackManager.get().getSegmentation(TrackManager.EventPair.VIP_DIALOG_SHOW)
        // The index of the page on screen at tap time, 0 to 2 for the three pages.
        segmentation["show _value"] = findViewById<ViewPager>(R.id.vp_purchase).currentItem
        segmentation["end_way"] = clickEvent
        // Read, add one, write back: the first report sends 1 and the next sends 2, and the count
        // grows on every reported click rather than on each show.
        val showCount =
            SharedPrefs.getInstance(context).getInt("key_purchase_dialog_show_times", 0) + 1
        SharedPrefs.getInstance(context).put("key_purchase_dialog_show_times", showCount)
        segmentation["show_num"] = showCount
        TrackManager.get().reportEvent(segmentation)
    }

    /**
     * Builds all three pages at once, pairing image i with text i; valueArray is indexed by
     * array's indices, so both lists must keep the same length.
     */
    private fun createAdapter(): PagerAdapter {
        val views = mutableListOf<View>()
        val array = intArrayOf(
            R.mipmap.purchase_dialog_one,
            R.mipmap.purchase_dialog_two,
            R.mipmap.purchase_dialog_three
        )
        val valueArray = listOf(
            context.getString(R.string.gif_ad_1),
            context.getString(R.string.gif_ad_2),
            context.getString(R.string.gif_ad_3),
        )
        array.indices.forEach {
            val view = LayoutInflater.from(context).inflate(R.layout.item_purchase, null)
            val imageView = view.findViewById<ImageView>(R.id.ic_pic)
            Glide.with(context).load(array[it]).into(imageView)
            view.findViewById<TextView>(R.id.content).text = valueArray[it]
            view.findViewById<TextView>(R.id.dialog_title).text =
                context.getString(R.string.dialog_payment_title, "TalteLor")
            val closeBtn = view.findViewById<ImageView>(R.id.close)
            // Only the last page (index 2) forces its close icon visible; on the other pages it
            // keeps the visibility set in item_purchase.
            if (it == array.lastIndex) {
                closeBtn.visibility = View.VISIBLE
            }
            // The click listener is attached on every page, but it only fires where the icon can
            // be seen.
            closeBtn.setOnClickListener {
                dismiss()
                reportVipDialogEvent(it)
            }
            views.add(view)
        }
        return ImagePagerAdapter(views)
    }

    /**
     * Serves the pre-built page views: instantiateItem adds the stored view at index 0 of the
     * container and returns the view itself as the page key, which isViewFromObject compares by
     * equality.
     */
    class ImagePagerAdapter(private val views: List<View>) : PagerAdapter() {
        override fun getCount(): Int {
            return views.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(views[position], 0)
            return views[position]
        }
    }
}
