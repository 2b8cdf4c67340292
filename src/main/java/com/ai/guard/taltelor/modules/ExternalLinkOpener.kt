/*
 * Opens an absolute URI in an activity that handles ACTION_VIEW, starting it from the application
 * context.
 */
package com.ai.guard.taltelor.modules

import android.content.Context
import android.content.Intent
import android.net.Uri

object ExternalLinkOpener {

    fun open(context: Context, destination: Uri) {
        // The application context has no task of its own, so the NEW_TASK flag added in
        // createViewIntent is needed here.
        context.applicationContext.startActivity(createViewIntent(destination))
    }

    internal fun createViewIntent(destination: Uri): Intent {
        // A relative URI such as "page/info" throws IllegalArgumentException before any intent is
        // built.
        require(destination.isAbsolute) { "External destination must define a URI scheme" }
        return Intent(Intent.ACTION_VIEW, destination)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
