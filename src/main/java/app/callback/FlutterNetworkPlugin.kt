/*
 * Bridges a Flutter method channel named flutter_network_plugin to the app's Request.request
 * network call. onAttachedToEngine registers this object as the handler. onMethodCall checks the
 * body and uri arguments and chooses a result callback, and callRequest then reaches
 * Request.request through reflection, passing a dynamic CodeCallback proxy built around that
 * callback. Request outcomes and argument problems are both sent to Dart with result.success, so
 * the Dart side can tell them apart only by the returned text or JSON.
 */
package app.callback

import android.os.Build
import android.util.Log
import com.ai.addxbase.CodeCallback
import com.ai.addxnet.Request
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import org.json.JSONObject

/**
 * 网络请求方法
 */
class FlutterNetworkPlugin : FlutterPlugin, MethodChannel.MethodCallHandler {
    /**
     * Assigned only in onAttachedToEngine, so calling onDetachedFromEngine before any attach
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var channel: MethodChannel

    /**
     * Sends methodType, body and uri to Request.request and routes its CodeCallback answers into
     * result; onMethodCall passes "GET" or "POST" as methodType.
     */
    fun callRequest(
        methodType: String,
        body: Map<String, Any?>,
        uri: String,
        result: ResultCallback<String>
    ) {
        // Exceptions thrown inside request itself reach the catch wrapped in an
        // InvocationTargetException by Method.invoke.
        try {
            // 1. 使用反射调用 Request.request
            val requestClass = Request::class.java
            // `request` is looked up by its exact parameter types (String, Map, String, CodeCallback)
            // and invoked with a null receiver. It must stay static with this signature, or the
            // call throws and lands in the catch.
            val requestMethod: Method =
                requestClass.getDeclaredMethod(
                    "request",
                    String::class.java,
                    Map::class.java,
                    String::class.java,
                    CodeCallback::class.java
                ) ?: throw RuntimeException("Method 'request' not found")

            // 2. 创建 CodeCallback 的动态代理
            val proxyInstance = Proxy.newProxyInstance(
                CodeCallback::class.java.classLoader,
                arrayOf(CodeCallback::class.java),
                ProxyResultHandler(result)
            )

            // 3. 调用 request 方法
            requestMethod.invoke(null, methodType, body, uri, proxyInstance)
        } catch (e: Exception) {
            // The log text and throwable come from requestExceptionLog(e); nothing is rethrown, so
            // callRequest returns normally.
            val exceptionLog = requestExceptionLog(e)
            Log.d("FlutterNetworkPlugin", exceptionLog.message, exceptionLog.throwable)
        }
    }

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        // The Dart side must use the same channel name, and calls arriving on this channel are
        // dispatched to onMethodCall.
        channel = MethodChannel(
            flutterPluginBinding.binaryMessenger,
            "flutter_network_plugin"
        )
        channel.setMethodCallHandler(this)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // Clearing the handler stops later channel messages from reaching this instance once the
        // engine has detached.
        channel.setMethodCallHandler(null)
    }

    /**
     * GET needs both a non-empty body map and a non-empty uri, while POST treats a missing body as
     * an empty map and needs only the uri.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "getPlatformVersion" -> result.success("Android ${Build.VERSION.RELEASE}")
            "iotServiceGet" -> {
                val body: Map<String, Any?>? = call.argument<Map<String, Any?>>("body")
                val uri: String? = call.argument<String>("uri")
                // 检查 query 和 uri
                if (body.isNullOrEmpty() || uri.isNullOrEmpty()) {
                    // A failed check is answered as a success that carries this text, not through
                    // result.error, and no request is sent.
                    result.success("query or uri is empty")
                    return
                }
                // GET answers go through StringResultCallback, so errors come back as plain
                // "code:..., message:..." text.
                callRequest("GET", body, uri, StringResultCallback(result))
            }
            "iotServicePost" -> {
                // A missing body becomes emptyMap(), so a POST that has only a uri still goes
                // ahead.
                val body: Map<String, Any?> = call.argument<Map<String, Any?>>("body") ?: emptyMap()
                val uri: String? = call.argument<String>("uri")
                // 检查 uri
                if (uri.isNullOrEmpty()) {
                    result.success("body or uri is empty")
                    return
                }
                // POST answers go through JsonResultCallback, so errors come back as a JSON
                // string.
                callRequest("POST", body, uri, JsonResultCallback(result))
            }
            else -> result.notImplemented()
        }
    }

    /**
     * 用于返回字符串类型数据的结果回调
     *
     * @param result MethodChannel.Result：用于将数据或错误信息返回给 Flutter
     */
    class StringResultCallback(private val result: MethodChannel.Result) :
        ResultCallback<String> {

        /**
         * 请求成功时调用
         *
         * @param code Int：返回的状态码
         * @param msg String：返回的消息
         * @param data String?：返回的数据，可以为空
         */
        override fun onSuccess(code: Int, msg: String, data: String?) {
            // Example: onSuccess(200, "ok", null) replies "code :200 , data empty", and non-null
            // data is forwarded unchanged.
            val resultData =
                data ?: "code :$code , data empty"
            result.success(resultData)
        }

        /**
         * 请求失败时调用
         *
         * @param code Int：错误码
         * @param message String?：错误信息，可以为空
         */
        override fun onError(code: Int, message: String?) {
            // Example: onError(401, "denied") replies "code:401 , message:denied", and a null
            // message appears as the text "null".
            val resultData = "code:$code , message:$message"
            result.success(resultData)
        }
    }

    /**
     * 用于返回 JSON 类型数据的结果回调
     *
     * @param result MethodChannel.Result：用于将数据或错误信息返回给 Flutter
     */
    class JsonResultCallback(private val result: MethodChannel.Result) :
        ResultCallback<String> {

        /**
         * 请求成功时调用
         *
         * @param code Int：返回的状态码
         * @param msg String：返回的消息
         * @param data String?：返回的数据，可以为空
         */
        override fun onSuccess(code: Int, msg: String, data: String?) {
            // Success handling matches StringResultCallback: it sends the data, or the "code :...,
            // data empty" text when the data is null.
            val resultData =
                data ?: "code :$code , data empty"
            result.success(resultData)
        }

        /**
         * 请求失败时调用
         *
         * @param code Int：错误码
         * @param message String?：错误信息，可以为空
         */
        override fun onError(code: Int, message: String?) {
            // Unlike StringResultCallback, the error goes into a map with result and msg keys that
            // JSONObject serializes; for example, onError(401, "denied") replies
            // {"result":401,"msg":"denied"}.
            val errorMap = mapOf(
                "result" to code,
                "msg" to message
            )
            val errorJson = JSONObject(errorMap)
            result.success(errorJson.toString())
        }
    }
}
