/*
 * Reads the install referrer only while a stored "checked" flag is unset. It opens a client
 * connection, and its listener parses download_code, saves it, reports the outcome through Tracker
 * and sets the flag. The flag is set on success, on an empty referrer, on a failure code, on an
 * exception and on disconnect, so later launches skip the read. It stays unset only if no callback
 * arrives.
 */
package com.ai.guard.taltelor.attribution

import android.content.Context
import android.util.Log
import com.a4x.tracker_core.Tracker
import taltelor.prefs.AppPreferences

class InstallReferrerReader(
    context: Context,
    private val sharePreManager: AppPreferences,
    private val clientFactory: (Context) -> InstallReferrerClient = { PlayInstallReferrerClient(it) },
) : ReferrerReader {

    private val appContext = context.applicationContext

    override fun readOnceIfNeeded() {
        if (sharePreManager.isInstallReferrerChecked()) {
            Log.d(TAG, "skip install referrer read, already checked")
            return
        }

        Log.d(TAG, "start install referrer connection")
        val client = clientFactory(appContext)
        // Returns right away, and the referrer is handled later in the listener callbacks.
        client.startConnection(ReferrerConnectionListener(client, this))
    }

    // Adds download_code to the attributes only when it is non-blank, then posts them as a self
    // event.
    private fun trackStatus(event: String, status: String, downloadCode: String?) {
        val attributes = hashMapOf<String, String>(
            "source" to "google_play_install_referrer",
            "attribution_status" to status,
        )
        if (!downloadCode.isNullOrBlank()) {
            attributes["download_code"] = downloadCode
        }
        Log.d(TAG, "track attribution status, event=$event, status=$status, has_download_code=${!downloadCode.isNullOrBlank()}")
        Tracker.postSelfEventTrack(event, attributes)
    }

    // Holds the client so it can read and close it, and holds the reader to reach its preferences
    // and trackStatus.
    private class ReferrerConnectionListener(
        private val client: InstallReferrerClient,
        private val reader: InstallReferrerReader,
    ) : InstallReferrerStateListener {

        override fun onSetupFinished(responseCode: Int) {
            Log.d(TAG, "install referrer setup finished, response_code=$responseCode")
            try {
                // 0 is the success response code
                if (responseCode == 0) {
                    // Any exception from reading or parsing is caught below and reported with its
                    // class name as the status.
                    val referrer = client.installReferrer()
                    val downloadCode = DownloadCodeAttribution.parseDownloadCode(referrer)
                    Log.d(
                        TAG,
                        "install referrer read ok, referrer_length=${referrer.length}, has_download_code=${!downloadCode.isNullOrBlank()}"
                    )
                    if (!downloadCode.isNullOrBlank()) {
                        reader.sharePreManager.setDownloadCode(downloadCode)
                        Log.d(TAG, "download_code resolved and saved: $downloadCode")
                        reader.trackStatus("download_attribution_resolved", "resolved", downloadCode)
                    } else {
                        reader.trackStatus("download_attribution_empty", "empty_referrer", null)
                    }
                } else {
                    Log.w(TAG, "install referrer read failed, response_code=$responseCode")
                    // The status is the numeric code as text, so a code of 2 is reported as '2'.
                    reader.trackStatus("download_attribution_failed", responseCode.toString(), null)
                }
            } catch (exception: Exception) {
                Log.w(TAG, "install referrer read exception: ${exception.javaClass.simpleName}", exception)
                reader.trackStatus("download_attribution_failed", exception.javaClass.simpleName, null)
            } finally {
                // Runs after every setup outcome, including exceptions, so the read is not retried
                // on later launches.
                reader.sharePreManager.setInstallReferrerChecked(true)
                Log.d(TAG, "install referrer marked checked")
                client.endConnection()
            }
        }

        override fun onServiceDisconnected() {
            Log.w(TAG, "install referrer service disconnected")
            reader.trackStatus("download_attribution_failed", "service_disconnected", null)
            // Disconnect also marks the referrer checked, but endConnection is not called on this
            // path.
            reader.sharePreManager.setInstallReferrerChecked(true)
        }
    }

    private companion object {
        private const val TAG = "DownloadCodeAttribution"
    }
}
