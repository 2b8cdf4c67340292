/*
 * Builds event segmentation maps and sends them to the business server. Maps start from
 * TrackHelper's common parameters and get the event name under CountlyKey.EVENT_NAME. Before
 * upload, reportEvent rewrites null or empty values to "null" and then calls
 * TrackHelper.reportEventToServer.
 */
package com.ai.addxbase.trace

import android.util.Pair

open class ServerTrackManager : IThirdTrackManager {

    companion object {
        private const val TAG = "CountlyTrackManager"
    }

    fun getSegmentation(eventName: String, eventCode: String): HashMap<String, Any> {
        val result = TrackHelper.getBaseSegmentation()
        result[CountlyKey.EVENT_NAME] = eventName
        return result
    }

    fun getSegmentation(pair: Pair<String, String>): HashMap<String, Any> {
        return this.getSegmentation(pair.first, pair.second)
    }

    /**
     * Mutates the caller's map in place and returns that same instance.
     */
    fun copySegmentation(
        params: HashMap<String, Any>,
        event: Pair<String, String>
    ): HashMap<String, Any> {
        params[CountlyKey.EVENT_NAME] = event.first
        return params
    }

    fun reportEvent(segmentation: MutableMap<String, Any>) {
        // The map must already hold a String under EVENT_NAME, as report and getSegmentation
        // ensure, or the cast below fails.
        this.checkSegmentation(segmentation)
        TrackHelper.reportEventToServer(
            segmentation[CountlyKey.EVENT_NAME] as String,
            segmentation
        )
    }

    fun report(key: String, params: HashMap<String, Any>) {
        TrackHelper.insertCommonParams(params)
        params[CountlyKey.EVENT_NAME] = key
        this.reportEvent(params)
    }

    /**
     * Only values of existing keys are replaced, so the key set is never structurally changed
     * during iteration. For example, {"a": ""} becomes {"a": "null"}.
     */
    private fun checkSegmentation(segmentation: MutableMap<String, Any>) {
        segmentation.keys.forEach { key ->
            if (segmentation[key] == null || (segmentation[key] is String && (segmentation[key] as String).isEmpty())) {
                segmentation[key] = "null"
            }
        }
    }

    interface CountlyKey {
        companion object {
            /**
             * Event names travel under the literal field "key".
             */
            const val EVENT_NAME = "key"
        }
    }
}
