/*
 * Adapts a lambda to View.OnClickListener, and every kind value (0, 1 or any other) hands the
 * clicked view to the same callback.
 */
package com.ai.addxbase.noonlight

import android.view.View

/**
 * 点击监听器
 */
class ClickDispatchListener(
    private val kind: Int,
    private val callback: (View) -> Unit,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> callback(v)
            1 -> callback(v)
            else -> callback(v)
        }
    }
}
