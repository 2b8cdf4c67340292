/*
 * Gathers app version, device, timezone and build metadata, and getCompleteInfoJson flattens them
 * into one JSON header string by calling the four getters in turn. Build-time values (commit id,
 * build env, tenant id, debug flag) are read by reflection as public static fields, first from
 * EmptyHolder and then from the app's own "<packageName>.BuildConfig". readBuildField turns any
 * failed field lookup into null plus a warning log. The version and build getters catch their own
 * exceptions and fall back to "unknown", 0 or false instead of throwing.
 */
package com.belvovia.log.clogger

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import app.placeholder.EmptyHolder
import io.sentry.android.core.SentryLogcatAdapter
import java.util.TimeZone
import org.json.JSONObject

/**
 * 设备信息提供者
 * 负责收集应用、设备、时区、构建等信息
 */
class DeviceInfoProvider(private val context: Context) {
    /**
     * The EmptyHolder value is accepted only when it is non-empty and not "unknown", but the app
     * BuildConfig value is accepted whenever it is non-null. For example, EmptyHolder "unknown"
     * with app "" returns "". If the app has no BuildConfig class, Class.forName throws, a warning
     * is logged and "unknown" is returned.
     */
    private fun readCommitId(): String {
        try {
            val viaEmpty = readBuildField(EmptyHolder::class.java, "commitId")
            if (!viaEmpty.isNullOrEmpty() && viaEmpty != "unknown") {
                return viaEmpty
            }
            val appBuildClass = Class.forName("${context.packageName}.BuildConfig")
            val fromApp = readBuildField(appBuildClass, "commitId")
            if (fromApp != null) {
                return fromApp
            }
        } catch (e: Exception) {
            SentryLogcatAdapter.w(TAG, "无法获取 commitId: ${e.message}")
        }
        return "unknown"
    }

    /**
     * 获取应用版本信息
     */
    fun getAppVersionInfo(): AppVersionInfo {
        return try {
            val packageInfo: PackageInfo =
                context.packageManager.getPackageInfo(context.packageName, 0)
            val commitId = readCommitId()

            // On API 28+, longVersionCode packs versionCodeMajor into the upper 32 bits, so toInt
            // keeps only the low 32 bits, which is the plain versionCode.
            val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode.toInt()
            } else {
                @Suppress("DEPRECATION")
                packageInfo.versionCode
            }

            AppVersionInfo(
                versionName = packageInfo.versionName ?: "unknown",
                versionCode = versionCode,
                commitId = commitId
            )
        } catch (e: Exception) {
            SentryLogcatAdapter.w(TAG, "获取应用版本信息失败: ${e.message}")
            // Reached when the package lookup fails. The commit id is then reported as "unknown"
            // even if it could have been read.
            AppVersionInfo("unknown", 0, "unknown")
        }
    }

    /**
     * 获取设备信息
     */
    fun getDeviceInfo(): DeviceInfo {
        return DeviceInfo(
            brand = Build.BRAND,
            model = Build.MODEL,
            manufacturer = Build.MANUFACTURER,
            androidVersion = Build.VERSION.RELEASE,
            sdkVersion = Build.VERSION.SDK_INT
        )
    }

    /**
     * 获取时区信息
     */
    fun getTimezoneInfo(): TimezoneInfo {
        val timeZone = TimeZone.getDefault()
        return TimezoneInfo(
            id = timeZone.id,
            offsetHours = timeZone.rawOffset / (1000 * 60 * 60)
        )
    }

    /**
     * 获取构建信息
     * 尝试从 a4xlogsdk 库中获取 BuildConfig，然后尝试应用中的 BuildConfig
     */
    fun getBuildInfo(): BuildInfo {
        return try {
            // 首先尝试从 a4xlogsdk 库中获取 BuildConfig
            val logSdkBuildClass = EmptyHolder::class.java
            // Fields missing from EmptyHolder become "unknown" or false. DEBUG is parsed with
            // toBoolean, which is true only for a case-insensitive "true".
            BuildInfo(
                buildEnv = readBuildField(logSdkBuildClass, "buildEnv") ?: "unknown",
                tenantId = readBuildField(logSdkBuildClass, "tenantId") ?: "unknown",
                isDebug = readBuildField(logSdkBuildClass, "DEBUG")?.toBoolean() ?: false,
                packageName = context.packageName
            )
        } catch (e: Exception) {
            SentryLogcatAdapter.w(TAG, "无法获取 a4xlogsdk BuildConfig，尝试应用 BuildConfig: ${e.message}")
            // 如果失败，尝试应用中的 BuildConfig
            try {
                // Class.forName throws when the app has no BuildConfig in its package. That
                // exception is handled by the final fallback below.
                val appBuildConfigClass =
                    Class.forName("${context.packageName}.BuildConfig")
                BuildInfo(
                    buildEnv = readBuildField(appBuildConfigClass, "buildEnv") ?: "unknown",
                    tenantId = readBuildField(appBuildConfigClass, "tenantId") ?: "unknown",
                    isDebug = readBuildField(appBuildConfigClass, "DEBUG")?.toBoolean()
                        ?: false,
                    packageName = context.packageName
                )
            } catch (e2: Exception) {
                SentryLogcatAdapter.w(TAG, "无法获取任何 BuildConfig 信息: ${e2.message}")
                BuildInfo(
                    buildEnv = "unknown",
                    tenantId = "unknown",
                    isDebug = false,
                    packageName = context.packageName
                )
            }
        }
    }

    /**
     * 获取完整信息JSON字符串
     */
    fun getCompleteInfoJson(): String {
        // Nothing is cached, so each call repeats the package lookup and all reflective reads.
        val appInfo = getAppVersionInfo()
        val deviceInfo = getDeviceInfo()
        val timezoneInfo = getTimezoneInfo()
        val buildInfo = getBuildInfo()

        return JSONObject().apply {
            // 文件头
            put("platform", "Android")
            // A fixed literal, not taken from any configuration.
            put("encryption", "disabled")
            // Milliseconds since the epoch, taken when the JSON is built rather than when the info
            // was collected.
            put("header_created_at", System.currentTimeMillis())

            // 应用信息
            put("app_version_name", appInfo.versionName)
            put("app_version_code", appInfo.versionCode)
            put("commit_id", appInfo.commitId)

            // 设备信息
            put("device_brand", deviceInfo.brand)
            put("device_model", deviceInfo.model)
            put("device_manufacturer", deviceInfo.manufacturer)
            put("android_version", deviceInfo.androidVersion)
            put("sdk_version", deviceInfo.sdkVersion)

            // 时区信息
            put("timezone_id", timezoneInfo.id)
            put("timezone_offset_hours", timezoneInfo.offsetHours)

            // 构建信息
            put("build_env", buildInfo.buildEnv)
            put("tenant_id", buildInfo.tenantId)
            put("is_debug", buildInfo.isDebug)
            put("package_name", buildInfo.packageName)
        }.toString()
    }

    companion object {
        private const val TAG = "DeviceInfoProvider"
        /**
         * getField finds only public fields, inherited ones included. get(null) works only for
         * static fields, so an instance field throws, and that is caught here. A field holding
         * null yields null.
         */
        private fun readBuildField(clazz: Class<*>, fieldName: String): String? {
            return try {
                clazz.getField(fieldName).get(null)?.toString()
            } catch (e: Exception) {
                SentryLogcatAdapter.w(TAG, "无法获取字段 $fieldName: ${e.message}")
                null
            }
        }
    }
}
