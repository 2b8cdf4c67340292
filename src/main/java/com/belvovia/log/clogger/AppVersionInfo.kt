package com.belvovia.log.clogger

/**
 * 应用版本信息
 */
data class AppVersionInfo(
    val versionName: String,
    val versionCode: Int,
    val commitId: String
)
