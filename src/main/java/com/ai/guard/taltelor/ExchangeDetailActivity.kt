/*
 * Shows the result of a redeemed code: its name, a sentence built from the name and the product's
 * month count, and one inflated row per tier description. All rows but the last get the complete
 * mark; the last gets an arrow and opens TierContrastActivity with the buy button hidden. The
 * toolbar is transparent and has no back arrow, and the content is padded below the translucent
 * status bar.
 */
package com.ai.guard.taltelor

import android.content.Intent
import android.graphics.Color
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.belvovia.common.utils.StatusBarUtils
import com.ai.addx.model.ExchangeCodeDetail
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.bumptech.glide.Glide

class ExchangeDetailActivity : BaseToolBarActivity() {

    override fun initView() {
        super.initView()
        myToolBar.setTitle("").leftImageView.visibility = View.INVISIBLE
        myToolBar.setBackgroundColor(Color.TRANSPARENT)
        findViewById<TextView>(R.id.next_btn).setOnClickListener {
          finish()
        }
        // The status bar is made translucent, so the content is pushed down by its height to avoid
        // sitting under it.
        findViewById<LinearLayout>(R.id.content).setPaddingRelative(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)
        StatusBarUtils.setTranslucentStatus(this)
        // A missing extra or one of another type gives null through the safe cast, and the page
        // keeps the layout's default texts.
        val data = intent?.getSerializableExtra("data") as? ExchangeCodeDetail.DataBean
       data?.let{
           findViewById<TextView>(R.id.title_text).text = it.name
           // When product or month is null, "1" is passed as the month argument to the formatted
           // string.
           findViewById<TextView>(R.id.content_text).text = getString(R.string.get_coupon_sec,it.name,it.product?.month ?: "1")
           it.tierDescribeList?.let { tiers ->
               tiers?.forEachIndexed { idx, detail ->
                  val view =  LayoutInflater.from(this).inflate( R.layout.item_cloud_service_package,null,false)
                  // Only the final index is treated as last: with 3 tiers, index 2 gets the arrow
                  // and indices 0 and 1 get the complete mark.
                  setItemInfo(idx == it.tierDescribeList!!.size-1,view, detail)
                   findViewById<LinearLayout>(R.id.item_detail).addView(view)
               }
           }
       }
    }
    // The back key is swallowed; the page is left through the next button
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK ->
                return true
            else -> return super.onKeyDown(keyCode, event)
        }
    }
    fun setItemInfo(isLast:Boolean,view: View, item: ExchangeCodeDetail.DataBean.TierTermListBean) {
        view.findViewById<TextView>(R.id.title_text).text = item.title
        // The description view is made visible only when describe has text; otherwise it keeps the
        // visibility set in the row layout.
        if(!item.describe.isNullOrEmpty()) {
            view.findViewById<TextView>(R.id.content_text).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.content_text).text = item.describe
        }
        if(isLast){
            view.findViewById<ImageView>(R.id.iv_arrow).visibility = View.VISIBLE
            view.setOnClickListener {
                val intent = Intent(getContext(), TierContrastActivity::class.java)
                intent.putExtra("HIDE_BUY_BUTTON", true)
                getContext().startActivity(intent)
            }
        }else{
            view.findViewById<ImageView>(R.id.complete).visibility = View.VISIBLE
        }
        // The tier icon is loaded by Glide from the item's url into the row's icon view.
        Glide.with(this).load(item.url).into(view.findViewById<ImageView>(R.id.icon))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_exchange_vip_detail
    }

    override fun getToolBarTitle(): String {
        return ""
    }
}
