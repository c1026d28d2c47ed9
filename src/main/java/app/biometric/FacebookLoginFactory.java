/*
 * Receives Facebook SDK login results for a SocialLoginViewModel. A success stores the access
 * token on the view model and asks it to fetch profile details. An error shows the message through
 * its listener, and a cancel does nothing.
 */
package app.biometric;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.login.LoginResult;

public class FacebookLoginFactory implements FacebookCallback<LoginResult> {

    public final SocialLoginViewModel dependencies;

    public FacebookLoginFactory(SocialLoginViewModel loginView) {
        this.dependencies = loginView;
    }

    /**
     * The signed-in token is kept and the profile details are fetched for the social login.
     */
    @Override
    public void onSuccess(LoginResult result) {
        dependencies.accessToken = result.getAccessToken();
        dependencies.fetchFacebookDetails(result.getAccessToken(), Profile.getCurrentProfile());
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(FacebookException error) {
        // Only the exception's message text reaches the user.
        dependencies.listener.showMessageText(error.getMessage());
    }
}
