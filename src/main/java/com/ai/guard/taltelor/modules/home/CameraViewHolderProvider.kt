package com.ai.guard.taltelor.modules.home

import Callbacks2.Callback
import app.theme.ThemeCameraViewBase

internal object CameraViewHolderProvider : Callback<ThemeCameraViewBase> {
    /**
     * Each call goes to ThemeCameraViewBase.ThemeCameraFactory; nothing is cached here.
     */
    override fun invoke(): ThemeCameraViewBase {
        return ThemeCameraViewBase.ThemeCameraFactory.create()
    }
}
