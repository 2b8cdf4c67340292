/*
 * Configuration root that fastjson fills by each @JSONField key; keys absent from the JSON keep
 * their defaults, so missing rule lists stay empty.
 */
package com.torlavex

import com.alibaba.fastjson.annotation.JSONField

class DesensitizationConfig {
    @JSONField(name = "version")
    var version: String = "1.0.0"

    @JSONField(name = "globalSettings")
    var globalSettings: GlobalSettings = GlobalSettings()

    @JSONField(name = "keyBasedRules")
    var keyBasedRules: List<DesensitizationRule> = emptyList()

    @JSONField(name = "valueBasedRules")
    var valueBasedRules: List<ValueRuleConfig> = emptyList()
}
