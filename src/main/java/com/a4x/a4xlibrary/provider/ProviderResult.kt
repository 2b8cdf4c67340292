/*
 * Bundles an optional event page with an error code and an optional more-pages flag.
 */
package com.a4x.a4xlibrary.provider

data class ProviderResult(
    val data: record.EventPage?,
    val errorCode: Int,
    val hasMore: Boolean? = null
)
