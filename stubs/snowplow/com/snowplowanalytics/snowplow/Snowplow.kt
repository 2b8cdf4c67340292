// Stand-in for the Snowplow Android tracker (com.snowplowanalytics, not served): builds trackers that post events to the collector.
package com.snowplowanalytics.snowplow

import android.content.Context
import com.snowplowanalytics.snowplow.configuration.Configuration
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.controller.TrackerController

object Snowplow {
    private val trackers = HashMap<String, TrackerController>()

    /** A tracker for the namespace, sending to the network configuration's endpoint; replaces one of the same namespace (a handler still holding the old one goes on sending with it). */
    @JvmStatic
    fun createTracker(
        context: Context,
        namespace: String,
        network: NetworkConfiguration,
        vararg configurations: Configuration
    ): TrackerController {
        synchronized(trackers) {
            trackers.remove(namespace)
            val tracker = TrackerController(context.applicationContext ?: context, namespace, network, configurations.toList())
            trackers[namespace] = tracker
            return tracker
        }
    }
}
