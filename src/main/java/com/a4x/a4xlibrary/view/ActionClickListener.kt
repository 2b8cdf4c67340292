/*
 * Runs an optional action on click; the kind decides whether a null action throws, is skipped, or
 * follows a tracking call.
 */
package com.a4x.a4xlibrary.view

import android.view.View
import com.ixlevan.track.payClickTrack

/**
 * 通用的Click listener
 */
class ActionClickListener(val kind: Int, val action: (() -> Unit)?) : View.OnClickListener {
  override fun onClick(v: View) {
    when(kind) {
      0 -> {
        // Kinds 0 and 1 need a non-null action, or this throws.
        action!!.invoke()
      }
      1 -> {
        action!!.invoke()
      }
      2 -> {
        action?.invoke()
      }
      else -> {
        // Tracks the "view more" click before running the action
        v.payClickTrack("spmB" to "my_profile_page", "spmC" to "smart_push_plus_entry_module", "spmD" to "view_more_btn")
        action?.invoke()
      }
    }
  }
}
