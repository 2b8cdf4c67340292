package com.ai.addxsettings.ui

import android.graphics.Bitmap
import com.ai.addxbase.adapter.base.entity.MultiItemEntity

/**
 * Rows of the activity zone list.
 */
class ZoneListItems {

    /**
     * itemType 0: no zone yet, 1: a zone of this camera, 2: the title over other zones, 3: another
     * zone (deletable). data is the zone (ZoneView.ZoneItem) for 1 and 3; bitmap the live frame
     * the zone is drawn over.
     */
    class ZoneListItem(private val itemType: Int, val data: Any?) : MultiItemEntity {
        var bitmap: Bitmap? = null

        override fun getItemType(): Int = itemType
    }
}
