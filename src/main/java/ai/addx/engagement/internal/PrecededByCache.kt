/*
 * Keeps in memory, for each slot, the latest evaluated, impressed and CTA-clicked event id and
 * time. Lookups return null when a slot has no entry since creation or the last clear. Each record
 * call writes one id map and one time map under a shared ReentrantLock, so that pair changes
 * together.
 */
package ai.addx.engagement.internal

import java.util.UUID
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

internal class PrecededByCache {
    private val evaluatedEventIds = mutableMapOf<String, UUID>()
    private val impressedEventIds = mutableMapOf<String, UUID>()
    private val ctaClickedEventIds = mutableMapOf<String, UUID>()
    private val evaluatedAt = mutableMapOf<String, Long>()
    private val impressedAt = mutableMapOf<String, Long>()
    private val ctaClickedAt = mutableMapOf<String, Long>()

    private val lock = ReentrantLock()

    /**
     * Empties all six maps in one lock hold, so no lookup runs against a half-cleared cache.
     */
    fun clear() =
        lock.withLock {
            evaluatedEventIds.clear()
            impressedEventIds.clear()
            ctaClickedEventIds.clear()
            evaluatedAt.clear()
            impressedAt.clear()
            ctaClickedAt.clear()
        }

    fun lastCtaClickedAt(slot: String): Long? =
        lock.withLock {
            ctaClickedAt[slot]
        }

    fun lastCtaClickedEventId(slot: String): UUID? =
        lock.withLock {
            ctaClickedEventIds[slot]
        }

    fun lastEvaluatedAt(slot: String): Long? =
        lock.withLock {
            evaluatedAt[slot]
        }

    fun lastEvaluatedEventId(slot: String): UUID? =
        lock.withLock {
            evaluatedEventIds[slot]
        }

    fun lastImpressedAt(slot: String): Long? =
        lock.withLock {
            impressedAt[slot]
        }

    fun lastImpressedEventId(slot: String): UUID? =
        lock.withLock {
            impressedEventIds[slot]
        }

    /**
     * The time defaults to System.currentTimeMillis, but any value passed in is stored as given.
     */
    fun recordCtaClicked(
        slot: String,
        eventId: UUID?,
        timeMillis: Long = System.currentTimeMillis(),
    ) = lock.withLock {
        // A null id removes the slot's earlier id, so lastCtaClickedEventId then returns null
        // while lastCtaClickedAt holds the new time.
        if (eventId != null) ctaClickedEventIds[slot] = eventId else ctaClickedEventIds.remove(slot)
        ctaClickedAt[slot] = timeMillis
    }

    fun recordEvaluated(
        slot: String,
        eventId: UUID?,
        timeMillis: Long = System.currentTimeMillis(),
    ) = lock.withLock {
        // Same rule as the CTA record: a null id clears any older id for the slot.
        if (eventId != null) evaluatedEventIds[slot] = eventId else evaluatedEventIds.remove(slot)
        evaluatedAt[slot] = timeMillis
    }

    fun recordImpressed(
        slot: String,
        eventId: UUID?,
        timeMillis: Long = System.currentTimeMillis(),
    ) = lock.withLock {
        if (eventId != null) impressedEventIds[slot] = eventId else impressedEventIds.remove(slot)
        impressedAt[slot] = timeMillis
    }
}
