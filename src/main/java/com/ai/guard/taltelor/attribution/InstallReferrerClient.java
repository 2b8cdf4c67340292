/*
 * Declares a client that connects, reads the referrer string and disconnects; the connection
 * result arrives through a state listener.
 */
package com.ai.guard.taltelor.attribution;

import android.os.RemoteException;

public interface InstallReferrerClient {

    void startConnection(InstallReferrerStateListener listener);
    String  installReferrer() throws RemoteException;
    void    endConnection();

}
