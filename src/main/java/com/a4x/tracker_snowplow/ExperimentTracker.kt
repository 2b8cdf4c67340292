/*
 * Keeps one process-wide, thread-safe map from experiment key to its latest variation. Single adds
 * and bulk merges write to it, clearing empties it, and it is read out as a list of maps.
 */
package com.a4x.tracker_snowplow

import java.util.concurrent.ConcurrentHashMap

object ExperimentTracker {
    private val experiments: ConcurrentHashMap<String, ExperimentModel> = ConcurrentHashMap()

    fun addABTrackData(key: String, variationId: Int) {
        experiments[key] = ExperimentModel(key, variationId)
    }

    /**
     * Existing keys are overwritten, and keys missing from the argument are kept, so this adds to
     * the stored set rather than replacing it.
     */
    fun merge(experiment: Map<String, Int>) {
        for ((key, intValue) in experiment.entries) {
            experiments[key] =
                ExperimentModel(
                    key,
                    intValue
                )
        }
    }

    fun clearTrackData() {
        experiments.clear()
    }

    /**
     * List order follows the hash map's iteration order, not insertion order.
     */
    fun getABTrackData(): Map<String, Any> {
        return mapOf(
            "experiments" to experiments.values.map { model ->
                model.toMap()
            },
        )
    }
}
