/*
 * Carries one of two deferred results for an XLinkSignalConnection. The constructor used sets
 * kind, and run casts the shared Object fields back to the types that constructor stored.
 */
package com.media.player.internal.signaling;

import com.norsaro.AuthRefreshResult;
import com.norsaro.XLinkClient;

public final class XLinkTask implements Runnable {
   public final int kind;
   public final Object owner;
   public final int index;
   public final Object client;
   public final Object response;

   /**
    * Kind 0 records a login failure: index holds the code, client holds the error message and
    * response holds the string given to ready waiters.
    */
   public XLinkTask(XLinkSignalConnection.XLinkObserver owner, int code, String msg, String owner2) {
      this.kind = 0;
      this.owner = owner;
      this.index = code;
      this.client = msg;
      this.response = owner2;
   }

   public XLinkTask(XLinkSignalConnection connection, XLinkClient xLinkClient, int code, AuthRefreshResult authResult) {
      this.kind = 1;
      this.owner = connection;
      this.client = xLinkClient;
      this.index = code;
      this.response = authResult;
   }

   @Override
   public final void run() {
      // Only the two constructors set kind, to 0 or 1, so the default branch always handles the
      // auth-refresh result.
      switch (this.kind) {
         case 0:
            XLinkSignalConnection connection = ((XLinkSignalConnection.XLinkObserver)this.owner).outer;
            // The failure is recorded first, then reported through notifyXLinkError, and the ready
            // waiters are completed last with the same code.
            XLinkSignalConnection.trackLoginFailed(connection, index);
            connection.notifyXLinkError(index, (String) client);
            connection.completeReadyWaiters(index, (String) response);
            break;
         default:
            XLinkSignalConnection.completeAuthInfo((XLinkSignalConnection)this.owner, (XLinkClient)this.client, index, (AuthRefreshResult)this.response);
      }

   }
}
