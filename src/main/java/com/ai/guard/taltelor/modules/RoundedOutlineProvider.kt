package com.ai.guard.taltelor.modules

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Clips a view to its own bounds with rounded corners of the given radius in pixels.
 */
internal class RoundedOutlineProvider(private val radius: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, radius)
    }
}
