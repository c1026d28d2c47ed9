package app.signin;

import app.ipc.BaseStub;

public abstract class SignInCallbacksStub extends BaseStub {
    public SignInCallbacksStub() {
        // The descriptor must match the caller's interface name exactly.
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }
}
