/*
 * Turns one map entry into key=value text via a string template, e.g. error_code=0.
 */
package com.ai.guard.taltelor.modules.admob

/**
 * 将埋点参数格式化为 key=value。
 */
class BuildTrackerSectionDetailFormatter : Function1<Map.Entry<String, Any>, CharSequence> {
    override fun invoke(entry: Map.Entry<String, Any>): CharSequence = entry.let { (k, v) -> "$k=$v" }
}
