/*
 * Posts a tier service type to a fixed subscription-list endpoint and delivers the decoded
 * subscriptions to a callback as a Result. The provider's success callback hands raw bytes to
 * decode, and runCatching turns any exception thrown there, whether a parse error or a server
 * error, into a failure. The provider's error callback forwards its throwable unchanged. Malformed
 * items are dropped one by one rather than failing the whole list.
 */
package ai.addx.engagement.internal

import ai.addx.engagement.EngagementNetworkProvider
import java.util.Date
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

// Fetches the user's current subscriptions from the server.
//
// Response envelope (`{ result, msg, data }`):
//   result == 0 (int) — success
//   otherwise         — error, surfaced as a failure carrying "msg"
//
// The endTime from the server is in *seconds* → converted to Date(millis).
internal class TrialSubscriptionService(
    private val network: EngagementNetworkProvider,
) : TrialSubscriptionServicing {

    companion object {
        private const val PATH = "/user/order/current/subscription/list/v2"
        private const val MILLIS_PER_SECOND = 1000L
    }

    override fun fetchCurrentSubscriptions(
        tierServiceType: Int,
        completion: (Result<List<TrialSubscription>>) -> Unit,
    ) {
        val params: Map<String, Any?> = mapOf("tierServiceType" to tierServiceType)

        // Each of the two lambdas calls completion exactly once.
        network.post(
            PATH,
            params,
            { bytes ->
                completion(runCatching { decode(bytes) })
            },
            { t ->
                completion(Result.failure(t))
            },
        )
    }

    private fun decode(bytes: ByteArray): List<TrialSubscription> {
        val text = String(bytes, Charsets.UTF_8)
        // If the root is not a JSON object, jsonObject throws, and runCatching reports it as a
        // failure.
        val root: JsonObject = Json.parseToJsonElement(text).jsonObject

        // intOrNull parses the primitive's content, so a quoted "0" also counts as success. A
        // missing or non-integer value gives null and fails the check below.
        val result: Int? = root["result"]?.jsonPrimitive?.intOrNull

        if (result != 0) {
            // A missing or non-zero result is a server-side failure.
            val message = root["msg"]?.jsonPrimitive?.contentOrNull ?: ""
            throw IllegalStateException("Subscription API failed (result=$result, message=$message)")
        }

        // A successful reply without data or without the list is treated as success with no
        // subscriptions.
        val data = root["data"]?.jsonObject ?: return emptyList()
        val rawItems = data["currentSubscriptionProductList"]?.jsonArray ?: return emptyList()

        return rawItems.mapNotNull { element ->
            val item = element.jsonObject

            // An item without a valid productId or endTime is skipped, not reported as an error.
            val productId = item["productId"]?.jsonPrimitive?.intOrNull ?: return@mapNotNull null
            val endTimeSeconds = item["endTime"]?.jsonPrimitive?.longOrNull ?: return@mapNotNull null

            // Missing optional fields get defaults: orderId null, state "", and both flags false.
            // For example, endTime 1700000000 becomes Date(1700000000000).
            TrialSubscription(
                productId = productId,
                orderId = item["orderId"]?.jsonPrimitive?.longOrNull,
                subscriptionState = item["subscriptionState"]?.jsonPrimitive?.contentOrNull ?: "",
                endTime = Date(endTimeSeconds * MILLIS_PER_SECOND),
                freeTrial = item["freeTrial"]?.jsonPrimitive?.booleanOrNull ?: false,
                orderCancel = item["orderCancel"]?.jsonPrimitive?.booleanOrNull ?: false,
            )
        }
    }
}
