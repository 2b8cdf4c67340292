/*
 * Callback that forwards the call to the fragment's doOpenFlutterQuadLivePage.
 */
package com.ai.guard.taltelor.modules.home

internal class OpenFlutterQuadLivePageCallback(
    private val fragment: CameraFragment
) : () -> Unit {

    override fun invoke() {
        fragment.doOpenFlutterQuadLivePage()
    }
}
