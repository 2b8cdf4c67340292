/*
 * Fallback callback that forwards the call to the fragment's openQuadLive.
 */
package com.ai.guard.taltelor.modules.home

internal class OpenFlutterQuadLivePageFallbackCallback(
    private val fragment: CameraFragment
) : () -> Unit {

    override fun invoke() {
        fragment.openQuadLive()
    }
}
