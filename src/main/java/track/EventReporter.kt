package track

import android.util.Pair

/**
 *
 * report event data by Pair<String, String>
 */
typealias eventPair = Pair<String, String>

open class EventReporter : TrackListener {

    companion object ReporterHolder {
    }


    /**
     *   Adds the common parameters and the event key, then reports the event.
     */
    fun report(key: String, eventPair: HashMap<String, Any>) {
        // Mutates the caller's map. The key is put after the common params, so it replaces any
        // earlier "key".
        eventPair.apply {
            TrackHelper.insertCommonParams(this)
            put("key", key)
        }

        reportEvent(eventPair)
    }


    /**
     *  common parameters for reporting data
     */
    fun getSegmentation(eventPair: eventPair): HashMap<String, Any> {
        return getSegmentation(eventPair.first, eventPair.second)
    }

    fun getSegmentation(eventName: String, eventCode: String): HashMap<String, Any> {
        return TrackHelper.getBaseSegmentation().apply {
            put("key", eventName)
        }
    }
    /**
     * Sets the event key on the given segmentation and returns it.
     */
    fun copySegmentation(src: HashMap<String, Any>, eventPair: eventPair): HashMap<String, Any> {
        // Writes into src and returns that same map.
        return src
                .apply {
                    put("key", eventPair.first)
                }
    }



    fun reportEvent(segmentation: MutableMap<String, Any>) {
        // Runs before reportEventToServer, so null and empty values arrive there as "null", not
        // "none".
        segmentation.forEach { (key, value) ->
            if (value == null  || value is String && value.isEmpty()) segmentation[key] = "null"
        }
        // A missing or non-String "key" drops the event.
        TrackHelper.reportEventToServer(segmentation["key"] as? String, segmentation)
    }
}
