/*
 * Handles SDKPlugin commands for BaseSdk: login, language update and SDK initialization. Each
 * command reports through one shared CodeCallback that relays success or error to the caller's
 * eventId. initSDK reads a config map from params[0] and copies each non-null key into an
 * SdkConfigBuilder. It can also turn logger and account-listener descriptors into callback objects
 * that report under their own eventIds. The SDK keeps those objects, so log lines and account
 * errors can go on arriving after this call returns.
 */
package taltelor.devicebridge

import android.content.Context
import app.config.SdkConfigBuilder
import com.belvovia.common.Logger
import com.ai.addxbase.BaseSdk
import com.ai.addxbase.BindCallback
import com.ai.addxbase.CodeCallback
import com.sdk.sdk.SDKPlugin

fun smartDeviceCoreCall(
    that: SDKPlugin,
    methodName: String,
    eventId: String,
    params: List<*>?,
    context: Context,
) {

    // The unchecked casts to List<Any> let a null data or message value pass through as a list
    // element unchanged.
    val callback2: CodeCallback<Any> = object : CodeCallback<Any> {
        override fun onSuccess(code: Int, message: String, data: Any?) {
            that.callbackMethod(
                "onSuccess",
                eventId,
                listOf("Int", "String", "Any"),
                listOf(code, message, data) as List<Any>
            )
        }

        override fun onError(errorCode: Int, message: String?) {
            that.callbackMethod(
                "onError",
                eventId,
                listOf("Int", "String"),
                listOf(errorCode, message) as List<Any>
            )
        }
    }

    if (methodName == "login") {
        // A null params list or a null element gives the user id string "null".
        val userId = params?.get(0).toString()
        BaseSdk.getInstance().login(userId, callback2)
    }

    if (methodName == "updateLanguage") {
        val language = params?.get(0).toString()
        BaseSdk.getInstance().updateLanguage(language, callback2)
    }

    if (methodName == "initSDK") {
        // params[0] must be a map. A null or non-map value makes this cast throw before any
        // builder setting is applied.
        val appConfigMap = params?.get(0) as Map<String, Any?>
        val builder = SdkConfigBuilder().setContext(context)
        // A key that is absent or null keeps the builder's default. A present key of the wrong
        // type throws ClassCastException, for example isDebug given as the string "true".
        if (appConfigMap["tenantId"] != null) {
            builder.setTenantId(appConfigMap["tenantId"] as String)
        }
        if (appConfigMap["countryNo"] != null) {
            builder.setCountryNo(appConfigMap["countryNo"] as String)
        }
        if (appConfigMap["language"] != null) {
            builder.setLanguage(appConfigMap["language"] as String)
        }
        if (appConfigMap["isDebug"] != null) {
            builder.setIsDebug(appConfigMap["isDebug"] as Boolean)
        }

        if (appConfigMap["loggerDelegate"] != null) {
            println(appConfigMap["loggerDelegate"])
            val loggerDelegate =
                appConfigMap["loggerDelegate"] as Map<String, Any>;
            // This local eventId shadows the function parameter, so all five log levels report to
            // the logger descriptor's own eventId. The descriptor must hold a String eventId or
            // the cast throws.
            val eventId = loggerDelegate["eventId"] as String;
            // Forwards SDK log output to the plugin under the logger's own event id
            val logger = object : Logger {
                override fun debug(tag: String, message: String) {
                    that.callbackMethod(
                        "debug",
                        eventId,
                        listOf("String", "String"),
                        listOf(tag, message)
                    )
                }

                override fun error(tag: String, message: String) {
                    that.callbackMethod(
                        "error",
                        eventId,
                        listOf("String", "String"),
                        listOf(tag, message)
                    )
                }

                override fun info(tag: String, message: String) {
                    that.callbackMethod(
                        "info",
                        eventId,
                        listOf("String", "String"),
                        listOf(tag, message)
                    )
                }

                override fun verbose(tag: String, message: String) {
                    that.callbackMethod(
                        "verbose",
                        eventId,
                        listOf("String", "String"),
                        listOf(tag, message)
                    )
                }

                override fun warning(tag: String, message: String) {
                    that.callbackMethod(
                        "warning",
                        eventId,
                        listOf("String", "String"),
                        listOf(tag, message)
                    )
                }
            }
            builder.setLoggerDelegate(logger)
        }

        if (appConfigMap["accountChangeListener"] != null) {
            val accountChangeListener =
                appConfigMap["accountChangeListener"] as Map<String, Any>;
            // It shadows the outer eventId in the same way, so account errors go to the listener
            // descriptor's id and not to initSDK's.
            val eventId = accountChangeListener["eventId"] as String;
            // Only account info errors are reported back to the plugin
            val callback = object : BindCallback {
                // Bind success, language change and login success are received and dropped, and
                // nothing reaches the plugin for them.
                override fun onBindSuccess(sn: String) {

                }

                override fun onAccountInfoError(errorCode: Int) {
                    that.callbackMethod(
                        "onAccountInfoError",
                        eventId,
                        listOf("Int"),
                        listOf(errorCode)
                    )
                }

                override fun onLanguageChanged(language: String) {

                }

                override fun onLoginSuccess(loginType: Int) {

                }
            }
            builder.setAccountChangeListener(callback)
        }
        // Init starts only after every optional setting has been applied. Its result arrives
        // through callback2 under the eventId of the initSDK call.
        BaseSdk.getInstance().initSDK(builder.build(), callback2)
    }

}
