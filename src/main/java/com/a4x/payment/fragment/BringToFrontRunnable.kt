/*
 * Runnable that raises the given text view above its sibling views when run.
 */
package com.a4x.payment.fragment

import android.widget.TextView

class BringToFrontRunnable(private val view: TextView) : Runnable {
    override fun run() {
        view.bringToFront()
    }
}
