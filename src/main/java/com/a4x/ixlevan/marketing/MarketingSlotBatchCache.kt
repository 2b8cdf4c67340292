/*
 * Decides whether a cached map of slot responses can answer a request, keeps only requested slots
 * from batch results, and writes them into a mutable cache. The snapshot built by
 * buildBatchSnapshot is what applyBatchToCache merges and returns.
 */
package com.a4x.ixlevan.marketing

import com.ai.addx.model.marketing.MarketingSlotResponse

internal object MarketingSlotBatchCache {

    fun shouldUseCachedSnapshot(
        forceRefresh: Boolean,
        slotNames: List<String>,
        cachedSnapshot: Map<String, MarketingSlotResponse>
    ): Boolean {
        if (forceRefresh) return false
        // An empty slot request counts as fully cached.
        if (slotNames.isEmpty()) return true
        return slotNames.all(cachedSnapshot::containsKey)
    }

    fun buildBatchSnapshot(
        slotNames: List<String>,
        batchResults: Map<String, MarketingSlotResponse>
    ): Map<String, MarketingSlotResponse> {
        return slotNames
            .mapNotNull { slotName ->
                batchResults[slotName]?.let { slotName to it }
            }
            .toMap()
    }

    fun applyBatchToCache(
        cache: MutableMap<String, MarketingSlotResponse>,
        slotNames: List<String>,
        batchSnapshot: Map<String, MarketingSlotResponse>
    ): Map<String, MarketingSlotResponse> {
        // Removing every requested slot first drops slots missing from the batch; slots [a, b]
        // with snapshot {a} leave no b.
        slotNames.forEach(cache::remove)
        cache.putAll(batchSnapshot)
        return batchSnapshot.toMap()
    }
}
