/*
 * Accepts a URL only if it parses and has a scheme and a non-blank host. https needs an exact
 * match in the allowed host set, http needs the local-http flag and a local host, and any other
 * scheme is rejected.
 */
package ai.addx.engagement.paywall

import java.net.URI
import java.util.Locale

object PaywallH5UrlPolicy {
    private val allowedHttpsHosts = setOf(
        "paywall-h5-staging-us.example",
        "paywall-h5-prod-us.example",
    )

    private val localHosts = setOf("localhost", "127.0.0.1", "10.0.2.2", "::1", "[::1]")

    fun isAllowed(url: String, allowLocalHttp: Boolean = false): Boolean {
        val uri = try {
            URI(url)
        } catch (_: Throwable) {
            return false
        }
        val scheme = uri.scheme ?: return false
        // The host is lowercased before the set lookups, so letter case does not affect matching.
        val host = uri.host?.lowercase(Locale.US) ?: return false
        if (host.isBlank()) return false

        return when (scheme) {
            "https" -> host in allowedHttpsHosts
            "http" -> allowLocalHttp && host in localHosts
            else -> false
        }
    }
}
