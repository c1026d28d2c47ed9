package app.biometric;

import callbacks.RequestCallback;

/**
 * Request callback that keeps a reference to the view model.
 */
public class LoginComponentHolder implements RequestCallback {

    public final SocialLoginViewModel loginComponent;

    public LoginComponentHolder(SocialLoginViewModel loginComponent) {
        this.loginComponent = loginComponent;
    }
}
