/*
 * Sets up file logging and forwards language changes to a home-page reload through ActivityJumper.
 */
package com.ai.addxbase

import android.content.Context
import android.util.Log
import com.belvovia.common.utils.FileLogUtils

class DefaultInitializer : AppBootstrap {
    override fun initLogSDK(context: Context) {
        // Returns early when FileLogUtils already has a config, so repeated calls leave the first
        // setup in place.
        if (FileLogUtils.getConfig() != null) return
        Log.d("LogInnerUtils", "initLogUtils LevelC:" + Log.ERROR + "   LevelF:" + Log.WARN)
        FileLogUtils.init(context)
        FileLogUtils.getConfig().setLog2FileSwitch(true).setDir(DirManager.getInstance().logPath)
            .setConsoleFilter(Log.ERROR).setFileFilter(Log.WARN).setFilePrefix("addxlog")
    }

    override fun onLanguageChangeUpdateUI() {
        ActivityJumper.internalJumpModule("com.ai.guard.taltelor.A4xHelper", true, "reloadHomePageWhenLanguageChanged", arrayOf(""), String::class.java)
    }
}
