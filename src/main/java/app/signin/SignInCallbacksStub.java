/*
 * Passes the sign-in callbacks interface descriptor to zab; subclasses supply the handling.
 */
package app.signin;

import com.google.android.gms.internal.base.zab;

public abstract class SignInCallbacksStub extends zab {
    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }
}
