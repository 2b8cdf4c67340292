/*
 * Maps a Gson-parsed route record and decides whether it can be used. A node is usable only while
 * it is connected and its route token expiry lies ahead of the system clock in epoch seconds.
 * Endpoint choice prefers the GA endpoint over the plain one, treating empty strings as absent.
 */
package com.a4x.devicesessionmanager

import com.google.gson.annotations.SerializedName as JsonFieldName

data class DdpsNode(
    @JsonFieldName("ddpsConnected") val ddpsConnected: Boolean = false,
    @JsonFieldName("ddpsEndpoint") val ddpsEndpoint: String? = null,
    @JsonFieldName("ddpsGaEndpoint") val ddpsGaEndpoint: String? = null,
    @JsonFieldName("routeTokenExpiredTime") val routeTokenExpiredTime: Long = 0
) {
    fun isValid(): Boolean {
        if (!ddpsConnected) return false
        val currentTime = System.currentTimeMillis() / 1000
        return routeTokenExpiredTime > currentTime
    }

    // Times are compared in epoch seconds.
    fun willExpireSoon(withinSeconds: Long): Boolean {
        if (!ddpsConnected) return false
        val currentTime = System.currentTimeMillis() / 1000
        // With expiry 1000, withinSeconds 60 and a current time of 940, the check 940 <= 940
        // holds, so the node reports that it will expire soon.
        return (routeTokenExpiredTime - withinSeconds) <= currentTime
    }

    fun getBestEndpoint(): String? {
        return if (!ddpsGaEndpoint.isNullOrEmpty()) ddpsGaEndpoint else ddpsEndpoint?.takeIf { it.isNotEmpty() }
    }

    fun validEndpoint(): String? {
        return if (isValid()) getBestEndpoint() else null
    }

    fun getInvalidReason(): DdpsNodeInvalidReason? {
        if (!ddpsConnected) return DdpsNodeInvalidReason.NotConnected
        val currentTime = System.currentTimeMillis() / 1000
        if (routeTokenExpiredTime <= currentTime) return DdpsNodeInvalidReason.TokenExpired
        // isValid skips this check, so a node can pass isValid and still return a reason here.
        if (getBestEndpoint() == null) return DdpsNodeInvalidReason.EndpointEmpty
        return null
    }
}
