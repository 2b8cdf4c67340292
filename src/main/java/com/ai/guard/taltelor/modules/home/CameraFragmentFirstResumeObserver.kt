/*
 * Runs only on the fragment's first resume: it unregisters itself before building the multimedia
 * view, so later resumes do not rebuild it.
 */
package com.ai.guard.taltelor.modules.home

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class CameraFragmentFirstResumeObserver(val cameraFragment: CameraFragment) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        cameraFragment.lifecycle.removeObserver(this)
        cameraFragment.buildMultiMediaView()
    }
}
