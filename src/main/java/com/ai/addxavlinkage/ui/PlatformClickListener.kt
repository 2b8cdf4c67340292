/*
 * Routes a click to one of PlatformActivity's actions, picked by the type given at construction;
 * any type other than 0, 1 or 2 shows the unbind dialog.
 */
package com.ai.addxavlinkage.ui

import android.view.View

class PlatformClickListener(val activity: PlatformActivity, val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> activity.openArticles()
            1 -> activity.onBackPressedDispatcher.onBackPressed()
            2 -> activity.bindPlatform()
            else -> activity.showUnbindDialog()
        }
    }

}
