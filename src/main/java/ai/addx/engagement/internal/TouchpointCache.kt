package ai.addx.engagement.internal

import ai.addx.engagement.TouchpointView
import java.util.LinkedHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Holds the latest [TouchpointView] per slot name, and per (slot, sn) pair. The two indices are
 * kept in sync so that `invalidate(slot)` evicts every sn-keyed entry for a given slot.
 */
internal class TouchpointCache {
    /**
     * Data class equality makes a null sn a key of its own, which put(view) and get(slot, null)
     * both use.
     */
    private data class Key(val slot: String, val sn: String?)

    // Insertion-ordered maps of the cached views.
    private val viewsByKey = LinkedHashMap<Key, TouchpointView>()
    private val viewsBySlot = LinkedHashMap<String, TouchpointView>()
    private val lock = ReentrantLock()

    fun put(view: TouchpointView) = put(view, null)

    fun putAll(views: List<TouchpointView>) = putAll(views, null)

    fun get(slot: String): TouchpointView? =
        lock.withLock { viewsBySlot[slot] }

    /**
     * Drops every cached entry for [slot] (across sn keys) and removes the slot-level entry.
     */
    fun invalidate(slot: String) = lock.withLock {
        // The map is keyed by (slot, sn), so every sn for the slot has to be found by scanning.
        viewsByKey.entries.removeAll { it.key.slot == slot }
        viewsBySlot.remove(slot)
        // Returns Unit rather than the view removed on the line above.
        Unit
    }

    /**
     * Drops all cached entries.
     */
    fun clear() = lock.withLock {
        viewsByKey.clear()
        viewsBySlot.clear()
    }

    /**
     * Returns the view stored under the (slot, sn) composite key, or null.
     */
    operator fun get(slot: String, sn: String?): TouchpointView? =
        lock.withLock { viewsByKey[Key(slot, sn)] }

    /**
     * Stores [view] under the (slot, sn) composite key and in the slot-level map, so that
     * `get(slot)` returns the latest entry. Paywall-type slots are not cached.
     */
    fun put(view: TouchpointView, sn: String?) {
        // The check reads only the view, so it runs before the lock is taken. Paywall views reach
        // neither map.
        if (view.slotType == "paywall") {
            Log.info("TouchpointCache: skip caching paywall-type slot=${view.slotName}")
            return
        }
        lock.withLock {
            viewsByKey[Key(view.slotName, sn)] = view
            // Every put overwrites the slot-level entry, whatever its sn.
            viewsBySlot[view.slotName] = view
        }
    }

    /**
     * Batch put. Acquires the lock once for the whole list.
     */
    fun putAll(views: List<TouchpointView>, sn: String?) = lock.withLock {
        views.forEach { view ->
            if (view.slotType == "paywall") {
                Log.info("TouchpointCache: skip caching paywall-type slot=${view.slotName}")
                // Skips only this view. The rest of the batch is still stored.
                return@forEach
            }
            viewsByKey[Key(view.slotName, sn)] = view
            viewsBySlot[view.slotName] = view
        }
    }
}
