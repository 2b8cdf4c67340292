package com.torlavex

import com.alibaba.fastjson.annotation.JSONField

/**
 * The "globalSettings" block of the rules asset; a key absent from the JSON keeps its default.
 */
class GlobalSettings {
    @JSONField(name = "enabled")
    var enabled: Boolean = false

    @JSONField(name = "staticCacheEnabled")
    var staticCacheEnabled: Boolean = false

    @JSONField(name = "defaultValue")
    var defaultValue: Map<String, Any>? = null
}
