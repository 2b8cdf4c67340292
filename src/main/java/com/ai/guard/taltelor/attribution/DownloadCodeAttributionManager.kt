/*
 * Starts install referrer attribution. It logs whether a code is already saved and whether the
 * referrer was checked, then asks a reader built by readerFactory to read once.
 */
package com.ai.guard.taltelor.attribution

import android.content.Context
import android.util.Log
import taltelor.prefs.AppPreferences

object DownloadCodeAttributionManager {

    /**
     * Replaceable reader factory. It must be set before init, because init uses whatever factory
     * is in place at that moment.
     */
    internal var readerFactory: (Context, AppPreferences) -> ReferrerReader =
        { context, preferences -> InstallReferrerReader(context, preferences) }

    @JvmStatic
    fun init(context: Context) {
        // Passes on the application context, so the reader does not keep the caller's context.
        val appContext = context.applicationContext
        val preferences = AppPreferences.getInstance(appContext)
        Log.d(
            TAG,
            "init, has_download_code=${!preferences.getDownloadCode().isNullOrBlank()}, referrer_checked=${preferences.isInstallReferrerChecked()}"
        )
        readerFactory(appContext, preferences).readOnceIfNeeded()
    }

    private const val TAG = "DownloadCodeAttribution"
}
