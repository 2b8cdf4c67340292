/*
 * Stores the CLogger switches (two enable flags and a log level) in a private SharedPreferences
 * file, and exposes them as properties that read or write that file on every access, with nothing
 * cached in memory. One process-wide instance is created by init, and getInstance returns null
 * until init has run. The migration phase is never stored itself: currentMigrationPhase derives it
 * from the two enable flags, and setMigrationPhase only writes those flags.
 */
package com.belvovia.log.clogger

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * CLogger 配置管理
 * 用于控制 CLogger 的启用状态和配置
 */
class CLoggerConfig private constructor(context: Context) {

    /**
     * Every instance would share the single "clogger_config" file, so values persist across
     * restarts and are seen by any code that opens the same file name.
     */
    private val prefs: SharedPreferences =
        context.getSharedPreferences("clogger_config", Context.MODE_PRIVATE)

    companion object {
        // Volatile makes an instance assigned inside the synchronized block visible to threads
        // that read it through getInstance or through the unlocked first check in init.
        @Volatile
        private var INSTANCE: CLoggerConfig? = null

        @JvmStatic
        fun getInstance(): CLoggerConfig? = INSTANCE

        @JvmStatic
        fun init(context: Context): CLoggerConfig {
            // Double-checked locking: the outer check skips the lock once the instance exists, and
            // the inner check stops two racing callers from both constructing one. Later calls
            // return the first instance and ignore their context argument.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: CLoggerConfig(context).also { INSTANCE = it }
            }
        }
    }

    /**
     * 是否启用 CLogger
     */
    var enableCLogger: Boolean
        get() = prefs.getBoolean("enable_clogger", true) // 默认启用
        set(value) = prefs.edit { putBoolean("enable_clogger", value) }

    /**
     * 是否启用原有 Log 工具（双写期间）
     */
    var enableLogInnerUtils: Boolean
        get() = prefs.getBoolean("enable_log_inner_utils", true) // 默认启用
        set(value) = prefs.edit { putBoolean("enable_log_inner_utils", value) }

    /**
     * CLogger 日志级别
     */
    var logLevel: Int
        get() = prefs.getInt("log_level", 0)
        set(value) = prefs.edit { putInt("log_level", value) }

    /**
     * 迁移阶段状态
     */
    val currentMigrationPhase: MigrationPhase
        get() = when {
            // Only these two flag combinations map to distinct phases. Because CLOGGER_PRIMARY and
            // CLOGGER_ONLY are written with the same flags, setting CLOGGER_PRIMARY reads back as
            // CLOGGER_ONLY.
            enableCLogger && enableLogInnerUtils -> MigrationPhase.PARALLEL_RUNNING // 双写期间
            enableCLogger && !enableLogInnerUtils -> MigrationPhase.CLOGGER_ONLY // CLogger单独运行
            else -> MigrationPhase.PARALLEL_RUNNING // 默认双写
        }

    /**
     * Each branch makes two separate preference edits, one per setter, rather than a single
     * combined edit.
     */
    fun setMigrationPhase(phase: MigrationPhase) {
        when (phase) {
            MigrationPhase.PARALLEL_RUNNING -> {
                enableCLogger = true
                enableLogInnerUtils = true
            }

            MigrationPhase.CLOGGER_PRIMARY -> {
                enableCLogger = true
                enableLogInnerUtils = false // 关闭原有系统
            }

            MigrationPhase.CLOGGER_ONLY -> {
                enableCLogger = true
                enableLogInnerUtils = false
            }
        }
    }

    enum class MigrationPhase {
        PARALLEL_RUNNING,    // 双写期间：CLogger + 原有系统同时运行
        CLOGGER_PRIMARY,     // CLogger为主
        CLOGGER_ONLY         // CLogger独占：只有CLogger运行
    }
}
