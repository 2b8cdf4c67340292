/*
 * Fills one list row per TierDescribeList entry with its title, its description and an icon that
 * Glide loads from the entry's url and that is tinted with the theme color.
 */
package com.a4x.payment.activity

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.app.payment.R
import com.a4x.ixlevan.model.response.TierDescribeList
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.adapter.base.BaseViewHolder
import com.bumptech.glide.Glide

class TierDescAdapter(layoutResId: Int, data: List<TierDescribeList>) :
    BaseQuickAdapter<TierDescribeList, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: TierDescribeList) {
        helper.setText(R.id.title, item.title)
        helper.setText(R.id.desc, item.describe)
        // GONE rather than INVISIBLE, so an empty description takes no space in the row.
        helper.getView<TextView>(R.id.desc).visibility = if (TextUtils.isEmpty(item.describe)) View.GONE else View.VISIBLE
        val builder = Glide.with(mContext).load(item.url)
        val imageView = helper.getView<View>(R.id.icon) as ImageView
        // The filter is set on the view, so the image Glide loads later is tinted too.
        imageView.setColorFilter(
            imageView.context.resources.getColor(
                R.color.theme_color
            )
        )
        builder.into(imageView)
    }
}
