/*
 * Builds a FilterEntry for SD-card event queries from an optional existing filter and an event
 * record. Store type and serial number take non-empty record values first. For local storage, the
 * device is mapped to an association group, either given directly or found as the group holding
 * it, and the filter is narrowed to that group.
 */
package com.a4x.a4xlibrary.utils

import com.a4x.a4xlibrary.model.response.RecordEventBean
import com.ai.addx.model.request.FilterEntry

internal fun buildLocalEventFilter(
  filterEntry: FilterEntry?,
  bizData: RecordEventBean?,
  traceId: String?,
  traceIds: List<String>?
) = FilterEntry().apply {
  from = 0
  to = 1000
  videoEventKey = traceId
  this.traceIds = traceIds
  isFromSDCard = true

  storeType = bizData?.storeType?.takeIf { it.length > 0 }
    ?: filterEntry?.storeType

  val serialNumber = bizData?.serialNumber?.takeIf { it.length > 0 }
  serialNumbers = listOfNotNull(serialNumber)

  if (storeType == "local") {
    // Fall back to the only association group that contains this device
    val associationSn =
      bizData?.associationSn?.takeIf { it.length > 0 }
        ?: filterEntry?.associationSnMap
          ?.entries
          ?.singleOrNull { it.value.contains(serialNumber) }
          ?.key

    if (associationSn != null) {
      this.serialNumbers = emptyList()
      this.associationSns = listOf(associationSn)
      this.associationSnMap =
        mapOf(associationSn to (filterEntry?.associationSnMap
          ?.get(associationSn)
          ?.toList() ?: listOfNotNull(serialNumber))
        )
    } else if (serialNumber == null) {
      this.associationSns = filterEntry?.associationSns?.toList()
      this.associationSnMap = filterEntry
        ?.associationSnMap
        ?.mapValues { it.value.toList() }
    }
  }
}
