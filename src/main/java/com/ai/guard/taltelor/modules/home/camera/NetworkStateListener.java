/*
 * Callbacks for a network connection becoming available or lost.
 */
package com.ai.guard.taltelor.modules.home.camera;

public interface NetworkStateListener {
    void onNetworkAvailable();

    void onNetworkUnavailable();
}
