package app.callback

import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/** Hands a CodeCallback's answers (the proxy's calls) on to a ResultCallback. */
class ProxyResultHandler(private val result: ResultCallback<String>) : InvocationHandler {
    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? = when (method.name) {
        "onSuccess" -> result.onSuccess(args!![0] as Int, args[1] as String, args[2] as String?)
        "onError" -> result.onError(args!![0] as Int, args[1] as String?)
        "equals" -> proxy === args!![0]
        "hashCode" -> System.identityHashCode(proxy)
        "toString" -> "ProxyResultHandler($result)"
        else -> null
    }
}

/** The log line of a request that failed before it was sent. */
class RequestExceptionLog(val message: String, val throwable: Throwable)

fun requestExceptionLog(e: Exception): RequestExceptionLog {
    val cause = (e as? InvocationTargetException)?.targetException ?: e
    return RequestExceptionLog("request failed: $cause", cause)
}
