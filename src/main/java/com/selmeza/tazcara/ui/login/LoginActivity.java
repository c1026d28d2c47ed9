/*
 * Login screen that signs the user in with Google, Facebook or a stored biometric credential, then
 * routes onward. setupViews reads an optional forward intent and tab index from the extras, loads
 * the encrypted credential wrapper, checks biometric capability and passes both to the presenter.
 * After a login, saveUserData stores the user and either starts biometric enrollment through
 * AuthCallback or calls navigateAfterLogin, which picks a forward target and finishes.
 * onCiphertextReady unlocks the stored ciphertext with an Android Keystore AES/GCM key behind a
 * biometric prompt.
 */
package com.selmeza.tazcara.ui.login;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import app.biometric.AuthCallback;
import app.biometric.BiometricAuth;
import app.biometric.CipherStorage;
import biometric.CipherStorageImpl;
import app.biometric.CiphertextWrapper;
import app.biometric.LoginView;
import app.biometric.SocialLoginViewModel;
import app.support.UserDataStore;
import app.ui2.BaseActivity2;
import app.ui2.BaseViewModel;

import com.facebook.login.LoginClient;
import com.facebook.login.LoginConfiguration;
import com.facebook.login.LoginLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginStatusClient;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.UserData;
import com.selmeza.tazcara.ui.base.templates.ActivityWithBack;
import com.selmeza.tazcara.ui.forget_password.ForgetPasswordActivity;
import com.selmeza.tazcara.ui.main.MainActivity;
import com.selmeza.tazcara.ui.register.RegisterActivity;

import com.facebook.FacebookException;
import com.facebook.LoginStatusCallback;

import com.google.gson.Gson;

import java.security.Key;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import com.facebook.internal.CallbackManagerImpl;

import navigation.Navigator;

public class LoginActivity extends ActivityWithBack implements LoginView {

    public static final int DEFAULT_TAB_INDEX = 0;
    public SocialLoginViewModel presenter;
    /**
     * Intent to resume after login, taken from EXTRA_INTENT; it is started only if it resolves to
     * an activity of this app.
     */
    public Intent forwardIntent;
    /**
     * -1 means no tab was requested; only another value sends the user to MainActivity with a
     * "tab_index" extra.
     */
    public int tabIndex = -1;
    /**
     * Encrypted stored user data; when it is null, saveUserData offers biometric enrollment.
     */
    public CiphertextWrapper biometricStore;
    public CipherStorage cipherHelper = new CipherStorageImpl();

    public static Intent createIntent(BaseActivity2 context){
        return new Intent(context,LoginActivity.class);
    }

    @Override
    public void setupViews(){
        final Bundle extras = getIntent().getExtras();
        // Both extras are optional; without them forwardIntent stays null and tabIndex stays -1.
        if(extras != null && extras.containsKey(Intent.EXTRA_INTENT))
            this.forwardIntent =(Intent) extras.get(Intent.EXTRA_INTENT);
        if(extras != null && extras.containsKey("tab_index")) {
            this.tabIndex = extras.getInt("tab_index", -1);
        }
        super.setupViews();
        this.presenter.attachView(this);
        boolean biometricAvailable = false;
        this.biometricStore = this.cipherHelper.read(this,"biometric_prefs_tazcara",Context.MODE_PRIVATE,"ciphertext_wrapper");
        BiometricManager biometricManager = BiometricManager.from(this);
        // API 30 and up accept a strong biometric or the device credential; older versions accept
        // a weak biometric.
        if (Build.VERSION.SDK_INT >= 30) {
            // strong biometric or device credential
            int status = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG | BiometricManager.Authenticators.DEVICE_CREDENTIAL);
            if (status == BiometricManager.BIOMETRIC_SUCCESS) {
                biometricAvailable = true;
            }
        } else if (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS) {
            biometricAvailable = true;
        }
        this.presenter.socialListener = this.biometricStore;
        // The capability result goes into the presenter's busy observable, and notifyChange makes
        // bound views refresh even when set left the value unchanged.
        this.presenter.busy.set(biometricAvailable);
        this.presenter.busy.notifyChange();
    }

    @Override
    public void onFacebookLogin(LoginStatusCallback callback) {
        LoginManager manager = LoginManager.getInstance();
        // Express login first: the status client reports to the callback, whose failure path
        // starts the regular login.
        manager.retrieveLoginStatus(this, callback);
    }

    @Override
    public void showLoginScreen() {
        LoginManager manager = LoginManager.getInstance();
        Collection<String> permissions = Arrays.asList("public_profile, email");
        if (permissions != null) {
            for (String permission : permissions) {
                // A read login must not carry publish or manage permissions, so each requested
                // permission is checked first and a FacebookException stops the login before
                // anything starts.
                if (LoginManager.Companion.isPublishPermission(permission)) {
                    throw new FacebookException("Cannot pass a publish or manage permission (" + permission
                            + ") to a request for read authorization");
                }
            }
        }
        LoginConfiguration configuration = new LoginConfiguration(permissions);
        Log.w(LoginManager.class.toString(),
                "You're calling logging in Facebook with an activity supports androidx activity result APIs. Please follow our document to upgrade to new APIs to avoid overriding onActivityResult().");
        // The manager builds and logs the request, registers its result callback under the Login
        // request code and starts FacebookActivity for a result.
        manager.loginWithConfiguration(this, configuration);
    }

    @Override
    public void showUserData(UserData userData) {
        Intent registrationIntent = new Intent(this,RegisterActivity.class);
        // A null userData still opens registration, only without the "user_data" extra.
        if(userData != null) {
            registrationIntent.putExtra("user_data",userData);
        }
        startActivity(registrationIntent);
    }

    @Override
    public void saveUserData(UserData data){
        UserDataStore.save(this,data);
        // Enrollment is offered only when biometrics are available and setupViews found no stored
        // wrapper: the user data is serialized to JSON and handed to AuthCallback. In every other
        // case navigation follows at once.
        if(BiometricAuth.isBiometricAvailable(this) && biometricStore == null){
            final String jsonString = new Gson().toJson(data);
            BiometricAuth.authenticate(this,new AuthCallback(this,jsonString));
        }else {
            this.navigateAfterLogin();
        }
    }

    public final void navigateAfterLogin() {
        // Order of preference is an in-app forward intent, then MainActivity at the requested tab,
        // then the home screen. For example, tabIndex 2 with no forward intent opens MainActivity
        // with tab_index 2. Login finishes in every case, so Back does not return to it.
        if (this.forwardIntent != null && forwardsWithinApp(this.forwardIntent)) {
            startActivity(this.forwardIntent);
        } else if(this.tabIndex != -1){
            Intent mainIntent = new Intent(LoginActivity.this, MainActivity.class);
            mainIntent.putExtra("tab_index", this.tabIndex);
            startActivity(mainIntent);
        } else {
            Navigator.openHome(this);
        }
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled sign-in, are dropped for every request
        // code.
        if(resultCode != RESULT_OK) return;
        // Results under code 1123 go to the Google sign-in handler. Facebook login results go to
        // the presenter's callback manager, which passes them to its registered callbacks.
        if(requestCode == 1123){
            presenter.handleGoogleSignInResult(data);
        }else if(requestCode == CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()){
            this.presenter.callbackManager.onActivityResult(requestCode,resultCode,data);
        }
    }

    @Override
    public void onCiphertextReady(final CiphertextWrapper ciphertextWrapper){
        try {
            // GCM decryption must use the same IV that encryption produced, so it is taken from
            // the stored wrapper.
            byte[] initializationVector = ciphertextWrapper.initializationVector;
            BiometricPrompt.AuthenticationCallback callback = new BiometricPrompt.AuthenticationCallback(){
                @Override
                public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                    CipherStorage storage = cipherHelper;
                    byte[] ciphertext = biometricStore.ciphertext;
                    // The prompt returns the cipher it unlocked; requireNonNull stops at once if
                    // no cipher came back.
                    Cipher cipher = result.getCryptoObject().getCipher();
                    Objects.requireNonNull(cipher);
                    // The decrypted JSON is parsed back into UserData and saved, then the normal
                    // post-login navigation runs.
                    String jsonString = storage.decrypt(ciphertext, cipher);
                    UserDataStore.save(LoginActivity.this,new Gson().fromJson(jsonString,UserData.class));
                    navigateAfterLogin();
                }

                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {

                }

                @Override
                public void onAuthenticationFailed() {

                }
            };
            // Without biometrics no key is touched and no prompt is shown.
            if (BiometricAuth.isBiometricAvailable(this)) {
                String keyName = getString(R.string.secret_key_name);
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);
                // Keystore keys take no password, hence the null. A missing key is generated under
                // the same name, so later calls find it.
                Key key = keyStore.getKey(keyName, null);
                SecretKey secretKey;
                if (key == null) {
                    // purposes: encrypt | decrypt
                    KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(keyName, 3);
                    builder.setBlockModes("GCM");
                    builder.setEncryptionPaddings("NoPadding");
                    builder.setKeySize(256);
                    // A key that needs user authentication only works through an authenticated
                    // CryptoObject, which is why the cipher is passed through the prompt instead
                    // of being used directly.
                    builder.setUserAuthenticationRequired(true);
                    KeyGenParameterSpec spec = builder.build();
                    KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                    keyGenerator.init(spec);
                    secretKey = keyGenerator.generateKey();
                } else {
                    secretKey = (SecretKey) key;
                }
                // 128 is the GCM authentication tag length in bits.
                cipher.init(Cipher.DECRYPT_MODE, secretKey, new GCMParameterSpec(128, initializationVector));
                BiometricAuth.createPrompt(this, callback)
                        .authenticate(BiometricAuth.createPromptInfo(this), new BiometricPrompt.CryptoObject(cipher));
            }

        }catch (Throwable thrown){
            // Any keystore, cipher or prompt exception reaches the caller unchanged as an
            // unchecked throw.
            throw rethrow(thrown);
        }
    }

    @Override
    public BaseViewModel createViewModel(){
        return this.presenter;
    }

    @Override
    public int getBindingVariable() {
        return 8;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public Drawable getLogoDrawable() {
        return null;
    }

    @Override
    public String getTitleText(){
        return getString(R.string.login);
    }

    @Override
    public int getMenuResId() {
        return -1;
    }

    @Override
    public int getNavigationIconRes() {
        return R.drawable.ic_back_mirroring;
    }

    @Override
    public void dismiss2() {
        Intent intent = new Intent(this, ForgetPasswordActivity.class);
        startActivity(intent);
    }

    /**
     * registerForActivityResult must be called before the activity starts, so the launcher is
     * created as a field initializer. Only RESULT_OK reaches the Google handler.
     */
    public ActivityResultLauncher<Intent> signInLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if(result.getResultCode() == RESULT_OK){
                presenter.handleGoogleSignInResult(result.getData());
            }
        }
    });

    @Override
    public void showError(GoogleSignInClient error){
        // The client's sign-in intent is launched through signInLauncher, whose callback forwards
        // the result to the presenter.
        Intent signInIntent = error.getSignInIntent();
        signInLauncher.launch(signInIntent, null);
    }

    private boolean forwardsWithinApp(Intent intent) {
        ComponentName component = intent.resolveActivity(getPackageManager());
        // A forward intent that resolves to no activity, or to another package, is rejected, and
        // login falls back to the tab or the home screen.
        if (component == null || !getPackageName().equals(component.getPackageName())) {
            return false;
        }
        // The intent is changed in place: the resolved component is pinned, and the URI grant
        // flags are removed so that starting it passes no URI permissions on.
        intent.setComponent(component);
        intent.removeFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        return true;
    }

    // Rethrows checked exceptions from the key store and cipher calls unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
