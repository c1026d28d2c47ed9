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
import com.facebook.login.o_2;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.selmeza.tazcara.ApplicationClass;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.BaseResponse;
import com.selmeza.tazcara.model.UserData;

import app.di.DaggerAppComponent;

import h4.h0_2;
import h4.j_2;
import h4.p_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.ui2.BaseViewModel;
import app.ui2.ResponseCallback;
import app.ui3.UserViewModel;
import app.common.ErrorDetail;
import app.callback.ResultCallback;
import util.FcmTokenProvider;

/**
 * Drives Google and Facebook sign-in and sends the collected profile to the server through the
 * social login endpoint.
 */
public class SocialLoginViewModel extends BaseViewModel<LoginView> {
    public ObservableBoolean loading2 = new ObservableBoolean(false);
    public ObservableBoolean signingIn = new ObservableBoolean(false);
    public ResultCallback<UserData> localLoginCallback, socialLoginCallback;
    public UserData userData = new UserData();
    public UserViewModel repository;
    public GoogleSignInOptions signInOptions;
    public b7.a googleSignInClient;
    public j_2 callbackManager;
    public CiphertextWrapper socialListener = null;
    public ObservableBoolean enabled = new ObservableBoolean(true);
    public ObservableBoolean busy = new ObservableBoolean(false);
    public AccessToken accessToken;
    public SocialLoginViewModel() {
        super();
        repository = ((DaggerAppComponent) ApplicationClass.appComponent).userViewModel();


        localLoginCallback = new ResultCallback<UserData>() {
            @Override
            public void onError(List<ErrorDetail> errorDetails) {
                loading2.set(false);
                // Assumes the error list holds at least one entry; only the first message is
                // shown.
                listener.showError(component.getString(R.string.login_failed) + "\n" + errorDetails.get(0).message);
                listener.showMessage(component.getString(R.string.login_failed) + "\n" + errorDetails.get(0).message);
            }

            @Override
            public void onResult(UserData data) {
                loading2.set(false);
                // A zero id is taken as no user, so nothing is saved.
                if (data.getId() != 0) {
                    getView().saveUserData(data);
                }
            }
        };

        socialLoginCallback = new ResultCallback<UserData>() {
            @Override
            public void onError(List<ErrorDetail> errorDetails) {
                listener.hideLoading();
                // Only a message containing "is pending" is shown as text. Any other error hands
                // the collected userData back to the view instead.
                if (errorDetails.get(0).message.toLowerCase().contains("is pending")) {
                    listener.showMessage(errorDetails.get(0).message);
                } else {
                    getView().showUserData(userData);
                }
            }

            @Override
            public void onResult(UserData user) {
                listener.hideLoading();
                if (user.getId() != 0) {
                    // The saved user keeps the login type and avatar from the data that was
                    // submitted.
                    user.setLoginType(userData.getLoginType());
                    user.setAvatar(userData.getAvatar());
                    getView().saveUserData(user);
                }
            }
        };

        // default sign-in options extended with the app's server client id
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.z;
        new HashSet<>();
        new HashMap<>();
        Objects.requireNonNull(defaultOptions, "null reference");
        HashSet<Scope> scopes = new HashSet<>(defaultOptions.p);
        String previousClientId = defaultOptions.u;
        Account account = defaultOptions.q;
        Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions = GoogleSignInOptions.k0(defaultOptions.w);
        String clientId = ((DaggerAppComponent) ApplicationClass.appComponent).context().getString(R.string.google_client_id);
        Preconditions.f(clientId);
        // A server client id already on the default options must equal the app's one.
        Preconditions.checkArgument(previousClientId == null || previousClientId.equals(clientId),
                "two different server client ids provided");
        scopes.add(GoogleSignInOptions.B);
        scopes.add(GoogleSignInOptions.A);
        // D is dropped only when E is also requested.
        if (scopes.contains(GoogleSignInOptions.E)) {
            Scope scope = GoogleSignInOptions.D;
            if (scopes.contains(scope)) {
                scopes.remove(scope);
            }
        }
        // B and A were just added, so the set is never empty here and C is always added.
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.C);
        }
        signInOptions = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, true, defaultOptions.s,
                defaultOptions.t, clientId, defaultOptions.v, extensions, defaultOptions.x);
        Context context = ((DaggerAppComponent) ApplicationClass.appComponent).context();
        Objects.requireNonNull(signInOptions, "null reference");
        googleSignInClient = new b7.a(context, signInOptions);
        // startFacebookLogin accepts only this m5.e_2 instance and throws for any other type.
        callbackManager = new m5.e_2();
    }

    /**
     * attemps to login user
     *
     * @param userData modal containing login data
     */
    public void submitSocialLogin(UserData userData) {
        listener.showLoading();
        // The argument may be this.userData itself. It stays readable through the parameter after
        // the field is replaced, so the copy below is still complete.
        this.userData = new UserData();
        this.userData.setName(userData.getName());
        this.userData.setEmail(userData.getEmail());
        this.userData.setAccessToken(userData.getAccessToken());
        this.userData.setPublicId(userData.getPublicId());
        this.userData.setLoginType(userData.getLoginType());
        this.userData.setAvatar(userData.getAvatar());
        // The FCM token is attached on every submission.
        this.userData.setFcm_token(FcmTokenProvider.getToken(repository.preferences));
        df.h_2<BaseResponse<UserData>> call = repository.apiService.loginBySocial(this.userData);
        // When no call is returned, no request is executed.
        if (call != null) {
            repository.execute(call, new ResponseCallback(repository, socialLoginCallback));
        }
    }

    public final void fetchFacebookDetails(AccessToken accessToken, Profile p) {
        // A null token returns before any request or tracker is created.
        if (accessToken == null) {
            return;
        }
        final GraphRequest.d callback = new GraphRequest.d() {
        };

        GraphRequest request = GraphRequest.j.i(accessToken, callback);

        h0_2 tracker = new h0_2() {
            @Override
            public void a(Profile oldProfile, Profile newProfile) {
                // Each non-null profile given to the tracker leads to a full login submission.
                if (newProfile != null) {
                    onFacebookProfile(newProfile);
                }
            }
        };
        tracker.b();

        // Token, id and login type are set before the request runs, so a later submission carries
        // them.
        userData.setAccessToken(accessToken.s_3);
        userData.setPublicId(accessToken.w);
        userData.setLoginType("facebook");
        Bundle parameters = new Bundle();
        parameters.putString("fields", "picture,name,id,email");
        request.d_3 = parameters;
        request.d();
    }

    // facebook login
    public static void startFacebookLogin(SocialLoginViewModel model) {
        if(model.accessToken==null) {
            // A token kept from an earlier call is reused. Only a missing one is looked up.
            model.accessToken=AccessToken.z.b();
        }
        Profile profile= Profile.v.b();
        // Login is skipped only when a profile exists, a token is present and a() is false.
        if (profile != null && model.accessToken!=null && !model.accessToken.a()) {
            model.fetchFacebookDetails(model.accessToken, profile);
        } else {
            LoginManager facebookLoginManager=LoginManager.getInstance();
            j_2 callbackManager=model.callbackManager;
            FacebookLoginFactory facebookLoginFactory=new FacebookLoginFactory(model);
            if (!(callbackManager instanceof m5.e_2)) {
                throw new p_2("Unexpected CallbackManager, please use the provided Factory.");
            } else {
                m5.e_2 callbackManager2 = (m5.e_2)callbackManager;
                int requestCode = m5.e_2.c_2.Login.e();
                o_2 callback = new o_2(facebookLoginManager, facebookLoginFactory);
                Objects.requireNonNull(callbackManager2);
                y2.p_2.h(callback, "callback");
                // The callback is registered under the Login request code before the login screen
                // opens, so the result can be routed to it.
                callbackManager2.a.put(requestCode, callback);
                model.getView().showLoginScreen();
            }
        }
    }

    public  static void onFacebookProfile(SocialLoginViewModel socialLoginViewModel,Profile profile){
        socialLoginViewModel.onFacebookProfile(profile);
    }

    private void onFacebookProfile(Profile profile) {
        String TAG = "FB_LOGIN";
        Log.i(TAG, "current profile name: " + profile.s + " , id : " + profile.o + " , photo uri : " + profile.getProfilePictureUri(100, 100).toString());
        userData.setName(profile.s);
        // The 200x200 picture is stored, while the log above uses 100x100.
        String avatarUrl = profile.getProfilePictureUri(200, 200).toString();
        if (avatarUrl != null) {
            userData.setAvatar(avatarUrl);
        }
        userData.setLoginType("facebook");
        submitSocialLogin(userData);
    }

    //manages google logins
    public void handleGoogleSignInResult(Intent data) {
        e7.o_2 api = c7.l_2.a;
        b7.b_2 result;
        // A null intent gives a result with Status.v and no account.
        if (data == null) {
            result = new b7.b_2(null, Status.v);
        } else {
            Status status = (Status) data.getParcelableExtra("googleSignInStatus");
            GoogleSignInAccount account = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
            if (account == null) {
                if (status == null) {
                    status = Status.v;
                }
                result = new b7.b_2(null, status);
            } else {
                // A present account is paired with Status.t, whatever status the intent carried.
                result = new b7.b_2(account, Status.t);
            }
        }
        t8.i_2<GoogleSignInAccount> signInAccountTask;
        GoogleSignInAccount signInAccount = result.p;
        Status status = result.o;
        // The task succeeds only when i0() holds and an account exists. Otherwise it fails with an
        // exception built from the status.
        if (status.i0() && signInAccount != null) {
            signInAccountTask = t8.l_2.e(signInAccount);
        } else {
            signInAccountTask = t8.l_2.d(com.google.android.play.core.appupdate.d.c(status));
        }
        try {
            // A failed task surfaces here as g7.a, which is handled below by a toast, and no login
            // is submitted.
            GoogleSignInAccount account = (GoogleSignInAccount) signInAccountTask.i(g7.a.class);
            userData.setName(account.s);
            userData.setEmail(account.r);
            userData.setAccessToken(account.q);
            userData.setLoginType("google");
            userData.setPublicId(account.p);
            Uri avatarUri = account.t;
            // Without a photo URI the previous avatar on userData is kept.
            if (avatarUri != null)
                userData.setAvatar(avatarUri.toString());
            submitSocialLogin(userData);
        } catch (g7.a apiException) {
            ye.d.b(((DaggerAppComponent) ApplicationClass.appComponent).context(), apiException.getLocalizedMessage(), Toast.LENGTH_SHORT, true).show();
        }

    }
}
