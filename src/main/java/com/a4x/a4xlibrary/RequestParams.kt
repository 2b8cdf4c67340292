package com.a4x.a4xlibrary

fun buildLibraryRequestParams(
    independentSns: List<String>,
    hubSelections: Map<String, HubSelection>
): LibraryRequestParams {
    val hubSnMap = mutableMapOf<String, List<String>>()
    val assocSns = mutableListOf<String>()
    hubSelections.forEach { (hubSn, sel) ->
        when {
            // wholeHub is checked first, so it overrides any selected cameras and maps the hub to
            // an empty list.
            sel.wholeHub -> { assocSns += hubSn; hubSnMap[hubSn] = emptyList() }
            // A hub with neither wholeHub nor cameras is left out of both outputs.
            sel.selectedCamSns.isNotEmpty() -> { assocSns += hubSn; hubSnMap[hubSn] = sel.selectedCamSns.toList() }
        }
    }
    return LibraryRequestParams(independentSns, assocSns, hubSnMap)
}

// Splits the list into cameras and hubs; every hub maps to an empty list.
// Returns null when there's nothing to request (empty input or no hubs).
fun computeAssociationParams(serialNumbers: List<String>, isHub: (String) -> Boolean): AssociationParams? {
    if (serialNumbers.isEmpty()) return null
    val (hubs, cams) = serialNumbers.partition { isHub(it) }
    // Cameras alone still give null, because at least one hub is required.
    if (hubs.isEmpty()) return null
    return AssociationParams(cams, hubs, hubs.associateWith { emptyList<String>() })
}
