/*
 * Keeps StateFuture entries keyed by identifier, with every map access under the instance lock.
 * getSnapshot copies the map into a new store, so later puts and removes on either store do not
 * affect the other, while the StateFuture objects stay shared.
 */
package app.state

class StateStore : StateRepository {
    private var states = HashMap<String, StateFuture>()

    @Synchronized
    fun getSnapshot(): StateRepository {
        val snapshot = StateStore()
        snapshot.states = HashMap(states)
        return snapshot
    }

    override fun getState(stateIdentifier: String): State? {
        // Returns null when no entry exists; state() runs after the lock is released.
        return getStateFuture(stateIdentifier)?.state()
    }

    @Synchronized
    fun getStateFuture(stateIdentifier: String): StateFuture? {
        return states[stateIdentifier]
    }

    @Synchronized
    fun put(
        stateIdentifier: String,
        state: StateFuture
    ) {
        states[stateIdentifier] = state
    }

    @Synchronized
    fun removeState(stateIdentifier: String) {
        states.remove(stateIdentifier)
    }
}
