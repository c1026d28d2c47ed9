package app.signin;

import android.os.IBinder;

import app.remote.BaseProxy;

public final class SignInServiceProxy extends BaseProxy {
    public SignInServiceProxy(IBinder iBinder) {
        // The descriptor must match the remote service's interface name exactly.
        super(iBinder, "com.google.android.gms.signin.internal.ISignInService", 2);
    }
}
