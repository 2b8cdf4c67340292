package com.a4x.tracker_snowplow

import pelvorio.vicohome_1789958764_0O0oO000

/**
 * Snowplow SDK 日志代理，SDK 内部日志全部丢弃，不输出。
 */
internal class SnowplowLogger : vicohome_1789958764_0O0oO000 {
    /**
     * The VERBOSE level set on the tracker sends messages here, where they end.
     */
    override fun verbose(tag: String, msg: String) {
    }

    override fun debug(tag: String, msg: String) {
    }

    override fun error(tag: String, msg: String) {
    }

}
