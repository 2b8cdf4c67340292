package com.a4x.localserver

/**
 * The local server's log: each line goes to A4xLocalHttpServer's logger with the calling file and line.
 */
object Log {
    fun d(message: String) = log("DEBUG", message)

    fun i(message: String) = log("INFO", message)

    fun w(message: String) = log("WARN", message)

    fun e(message: String) = log("ERROR", message)

    private fun log(level: String, message: String) {
        val caller = Thread.currentThread().stackTrace.firstOrNull {
            it.className != Log::class.java.name && it.className != Thread::class.java.name
        }
        A4xLocalHttpServer.instance.logger.log(level, message, caller?.fileName ?: "", caller?.lineNumber ?: 0)
    }
}
