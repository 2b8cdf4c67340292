package com.ai.addxbase.bluetooth.request

import com.ai.addx.model.JsonBean
import com.ai.addxbase.bluetooth.APRequestKey
import com.alibaba.fastjson.annotation.JSONField
import java.util.concurrent.atomic.AtomicInteger

/**
 * One message to the camera's local socket: sent as JSON with its name, an id and the subclass's
 * fields.
 */
open class BaseRequestData(@get:JSONField(serialize = false) val requestKey: APRequestKey) : JsonBean {
    /** The message name the camera dispatches on (the request key's nameValue). */
    var name: String = requestKey.nameValue
    var id: Int = nextId.incrementAndGet()

    companion object {
        private val nextId = AtomicInteger()
    }
}
