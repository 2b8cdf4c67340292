package app.review;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above 16777215 (0xFFFFFF) go to Binder's own handling first; lower codes must
        // carry this interface's token.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        // A system code that Binder declines also falls through to here.
        return handleTransaction(parcel, i);
    }

    // Subclasses handle the transaction codes they know; the base always fails.
    protected boolean handleTransaction(Parcel parcel, int i) throws RemoteException {
        throw null;
    }
}
