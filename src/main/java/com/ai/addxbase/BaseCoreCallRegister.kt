/*
 * Holds one process-wide AppBootstrap reference, set by registerBaseCoreCall and reached through
 * the lazily created singleton returned by get().
 */
package com.ai.addxbase

class BaseCoreCallRegister {


    var baseCoreCall: AppBootstrap? = null

    fun registerBaseCoreCall(core: AppBootstrap) {
        this.baseCoreCall = core
    }

    companion object {

        private val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            BaseCoreCallRegister()
        }

        @JvmStatic
        fun get(): BaseCoreCallRegister = INSTANCE

    }

}
