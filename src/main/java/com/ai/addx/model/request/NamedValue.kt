/*
 * JSON bean pairing a name, empty by default, with an untyped nullable value.
 */
package com.ai.addx.model.request

import com.ai.addx.model.JsonBean

class NamedValue : JsonBean {
    var name: String = ""
    var value: Any? = null
}
