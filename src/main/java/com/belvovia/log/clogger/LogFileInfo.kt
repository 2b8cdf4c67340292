package com.belvovia.log.clogger

/**
 * 日志文件信息
 */
data class LogFileInfo(
    val path: String,
    val size: Long,
    val isAvailable: Boolean
)
