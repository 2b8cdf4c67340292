/*
 * Holds one desensitization rule as a mutable bean; fastjson fills each field by its JSONField
 * name, and JSON keys that are absent leave the default.
 */
package com.torlavex

import com.alibaba.fastjson.annotation.JSONField

class DesensitizationRule {
    @JSONField(name = "id")
    var id: String = ""
    
    @JSONField(name = "description")
    var description: String = ""

    @JSONField(name = "keyPatterns")
    var keyPatterns: List<String> = emptyList()
    
    @JSONField(name = "processType")
    var processType: String = ""
    
    @JSONField(name = "caseSensitive")
    var caseSensitive: Boolean = false
    
    @JSONField(name = "priority")
    var priority: Int = 1
    
    @JSONField(name = "exactMatch")
    var exactMatch: Boolean = false
    
    /**
     * Empty by default; values are typed Any, so readers must check each entry's type before use.
     */
    @JSONField(name = "params")
    var params: Map<String, Any> = emptyMap()
}
