/*
 * Detects duplicate RecordEventBeans by a key built from videoEventKey and serialNumber, or from
 * startTime and serialNumber when the key is null or empty. mergeDistinct keeps the first
 * occurrence of each key in order. filterNew drops incoming items whose key already appears in
 * existing. The trace-id parsers split a comma-separated string.
 */
package com.a4x.a4xlibrary.utils

import com.a4x.a4xlibrary.model.response.RecordEventBean

object RecordEventDeduper {
    @JvmStatic
    fun mergeDistinct(prev: List<RecordEventBean>?, newList: List<RecordEventBean>?): List<RecordEventBean> {
        val merged = ((prev ?: emptyList()) + (newList ?: emptyList())).filterNotNull()
        val seen = HashSet<String?>()
        val unique = ArrayList<RecordEventBean>()
        merged.forEach { item ->
            if (seen.add(buildLookupKey(item))) unique.add(item)
        }
        return unique
    }

    @JvmStatic
    fun filterNew(
        existing: List<RecordEventBean>,
        incoming: List<RecordEventBean>?
    ): List<RecordEventBean> {
        if (incoming.isNullOrEmpty()) return emptyList()
        val seen = HashSet<String?>()
        existing.forEach { item ->
            seen.add(buildLookupKey(item))
        }
        // Duplicates within incoming itself are kept.
        return incoming.filterNotNull().filter { !seen.contains(buildLookupKey(it)) }
    }

    fun matches(bean: RecordEventBean?, other: RecordEventBean?): Boolean {
        if (bean == null || other == null) return false
        return buildLookupKey(bean) == buildLookupKey(other)
    }

    fun parseTraceIds(traceIdArray: String?): List<String>? {
        if (traceIdArray.isNullOrBlank()) return null
        val splits = traceIdArray.split(",")
        val result = ArrayList<String>(splits.size)
        splits.forEach { entry ->
            val trimmed = entry.trim().takeIf { it.isNotEmpty() }
            if (trimmed != null) result.add(trimmed)
        }
        // For example, " a, ,b" gives [a, b], while ", ," gives null rather than an empty list.
        return if (result.isNotEmpty()) result else null
    }

    fun parseTraceIdArray(traceIdArray: String?): ArrayList<String>? = parseTraceIds(traceIdArray)?.let { ArrayList(it) }

    fun buildLookupKey(bean: RecordEventBean?): String? {
        if (bean == null) return null
        return buildLookupKey(bean.videoEventKey, bean.serialNumber, bean.startTime)
    }

    /**
     * For example, "abc" with "S1" gives "abc_S1". An empty key with startTime 1700 and a null sn
     * gives "1700_".
     */
    fun buildLookupKey(videoEventKey: String?, serialNumber: String?, startTime: Int): String {
        val safeSn = serialNumber ?: ""
        val baseKey = videoEventKey?.takeIf { it.isNotEmpty() }
        if (baseKey != null) return "${baseKey}_$safeSn"
        return "${startTime}_$safeSn"
    }
}
