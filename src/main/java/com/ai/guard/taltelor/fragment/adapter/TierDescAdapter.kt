/*
 * Binds one tier description entry to a list row. The title and description go into their text
 * views, and the description view is hidden when its text is null or empty. The icon is loaded
 * from the entry's url with Glide and tinted with the theme color.
 */
package com.ai.guard.taltelor.fragment.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.ai.addx.model.response.TierListResponseV2
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.adapter.base.BaseViewHolder
import com.ai.guard.taltelor.R
import com.bumptech.glide.Glide

class TierDescAdapter( layoutResId: Int,  data: List<TierListResponseV2.DataBean.TierBean.TierDescribeListBean>) : BaseQuickAdapter<TierListResponseV2.DataBean.TierBean.TierDescribeListBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: TierListResponseV2.DataBean.TierBean.TierDescribeListBean) {
        helper.apply {
            setText(R.id.title,item.title)
            setText(R.id.desc,item.describe)
            getView<TextView>(R.id.desc).visibility =if(TextUtils.isEmpty(item.describe)) View.GONE else View.VISIBLE
            // The color filter is set on the ImageView itself before Glide loads into it, so the
            // tint applies to whatever image arrives, not only the first one.
            Glide.with(mContext).load(item.url).into((getView<View>(R.id.icon) as ImageView).apply {
                setColorFilter(context.resources.getColor(R.color.theme_color))
            })
        }
    }
}
