/*
 * Formats one map entry as key: value via a string template, e.g. precision_type: 1.
 */
package com.ai.guard.taltelor.modules.admob

/**
 * 将配置项格式化为 key: value。
 */
class RefreshConfigSectionFormatter : Function1<Map.Entry<String, Any>, CharSequence> {
    override fun invoke(it: Map.Entry<String, Any>): CharSequence = "${it.key}: ${it.value}"
}
