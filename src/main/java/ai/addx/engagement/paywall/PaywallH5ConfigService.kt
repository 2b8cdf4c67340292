/*
 * Fetches the paywall H5 config by posting the request body, decodes the JSON envelope, and keeps
 * only the latest successful decode in memory with an expiry time and the request's cache key.
 * resolve returns the cached entry when it is unexpired and has the same key; otherwise it
 * fetches. prefetch fills the cache and only logs failures. Entries are cached even when they are
 * not usable, so resolve can report Unavailable from the cache without a network call.
 */
package ai.addx.engagement.paywall

import ai.addx.engagement.EngagementNetworkProvider
import ai.addx.engagement.internal.Log
import kotlinx.serialization.json.Json

internal class PaywallH5ConfigService(
    private val network: EngagementNetworkProvider,
    private val nowMs: () -> Long = { System.currentTimeMillis() },
    private val json: Json = Json { ignoreUnknownKeys = true },
) {
    private data class CachedConfig(val config: PaywallH5Config, val expiresAtMs: Long, val requestKey: String)

    private var cache: CachedConfig? = null

    // Looks up with the default request's key, so entries fetched for other requests are not
    // returned here.
    fun cachedUsableConfig(): PaywallH5Config? = lookupCachedConfig(PaywallH5ConfigRequest())?.takeIf { it.isUsable }

    fun clear() {
        cache = null
    }

    fun fetch(
        request: PaywallH5ConfigRequest = PaywallH5ConfigRequest(),
        completion: (Result<PaywallH5Config>) -> Unit,
    ) {
        val body = request.toBody()

        network.post(
            "/engagement/v1/paywall-h5/config",
            body,
            { data ->
                runCatching {
                    val element = json.parseToJsonElement(data.decodeToString())
                    val config = PaywallH5Config.fromEnvelope(json = element)
                    val now = nowMs()
                    // A negative TTL becomes 0, so expires equals now and lookupCachedConfig's
                    // strict greater-than rejects the entry. For example, ttlSeconds 300 gives now
                    // + 300000 ms.
                    val ttlMs = (config.ttlSeconds.coerceAtLeast(0)) * 1000L
                    val expires = now + ttlMs
                    // The single cache slot is replaced only after decoding succeeds; a decode or
                    // network failure leaves the previous entry in place.
                    cache = CachedConfig(config = config, expiresAtMs = expires, requestKey = request.cacheKey)
                    config
                }.onSuccess {
                    completion(Result.success(it))
                }.onFailure {
                    // Any exception from parsing, envelope decoding or caching is reported as
                    // Decode.
                    completion(Result.failure(PaywallH5ConfigError.Decode(cause = it)))
                }
            },
            { err ->
                completion(Result.failure(PaywallH5ConfigError.Network(err)))
            },
        )
    }

    fun prefetch(request: PaywallH5ConfigRequest = PaywallH5ConfigRequest()) {
        fetch(request) { result ->
            result.onFailure { err ->
                Log.warn("Paywall H5 config prefetch failed: $err")
            }
        }
    }

    fun resolve(
        request: PaywallH5ConfigRequest = PaywallH5ConfigRequest(),
        forceRefresh: Boolean = false,
        completion: (Result<PaywallH5Config>) -> Unit,
    ) {
        if (!forceRefresh) {
            val cached = lookupCachedConfig(request)
            if (cached != null) {
                if (cached.isUsable) {
                    completion(Result.success(cached))
                } else {
                    // An unexpired but unusable cached config fails without a refetch; only
                    // forceRefresh bypasses it.
                    completion(Result.failure(PaywallH5ConfigError.Unavailable(config = cached)))
                }
                return
            }
        }

        fetch(request) { result ->
            completion(result.mapCatching { config ->
                if (!config.isUsable) {
                    // mapCatching turns this throw into a failed Result, and fetch has already
                    // cached the config.
                    throw PaywallH5ConfigError.Unavailable(config = config)
                }
                config
            })
        }
    }

    // A cached entry is only reused while unexpired and when it was fetched for the same request key.
    private fun lookupCachedConfig(request: PaywallH5ConfigRequest): PaywallH5Config? {
        val current = cache ?: return null
        val cond1 = current.expiresAtMs > nowMs()
        if (!cond1) return null
        val cond2 = current.requestKey == request.cacheKey
        if (!cond2) return null
        val config = current.config
        return config
    }
}
