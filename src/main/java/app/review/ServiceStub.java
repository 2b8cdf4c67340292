/*
 * Service-side base for the review interface, plus an asInterface factory that turns an IBinder
 * into an InAppReviewService.
 */
package app.review;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public abstract class ServiceStub extends BinderStub implements InAppReviewService {
    public static InAppReviewService asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
        // A binder in this process registered under the descriptor returns its local object
        // directly; any other binder is wrapped in a new ServiceProxy so calls go through
        // transactions.
        if (queryLocalInterface instanceof InAppReviewService) {
            return (InAppReviewService) queryLocalInterface;
        }
        return new ServiceProxy(iBinder);
    }

    @Override
    public abstract void launchReviewFlow(String str, Bundle bundle, FileUtils resultCallback) throws RemoteException;
}
