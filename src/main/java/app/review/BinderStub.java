/*
 * Server-side binder base that returns itself as its binder and routes every incoming transaction
 * to handleTransaction, which subclasses override.
 */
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
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 16777215 (IBinder.LAST_CALL_TRANSACTION) are system codes; Binder gets first
        // chance at them, and if it declines they still fall through to handleTransaction.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Ordinary codes must carry this object's interface token, or enforceInterface throws
            // a SecurityException before any handling.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return handleTransaction(data, code);
    }

    // Subclasses handle the transaction codes they know; the base always fails.
    protected boolean handleTransaction(Parcel parcel, int i) throws RemoteException {
        throw null;
    }
}
