/*
 * Drives social sign-in with Google and Facebook: it gathers name, email, token, id and avatar
 * into the shared userData, posts them to the backend through repository, and reports the outcome
 * to the view and listener. The constructor wires the two result callbacks, builds Google sign-in
 * options that request an ID token for the app's server client id, and creates the Facebook
 * callback manager. On the Facebook path, startFacebookLogin either reuses the current token and
 * profile or registers a login callback and asks the view for the login screen; profile changes
 * then reach onFacebookProfile, which submits. On the Google path, handleGoogleSignInResult
 * unpacks the activity result intent and submits on success.
 */
package app.biometric;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.CallbackManager;
import com.facebook.FacebookException;
import com.facebook.ProfileTracker;
import com.facebook.internal.CallbackManagerImpl;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.selmeza.tazcara.ApplicationClass;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.BaseResponse;
import com.selmeza.tazcara.model.UserData;

import app.di.DaggerAppComponent;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;
import com.facebook.GraphResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.ui2.BaseViewModel;
import app.ui3.UserCallback;
import app.ui3.UserViewModel;
import app.common.ErrorDetail;
import app.callback.ResultCallback;
import fcm.FcmTokenProvider;

public class SocialLoginViewModel extends BaseViewModel<LoginView> {
    public ObservableBoolean loading2 = new ObservableBoolean(false);
    public ObservableBoolean signingIn = new ObservableBoolean(false);
    public ResultCallback<UserData> localLoginCallback, socialLoginCallback;
    /**
     * Accumulates details across the asynchronous Facebook and Google steps; submitSocialLogin
     * replaces it with a fresh copy, which socialLoginCallback later reads for login type and
     * avatar.
     */
    public UserData userData = new UserData();
    public UserViewModel repository;
    public GoogleSignInOptions signInOptions;
    public GoogleSignInClient googleSignInClient;
    public CallbackManager callbackManager;
    public CiphertextWrapper socialListener = null;
    public ObservableBoolean enabled = new ObservableBoolean(true);
    public ObservableBoolean busy = new ObservableBoolean(false);
    /**
     * Cached Facebook token; startFacebookLogin fills it from the current token when it is null.
     */
    public AccessToken accessToken;
    public SocialLoginViewModel() {
        super();
        // Needs ApplicationClass.appComponent to be set, and to be a DaggerAppComponent, before
        // any instance is built.
        repository = ((DaggerAppComponent) ApplicationClass.appComponent).userViewModel();


        localLoginCallback = new ResultCallback<UserData>() {
            @Override
            public void onError(List<ErrorDetail> errorDetails) {
                loading2.set(false);
                // Shows the failure text plus the first error's message both as message text and
                // as a toast; expects at least one error detail.
                listener.showMessageText(component.getString(R.string.login_failed) + "\n" + errorDetails.get(0).message);
                listener.showToast(component.getString(R.string.login_failed) + "\n" + errorDetails.get(0).message);
            }

            @Override
            public void onResult(UserData data) {
                loading2.set(false);
                // An id of 0 is treated as no user, so nothing is saved.
                if (data.getId() != 0) {
                    getView().saveUserData(data);
                }
            }
        };

        socialLoginCallback = new ResultCallback<UserData>() {
            @Override
            public void onError(List<ErrorDetail> errorDetails) {
                listener.dismiss();
                // A message containing "is pending", in any letter case, is only shown as a toast;
                // any other error hands the collected userData back to the view instead.
                if (errorDetails.get(0).message.toLowerCase().contains("is pending")) {
                    listener.showToast(errorDetails.get(0).message);
                } else {
                    getView().showUserData(userData);
                }
            }

            @Override
            public void onResult(UserData user) {
                listener.dismiss();
                if (user.getId() != 0) {
                    // Copies login type and avatar from the submitted data onto the returned user
                    // before saving, so the saved record keeps the provider's values.
                    user.setLoginType(userData.getLoginType());
                    user.setAvatar(userData.getAvatar());
                    getView().saveUserData(user);
                }
            }
        };

        // default sign-in options extended with the app's server client id
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;
        new HashSet<>();
        new HashMap<>();
        Objects.requireNonNull(defaultOptions, "null reference");
        HashSet<Scope> scopes = new HashSet<>(defaultOptions.getScopes());
        String previousClientId = defaultOptions.getServerClientId();
        Account account = defaultOptions.getAccount();
        List<GoogleSignInOptionsExtensionParcelable> extensions = defaultOptions.getExtensions();
        String clientId = ((DaggerAppComponent) ApplicationClass.appComponent).context().getString(R.string.google_client_id);
        // These checks mirror the builder's own: the client id must be non-empty and must match
        // any server client id already present in the defaults.
        Preconditions.checkNotEmpty(clientId);
        Preconditions.checkArgument(previousClientId == null || previousClientId.equals(clientId),
                "two different server client ids provided");
        scopes.add(GoogleSignInOptions.zab);
        scopes.add(GoogleSignInOptions.zaa);
        // zad is dropped only when zae is also requested.
        if (scopes.contains(GoogleSignInOptions.zae)) {
            Scope scope = GoogleSignInOptions.zad;
            if (scopes.contains(scope)) {
                scopes.remove(scope);
            }
        }
        // zab and zaa were just added, so the set is never empty here and zac is always added.
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.zac);
        }
        // requestIdToken makes the signed-in account carry an ID token, which
        // handleGoogleSignInResult sends as the access token.
        signInOptions = new GoogleSignInOptions.Builder(defaultOptions).requestIdToken(clientId)
                .requestScopes(GoogleSignInOptions.zac, scopes.toArray(new Scope[0])).build();
        Context context = ((DaggerAppComponent) ApplicationClass.appComponent).context();
        Objects.requireNonNull(signInOptions, "null reference");
        googleSignInClient = GoogleSignIn.getClient(context, signInOptions);
        // startFacebookLogin accepts only this CallbackManagerImpl and throws for any other type.
        callbackManager = new CallbackManagerImpl();
    }

    /**
     * attemps to login user
     *
     * @param userData modal containing login data
     */
    public void submitSocialLogin(UserData userData) {
        // The listener is told to finish before the request is built.
        listener.onFinish();
        // The argument is often this.userData itself; reading from the parameter after
        // reassignment still sees the old values, so the copy is complete.
        this.userData = new UserData();
        this.userData.setName(userData.getName());
        this.userData.setEmail(userData.getEmail());
        this.userData.setAccessToken(userData.getAccessToken());
        this.userData.setPublicId(userData.getPublicId());
        this.userData.setLoginType(userData.getLoginType());
        this.userData.setAvatar(userData.getAvatar());
        // The FCM token read from preferences is attached so the backend receives it with every
        // social login.
        this.userData.setFcm_token(FcmTokenProvider.getToken(repository.preferences));
        io.reactivex.Observable<BaseResponse<UserData>> call = repository.api.loginBySocial(this.userData);
        // When the API returns no call, nothing is executed and no callback fires.
        if (call != null) {
            repository.execute(call, new UserCallback(repository, socialLoginCallback));
        }
    }

    public final void fetchFacebookDetails(AccessToken accessToken, Profile p) {
        // A null token returns at once, without requesting details or tracking the profile.
        if (accessToken == null) {
            return;
        }
        final GraphRequest.GraphJSONObjectCallback callback = new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {
                // The me request is the only source of the email.
                if (object != null) {
                    // optString with a null default leaves the email null when the field is
                    // missing; this write happens asynchronously, after the request completes.
                    userData.setEmail(object.optString("email", null));
                }
            }
        };

        GraphRequest request = GraphRequest.Companion.newMeRequest(accessToken, callback);

        // Submission is driven by this tracker: each non-null new profile goes to
        // onFacebookProfile, which submits the login.
        ProfileTracker tracker = new ProfileTracker() {
            @Override
            protected void onCurrentProfileChanged(Profile oldProfile, Profile newProfile) {
                if (newProfile != null) {
                    onFacebookProfile(newProfile);
                }
            }
        };
        tracker.startTracking();

        // Token, user id and login type are set synchronously, before the request runs or any
        // profile arrives.
        userData.setAccessToken(accessToken.getToken());
        userData.setPublicId(accessToken.getUserId());
        userData.setLoginType("facebook");
        Bundle parameters = new Bundle();
        // Asks the me request for these four fields only.
        parameters.putString("fields", "picture,name,id,email");
        request.setParameters(parameters);
        request.executeAsync();
    }

    // facebook login
    public static void startFacebookLogin(SocialLoginViewModel model) {
        // Static entry point for Facebook login; the model's cached token takes precedence over
        // the current one.
        if(model.accessToken==null) {
            model.accessToken=AccessToken.getCurrentAccessToken();
        }
        Profile profile= Profile.getCurrentProfile();
        // Login is skipped only when a profile exists, a token is present and it has not expired.
        if (profile != null && model.accessToken!=null && !model.accessToken.isExpired()) {
            model.fetchFacebookDetails(model.accessToken, profile);
        } else {
            LoginManager facebookLoginManager=LoginManager.getInstance();
            CallbackManager callbackManager=model.callbackManager;
            FacebookLoginFactory facebookLoginFactory=new FacebookLoginFactory(model);
            if (!(callbackManager instanceof CallbackManagerImpl)) {
                throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
            } else {
                CallbackManagerImpl callbackManager2 = (CallbackManagerImpl)callbackManager;
                // Registers for the login request code; a result arriving for it is passed to
                // LoginManager with a FacebookLoginFactory built on this model.
                int requestCode = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode();
                CallbackManagerImpl.Callback callback = (resultCode, data) -> facebookLoginManager.onActivityResult(resultCode, data, facebookLoginFactory);
                Objects.requireNonNull(callbackManager2);
                Intrinsics.checkNotNullParameter(callback, "callback");
                callbackManager2.registerCallback(requestCode, callback);
                // The view is asked to show the login screen only after the callback is
                // registered.
                model.getView().showLoginScreen();
            }
        }
    }

    /**
     * Static entry point that forwards to the private instance method.
     */
    public  static void onFacebookProfile(SocialLoginViewModel socialLoginViewModel,Profile profile){
        socialLoginViewModel.onFacebookProfile(profile);
    }

    private void onFacebookProfile(Profile profile) {
        String TAG = "FB_LOGIN";
        Log.i(TAG, "current profile name: " + profile.getName() + " , id : " + profile.getId() + " , photo uri : " + profile.getProfilePictureUri(100, 100).toString());
        userData.setName(profile.getName());
        // Uses a 200 by 200 picture URI as the avatar, while the log line above uses 100 by 100.
        String avatarUrl = profile.getProfilePictureUri(200, 200).toString();
        if (avatarUrl != null) {
            userData.setAvatar(avatarUrl);
        }
        userData.setLoginType("facebook");
        // Submits the shared userData, which already holds the token, id and any email set
        // earlier.
        submitSocialLogin(userData);
    }

    //manages google logins
    public void handleGoogleSignInResult(Intent data) {
        // Rebuilds a sign-in result from the intent extras "googleSignInStatus" and
        // "googleSignInAccount".
        GoogleSignInResult result;
        // A null intent gives a result with RESULT_INTERNAL_ERROR and no account.
        if (data == null) {
            result = new GoogleSignInResult(null, Status.RESULT_INTERNAL_ERROR);
        } else {
            Status status = (Status) data.getParcelableExtra("googleSignInStatus");
            GoogleSignInAccount account = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
            if (account == null) {
                // With no account, the intent's status is kept, or RESULT_INTERNAL_ERROR if none
                // was given.
                if (status == null) {
                    status = Status.RESULT_INTERNAL_ERROR;
                }
                result = new GoogleSignInResult(null, status);
            } else {
                // A present account is paired with success, whatever status the intent carried.
                result = new GoogleSignInResult(account, Status.RESULT_SUCCESS);
            }
        }
        Task<GoogleSignInAccount> signInAccountTask;
        GoogleSignInAccount signInAccount = result.getSignInAccount();
        Status status = result.getStatus();
        // The task succeeds only when isSuccess() holds and an account exists. Otherwise it fails with an
        // exception built from the status.
        if (status.isSuccess() && signInAccount != null) {
            signInAccountTask = Tasks.forResult(signInAccount);
        } else {
            signInAccountTask = Tasks.forException(ApiExceptionUtil.fromStatus(status));
        }
        try {
            // A failed task surfaces here as ApiException, which is handled below by a toast, and no login
            // is submitted.
            GoogleSignInAccount account = (GoogleSignInAccount) signInAccountTask.getResult(ApiException.class);
            // On success, every identity field is overwritten from the Google account, and the ID
            // token becomes the access token.
            userData.setName(account.getDisplayName());
            userData.setEmail(account.getEmail());
            userData.setAccessToken(account.getIdToken());
            userData.setLoginType("google");
            userData.setPublicId(account.getId());
            Uri avatarUri = account.getPhotoUrl();
            // The avatar is set only when the account has a photo; otherwise any earlier value in
            // userData stays.
            if (avatarUri != null)
                userData.setAvatar(avatarUri.toString());
            submitSocialLogin(userData);
        } catch (ApiException apiException) {
            // Shows the exception's message as a short error toast using the application context.
            es.dmoral.toasty.Toasty.error(((DaggerAppComponent) ApplicationClass.appComponent).context(), apiException.getLocalizedMessage(), Toast.LENGTH_SHORT, true).show();
        }

    }
}
