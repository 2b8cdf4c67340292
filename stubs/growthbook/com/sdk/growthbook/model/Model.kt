// Stand-in for the GrowthBook Kotlin SDK (com.sdk.growthbook, not served at the version the app uses): feature and experiment models.
package com.sdk.growthbook.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** A feature as the features endpoint sends it: its default value and its rules. */
@Serializable
data class GBFeature(
    val defaultValue: JsonElement? = null,
    val rules: List<GBFeatureRule>? = null
)

/**
 * A rule, for users whose attributes match its condition: force gives a fixed value; variations
 * (with optional weights) split users by the hash attribute into an experiment named key.
 */
@Serializable
data class GBFeatureRule(
    val condition: JsonObject? = null,
    val force: JsonElement? = null,
    val key: String? = null,
    val variations: List<JsonElement>? = null,
    val weights: List<Double>? = null,
    val hashAttribute: String? = null
)

/** The value of a feature for the current attributes, and where it came from. */
data class GBFeatureResult(
    val value: Any?,
    val on: Boolean,
    val off: Boolean,
    val source: String
)

/** An experiment that a user was put into. */
data class GBExperiment(val key: String)

/** The variation an experiment gave. */
data class GBExperimentResult(
    val inExperiment: Boolean,
    val variationId: Int,
    val value: Any?
)
