/*
 * Contract shared by settings rows and sections: perform the action, or build the view.
 */
package com.ai.addxsettings.utils

import android.app.Activity
import android.view.View

interface DeviceCommand {
    fun execute(activity: Activity)

    fun loadUI(activity: Activity, id: View?): View?
}
