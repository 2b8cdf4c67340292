/*
 * Process-wide singleton holding one ReportSink; each register call replaces the previous sink,
 * and bindCoreProtocol stays null until then.
 */
package com.ai.addxbind.devicebind

class BindCoreRigister {

    var bindCoreProtocol:ReportSink? = null

    fun register(core: ReportSink){
        bindCoreProtocol = core
    }

    companion object {
        private val INSTANCE: BindCoreRigister by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BindCoreRigister() }

        @JvmStatic
        fun get(): BindCoreRigister = INSTANCE
    }

}
