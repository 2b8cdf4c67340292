// Stand-in for the Snowplow Android tracker (com.snowplowanalytics, not served): tracker configurations.
package com.snowplowanalytics.snowplow.configuration

import com.snowplowanalytics.snowplow.network.HttpMethod
import com.snowplowanalytics.snowplow.tracker.LogLevel
import com.snowplowanalytics.snowplow.tracker.LoggerDelegate
import com.snowplowanalytics.snowplow.util.TimeMeasure

/** Any of the configurations handed to Snowplow.createTracker. */
interface Configuration

/** The collector: its URL (https is assumed without a scheme) and the request method. */
class NetworkConfiguration(val endpoint: String, val method: HttpMethod = HttpMethod.POST) : Configuration

/** Who the events are about. */
class SubjectConfiguration : Configuration {
    var userId: String? = null
        private set

    fun userId(userId: String?): SubjectConfiguration = apply { this.userId = userId }
}

/** When a session times out in the foreground and in the background. */
class SessionConfiguration(val foregroundTimeout: TimeMeasure, val backgroundTimeout: TimeMeasure) : Configuration

/** The app id and what the tracker adds to each event by itself. */
class TrackerConfiguration(val appId: String) : Configuration {
    var base64encoding = true; private set
    var sessionContext = true; private set
    var platformContext = true; private set
    var lifecycleAutotracking = false; private set
    var screenViewAutotracking = true; private set
    var screenContext = true; private set
    var applicationContext = true; private set
    var exceptionAutotracking = true; private set
    var installAutotracking = true; private set
    var userAnonymisation = false; private set
    var loggerDelegate: LoggerDelegate? = null; private set
    var logLevel: LogLevel = LogLevel.OFF; private set

    fun base64encoding(value: Boolean) = apply { base64encoding = value }
    fun sessionContext(value: Boolean) = apply { sessionContext = value }
    fun platformContext(value: Boolean) = apply { platformContext = value }
    fun lifecycleAutotracking(value: Boolean) = apply { lifecycleAutotracking = value }
    fun screenViewAutotracking(value: Boolean) = apply { screenViewAutotracking = value }
    fun screenContext(value: Boolean) = apply { screenContext = value }
    fun applicationContext(value: Boolean) = apply { applicationContext = value }
    fun exceptionAutotracking(value: Boolean) = apply { exceptionAutotracking = value }
    fun installAutotracking(value: Boolean) = apply { installAutotracking = value }
    fun userAnonymisation(value: Boolean) = apply { userAnonymisation = value }
    fun loggerDelegate(value: LoggerDelegate?) = apply { loggerDelegate = value }
    fun logLevel(value: LogLevel) = apply { logLevel = value }
}
