/*
 * Client-side stub for the review service: launchReviewFlow packs its arguments into a Parcel and
 * sends them as a one-way call through BaseProxy.
 */
package app.review;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceProxy extends BaseProxy implements InAppReviewService {
    public ServiceProxy(IBinder iBinder) {
        super(iBinder);
    }

    @Override
    public final void launchReviewFlow(String str, Bundle bundle, FileUtils resultCallback) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        // The token goes first and must match the descriptor the receiver checks; the string,
        // bundle and callback follow in a fixed order the receiver must read identically.
        obtain.writeInterfaceToken("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
        obtain.writeString(str);
        ParcelUtils.writeBundle(obtain, bundle);
        ParcelUtils.writeCallback(obtain, resultCallback);
        transactAndRecycle(obtain);
    }
}
