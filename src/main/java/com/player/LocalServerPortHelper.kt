/*
 * Keeps the port of the local HTTP agent, starting at 15000, and notifies registered listeners
 * whenever fetchLocalPort obtains a different positive port from SafeRtcManager. A single shared
 * instance is created lazily.
 */
package com.player


import app.hub.capability.SafeRtcManager
import com.player.internal.AppLogger
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.LazyThreadSafetyMode

class LocalServerPortHelper {
    /**
     * A copy-on-write list lets listeners be added or removed while a notification loop is
     * iterating.
     */
    private val listeners = CopyOnWriteArrayList<UrlChangeListener>()

    @Volatile
    var localPort = 15000

    interface UrlChangeListener {
        fun onUrlChange(port: Int)
    }

    fun addLocalServerPortListener(urlChangeListener: UrlChangeListener) {
        AppLogger.d(TAG, "addLocalServerPortListener:$urlChangeListener")
        // Prevents duplicate registration, so each listener is notified at most once per change.
        if (!listeners.contains(urlChangeListener)) {
            listeners.add(urlChangeListener)
        }
    }

    fun fetchLocalPort() {
        val listenPort = SafeRtcManager.instance().setupHttpAgent()
        // A port of 0 or below, or the same port as before, changes nothing and notifies no one.
        if (listenPort > 0 && localPort != listenPort) {
            AppLogger.d(TAG, "setupHttpAgent listenPort:${listenPort}localPort:$localPort")
            localPort = listenPort
            for (listener in listeners) {
                listener.onUrlChange(localPort)
            }
        }
    }

    fun removeLocalServerPortListener(urlChangeListener: UrlChangeListener) {
        listeners.remove(urlChangeListener)
    }

    companion object {
        val TAG: String = LocalServerPortHelper::class.java.simpleName

        /**
         * Synchronized lazy creation gives every thread the same instance.
         */
        val sInstance: LocalServerPortHelper by lazy(
            LazyThreadSafetyMode.SYNCHRONIZED
        ) {
            LocalServerPortHelper()
        }
    }
}
