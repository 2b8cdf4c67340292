/*
 * Holds one value-based rule entry as fastjson reads it from JSON; missing keys leave empty
 * strings, priority 1 and an empty params map, and DesensitizationValueRule.fromValueBasedRule
 * converts it.
 */
package com.torlavex

import com.alibaba.fastjson.annotation.JSONField

class ValueRuleConfig {
    @JSONField(name = "id")
    var id: String = ""

    @JSONField(name = "description")
    var description: String = ""

    @JSONField(name = "valuePattern")
    var valuePattern: String = ""

    @JSONField(name = "dataType")
    var dataType: String = ""

    @JSONField(name = "processType")
    var processType: String = ""

    @JSONField(name = "priority")
    var priority: Int = 1

    @JSONField(name = "params")
    var params: Map<String, Any> = emptyMap()
}
