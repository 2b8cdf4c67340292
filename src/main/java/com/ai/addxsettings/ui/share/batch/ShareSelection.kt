package com.ai.addxsettings.ui.share.batch

import com.ai.addx.model.response.DeviceItem

/**
 * Which devices of the Home Base list are chosen for sharing, by serial number.
 */
class ShareSelection private constructor(initial: Set<String>) {

    private val chosen = LinkedHashSet(initial)

    val selected: Set<String> get() = chosen

    /** Adds or removes the device; serials not in the list are ignored. */
    fun toggle(serialNumber: String, items: List<DeviceItem>) {
        if (items.none { it.serialNumber == serialNumber }) return
        if (!chosen.remove(serialNumber)) chosen.add(serialNumber)
    }

    /** The chosen devices, in list order. */
    fun selectedItems(items: List<DeviceItem>): List<DeviceItem> = items.filter { it.serialNumber in chosen }

    fun isShareButtonEnabled(items: List<DeviceItem>): Boolean = selectedItems(items).isNotEmpty()

    companion object {
        /** Every listed device starts chosen. */
        fun defaultState(items: List<DeviceItem>): ShareSelection = ShareSelection(items.map { it.serialNumber }.toSet())
    }
}
