/*
 * Holds the decoded evaluate output: the touchpoint views and a string-to-string evaluation result
 * map.
 */
package ai.addx.engagement.internal

import ai.addx.engagement.TouchpointView

data class EvaluateResult(
    val views: List<TouchpointView>,
    val evalResults: Map<String, String>,
)
