package com.ai.guard.taltelor.modules.home

import android.annotation.SuppressLint

import com.ai.addxsettings.dialog.CommonBottomDialog

class NotDisturbItemClickListener(
    private val fragment: CameraFragment
) : CommonBottomDialog.ItemClickListener {

    @SuppressLint("AnimatorKeep")
    override fun onItemClick(position: Int, value: String) {
        // Options are 30 min, 1 h and 12 h. Any other position falls back to 30 min.
        val minutes = when (position) {
            0 -> 30
            1 -> 60
            2 -> 720
            else -> 30
        }
        // Passed in seconds, so 60 minutes becomes 3600.
        fragment.setNotDisturb(minutes * 60)
    }
}
