/*
 * Routes clicks on the scan screen: mode DEFAULT_MODE (0) closes the activity, and any other mode
 * opens the image picker.
 */
package com.ai.addxscancode.view

import android.view.View

class ScanClickListener(val listener: ScanQrCodeBaseActivity,val mode:Int) : View.OnClickListener{
    override fun onClick(v: View) {
        when(mode){
            ScanQrCodeBaseActivity.DEFAULT_MODE ->{
                listener.finish()
            }
            else ->{
                listener.launchImagePicker()
            }
        }
    }
}
