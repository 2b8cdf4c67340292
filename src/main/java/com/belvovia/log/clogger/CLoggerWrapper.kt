/*
 * Sends the five Logger levels to a CLogger instance and/or Android logcat, as chosen by two
 * CLoggerConfig flags. One instance is built through the companion's init, which passes the
 * application context. The constructor creates CLogger with a device-info JSON header and fixed
 * disk limits. If any step throws, logger stays null and initialized false, so later calls skip
 * CLogger. Hook callbacks are kept in local lists that mirror CLogger, so a removal is applied by
 * clearing CLogger's hooks and re-adding what remains.
 */
package com.belvovia.log.clogger

import android.content.Context
import android.util.Log
import com.belvovia.common.Logger
import com.evtaza.clogger.AfterLogHookCallback
import com.evtaza.clogger.BeforeLogHookCallback
import com.evtaza.clogger.CLogger
import java.util.concurrent.CopyOnWriteArrayList

/**
 * CLogger 包装类
 * 实现 Logger 接口，并支持 CLogger 的特殊功能
 */
class CLoggerWrapper private constructor(
    private val context: Context,
    private val config: CLoggerConfig,
) : Logger {

    /**
     * logger and initialized are set together at the end of init and reset together in the init
     * catch and in destroy; the level methods write to CLogger only while initialized is true and
     * logger is non-null.
     */
    private var logger: CLogger? = null
    private var initialized = false

    // 延迟初始化设备信息提供者
    private val deviceInfoLazy = lazy { DeviceInfoProvider(context) }
    /**
     * The getter reads a lazy value, so DeviceInfoProvider is built on first access, which is the
     * header lookup in init.
     */
    private val deviceInfoProvider: DeviceInfoProvider
        get() = deviceInfoLazy.value

    // Hook 存储
    private val beforeLogHooks = CopyOnWriteArrayList<BeforeLogHookCallback>()
    /**
     * Each after-hook is stored with its sync flag so syncHooksToLogger can re-register it in the
     * same mode. CopyOnWriteArrayList lets forEach run while other threads add or remove without
     * ConcurrentModificationException.
     */
    private val afterLogHooks = CopyOnWriteArrayList<Pair<AfterLogHookCallback, Boolean>>()

    /**
     * Any exception from building the header, constructing CLogger or applying the settings is
     * caught, and logger is reset to null, so a half-configured instance is never used.
     */
    init {
        try {
            Log.d("CLoggerWrapper", "开始初始化 CLogger...")

            // 获取设备信息作为 header
            val headerJson = deviceInfoProvider.getCompleteInfoJson()
            Log.d("CLoggerWrapper", "设备信息Header: $headerJson")

            // 创建 CLogger 实例
            Log.d("CLoggerWrapper", "创建 Logger 实例...")
            Log.d("CLoggerWrapper", "  - namespace: com.belvovia")
            Log.d("CLoggerWrapper", "  - storagePolicy: YYYY_MM_DD_HH")
            Log.d("CLoggerWrapper", "  - jsonHeader: $headerJson")

            // Apart from the context, only the namespace and the JSON header are chosen here; the
            // namespace matches the "com.belvovia" line logged above.
            logger = CLogger(context, "com.belvovia", null, null, headerJson, null, null, 1)

            // 设置一些基础参数
            logger?.apply {
                // The three limits evaluate to 604800 seconds, 10485760 bytes and 1048576 bytes,
                // so at most ten full single files fit under the disk cap.
                setMaxDiskAge(7 * 24 * 60 * 60L) // 7天
                setMaxDiskSize(10 * 1024 * 1024L) // 10MB
                setMaxSingleFileSize(1024 * 1024L) // 1MB
                setConsoleEnable(true)
                setLevel(0)
                setSanitizationEnabled(true) // 启用脱敏功能

                Log.d("CLoggerWrapper", "CLogger 配置完成:")
                Log.d("CLoggerWrapper", "  - Logger Key: ${getLoggerKey()}")
                Log.d("CLoggerWrapper", "  - Cache Path: ${getDiskCachePath()}")
                Log.d("CLoggerWrapper", "  - Log Size: ${getLogSize()} bytes")
                Log.d("CLoggerWrapper", "  - Level: ${getLevel()}")
                Log.d("CLoggerWrapper", "  - Console Enable: ${isConsoleEnable()}")
            }

            // Reached only after every setter above has returned; if one throws, the catch leaves
            // initialized false.
            initialized = true
            Log.i("CLoggerWrapper", "CLogger 初始化成功！")
        } catch (e: Exception) {
            Log.e("CLoggerWrapper", "初始化 CLogger 失败", e)
            initialized = false
            logger = null
        }
    }

    /**
     * A non-zero CLogger result is only reported as a warning with errorDesc; it does not stop the
     * logcat output. If anything throws, the catch still prints the message to logcat, even when
     * enableLogInnerUtils is off.
     */
    override fun debug(tag: String, message: String) {
        try {
            // 处理 CLogger
            if (config.enableCLogger && initialized) {
                // The second argument is always the fixed string "App"; the caller's tag is passed
                // as the first.
                logger?.debug(tag, "App", message)?.let { result ->
                    if (result != 0) {
                        Log.w("CLoggerWrapper", "CLogger debug failed: ${logger!!.errorDesc}")
                    }
                }
            }

            // 处理 LogUtils
            if (config.enableLogInnerUtils) {
                android.util.Log.d(tag, message)
            }
        } catch (e: Exception) {
            Log.e("CLoggerWrapper", "debug() 调用失败", e)
            android.util.Log.d(tag, message)
        }
    }

    override fun error(tag: String, message: String) {
        try {
            // 处理 CLogger
            if (config.enableCLogger && initialized) {
                logger?.error(tag, "App", message)?.let { result ->
                    if (result != 0) {
                        Log.w("CLoggerWrapper", "CLogger error failed: ${logger!!.errorDesc}")
                    }
                }
            }

            // 处理 LogUtils
            if (config.enableLogInnerUtils) {
                Log.e(tag, message)
            }
        } catch (e: Exception) {
            Log.e("CLoggerWrapper", "error() 调用失败", e)
            Log.e(tag, message)
        }
    }

    override fun info(tag: String, message: String) {
        try {
            // 处理 CLogger
            if (config.enableCLogger && initialized) {
                logger?.info(tag, "App", message)?.let { result ->
                    if (result != 0) {
                        Log.w("CLoggerWrapper", "CLogger info failed: ${logger!!.errorDesc}")
                    }
                }
            }

            // 处理 LogUtils
            if (config.enableLogInnerUtils) {
                android.util.Log.i(tag, message)
            }
        } catch (e: Exception) {
            Log.e("CLoggerWrapper", "info() 调用失败", e)
            android.util.Log.i(tag, message)
        }
    }

    /**
     * Verbose entries are written through CLogger's debug call, so CLogger stores them at the same
     * level as debug(); only the logcat path uses Log.v.
     */
    override fun verbose(tag: String, message: String) {
        try {
            // 处理 CLogger
            if (config.enableCLogger && initialized) {
                logger?.debug(tag, "App", message)?.let { result ->
                    if (result != 0) {
                        Log.w(
                            "CLoggerWrapper",
                            "CLogger debug failed: ${logger!!.errorDesc}"
                        )
                    }
                }
            }

            // 处理 LogUtils
            if (config.enableLogInnerUtils) {
                Log.v(tag, message)
            }
        } catch (e: Exception) {
            Log.e("CLoggerWrapper", "verbose() 调用失败", e)
            Log.v(tag, message)
        }
    }

    /**
     * The interface method is warning, but CLogger's method is warn; logcat gets Log.w.
     */
    override fun warning(tag: String, message: String) {
        try {
            // 处理 CLogger
            if (config.enableCLogger && initialized) {
                logger?.warn(tag, "App", message)?.let { result ->
                    if (result != 0) {
                        Log.w("CLoggerWrapper", "CLogger warn failed: ${logger!!.errorDesc}")
                    }
                }
            }

            // 处理 LogUtils
            if (config.enableLogInnerUtils) {
                Log.w(tag, message)
            }
        } catch (e: Exception) {
            Log.e("CLoggerWrapper", "warning() 调用失败", e)
            Log.w(tag, message)
        }
    }

    /**
     * 便捷方法：debug 日志（输出投入args）
     *
     * @param tag     日志标识
     * @param format    输出文案（format）
     * @param args    输出文案参数
     */
    fun debugFormat(tag: String, format: String, vararg args: Any?) {
        try {
            // Formatting runs only when args are given, so a message like "100%" with no args
            // passes through unchanged. debugFormat(tag, "%d items", 3) yields "3 items". A
            // mismatched specifier throws, and the catch logs the raw format to logcat only.
            val message = if (args.isNotEmpty()) format.format(*args) else format
            debug(tag, message)
        } catch (e: Exception) {
            Log.e("CLoggerWrapper", "debugFormat() 调用失败", e)
            Log.d(tag, format)
        }
    }

    /**
     * 便捷方法：error 日志（输出投入args）
     *
     * @param tag     日志标识
     * @param format    输出文案（format）
     * @param args    输出文案参数
     */
    fun errorFormat(tag: String, format: String, vararg args: Any?) {
        try {
            // The same rule as debugFormat: formatting applies only to non-empty args, and a
            // formatting failure falls back to Log.e with the raw format.
            val message = if (args.isNotEmpty()) format.format(*args) else format
            error(tag, message)
        } catch (e: Exception) {
            Log.e("CLoggerWrapper", "errorFormat() 调用失败", e)
            Log.e(tag, format)
        }
    }

    /**
     * 便捷方法：输出args参数，为了便捷接口联调
     *
     * @param tag     日志标识
     * @param args    输出文案参数
     */
    fun logArgs(tag: String, vararg args: Any?) {
        try {
            val sb = StringBuilder()
            // Entries are joined with newlines and there is no trailing one. args ("a", null)
            // gives "args[0] = a\nargs[1] = null". Empty args yield an empty message, which is
            // still passed to debug.
            for ((index, arg) in args.withIndex()) {
                sb.append("args[$index] = $arg")
                if (index < args.size - 1) {
                    sb.append("\n")
                }
            }
            val message = sb.toString()
            debug(tag, message)
        } catch (e: Exception) {
            Log.e("CLoggerWrapper", "logArgs() 调用失败", e)
            Log.d(tag, "args error")
        }
    }

    /**
     * 彻底销毁 CLogger 实例
     */
    fun destroy() {
        // Hooks are cleared while logger still exists so CLogger drops them too. The finally block
        // resets instance even after a failure, so a later init builds a new wrapper.
        try {
            // 清除所有 Hook
            clearAllHooks()
            logger?.loggerKey?.let { key ->
                CLogger.destroy(key)
                Log.d("CLoggerWrapper", "CLogger 已销毁")
            }
        } catch (e: Exception) {
            Log.e("CLoggerWrapper", "销毁 CLogger 失败", e)
        } finally {
            logger = null
            initialized = false
            instance = null
        }
    }

    /**
     * 获取 CLogger 实例（用于高级操作）
     */
    fun getCLogger(): CLogger? = logger

    /**
     * 添加前置 Hook
     */
    fun addBeforeLogHook(callback: BeforeLogHookCallback) {
        // The callback goes to CLogger first and then to the local list. If logger is null, it is
        // only stored locally and reaches CLogger on no later path. Adding the same callback twice
        // stores it twice.
        try {
            logger?.addBeforeLogHook(callback)
            beforeLogHooks.add(callback)
            Log.d("CLoggerWrapper", "添加前置 Hook，当前数量: ${beforeLogHooks.size}")
        } catch (e: Exception) {
            Log.e("CLoggerWrapper", "添加前置 Hook 失败", e)
            // 即使调用原生方法失败，仍然添加到我们的管理列表中
            beforeLogHooks.add(callback)
        }
    }

    /**
     * 添加后置 Hook
     */
    fun addAfterLogHook(callback: AfterLogHookCallback, sync: Boolean = true) {
        try {
            // CLogger receives the negation of sync. syncHooksToLogger applies the same negation,
            // so both registration paths pass CLogger the same value.
            logger?.addAfterLogHook(callback, !sync)
            afterLogHooks.add(Pair(callback, sync))
            Log.d(
                "CLoggerWrapper",
                "添加后置 Hook，当前数量: ${afterLogHooks.size}，同步执行: $sync"
            )
        } catch (e: Exception) {
            Log.e("CLoggerWrapper", "添加后置 Hook 失败", e)
            // 即使调用原生方法失败，仍然添加到我们的管理列表中
            afterLogHooks.add(Pair(callback, sync))
        }
    }

    /**
     * 移除前置 Hook
     */
    fun removeBeforeLogHook(callback: BeforeLogHookCallback): Boolean {
        // CopyOnWriteArrayList.remove drops only the first matching entry. If a callback was added
        // twice, one copy stays and is re-registered by the resync.
        return if (beforeLogHooks.remove(callback)) {
            syncHooksToLogger()
            Log.d("CLoggerWrapper", "移除前置 Hook，当前数量: ${beforeLogHooks.size}")
            true
        } else {
            false
        }
    }

    /**
     * 移除后置 Hook
     */
    fun removeAfterLogHook(callback: AfterLogHookCallback): Boolean {
        // Matches by callback alone, so every registration of it goes, whatever its sync flag.
        return if (afterLogHooks.removeAll { it.first == callback }) {
            syncHooksToLogger()
            Log.d("CLoggerWrapper", "移除后置 Hook，当前数量: ${afterLogHooks.size}")
            true
        } else {
            false
        }
    }

    /**
     * 将本地 Hook 列表重新注册到 CLogger
     */
    private fun syncHooksToLogger() {
        // CLogger's hooks are cleared and rebuilt in list order from the local lists. If an add
        // throws partway, CLogger keeps only the hooks added before the failure. The method does
        // nothing when logger is null.
        try {
            val current = logger ?: return
            current.clearAllHooks()
            beforeLogHooks.forEach { current.addBeforeLogHook(it) }
            afterLogHooks.forEach { (hook, sync) -> current.addAfterLogHook(hook, !sync) }
        } catch (e: Exception) {
            Log.e("CLoggerWrapper", "同步 Hook 失败", e)
        }
    }

    /**
     * 清除所有 Hook
     */
    fun clearAllHooks() {
        try {
            // The counts are read before clearing so the log line reports what was removed.
            val oldBeforeCount = beforeLogHooks.size
            val oldAfterCount = afterLogHooks.size

            // Even if CLogger's clear throws, the catch still empties both local lists, so the
            // lists always end empty.
            logger?.clearAllHooks()
            beforeLogHooks.clear()
            afterLogHooks.clear()

            Log.d(
                "CLoggerWrapper",
                "清除所有 Hook - 前置: $oldBeforeCount, 后置: $oldAfterCount"
            )
        } catch (e: Exception) {
            Log.e("CLoggerWrapper", "清除 Hook 失败", e)
            // 即使调用原生方法失败，仍然清除我们的管理列表
            beforeLogHooks.clear()
            afterLogHooks.clear()
        }
    }

    /**
     * 获取 Hook 统计信息
     */
    fun getHookStats(): String {
        return "Hook 统计 - 前置 Hook: ${beforeLogHooks.size}, 后置 Hook: ${afterLogHooks.size}"
    }

    /**
     * 获取设备信息详情（用于调试和显示）
     */
    fun getDeviceInfoDetails(): String {
        // Any failure from the provider is turned into a returned error string instead of an
        // exception.
        return try {
            val appInfo = deviceInfoProvider.getAppVersionInfo()
            val deviceInfo = deviceInfoProvider.getDeviceInfo()
            val timezoneInfo = deviceInfoProvider.getTimezoneInfo()
            val buildInfo = deviceInfoProvider.getBuildInfo()

            buildString {
                appendLine("=== 设备信息详情 ===")
                appendLine("应用版本: ${appInfo.versionName} (${appInfo.versionCode})")
                appendLine("提交ID: ${appInfo.commitId}")
                appendLine("设备品牌: ${deviceInfo.brand}")
                appendLine("设备型号: ${deviceInfo.model}")
                appendLine("制造商: ${deviceInfo.manufacturer}")
                appendLine("Android版本: ${deviceInfo.androidVersion} (SDK ${deviceInfo.sdkVersion})")
                appendLine("时区ID: ${timezoneInfo.id}")
                appendLine("时区偏移: ${timezoneInfo.offsetHours}小时")
                appendLine("构建环境: ${buildInfo.buildEnv}")
                appendLine("租户ID: ${buildInfo.tenantId}")
                appendLine("调试模式: ${buildInfo.isDebug}")
                appendLine("包名: ${buildInfo.packageName}")
                appendLine("================")
            }
        } catch (e: Exception) {
            Log.e("CLoggerWrapper", "获取设备信息详情失败", e)
            "获取设备信息失败: ${e.message}"
        }
    }

    /**
     * Only writes a logcat line; this method makes no CLogger call.
     */
    fun flush() {
        try {
            Log.d("CLoggerWrapper", "执行 Flush 操作")
        } catch (e: Exception) {
            Log.e("CLoggerWrapper", "Flush 操作失败", e)
        }
    }

    /**
     * 获取日志文件信息
     */
    fun getLogFileInfo(): LogFileInfo {
        // A null diskCachePath makes the !! throw, and the catch returns a "获取失败" entry with size
        // 0. isAvailable mirrors initialized, not the path.
        return try {
            val current = logger
            if (current != null) {
                val cachePath = current.diskCachePath
                val logSize = current.logSize
                LogFileInfo(
                    path = cachePath!!,
                    size = logSize,
                    isAvailable = initialized
                )
            } else {
                LogFileInfo(
                    path = "CLogger 未初始化",
                    size = 0L,
                    isAvailable = false
                )
            }
        } catch (e: Exception) {
            Log.e("CLoggerWrapper", "获取日志文件信息失败", e)
            LogFileInfo(
                path = "获取失败: ${e.message}",
                size = 0L,
                isAvailable = false
            )
        }
    }

    /**
     * 获取访问设备信息提供者实例
     */
    fun getDeviceInfoProviderInstance(): DeviceInfoProvider {
        return deviceInfoProvider
    }

    companion object {
        /**
         * Volatile makes the writes in init and destroy visible to getInstance on other threads.
         */
        @Volatile
        private var instance: CLoggerWrapper? = null

        /**
         * Returns null before init and after destroy.
         */
        @JvmStatic
        fun getInstance(): CLoggerWrapper? = instance

        @JvmStatic
        fun init(context: Context, config: CLoggerConfig): CLoggerWrapper {
            // Double-checked locking: the unlocked check skips the monitor once an instance
            // exists, and the second check inside synchronized stops two threads from building two
            // wrappers. Later calls return the existing instance and ignore their context and
            // config.
            return instance ?: synchronized(this) {
                // The application context is stored, so the wrapper does not hold on to the
                // caller's Activity.
                instance ?: CLoggerWrapper(context.applicationContext, config).also {
                    instance = it
                }
            }
        }
    }
}
