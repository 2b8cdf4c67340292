/*
 * Builds Android permission and settings flows for the SDK's setup steps. Most request methods
 * configure a PermissionPageStep or ServicePageStep through a chain of setters and end with
 * execute, which hands the outcome to the caller's StepResultCallback. On API levels where a
 * request does not apply, the callback is invoked at once with a freshly built step and a Skipped
 * or Success result, so callers see the same callback path either way. Other methods only read
 * state, such as the Bluetooth, location and notification checks. The rest open system settings
 * screens, and most of those fall back to the app-details page when the first intent fails to
 * start.
 */
package com.ai.addxbase.permission

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION
import android.os.PowerManager
import android.provider.Settings

import androidx.annotation.RequiresApi

import com.belvovia.common.steps.PageStep.PageStepResult
import com.belvovia.common.steps.PageStep.StepResultCallback
import com.belvovia.common.utils.AppPackageUtils
import com.ai.addxbase.BaseSdk
import com.ai.addxbase.R
import com.ai.addxbase.util.LocationUtils

import app.permission.PermissionPageStep

class PermissionStepHelper {

    /**
     * Java callers reach members without JvmStatic through PermissionStepHelper.PermissionRequests.
     */
    companion object PermissionRequests {

        /**
         * Delegates to LocationUtils; this class adds no logic of its own to the check.
         */
        fun isNotificationEnabled(mContext: Context): Boolean {
            return LocationUtils.isNotificationEnabled(mContext)
        }

        /**
         * 是否开启了手机蓝牙
         */
        fun isPhoneBluetoothOpen() = BluetoothAdapter.getDefaultAdapter()?.isEnabled == true

        /**
         * 请求摄像头权限
         */
        fun requestCameraPermission(
            activity: Activity,
            stepResultCallback: StepResultCallback
        ) {
            // Each setter returns the same step, so the chain configures one instance, and execute
            // must come last because it starts the request and later reports to
            // stepResultCallback.
            PermissionPageStep(activity).setRequestedPermissions(Manifest.permission.CAMERA)

                .setTitleMessage("addx_replace")

                .setSettingsMessage("addx_replace")
                .setRationaleMessage("addx_replace")

                .setGuideDesc(R.string.microphone)
                .setGuideIcon(R.mipmap.permission_mic)
                .execute(stepResultCallback)
        }

        /**
         * 请求打开位置服务
         */
        fun requestLocationService(
            activity: Activity,
            stepResultCallback: StepResultCallback
        ) {
            // No runtime permission is requested here; the step is given a service name plus a
            // checker so it can test whether location is on.
            ServicePageStep(activity)
                .setRequestedPermissions(ServicePageStep.ServiceName.LOCATION_SERVICE)

                .setTitleMessage(R.string.open_location_service)
                .setIsServiceOpen(object : ServicePageStep.ServiceStateChecker {
                    // The checker captures the activity and is evaluated whenever the step asks,
                    // so it reflects the current system location setting rather than a value
                    // cached at build time.
                    override fun isOpen() = LocationUtils.isLocationEnabled(activity)
                })
                .setRationaleMessage(R.string.open_location_wifi)
                .setGuideIcon(R.mipmap.permission_location)
                .setGuideDesc(R.string.location_service)
                .execute(stepResultCallback)
        }

        /**
         * 请求读取手机号权限
         */
        @JvmStatic
        fun requestReadPhoneNumberPermissions(
            activity: Activity?,
            callback: StepResultCallback?
        ) {
            // The activity and callback are nullable and are passed to the step as they are. The
            // guide description and guide image background are turned off for this request.
            PermissionPageStep(activity)
                .setRequestedPermissions(Manifest.permission.READ_PHONE_NUMBERS)

                .setTitleMessage("addxre_")

                .setSettingsMessage("addxre_")
                .setRationaleMessage("addxre_")

                .setGuideDescVisible(false)
                .setShowGuideImageBg(false)
                .execute(callback)
        }

        /**
         * 重新请求 文件 读写权限
         */
        @JvmStatic
        fun requestStorageePermission(
            activity: Activity?,
            rationaleMessageId: Int,
            callback: StepResultCallback
        ) {
            // Android Q 及以上，不需要写文件权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Q and later no request is made. A new, unconfigured step is built only to
                // fill the callback's step argument, and the return keeps the request below from
                // also running.
                callback.onStepResult(PermissionPageStep(activity), PageStepResult.Skipped)
                return
            }
            // Below Q the rationale and settings texts are the caller's resource id, formatted
            // with the app name as an argument.
            PermissionPageStep(activity)
                .setRequestedPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .setRationaleMessage(rationaleMessageId, com.ai.guard.taltelor.utils.AppUtils.getAppName())
                .setSettingsMessage(rationaleMessageId, com.ai.guard.taltelor.utils.AppUtils.getAppName())
                .setTitleMessage(R.string.android_storage_permission_enable)
                .setGuideDesc(R.string.android_storage_permission_title)
                .setGuideIcon(R.mipmap.permission_pic)
                .setmNxp()
                .execute(callback)
        }

        /**
         * 跳转 Boot 页面
         */
        fun startBootPermissionSetting(activity: Activity) {
            // The intent gets either an explicit component or an action with data, never both,
            // depending on which manufacturer branch runs.
            val intent = Intent()
            var componentName: ComponentName? = null
            try {
                val manufacturer = Build.MANUFACTURER
                intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
                // Lowercasing makes the match case-insensitive. A few known manufacturer names map
                // to a fixed auto-start or background-management screen, and any other name falls
                // through to the app-details page.
                when (manufacturer.lowercase()) {
                    "xiaomi" -> componentName = ComponentName(
                        "com.miui.securitycenter",
                        "com.miui.permcenter.autostart.AutoStartManagementActivity"
                    )
                    "letv" -> {
                        intent.action = "com.letv.android.permissionautoboot"
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.data = Uri.fromParts("package", activity.packageName, null)
                    }
                    "yulong", "360" -> componentName = ComponentName(
                        "com.yulong.android.coolsafe",
                        "com.yulong.android.coolsafe.ui.activity.autorun.AutoRunListActivity"
                    )
                    "meizu" -> componentName = ComponentName(
                        "com.meizu.safe",
                        "com.meizu.safe.permission.SmartBGActivity"
                    )
                    "vivo" -> componentName = ComponentName(
                        "com.iqoo.secure",
                        "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"
                    )
                    "oneplus" -> componentName = ComponentName(
                        "com.oneplus.security",
                        "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity"
                    )
                    "samsung" -> componentName = ComponentName(
                        "com.samsung.android.sm",
                        "com.samsung.android.sm.app.dashboard.SmartManagerDashBoardActivity"
                    )
                    "oppo" -> componentName = ComponentName(
                        "com.coloros.oppoguardelf",
                        "com.coloros.powermanager.fuelgaue.PowerUsageModelActivity"
                    )
                    else -> {
                        // The fallback uses the app-details action with a package URI for this
                        // app, leaving componentName null.
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.data = Uri.fromParts("package", activity.packageName, null)
                    }
                }
                // Assigned after the when, so a branch that only set an action and data leaves the
                // component null and the intent resolves by its action.
                intent.component = componentName
                // If the named component is not installed, starting it throws, and the catch below
                // opens the app-details page instead. The result returns to the activity under
                // request code 20002.
                activity.startActivityForResult(intent, 20002)
            } catch (e: Exception) {
                // The fallback is started without a result, so the activity receives no
                // onActivityResult for it.
                toSystemAppDetailActivity(activity)
            }
        }

        /**
         * 跳转应用信息详细页
         */
        fun toSystemAppDetailActivity(context: Context) {
            try {
                // The package scheme URI points the details screen at this app.
                val packageURI =
                    Uri.parse("package:" + context.packageName)
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI)
                intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
                // Any exception is swallowed, so callers get no signal when the screen fails to
                // open. Other methods use this as their last fallback.
                context.startActivity(intent)
            } catch (e: Exception) {
            }
        }

        /**
         * 跳转系统电池管理
         */
        @RequiresApi(Build.VERSION_CODES.M)
        fun toSystemBatteryActivity(context: Context) {
            try {
                // The PowerManager comes from the SDK's stored context, while the package being
                // checked comes from the context argument.
                val powerManager =
                    BaseSdk.getInstance().getmContext()
                        .getSystemService(Context.POWER_SERVICE) as PowerManager
                // The request screen opens only when the package is not already exempt from
                // battery optimizations. Otherwise the method does nothing.
                if (!powerManager.isIgnoringBatteryOptimizations(context.packageName)) {
                    // getPackageName()返回的是Activity实例时上下文Context的包
                    val packageURI =
                        Uri.parse("package:" + context.packageName)

                    // The suppression silences the lint check that flags direct use of this
                    // request action.
                    @SuppressLint("BatteryLife") val intent =
                        Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, packageURI)
                    intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
            } catch (e: Exception) {
                toSystemAppDetailActivity(context)
            }
        }

        /**
         * 跳转通知权限设置页
         */
        fun toSystemNotificationSettingForResult(activity: Activity) {
            try {
                // Android O and later read the package from the provider extras, while older
                // versions read the plain app_package and app_uid keys.
                val intent: Intent= if (VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Intent().apply {
                        action = "android.settings.APP_NOTIFICATION_SETTINGS"
                        putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
                        putExtra("android.provider.extra.CHANNEL_ID", activity.applicationInfo.uid)
                    }
                } else {
                    Intent().apply {
                        action = "android.settings.APP_NOTIFICATION_SETTINGS"
                        putExtra("app_package", activity.packageName)
                        putExtra("app_uid", activity.applicationInfo.uid)
                    }
                }
                // The result returns to the activity's onActivityResult under request code 1002.
                activity.startActivityForResult(intent, 1002)
            } catch (e: Exception) {
                e.printStackTrace()
                // If the notification screen cannot start, the app-details page opens with the
                // same request code 1002, so the caller handles both screens the same way.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", activity.packageName, null)
                intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
                activity.startActivityForResult(intent, 1002)
            }
        }

        /**
         * 跳转 系统权限管理 页面
         */
        fun toSystemPermissionManagerActivity(activity: Activity) {
            // No separate permission manager screen is opened; this goes to the app-details page.
            toSystemAppDetailActivity(activity)
        }

        /**
         * 跳转 统计流量页面
         */
        fun toSystemSimFlowActivity(context: Context) {
            try {
                val packageURI = Uri.parse("package:" + context.packageName)
                // Opens the data roaming settings with a package URI, and falls back to app
                // details if that start throws.
                val intent = Intent(Settings.ACTION_DATA_ROAMING_SETTINGS, packageURI)
                intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } catch (e: Exception) {
                toSystemAppDetailActivity(context)
            }
        }

        /**
         * JvmStatic lets Java call this as a static on PermissionStepHelper.
         */
        @JvmStatic
        fun requestOverlayPermission(activity: Activity) {
            // The package URI is built from the SDK's stored context, not from the activity
            // argument. Nothing here catches a failure to start.
            val intent = Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION")
            intent.data =
                Uri.parse(
                    "package:" +
                        AppPackageUtils.getAppPackageName(BaseSdk.getInstance().getmContext())
                )
            // The result returns under request code 20001.
            activity.startActivityForResult(intent, 20001)
        }

        /**
         * Bluetooth readiness depends on the API tier. S and later need nearby-devices
         * permissions, Q to R need location on plus fine location, and P needs location on plus
         * coarse location. Every tier also needs Bluetooth on. For example, on API 30 with
         * location on, fine location granted and Bluetooth off, the result is false.
         */
        fun isBleScanPermissionOk(activity: Context): Boolean {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Both BLUETOOTH_SCAN and BLUETOOTH_CONNECT must be granted. The location service
                // is not checked on this tier.
                return if (PermissionPageStep.isPermissionsAllGranted(
                        activity,
                        arrayOf<String>(
                            Manifest.permission.BLUETOOTH_SCAN,
                            Manifest.permission.BLUETOOTH_CONNECT
                        )
                    )
                ) {
                    //已开启
                    if (isPhoneBluetoothOpen()) {
                        // Reaching this point needs the permissions granted and the adapter
                        // enabled.
                        return true
                    }
                    false
                } else {
                    false
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                //未开启系统位置权限，系统位置服务，系统蓝牙
                return if (LocationUtils.isLocationEnabled(activity) && PermissionPageStep.isPermissionsAllGranted(
                        activity,
                        arrayOf<String>(Manifest.permission.ACCESS_FINE_LOCATION)
                    )
                ) {
                    // Location enabled and fine location granted are not enough on their own;
                    // Bluetooth must also be on.
                    if (isPhoneBluetoothOpen()) {
                        return true
                    }
                    false
                } else {
                    false
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                //未开启系统位置权限，系统位置服务，系统蓝牙
                return if (LocationUtils.isLocationEnabled(activity) && PermissionPageStep.isPermissionsAllGranted(
                        activity,
                        arrayOf<String>(Manifest.permission.ACCESS_COARSE_LOCATION)
                    )
                ) {
                    //已开启
                    if (isPhoneBluetoothOpen()) {
                        // The P tier passes only with location enabled, coarse location granted
                        // and Bluetooth on.
                        return true
                    }
                    false
                } else {
                    false
                }
            }
            //已开启
            return if (isPhoneBluetoothOpen()) {
                // Below P no permission is checked, so only the adapter state decides the result.
                true
            } else false
        }

        /**
         * 蓝牙扫描权限请求
         */
        @JvmStatic
        fun requestBleScanPermission(
            activity: Activity,
            stepResultCallback: StepResultCallback
        ) {
            // The requested permissions follow the same API tiers that isBleScanPermissionOk
            // checks, so a granted request matches what that check later tests.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PermissionPageStep(activity).setRequestedPermissions(
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
                    .setRationaleMessage(R.string.nearby_perm_purpose_search_device)
                    .setSettingsMessage(R.string.nearby_perm_purpose_search_device)
                    .setTitleMessage(R.string.enable_nearby_devices_perm)
                    .setGuideDesc(R.string.nearby_devices_perm)
                    .setGuideIcon(R.drawable.ic_bluetooth_nearby)
                    .execute(stepResultCallback)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                PermissionPageStep(activity)
                    .setRequestedPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
                    .setRationaleMessage(R.string.location_perm_purpose_search_device)
                    .setSettingsMessage(R.string.location_perm_purpose_search_device)
                    .setTitleMessage(R.string.location_permission)
                    .setGuideDesc(R.string.location)
                    .setGuideIcon(R.mipmap.permission_location)
                    .execute(stepResultCallback)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PermissionPageStep(activity)
                    .setRequestedPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
                    .setRationaleMessage(R.string.location_perm_purpose_search_device)
                    .setSettingsMessage(R.string.location_perm_purpose_search_device)
                    .setTitleMessage(R.string.location_permission)
                    .setGuideDesc(R.string.location)
                    .setGuideIcon(R.mipmap.permission_location)
                    .execute(stepResultCallback)
            } else {
                // Below P nothing is requested and the callback gets Skipped right away.
                stepResultCallback.onStepResult(PermissionPageStep(activity), PageStepResult.Skipped);
            }
        }

        /**
         * 蓝牙扫描权限请求
         */
        fun requestBlueConnect(
            activity: Activity,
            stepResultCallback: StepResultCallback
        ) {
            // On S and later this asks for the same nearby-devices pair as
            // requestBleScanPermission, with the title set before the messages.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PermissionPageStep(activity).setRequestedPermissions(
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
                    .setTitleMessage(R.string.enable_nearby_devices_perm)
                    .setSettingsMessage(R.string.nearby_perm_purpose_search_device)
                    .setRationaleMessage(R.string.nearby_perm_purpose_search_device)
                    .setGuideDesc(R.string.nearby_devices_perm)
                    .setGuideIcon(R.drawable.ic_bluetooth_nearby)
                    .execute(stepResultCallback)
            } else {
                // Below S no request is made and the callback is told Success directly, unlike the
                // Skipped result used by the other version gates.
                stepResultCallback.onStepResult(PermissionPageStep(activity), PageStepResult.Success);
            }
        }

        /**
         * 是否开启位置服务，然后判断是否有蓝牙搜索权限
         */
        fun requestLocationServiceForBleScan(
            activity: Activity,
            stepResultCallback: StepResultCallback
        ) {
            // On S and later, scanning relies on the nearby-devices permissions rather than the
            // location service, so this step is skipped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                stepResultCallback.onStepResult(
                    ServicePageStep(activity),
                    PageStepResult.Skipped
                )
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // From P to R the location service must be on for scanning, matching the
                // isLocationEnabled checks in isBleScanPermissionOk.
                val servicePageStep = ServicePageStep(activity)
                servicePageStep
                    .setRequestedPermissions(ServicePageStep.ServiceName.LOCATION_SERVICE)
                    .setTitleMessage(R.string.open_location_service)
                    .setIsServiceOpen(object : ServicePageStep.ServiceStateChecker {
                        override fun isOpen() = LocationUtils.isLocationEnabled(activity)
                    })
                    .setRationaleMessage(R.string.location_perm_purpose_search_device)
                    .setGuideIcon(R.mipmap.permission_location)
                    .setGuideDesc(R.string.location_service)
                    .execute(stepResultCallback)
            } else {
                // Below P, isBleScanPermissionOk does not check location, so this step is skipped.
                stepResultCallback.onStepResult(ServicePageStep(activity), PageStepResult.Skipped)
            }
        }

        /**
         * 请求定位权限
         */
        @JvmStatic
        fun requestLocationPermission(
            activity: Activity,
            stepResultCallback: StepResultCallback
        ) {
            // Fine and coarse location are requested together in one step, and the spread passes
            // the array as varargs.
            PermissionPageStep(activity)
                .setRequestedPermissions(
                    *arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
                .setRationaleMessage(R.string.location_permission_tips)
                .setSettingsMessage(R.string.location_permission_tips)
                .setTitleMessage(R.string.location_permission)
                .setGuideDesc(R.string.location)
                .setGuideIcon(R.mipmap.permission_location)
                .execute(stepResultCallback)
        }

        /**
         * 请求  麦克风 权限
         */
        fun requestMicPermission(
            activity: Activity,
            stepResultCallback: StepResultCallback
        ) {
            // Only RECORD_AUDIO is requested. Its rationale and settings texts share one string
            // resource.
            PermissionPageStep(activity)
                .setRequestedPermissions(
                    *arrayOf(
                        Manifest.permission.RECORD_AUDIO
                    )
                )
                .setTitleMessage(R.string.microphone_permission)

                .setSettingsMessage(R.string.microphone_permission_tips)
                .setRationaleMessage(R.string.microphone_permission_tips)

                .setGuideDesc(R.string.microphone)
                .setGuideIcon(R.mipmap.permission_mic)
                .execute(stepResultCallback)
        }
        /**
         * 请求拍照、视频保存本地权限
         */
        @JvmStatic
        fun checkGetPhoto(activity: Activity, callback: StepResultCallback) {

            // Below TIRAMISU one READ_EXTERNAL_STORAGE permission covers media. From TIRAMISU on,
            // image and video read permissions are requested as a pair instead.
            val permissions =
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                } else {
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                    )
                }

            // Every message, title included, is formatted with the app name. The chosen permission
            // array is spread into the varargs setter.
            PermissionPageStep(activity)
                .setRequestedPermissions(*permissions)
                .setRationaleMessage(
                    R.string.android_storage_perm_ticket_upload,
                    com.ai.guard.taltelor.utils.AppUtils.getAppName()
                )
                .setSettingsMessage(
                    R.string.android_storage_perm_ticket_upload,
                    com.ai.guard.taltelor.utils.AppUtils.getAppName()
                )
                .setTitleMessage(
                    R.string.android_storage_permission_enable,
                    com.ai.guard.taltelor.utils.AppUtils.getAppName()
                )
                .setGuideIcon(R.mipmap.permission_pic)
                .setmNxp()
                .execute(callback)
        }
    }
}
