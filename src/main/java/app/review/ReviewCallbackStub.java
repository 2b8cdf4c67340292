/*
 * Receiving end of the review result callback: it registers itself under the callback descriptor,
 * unpacks transaction code 2 into a Bundle and hands it to the subclass's onResult.
 */
package app.review;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ReviewCallbackStub extends BinderStub implements FileUtils {
    @Override
    public abstract void onResult(Bundle bundle) throws RemoteException;

    public ReviewCallbackStub() {
        attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
    }

    @Override
    protected final boolean handleTransaction(Parcel parcel, int i) throws RemoteException {
        // Any other code returns false, telling the binder the transaction was not handled.
        if (i != 2) {
            return false;
        }
        Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
        ParcelUtils.checkNoDataAvail(parcel);
        onResult(bundle);
        return true;
    }
}
