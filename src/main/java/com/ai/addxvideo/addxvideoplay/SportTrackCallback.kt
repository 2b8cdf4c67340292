/*
 * Reacts to a motion-tracking result. Index 0 makes the live view refresh its tracking state. Any
 * other index restyles the given menu item view from the reported isOpen flag.
 */
package com.ai.addxvideo.addxvideoplay

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.belvovia.common.utils.LogUtils
import com.ai.addxvideo.R

class SportTrackCallback(  val view: View, val index: Int) : PlayerCallbacks.SportCallback{
    override fun callback(ret: Boolean?, isOpen: Boolean?) {
     when(index) {
         // Index 0 requires view to be a LiveAddxVideoView, or the cast throws ClassCastException.
         0 ->  LiveAddxVideoView.updateSportTrackState(view as LiveAddxVideoView)
         else -> {
             LogUtils.d(
                 "LiveFullScreenMenuPopupWindow",
                 "getSportAutoTrackListener=====ret:$ret===isOpen:$isOpen"
             )
             val ivTrack = view.findViewById<ImageView>(R.id.iv_icon)
             val tvTrack = view.findViewById<TextView>(R.id.tv_text)
             view.isEnabled = true
             // isOpen must not be null here, or the !! throws NullPointerException. The item is
             // re-enabled, and its selected state follows isOpen.
             view.isSelected = isOpen!!
             if (isOpen!!) {
                 ivTrack.imageTintList =
                     ColorStateList.valueOf(view.context.resources.getColor(R.color.theme_color))
             } else {
                 // -1 is opaque white as an ARGB color int, so a closed state tints the icon white
                 // instead of the theme color.
                 ivTrack.imageTintList =
                     ColorStateList.valueOf(-1)
             }
             ivTrack.setImageResource(R.mipmap.sport_track_move)
             tvTrack.setText(R.string.motion_tracking)
         }
     }
    }

}
