package app.biometric;

import com.facebook.login.r_2;

import callbacks.ResultCallback;

/**
 * Result callback that keeps the view model passed at construction.
 */
public class FacebookLoginFactory implements ResultCallback<r_2> {

    public final SocialLoginViewModel dependencies;

    public FacebookLoginFactory(SocialLoginViewModel loginView) {
        this.dependencies = loginView;
    }
}
