/*
 * Compares the installed version code with the one cached in shared preferences, stores the newer
 * value, and sets a stored flag when an existing install was upgraded rather than freshly
 * installed. checkAppVersionUpdateState has to run first, because isAppUpdated only reads that
 * flag.
 */
package com.ai.guard.taltelor

import android.app.Application
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.SharedPrefs
import com.ai.addxbase.util.LocationUtils

object AppVersionUpdateManager {

    @JvmStatic
    fun checkAppVersionUpdateState(application: Application){
        // A missing value defaults to 0, which the check below treats as a first install.
        val cacheAppVersion = SharedPrefs.getInstance(application).getInt(KEY_APP_VERSION,0)
        val appVersion = com.ai.guard.taltelor.utils.AppUtils.getAppVersionCode()
        LogUtils.d(
            TAG,
            "checkAppVersionUpdateState: cacheAppVersion= ${cacheAppVersion} ,appVersion= ${appVersion}"
        )
        //判断软件版本是否更新了
        val isUpdate = if(appVersion > cacheAppVersion){
            SharedPrefs.getInstance(application).put(KEY_APP_VERSION,appVersion)
            true
        }else{
            false
        }
        //更新了 且 缓存版本不为0 说明是更新的版本，不是首次安装
        if(isUpdate && cacheAppVersion != 0){
            // Example: cached 0 and current 5 stores 5 but leaves the flag unset, while cached 4
            // and current 5 stores 5 and sets it.
            SharedPrefs.getInstance(application).put(KEY_APP_VERSION_UPDATE_TOP,true)
        }
        LogUtils.d(TAG,"checkAppVersionUpdateState: isUpdate= ${isUpdate} ,updateUser= ${SharedPrefs.getInstance(application).getBoolean(
            KEY_APP_VERSION_UPDATE_TOP)}")
    }

    fun isAppUpdated():Boolean{
        // Reads the flag, with a default of false when it was never set.
        return SharedPrefs.getInstance(MyApp.getInstance()).getBoolean(KEY_APP_VERSION_UPDATE_TOP,false)
    }

    private const val TAG = "AppVersionUpdateManager"
    private const val KEY_APP_VERSION = "key_app_version"
    private const val KEY_APP_VERSION_UPDATE_TOP = "key_app_version_update_tip"
}
