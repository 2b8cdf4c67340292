// Stand-in for the Snowplow Android tracker (com.snowplowanalytics, not served): enums and the log delegate.
package com.snowplowanalytics.snowplow.tracker

/** How much the tracker logs through its LoggerDelegate. */
enum class LogLevel { OFF, ERROR, DEBUG, VERBOSE }

/** Receives the tracker's own log lines. */
interface LoggerDelegate {
    fun error(tag: String, msg: String)
    fun debug(tag: String, msg: String)
    fun verbose(tag: String, msg: String)
}
