/*
 * Handles a click on the user option fragment: code 0 dismisses it, and any other code opens the
 * system Wi-Fi settings.
 */
package com.ai.addxbind.devicebind.ui

import android.content.Intent
import android.provider.Settings
import android.view.View

class UserOptionClickListener(
    private val fragment: UserOptionFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                fragment.onDismiss()
            }
            else -> {
                // The result returns to the fragment tagged with request code 1000.
                fragment.startActivityForResult(
                    Intent(Settings.ACTION_WIFI_SETTINGS),
                    1000
                )
            }
        }
    }

}
