/*
 * Carries independent serials plus selected hubs, each hub mapped to its chosen cameras or empty.
 */
package com.a4x.a4xlibrary

data class LibraryRequestParams(
    val serialNumbers: List<String>,
    val associationSns: List<String>,
    val associationSnMap: Map<String, List<String>>
)
