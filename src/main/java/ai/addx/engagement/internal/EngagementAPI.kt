/*
 * Sends engagement touchpoint requests through the injected network provider and reports each
 * outcome to the caller's callback as a Result. The request body is a map, and optional arguments
 * that are null are left out of it rather than sent as null. evaluate decodes the response into an
 * envelope and returns its views and result map. impress and dismiss share recordOnly, while
 * convert builds its own body because it can also carry a paywallId.
 */
package ai.addx.engagement.internal

import ai.addx.engagement.EngagementNetworkProvider
import ai.addx.engagement.EvaluateEnvelope
import kotlinx.serialization.json.Json

internal class EngagementAPI(private val network: EngagementNetworkProvider) {

    fun evaluate(slugs: List<String>, sn: String? = null, completion: (Result<EvaluateResult>) -> Unit) {
        val body = buildMap<String, Any?> {
            put("slugs", slugs)
            // sn is only added when given, so evaluate(listOf("a")) posts a body holding just the
            // slugs key.
            if (sn != null) put("sn", sn)
        }
        network.post(
            "/engagement/v1/touchpoints/evaluate",
            body,
            { data ->
                try {
                    val json = Json.parseToJsonElement(String(data))
                    val env = EvaluateEnvelope.fromJson(json)
                    // A missing data or evalResults field becomes an empty list or map, so callers
                    // never receive null collections.
                    completion(Result.success(EvaluateResult(env.data ?: emptyList(), env.evalResults ?: emptyMap())))
                } catch (err: Throwable) {
                    Log.error("evaluate decode failed: $err", err)
                    completion(Result.failure(err))
                }
            },
            { err ->
                Log.error("evaluate failed: $err", err)
                // Transport errors are logged and then passed to the caller unchanged.
                completion(Result.failure(err))
            },
        )
    }

    fun impress(slug: String, experimentKey: String? = null, completion: (Result<Unit>) -> Unit) =
        recordOnly("/engagement/v1/touchpoints/$slug/impress", experimentKey, completion)

    fun convert(
        slug: String, paywallId: String?, experimentKey: String? = null, completion: (Result<Unit>) -> Unit,
    ) {
        val body = buildMap<String, Any?> {
            // If both values are null, the body is an empty map.
            if (paywallId != null) put("paywallId", paywallId)
            if (experimentKey != null) put("experimentKey", experimentKey)
        }
        network.post(
            "/engagement/v1/touchpoints/$slug/convert",
            body,
            { completion(Result.success(Unit)) },
            { completion(Result.failure(it)) },
        )
    }

    fun dismiss(slug: String, experimentKey: String? = null, completion: (Result<Unit>) -> Unit) =
        recordOnly("/engagement/v1/touchpoints/$slug/dismiss", experimentKey, completion)

    private fun recordOnly(path: String, experimentKey: String?, cb: (Result<Unit>) -> Unit) {
        val body = buildMap<String, Any?> {
            if (experimentKey != null) put("experimentKey", experimentKey)
        }
        network.post(path, body, { cb(Result.success(Unit)) }, { cb(Result.failure(it)) })
    }
}
