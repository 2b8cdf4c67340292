/*
 * Binds each PayhistoryBean row, inflated from item_vip_info, by passing the item, its row view
 * and the isSub flag to setItemInfo.
 */
package com.ai.guard.taltelor.fragment

import com.ai.addx.model.PayhistoryBean
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.adapter.base.BaseViewHolder
import com.ai.guard.taltelor.R

class PayProductAdapter(var isSub:Boolean, data: MutableList<PayhistoryBean>?) : BaseQuickAdapter<PayhistoryBean, BaseViewHolder>(R.layout.item_vip_info, data) {
    override fun convert(helper: BaseViewHolder, item: PayhistoryBean) {
        setItemInfo(mContext,item,helper.itemView,isSub)
    }
}
