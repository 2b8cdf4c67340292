// Stand-in for the GrowthBook Kotlin SDK (com.sdk.growthbook, not served at the version the app uses): fetches features and evaluates them for the attributes.
package com.sdk.growthbook

import com.sdk.growthbook.Network.NetworkDispatcher
import com.sdk.growthbook.Utils.GBError
import com.sdk.growthbook.model.GBExperiment
import com.sdk.growthbook.model.GBExperimentResult
import com.sdk.growthbook.model.GBFeature
import com.sdk.growthbook.model.GBFeatureResult
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull

/** Builds the SDK: the client key, the API host, the user's attributes and the network client. */
class GBSDKBuilder(
    private val apiKey: String,
    private val hostURL: String,
    private val attributes: Map<String, Any>,
    private val trackingCallback: (GBExperiment, GBExperimentResult?) -> Unit,
    private val networkDispatcher: NetworkDispatcher
) {
    private var refreshHandler: ((Boolean, GBError?) -> Unit)? = null

    /** Called with (true, null) after features were fetched, (false, error) when the fetch failed. */
    fun setRefreshHandler(handler: (Boolean, GBError?) -> Unit): GBSDKBuilder = apply { refreshHandler = handler }

    /** The SDK, which starts fetching the features at once. */
    fun initialize(): GrowthBookSDK =
        GrowthBookSDK(apiKey, hostURL, HashMap(attributes), trackingCallback, networkDispatcher, refreshHandler).also { it.refreshCache() }
}

/**
 * Features come from hostURL + "/api/features/" + apiKey ({"features": {key: feature}}); a
 * feature's value is the first force rule whose condition matches the attributes, else its
 * default value.
 */
class GrowthBookSDK internal constructor(
    private val apiKey: String,
    private val hostURL: String,
    @Volatile private var attributes: Map<String, Any>,
    private val trackingCallback: (GBExperiment, GBExperimentResult?) -> Unit,
    private val networkDispatcher: NetworkDispatcher,
    private val refreshHandler: ((Boolean, GBError?) -> Unit)?
) {
    private val json = Json { ignoreUnknownKeys = true; isLenient = true }

    @Volatile
    var features: Map<String, GBFeature> = emptyMap()
        private set

    fun setAttributes(attributes: Map<String, Any>) {
        this.attributes = HashMap(attributes)
    }

    fun refreshCache() {
        networkDispatcher.consumeGETRequest(
            hostURL.trimEnd('/') + "/api/features/" + apiKey,
            onSuccess = { body ->
                val parsed = runCatching {
                    val root = json.parseToJsonElement(body).jsonObject
                    val map = root["features"] as? JsonObject ?: JsonObject(emptyMap())
                    map.mapValues { (_, v) -> json.decodeFromJsonElement(GBFeature.serializer(), v) }
                }
                parsed.getOrNull()?.let { features = it }
                refreshHandler?.invoke(parsed.isSuccess, parsed.exceptionOrNull()?.let { GBError(it) })
            },
            onError = { refreshHandler?.invoke(false, GBError(it)) }
        )
    }

    fun feature(id: String): GBFeatureResult {
        val feature = features[id] ?: return GBFeatureResult(null, on = false, off = true, source = "unknownFeature")
        feature.rules.orEmpty().forEach { rule ->
            if (rule.condition != null && !matches(rule.condition)) return@forEach
            if (rule.force != null) {
                return result(toValue(rule.force), "force")
            }
            val variations = rule.variations
            if (!variations.isNullOrEmpty()) {
                val experimentKey = rule.key ?: id
                val hashValue = attributes[rule.hashAttribute ?: "id"]?.toString() ?: return@forEach
                val variationId = chooseVariation(experimentKey + hashValue, variations.size, rule.weights)
                val value = toValue(variations[variationId])
                trackingCallback(GBExperiment(experimentKey), GBExperimentResult(true, variationId, value))
                return result(value, "experiment")
            }
        }
        return result(feature.defaultValue?.let { toValue(it) }, "defaultValue")
    }

    /** A stable bucket in [0, 1) from the seed, mapped onto the cumulative weights (equal when absent). */
    private fun chooseVariation(seed: String, count: Int, weights: List<Double>?): Int {
        val bucket = ((seed.hashCode().toLong() and 0xffffffffL) % 10000L) / 10000.0
        val w = if (weights != null && weights.size == count) weights else List(count) { 1.0 / count }
        var cumulative = 0.0
        w.forEachIndexed { index, weight ->
            cumulative += weight
            if (bucket < cumulative) return index
        }
        return count - 1
    }

    private fun result(value: Any?, source: String): GBFeatureResult {
        val on = value != null && value != false && value != 0 && value != 0.0 && value != ""
        return GBFeatureResult(value, on, !on, source)
    }

    /** Each condition key is an attribute: a plain value must equal it; {"$in": [...]} must contain it. */
    private fun matches(condition: JsonObject): Boolean = condition.all { (key, expected) ->
        val actual = attributes[key]
        if (expected is JsonObject && expected["\$in"] is JsonArray) {
            (expected["\$in"] as JsonArray).any { sameValue(toValue(it), actual) }
        } else {
            sameValue(toValue(expected), actual)
        }
    }

    private fun sameValue(expected: Any?, actual: Any?): Boolean = when {
        expected is Number && actual is Number -> expected.toDouble() == actual.toDouble()
        else -> expected?.toString() == actual?.toString()
    }

    private fun toValue(element: JsonElement): Any? = when (element) {
        is JsonNull -> null
        is JsonPrimitive -> when {
            element.isString -> element.content
            element.booleanOrNull != null -> element.booleanOrNull
            element.longOrNull != null -> element.longOrNull
            else -> element.doubleOrNull
        }
        is JsonArray -> element.map { toValue(it) }
        is JsonObject -> element.mapValues { toValue(it.value) }
    }
}
