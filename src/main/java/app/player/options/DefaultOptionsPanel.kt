package app.player.options

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.theme.LiveVideoViewBase

/**
 * Options panel that turns its optional controls off: each Boolean query returns false, and both
 * setter overrides leave the passed views untouched.
 */
class DefaultOptionsPanel : LiveVideoViewBase() {
  /**
   * Returns false, so this panel reports no extra options.
   */
  override fun isNeedMoreOpt(): Boolean {
    return false
  }

  // this panel has no rocker control
  override fun setRockerOptBtn(
      context: Context,
      contentView: View,
      icon: ImageView,
      text: TextView,
      listener: LiveVideoViewBase.PositionListener) {

  }

  // this panel has no speaker control
  override fun setSpeakerOptBtn(
      context: Context,
      contentView: View,
      icon: ImageView,
      text: TextView,
      listener: View.OnTouchListener) {

  }

  override fun isNeedFSpeaker(): Boolean {
    return false
  }

  override fun isNeedFRocker(): Boolean {
    return false
  }
}
