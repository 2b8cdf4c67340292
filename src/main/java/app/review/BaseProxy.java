/*
 * Client-side base for a binder interface: it keeps the remote IBinder, returns it from asBinder,
 * and sends one-way transactions on behalf of subclasses such as ServiceProxy.
 */
package app.review;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseProxy implements IInterface {
    private final IBinder remote;

    protected BaseProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    protected final void transactAndRecycle(Parcel parcel) throws RemoteException {
        try {
            // Code 2 with flag 1 (IBinder.FLAG_ONEWAY) sends without waiting, so the reply parcel
            // is null; the finally recycles the parcel even when transact throws.
            this.remote.transact(2, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }
}
