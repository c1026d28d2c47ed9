package app.measurement.engine;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Server side of a remote interface: checks the interface token of each call and hands the call
 * to {@link #dispatchTransaction}.
 */
public abstract class BinderBase extends Binder implements IInterface {
    public final String descriptor;

    public BinderBase(String descriptor) {
        this.descriptor = descriptor;
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(descriptor);
        return dispatchTransaction(code, data, reply, flags);
    }

    /** Runs call {@code code}; false when the code is unknown. */
    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags);
}
