/*
 * Wraps a binder for the sign-in service, passing its interface descriptor and 2 to BinderProxy.
 */
package app.signin;

import android.os.IBinder;

import app.ipc.BinderProxy;

public final class SignInServiceProxy extends BinderProxy {
    public SignInServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.signin.internal.ISignInService", 2);
    }
}
