/*
 * Looks up the user-visible label of an installed app through the package manager of the
 * application returned by Utils.getApp(). Both public lookups share one flow: a blank name
 * short-circuits to an empty string, otherwise the package info is fetched and its label loaded.
 */
package com.base.resmodule.view

import android.content.Context
import android.content.pm.PackageManager
import com.belvovia.common.utils.Utils

object DesignUtil {
    fun getAppName(packageName: String): String? {
        var appName: String? = ""
        // Whitespace-only names such as "  " return the empty string without querying the package
        // manager.
        if (packageName.isSpace()) {
            return appName
        }

        try {
            val pkManager = Utils.getApp().packageManager
            val packageInfo = pkManager.getPackageInfo(packageName, 0)
            // The safe calls give null if the package info, application info or label is null.
            appName = packageInfo?.applicationInfo?.loadLabel(pkManager)?.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return appName
    }

    /**
     * Null counts as blank, and so does an empty string, because the loop never runs.
     */
    private fun String?.isSpace(): Boolean {
        if (this == null) return true
        for (i in 0 until length) {
            if (!Character.isWhitespace(this[i])) {
                return false
            }
        }
        return true
    }

    fun getCurrentAppName(context: Context): String? {
        val lPackageName = context.packageName
        var appName: String? = ""
        if (lPackageName.isSpace()) {
            return appName
        }

        try {
            // The package name comes from the given context, but the package manager still comes
            // from Utils.getApp().
            val pkManager = Utils.getApp().packageManager
            val packageInfo = pkManager.getPackageInfo(lPackageName, 0)
            appName = packageInfo?.applicationInfo?.loadLabel(pkManager)?.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return appName

    }


}
