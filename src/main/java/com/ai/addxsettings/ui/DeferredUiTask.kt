/*
 * Runnable that does one of three deferred UI actions chosen by taskType, casting target to the
 * type that branch needs. Type 0 refreshes the zone list adapter, type 1 shows the wake-up dialog
 * with the SD retry key, and any other value restyles a progress bar.
 */
package com.ai.addxsettings.ui

import android.widget.LinearLayout
import android.widget.ProgressBar
import com.ai.addxsettings.R

class DeferredUiTask(val target: Any, val taskType: Int):Runnable {
    override fun run() {
        when(taskType){
            0->{
                (target as ZoneActivity).zoneAdapter.notifyDataSetChanged()
            }
            1->{
                (target as DeviceBaseInfoActivity).deviceSettingHelper.showWakeUpDialog("RETRY_START_SD")
            }
            else->{
                val defaultCode = StorageManageActivity.DEFAULT_CODE
                // For any taskType other than 0 or 1, target must be a ProgressBar inside a
                // LinearLayout, or these casts throw.
                val bar = target as ProgressBar
                val layoutParams = bar.layoutParams as LinearLayout.LayoutParams
                layoutParams.bottomMargin = bar.resources.getDimensionPixelSize(R.dimen.dp_12)
                layoutParams.height = bar.resources.getDimensionPixelSize(R.dimen.dp_4)
                // Reassigning layoutParams is what makes the bar apply the changed margin and
                // height.
                bar.layoutParams = layoutParams
                bar.progressDrawable = bar.resources.getDrawable(R.drawable.sd_card_progress_kb)
            }
        }
    }
}
