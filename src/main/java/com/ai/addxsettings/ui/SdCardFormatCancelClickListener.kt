/*
 * Logs an SD card format cancel event on click. Type 0 traces it every time. Every other type
 * traces it only when APDeviceManager reports no access-point connection, so type 1 and the else
 * branch behave the same.
 */
package com.ai.addxsettings.ui

import android.view.View
import app.settings.track.DefaultTrackerRegistry
import com.ai.addxbase.bluetooth.APDeviceManager
import track.TrackManager

class SdCardFormatCancelClickListener(val clickType: Int):View.OnClickListener {
    override fun onClick(v: View) {
        when(clickType){
            0->{
                val zeroValue = LocalStorageManageActivity.INITIAL_VALUE
                TrackManager
                        .getInstance<Any>()
                        .getTrackInstance(DefaultTrackerRegistry::class.java)!!
                        .trace("sdcardFormatClickCancel")
            }
            1->{
                val defaultCode = StorageManageActivity.DEFAULT_CODE
                // Only tracked when not connected through the device's access point
                if (!APDeviceManager.INSTANCE.apConn) {
                    TrackManager
                            .getInstance<Any>()
                            .getTrackInstance(DefaultTrackerRegistry::class.java)!!
                            .trace("sdcardFormatClickCancel")
                }
            }
            else->{
                val defaultCode = StorageManageActivity.DEFAULT_CODE
                // This is the same check as type 1: while connected over the access point, the
                // cancel is not logged.
                if (!APDeviceManager.INSTANCE.apConn) {
                    TrackManager
                            .getInstance<Any>()
                            .getTrackInstance(DefaultTrackerRegistry::class.java)!!
                            .trace("sdcardFormatClickCancel")
                }
            }
        }
    }
}
