/*
 * Reads an app's user-visible label from the PackageManager of the application context returned by
 * Utils.getApp(). One method works on any package name and the other on the caller's own package,
 * using the same lookup. Both return "" when the name is blank or not installed, and null when any
 * step of the label chain is null.
 */
package app.appinfo

import android.content.Context
import android.content.pm.PackageManager
import com.belvovia.common.utils.Utils

object AppInfoHelper {
    fun getAppName(packageName: String): String? {
        // packageName is a non-null String, so this check only rejects blank names.
        if (!packageName.isNullOrBlank()) {
            val packageManager = Utils.getApp().packageManager
            return try {
                val packageInfo = packageManager.getPackageInfo(packageName, 0)
                packageInfo?.applicationInfo?.loadLabel(packageManager)?.toString()
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                // This return exits the whole function with "".
                return ""
            }
        }
        return ""
    }

    public fun getCurrentAppName(context: Context): String? {
        val packageName = context.packageName
        if (!packageName.isNullOrBlank()) {
            // Only the package name comes from context; the lookup still uses the application's
            // PackageManager.
            val packageManager = Utils.getApp().packageManager
            return try {
                val packageInfo = packageManager.getPackageInfo(packageName, 0)
                packageInfo?.applicationInfo?.loadLabel(packageManager)?.toString()
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                return ""
            }
        }
        return ""
    }
}
