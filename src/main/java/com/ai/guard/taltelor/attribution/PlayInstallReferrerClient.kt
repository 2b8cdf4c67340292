/*
 * Wraps the Play install referrer library client behind the app's own InstallReferrerClient
 * interface. It forwards connection start and end and the referrer read, and a private adapter
 * turns the library's listener callbacks into the app's listener type.
 */
package com.ai.guard.taltelor.attribution

import android.content.Context
import android.os.RemoteException

class PlayInstallReferrerClient(context: Context) : InstallReferrerClient {

    private val client = com.android.installreferrer.api.InstallReferrerClient.newBuilder(context).build()

    override fun endConnection() {
        client.endConnection()
    }

    @Throws(RemoteException::class)
    override fun installReferrer(): String {
        // Reads the referrer string from the library's details object. Setup should have reported
        // success on the connection before this is called.
        return client.installReferrer.installReferrer
    }

    override fun startConnection(listener: InstallReferrerStateListener) {
        client.startConnection(ReferrerListenerAdapter(listener))
    }

    private class ReferrerListenerAdapter(
        private val listener: InstallReferrerStateListener,
    ) : com.android.installreferrer.api.InstallReferrerStateListener {
        override fun onInstallReferrerServiceDisconnected() {
            listener.onServiceDisconnected()
        }

        override fun onInstallReferrerSetupFinished(responseCode: Int) {
            listener.onSetupFinished(responseCode)
        }
    }
}
