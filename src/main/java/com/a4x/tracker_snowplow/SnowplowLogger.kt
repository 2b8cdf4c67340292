/*
 * This logger is installed in SnowplowTrackHandler's tracker configuration, so the VERBOSE level
 * set there produces no visible output.
 */
package com.a4x.tracker_snowplow

import com.snowplowanalytics.snowplow.tracker.LoggerDelegate

/**
 * Snowplow SDK 日志代理，SDK 内部日志全部丢弃，不输出。
 */
internal class SnowplowLogger : LoggerDelegate {
    override fun verbose(tag: String, msg: String) {
    }

    override fun debug(tag: String, msg: String) {
    }

    override fun error(tag: String, msg: String) {
    }

}
