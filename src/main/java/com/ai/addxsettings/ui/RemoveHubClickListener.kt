/*
 * Routes a click in the hub removal flow by clickType. Type 0 cancels through the activity's
 * companion, type 1 just closes the activity, and any other value confirms removal.
 */
package com.ai.addxsettings.ui

import android.view.View

class RemoveHubClickListener(val activity: RemoveHubDeviceActivity, val clickType: Int):View.OnClickListener {
    override fun onClick(v: View?) {
        when(clickType){
            0->{
                RemoveHubDeviceActivity.onCancel(activity)
            }
            1->{
                val companion = RemoveHubDeviceActivity.Companion
                activity.finish()
            }
            else->{
                RemoveHubDeviceActivity.confirmRemove(activity)
            }
        }
    }
}
