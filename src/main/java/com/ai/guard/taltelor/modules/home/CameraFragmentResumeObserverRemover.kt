/*
 * When invoked, with or without a throwable, detaches the given first-resume observer from the
 * fragment's lifecycle.
 */
package com.ai.guard.taltelor.modules.home

class CameraFragmentResumeObserverRemover(val cameraFragment: CameraFragment, val value: CameraFragmentFirstResumeObserver) : (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        cameraFragment.lifecycle.removeObserver(value)
    }
}
