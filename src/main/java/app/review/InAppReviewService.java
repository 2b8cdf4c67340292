/*
 * Binder interface with a single call that launches the review flow with a result callback.
 */
package app.review;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface InAppReviewService extends IInterface {
    void launchReviewFlow(String str, Bundle bundle, FileUtils resultCallback) throws RemoteException;
}
