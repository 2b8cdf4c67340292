package com.ai.settingcore

import com.ai.addx.model.request.AiEventEntry
import com.ai.addx.model.request.SwitchAiEventEntry

// Copies the entry into a new request and omits the bird option from it
fun AiEventEntry.toV2Request(): AiEventEntry {
    // toList() copies the serial numbers, so later changes to the source list do not reach the
    // request. A null list stays null.
    val entry = AiEventEntry(isAll, serialNumbers?.toList())
    entry.omitIncludeBird()
    return entry
}

// Copies the entry and its event switches into a new request and omits the bird option from it
fun SwitchAiEventEntry.toV2Request(): SwitchAiEventEntry {
    val entry = SwitchAiEventEntry(serialNumber, false, "")
    // Each item is rebuilt so the new request shares no EventItem objects with the receiver.
    entry.list = list?.map { SwitchAiEventEntry.EventItem(it.checked, it.eventObject) }
    entry.omitIncludeBird()
    return entry
}
