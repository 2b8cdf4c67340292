/*
 * Callback that forwards the call to the fragment's handleAiBotIconClick.
 */
package com.ai.guard.taltelor.modules.home

internal class SlidingIconViewCallback(
    private val fragment: CameraFragment
) : () -> Unit {

    override fun invoke() {
        fragment.handleAiBotIconClick()
    }
}
