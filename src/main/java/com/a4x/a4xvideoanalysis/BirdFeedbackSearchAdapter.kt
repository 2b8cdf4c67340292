/*
 * Binds each bird search result to a row, showing its matched name as a span built from colorItem
 * and the theme color. The constructor casts the list unchecked, so it must hold BirdSearchedModel
 * items.
 */
package com.a4x.a4xvideoanalysis

import android.widget.TextView
import com.belvovia.common.utils.StringUtils
import com.ai.addx.model.response.BirdSearchedModel
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.adapter.base.BaseViewHolder
import com.cytavel.kace.ViewFinderHelper

class BirdFeedbackSearchAdapter(data: List<*>) : BaseQuickAdapter<BirdSearchedModel, BaseViewHolder>(R.layout.item_ai_bird_searched, data as List<Nothing>) {
    /**
     * Set by the caller before binding; empty until then.
     */
    var colorItem = ""

    override fun convert(helper: BaseViewHolder, item: BirdSearchedModel) {
        val searchedTitleTV: TextView = ViewFinderHelper.findViewById(helper.itemView, R.id.searched_title, TextView::class.java)
        searchedTitleTV.text = StringUtils.getSingleSpan(item.matchName, colorItem, mContext.resources.getColor(R.color.theme_color))
    }
}
