package ai.addx.engagement.internal

/**
 * Sequences overlapping fetches per `(slotName, sn)` so that only the latest-issued fetch for
 * a key applies its result.
 *
 * Each [begin] for a given key bumps a monotonic counter and snapshots it as a [Token]; the
 * caller gates its post-fetch work on [isCurrent] so older tokens for the same key are
 * treated as stale.
 *
 * Tokens carry a [Key] (the slotName plus the sn, where available), a per-key monotonic
 * generation number and a global epoch. [invalidateAll] advances the epoch and clears every
 * key's generation in one call, so every outstanding token becomes stale.
 * All state is guarded by a single lock.
 */
internal class TouchpointRequestSequencer {
    private val lock = Any()
    private val generations = mutableMapOf<Key, Long>()
    private var epoch: Long = 0

    data class Key(
        internal val slotName: String,
        internal val sn: String?,
    )

    data class Token(
        internal val key: Key,
        internal val generation: Long,
        internal val epoch: Long,
    )

    internal fun begin(
        slotName: String,
        sn: String?,
    ): Token {
        synchronized(lock) {
            val key = Key(slotName, sn)
            // Generations start at 1 for each key. After invalidateAll they restart at 1, so a new
            // token can share a generation with an old one. Only the epoch tells them apart.
            val generation = (generations[key] ?: 0L) + 1
            generations[key] = generation
            return Token(key = key, generation = generation, epoch = epoch)
        }
    }

    internal fun invalidateAll() {
        synchronized(lock) {
            epoch += 1
            generations.clear()
        }
    }

    internal fun isCurrent(token: Token): Boolean {
        synchronized(lock) {
            // The epoch check comes first, so every token issued before invalidateAll is stale
            // even if its key is begun again.
            if (token.epoch != epoch) return false
            // begin always inserts its key, so a key can be absent only after a clear.
            val current = generations[token.key] ?: return false
            return current == token.generation
        }
    }
}
