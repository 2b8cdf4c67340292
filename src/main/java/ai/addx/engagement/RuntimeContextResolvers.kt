package ai.addx.engagement

import java.util.concurrent.ConcurrentHashMap

/** Global registry of runtime-context resolvers. Thread-safe. */
object RuntimeContextResolvers {
    /** Supplies runtime-context values, completing with a map or null. */
    interface Resolver {
        fun resolve(completion: (Map<String, String>?) -> Unit)
    }

    private val resolvers = ConcurrentHashMap<String, Resolver>()

    fun register(key: String, resolver: Resolver) {
        // Registering an existing key replaces the earlier resolver.
        resolvers[key] = resolver
    }

    fun unregister(key: String) {
        resolvers.remove(key)
    }

    /** Complete with null when unregistered or when [Resolver.resolve] throws synchronously. */
    internal fun resolve(key: String, completion: (Map<String, String>?) -> Unit) {
        val resolver = resolvers[key]
        if (resolver == null) {
            completion(null)
            return
        }
        // Only exceptions thrown before resolve returns are caught; failures raised later on
        // another thread never reach this handler.
        try {
            resolver.resolve(completion)
        } catch (e: Exception) {
            completion(null)
        }
    }
}
