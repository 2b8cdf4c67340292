/*
 * A content provider, which Android creates before the Application's onCreate runs, stores the
 * application context in the companion object. getInstance() and instance then return it
 * everywhere, and Utils is initialised with it between the two Sentry app-start metric calls. The
 * data methods return null or 0, so the provider exists only to run this startup code.
 */
package com.ai.addxbase.contentprovider

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.res.Configuration
import android.database.Cursor
import android.net.Uri
import com.belvovia.common.utils.Utils
import io.sentry.android.core.performance.AppStartMetrics

class MyApp {

    companion object holder {

        /**
         * This is lateinit, so reading it through getInstance() or instance before
         * ContextProvider.onCreate has run throws UninitializedPropertyAccessException.
         */
        private lateinit var application: Context

        @JvmStatic
        fun getInstance(): Context = application

        val instance: Context
            /**
             * Without this name, the getter would compile to getInstance() on the JVM and clash
             * with the method above.
             */
            @JvmName("instanceContext")
            get() = application
    }

    class ContextProvider: ContentProvider() {

        override fun onCreate(): Boolean {
            AppStartMetrics.onContentProviderCreate(this)
            context?.let {
                application = it.applicationContext
                // The cast assumes applicationContext is the Application object, which is how
                // Android normally supplies it.
                Utils.init(application as Application)
            }
            AppStartMetrics.onContentProviderPostCreate(this)
            return true
        }

        override fun onConfigurationChanged(newConfig: Configuration) {
            super.onConfigurationChanged(newConfig)
            context?.apply {
                // Re-reads the context on each configuration change so the stored value follows
                // the provider's current context.
                application = applicationContext
            }
        }

        override fun query(
            uri: Uri, projection: Array<out String>?,
            selection: String?, selectionArgs: Array<out String>?, sortOrder: String?
        ): Cursor? {
            return null
        }

        override fun getType(uri: Uri): String? {
            return null
        }

        override fun insert(uri: Uri, values: ContentValues?): Uri? {
            return null
        }

        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
            return 0
        }

        override fun update(
            uri: Uri, values: ContentValues?,
            selection: String?, selectionArgs: Array<out String>?
        ): Int {
            return 0
        }
    }
}
