/*
 * Routes a view click by an integer kind. Kind 0 casts the target to SdcardAddxVideoView and
 * either shows the MagicPix dialog or runs onClick0. Any other kind dismisses the target as a
 * NotificationDialog.
 */
package com.ai.addxvideo.addxvideoplay

import android.view.KeyEvent
import android.view.View
import com.ai.addxbase.BaseSdk
import com.ai.addxbase.view.NotificationDialog

class ClickHandler(
    @JvmField val target: KeyEvent.Callback,
    @JvmField val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) = when (kind) {
        0 -> (target as SdcardAddxVideoView).run {
            // All three tests must hold before the dialog replaces the normal click.
            if (MagicPixStore.AppPreferences.getInstance(context)
                    .magicPixWeakSupportPop && BaseSdk.instance.isWeakSuportVideoMagicPix() && !isMagicPixEnable
            )
            //弱支持视频MagicPix弹窗
                showMagicPixDialog()
            else
                onClick0()
        }
        else -> (target as NotificationDialog).run {
            dismiss()
        }
    }
}
