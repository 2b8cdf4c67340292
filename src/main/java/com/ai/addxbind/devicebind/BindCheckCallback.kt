package com.ai.addxbind.devicebind

/** Outcome of the bind status poll, as the bind steps hear it. */
internal interface BindCheckCallback {
    fun onBindSuccess()
    fun onBindStatusUpdate(stage: String, message: String)
    fun onBindError(code: Int, message: String)
}
