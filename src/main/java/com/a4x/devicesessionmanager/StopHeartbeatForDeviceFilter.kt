/*
 * A predicate that matches FRP sessions whose serial number exactly equals the given one.
 */
package com.a4x.devicesessionmanager

/**
 * 停止指定设备心跳：匹配序列号等于 [sn] 的会话。
 */
internal class StopHeartbeatForDeviceFilter(private val sn: String) : (FRPSessionInfo) -> Boolean {
    override fun invoke(it: FRPSessionInfo): Boolean = it.sn == sn
}
