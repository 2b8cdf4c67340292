/*
 * Binds a flat list of MultiItemTimeZone entries to two row layouts chosen by item type, and
 * KIWIBIT builds get their own pair of layouts.
 */
package com.ai.addxsettings.adapter

import app.timezone.TimeZoneBean
import com.ai.addx.model.MultiItemTimeZone
import com.ai.addxbase.adapter.base.BaseMultiItemQuickAdapter
import com.ai.addxbase.adapter.base.BaseViewHolder
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxsettings.R

/**
 * Time zone list grouped by first letter: item type 1 is a letter header, 2 a time zone with its
 * check mark.
 */
class SelectTimeZoneAdapter(data: List<MultiItemTimeZone>) :
    BaseMultiItemQuickAdapter<MultiItemTimeZone, BaseViewHolder>(data) {

    init {
        // The check runs once, when the adapter is built, so the layouts stay fixed for its
        // lifetime.
        val kiwibit = AppFuntionHelper.isKIWIBIT()
        addItemType(1, if (kiwibit) R.layout.b_item_country_letter else R.layout.item_country_letter)
        addItemType(2, if (kiwibit) R.layout.b_item_time_zone else R.layout.item_time_zone)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemTimeZone) {
        when (item.itemType) {
            // A header's entry must be a String; anything else shows a blank letter.
            1 -> helper.setText(R.id.tv_item_letter, item.entry as? String ?: "")
            else -> {
                // Every type other than 1 is drawn as a time-zone row; an entry that is not a
                // TimeZoneBean leaves both texts empty.
                val zone = item.entry as? TimeZoneBean
                helper.setText(R.id.tv_city, zone?.displayName ?: "")
                helper.setText(R.id.tv_zone_name, zone?.zone ?: "")
                // A null isSelected counts as not selected.
                helper.setGone(R.id.iv_check, item.isSelected == true)
            }
        }
    }
}
