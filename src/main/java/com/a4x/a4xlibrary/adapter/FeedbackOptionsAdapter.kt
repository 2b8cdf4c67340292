/*
 * Binds feedback options to checkbox rows and collects the codes of the options marked selected.
 */
package com.a4x.a4xlibrary.adapter

import com.a4x.a4xlibrary.R
import com.ai.addx.model.response.ThumbsFeedbackOption
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.adapter.base.BaseViewHolder

class FeedbackOptionsAdapter(options: List<ThumbsFeedbackOption>) :
    BaseQuickAdapter<ThumbsFeedbackOption, BaseViewHolder>(R.layout.item_feedback_option, options) {

    override fun convert(helper: BaseViewHolder, item: ThumbsFeedbackOption) {
        helper.setText(
            R.id.cb_option,
            item.title
        )
        helper.setChecked(
            R.id.cb_option,
            item.isSelected
        )
        // Taps go to the adapter's child-click callback; this method never changes isSelected, so
        // the checkbox shows the model state each time it is bound.
        helper.addOnClickListener(R.id.cb_option)
    }

    fun getSelectedCodes(): List<Int> {
        // Codes come back in list order, and the list is empty when nothing is selected.
        return data.filter { it.isSelected }.map { it.code }
    }
}
