/*
 * Subclasses the Material collapsing toolbar to remember whether its scrims are shown and to tell
 * one registered listener when that state flips. Every setScrimsShown call animates, whatever
 * animate flag is passed. The call then compares against the stored state, so repeating the same
 * value notifies nobody.
 */
package com.base.resmodule.view

import android.content.Context
import android.util.AttributeSet

class CollapsingToolbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.google.android.material.appbar.CollapsingToolbarLayout(context, attrs, defStyleAttr) {

    private var onScrimsListener: ScrimsListener? = null
    /**
     * Starts false, so a first call that hides the scrims sends no callback.
     */
    private var scrimsShown = false

    fun isScrimsShown(): Boolean {
        return scrimsShown
    }

    fun setOnScrimsListener(listener: ScrimsListener?) {
        onScrimsListener = listener
    }

    override fun setScrimsShown(shown: Boolean, animate: Boolean) {
        super.setScrimsShown(shown, true)

        if (scrimsShown != shown) {
            scrimsShown = shown
            onScrimsListener?.onScrimsStateChange(this, shown)
        }
    }

    interface ScrimsListener {
        fun onScrimsStateChange(layout: com.google.android.material.appbar.CollapsingToolbarLayout, shown: Boolean)
    }
}
