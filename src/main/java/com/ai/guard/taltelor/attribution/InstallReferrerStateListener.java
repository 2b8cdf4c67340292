/*
 * Declares callbacks for a referrer connection that finishes setup with a response code or drops.
 */
package com.ai.guard.taltelor.attribution;

public interface InstallReferrerStateListener {

    void onSetupFinished(int responseCode);

    void onServiceDisconnected();

}
