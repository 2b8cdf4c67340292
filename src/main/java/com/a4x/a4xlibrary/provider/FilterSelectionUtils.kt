/*
 * Turns the selected filter list into fields on a FilterEntry request. Only items with itemType 2
 * whose data is a FilterItemBean are used, and each one is routed by its filterType. DEVICE items
 * build activity zones per serial number, OTHER items set flags and object names, and the rest
 * sort detection types into tags. Tags and doorbell tags are written only when non-empty, but the
 * zone map is always written, even when empty.
 */
package com.a4x.a4xlibrary.provider

import com.a4x.a4xlibrary.R
import com.ai.addx.model.FilterItemBean
import com.ai.addx.model.FilterItemObjectNamesBean
import com.ai.addx.model.FilterType
import com.ai.addx.model.MultiItemFilterDevice
import com.ai.addx.model.ZoneBean
import com.ai.addx.model.request.FilterEntry
import com.ai.addxbase.DeviceEventTag

fun applySelectedFilter(
    filterEntry: FilterEntry,
    selectedFilter: List<MultiItemFilterDevice>
) {
    val tags = mutableListOf<String>()
    val doorbellTags = mutableListOf<String>()
    val zoneMap = HashMap<String, MutableList<Int>>()

    selectedFilter
        .filter { it.itemType == 2 }
        .mapNotNull { it.data as? FilterItemBean<*> }
        .forEach { filterItem ->
            when (filterItem.filterType) {
                FilterType.DEVICE -> {
                    // A DEVICE item whose data is not a ZoneBean is skipped.
                    val zoneBean = filterItem.data as? ZoneBean ?: return@forEach
                    // Every serial number gets a key, even when its zone id is 0, which leaves an
                    // empty list; for example, zones 3 and 0 on one device give [3].
                    zoneMap.getOrPut(zoneBean.serialNumber) { mutableListOf() }.apply {
                        if (zoneBean.id != 0) {
                            add(zoneBean.id)
                        }
                    }
                }
                FilterType.OTHER -> {
                    when (filterItem.iconResId) {
                        R.mipmap.library_missing -> filterEntry.missing = 1
                        R.mipmap.library_marked -> filterEntry.marked = 1
                        R.drawable.slow_motion -> filterEntry.highFramerate = 1
                    }
                    (filterItem.data as? FilterItemObjectNamesBean)?.let {
                        // Object names overwrite any earlier value, so the last such item wins,
                        // and "bird" is added to the tags.
                        filterEntry.objectNames = it.nameList
                        tags.add("bird")
                    }
                }
                else -> {
                    val detectionType = filterItem.detectionType ?: return@forEach
                    // The checks run in order: cross_camera sets a flag, doorbell types collect
                    // separately, call types overwrite deviceCallEventTag (the last one wins), and
                    // anything else becomes a plain tag.
                    if (detectionType == "cross_camera") {
                        filterEntry.crossCameraOnly = true
                    } else if (DeviceEventTag.boorBell.contains(detectionType)) {
                        doorbellTags.add(detectionType)
                    } else if (DeviceEventTag.getIsCall(detectionType)) {
                        filterEntry.deviceCallEventTag = detectionType
                    } else {
                        tags.add(detectionType)
                    }
                }
            }
        }

    if (tags.isNotEmpty()) {
        filterEntry.tags = tags
    }
    if (doorbellTags.isNotEmpty()) {
        filterEntry.doorbellTags = doorbellTags
    }
    filterEntry.serialNumberToActivityZone = zoneMap
}
