package app.biometric;

import com.facebook.AccessToken;
import com.facebook.LoginStatusCallback;

/**
 * Request callback that keeps a reference to the view model.
 */
public class LoginComponentHolder implements LoginStatusCallback {

    public final SocialLoginViewModel loginComponent;

    public LoginComponentHolder(SocialLoginViewModel loginComponent) {
        this.loginComponent = loginComponent;
    }

    /**
     * An earlier Facebook session was found: its token is kept, so startFacebookLogin reuses it.
     */
    @Override
    public void onCompleted(AccessToken accessToken) {
        loginComponent.accessToken = accessToken;
        SocialLoginViewModel.startFacebookLogin(loginComponent);
    }

    /**
     * No earlier session: the regular Facebook login runs.
     */
    @Override
    public void onFailure() {
        SocialLoginViewModel.startFacebookLogin(loginComponent);
    }

    @Override
    public void onError(Exception exception) {
        SocialLoginViewModel.startFacebookLogin(loginComponent);
    }
}
