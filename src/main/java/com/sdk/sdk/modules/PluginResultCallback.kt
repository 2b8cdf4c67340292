/*
 * Forwards a player ResultCallback's error and success results to the plugin's callbackMethod,
 * each tagged with the eventId given at construction and sent as a method name plus parallel
 * type-name and value lists.
 */
package com.sdk.sdk.modules

import com.player.ResultCallback
import com.sdk.sdk.SDKPlugin

/**
 * 插件结果回调
 * 用于处理插件操作的结果回调
 * 
 * @param plugin SDK插件实例
 * @param eventId 事件ID，用于标识和回调
 */
internal class PluginResultCallback(private val plugin: SDKPlugin, private val eventId: String) : ResultCallback {

    /**
     * Type names and values are listed in the same order, code then message.
     */
    override fun onError(code: Int, errorMsg: String) {
        plugin.callbackMethod(
            "onError",
            eventId,
            listOf("Int", "String"),
            listOf(code, errorMsg)
        )
    }

    override fun onSuccess(code: Int, msg: String) {
        plugin.callbackMethod(
            "onSuccess",
            eventId,
            listOf("Int", "String"),
            listOf(code, msg)
        )
    }
}
