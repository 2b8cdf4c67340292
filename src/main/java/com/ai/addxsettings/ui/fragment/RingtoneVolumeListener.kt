/*
 * Sends the seek bar's value to the fragment only when the user lets go, since progress changes
 * during a drag are ignored.
 */
package com.ai.addxsettings.ui.fragment

import android.widget.SeekBar

class RingtoneVolumeListener internal constructor(private val fragment: RingtoneSettingFragment) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // Reads the position at release, so a drag that ends at 7 sends 7 once.
        fragment.setDeviceVoiceSize(seekBar.progress)
    }
}
