/*
 * Maps four item types onto two layouts. Types 0 and 2 share the tips row with a fixed title, and
 * types 1 and 3 share the zone row. Only type 3 shows a delete button and has it wired for child
 * clicks.
 */
package com.ai.addxsettings.adapter

import android.widget.ImageView
import com.ai.addxbase.adapter.base.BaseMultiItemQuickAdapter
import com.ai.addxbase.adapter.base.BaseViewHolder
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.ZoneListItems
import com.ai.addxvideo.addxvideoplay.view.ZoneView

/**
 * Activity zone list: a zone row shows its name over the camera's last frame; other zones can be
 * deleted (child click on R.id.iv_delete).
 */
class ZoneAdapter(items: List<ZoneListItems.ZoneListItem>) :
    BaseMultiItemQuickAdapter<ZoneListItems.ZoneListItem, BaseViewHolder>(items) {

    init {
        addItemType(0, R.layout.item_activity_zone_tips)
        addItemType(1, R.layout.item_activity_zone)
        addItemType(2, R.layout.item_activity_zone_tips)
        addItemType(3, R.layout.item_activity_zone)
    }

    override fun convert(helper: BaseViewHolder, item: ZoneListItems.ZoneListItem) {
        when (item.itemType) {
            // Both tip types show the same fixed string, whatever their data holds.
            0, 2 -> helper.setText(R.id.tv_name, R.string.activity_zones)
            else -> {
                // The name is blank unless data is a ZoneView.ZoneItem; the bitmap is set as
                // given, null included.
                val zone = item.data as? ZoneView.ZoneItem
                helper.setText(R.id.tv_name, zone?.zoneName ?: "")
                helper.getView<ImageView>(R.id.iv_pic)?.setImageBitmap(item.bitmap)
                helper.setGone(R.id.iv_delete, item.itemType == 3)
                // The listener is registered only for type 3, so type 1 rows never report
                // iv_delete clicks.
                if (item.itemType == 3) helper.addOnClickListener(R.id.iv_delete)
            }
        }
    }
}
