package com.a4x.a4xlibrary.view

import android.view.View

/**
 * Forwards clicks to the wrapped listener; kind 0 is the cancel button, otherwise the confirm button.
 */
class DelegatingClickListener(val kind: Int, val listener: View.OnClickListener) : View.OnClickListener {

  override fun onClick(v: View) {
    // Both branches forward the same way; kind only labels the button, not the behaviour.
    when(kind) {
      0 -> {
        listener.onClick(v)
      }
      else -> {
        listener.onClick(v)
      }
    }
  }
}
