package app.ipc;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Client side of a remote interface: the binder, its interface descriptor and the code it was made with.
 */
public class BinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int code;

    public BinderProxy(IBinder remote, String descriptor, int code) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.code = code;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
