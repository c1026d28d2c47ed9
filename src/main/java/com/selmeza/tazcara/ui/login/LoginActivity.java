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

import auth.SignInClient;
import app.biometric.AuthCallback;
import app.biometric.BiometricAuth;
import app.biometric.CipherStorage;
import biometric.CipherStorageImpl;
import app.biometric.CiphertextWrapper;
import biometric.LoginStatusHandler;
import app.biometric.LoginView;
import app.biometric.SocialLoginViewModel;
import app.crash.CrashGuard;
import app.support.UserDataStore;
import app.ui2.BaseActivity2;
import app.ui2.BaseViewModel;

import signin.SignInIntentFactory;

import com.facebook.login.LoginClient;
import com.facebook.login.LoginConfiguration;
import com.facebook.login.LoginLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginStatusClient;
import com.facebook.login.n_2;
import com.facebook.login.p_2;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.UserData;
import com.selmeza.tazcara.ui.base.templates.ActivityWithBack;
import com.selmeza.tazcara.ui.forget_password.ForgetPasswordActivity;
import com.selmeza.tazcara.ui.main.MainActivity;
import com.selmeza.tazcara.ui.register.RegisterActivity;

import sdk.LoginStatusListener;
import sdk.RuntimeFlags;
import sdk.SdkException;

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

import internal.CallbackRegistry;
import internal.ServiceClient;

import navigation.Navigator;

/**
 * Login screen covering Facebook and Google sign-in and biometric unlock of stored user data.
 * After login it routes to the forwarded intent, a tab or home.
 */
public class LoginActivity extends ActivityWithBack implements LoginView {

    public static final int DEFAULT_TAB_INDEX = 0;
    public SocialLoginViewModel presenter;
    public Intent forwardIntent;
    /**
     * -1 means no tab was requested, and navigateAfterLogin tests for exactly that value.
     */
    public int tabIndex = -1;
    public CiphertextWrapper biometricStore;
    public CipherStorage cipherHelper = new CipherStorageImpl();

    public static Intent createIntent(BaseActivity2 context){
        return new Intent(context,LoginActivity.class);
    }

    @Override
    public void setupViews(){
        // Both extras are optional; without them the fields stay null and -1.
        final Bundle extras = getIntent().getExtras();
        if(extras != null && extras.containsKey(Intent.EXTRA_INTENT))
            this.forwardIntent =(Intent) extras.get(Intent.EXTRA_INTENT);
        if(extras != null && extras.containsKey("tab_index")) {
            this.tabIndex = extras.getInt("tab_index", -1);
        }
        super.setupViews();
        this.presenter.attachView(this);
        boolean biometricAvailable = false;
        // saveUserData treats a null result as no ciphertext saved yet, and then offers biometric
        // enrollment.
        this.biometricStore = this.cipherHelper.read(this,"biometric_prefs_tazcara",Context.MODE_PRIVATE,"ciphertext_wrapper");
        BiometricManager biometricManager = BiometricManager.from(this);
        if (Build.VERSION.SDK_INT >= 30) {
            // strong biometric or device credential
            int status = biometricManager.canAuthenticate(32783);
            if (status == -2 || status == 15 || status == 0) {
                biometricAvailable = true;
            }
        } else if (biometricManager.canAuthenticate(255) == 0) {
            biometricAvailable = true;
        }
        this.presenter.ciphertextWrapper = this.biometricStore;
        this.presenter.biometricAvailable.set(biometricAvailable);
        // notifyChange pushes the flag to the bound layout even if the value did not change.
        this.presenter.biometricAvailable.notifyChange();
    }

    @Override
    public void checkLoginStatus(LoginStatusListener callback) {
        LoginManager manager = LoginManager.c();
        RuntimeFlags flags = RuntimeFlags.INSTANCE;
        String applicationId = RuntimeFlags.getApplicationId();
        // This one id links the start event, the client's completion listener and the failure log.
        String loggerRef = UUID.randomUUID().toString();
        LoginLogger logger = new LoginLogger(this, applicationId);
        // express login is only tried when the SDK allows it
        if (manager.c.getBoolean("express_login_allowed", true)) {
            String graphApiVersion = RuntimeFlags.getGraphApiVersion();
            ServiceClient client = new LoginStatusClient(this, applicationId, loggerRef, graphApiVersion, 5000L, null);
            client.completedListener = new p_2(loggerRef, logger, callback, applicationId);
            // Logging is skipped for a logger already flagged as crashing. Errors while logging go
            // to CrashGuard instead of aborting the status check.
            if (!CrashGuard.isObjectCrashing(logger)) {
                try {
                    Bundle bundle = LoginLogger.a.a(LoginLogger.d, loggerRef);
                    logger.b.a("fb_mobile_login_status_start", bundle);
                } catch (Throwable e) {
                    CrashGuard.handleThrowable(e, logger);
                }
            }
            // A successful start means the listener will report the outcome, so the failure path
            // below must not also run.
            if (client.start()) {
                return;
            }
        }
        // This is reached when express login is disallowed or the client could not start; the
        // failure is logged and reported to the callback.
        logger.a(loggerRef);
        SocialLoginViewModel.onLoginStatusFailure(((LoginStatusHandler) callback).target);
    }

    @Override
    public void showLoginScreen() {
        LoginManager manager = LoginManager.c();
        Collection<String> permissions = Arrays.asList("public_profile, email");
        if (permissions != null) {
            for (String permission : permissions) {
                // Publish or manage permissions are rejected before any request is built.
                if (LoginManager.j.b(permission)) {
                    throw new SdkException("Cannot pass a publish or manage permission (" + permission
                            + ") to a request for read authorization");
                }
            }
        }
        LoginConfiguration configuration = new LoginConfiguration(permissions, null, 2);
        Log.w(LoginManager.l,
                "You're calling logging in Facebook with an activity supports androidx activity result APIs. Please follow our document to upgrade to new APIs to avoid overriding onActivityResult().");
        LoginClient.Request request = manager.a(configuration);
        manager.h(this, request);
        CallbackRegistry.Companion registry = CallbackRegistry.Companion;
        CallbackRegistry.RequestCodeOffset offset = CallbackRegistry.RequestCodeOffset.Login;
        // The callback is registered before launch so the Login request code result reaches the
        // manager.
        registry.registerCallback(offset.toRequestCode(), new n_2(manager));
        Intent intent = manager.b(request);
        boolean resolved = manager.k(intent);
        boolean started = false;
        if (resolved) {
            try {
                int requestCode = offset.toRequestCode();
                startActivityForResult(intent, requestCode);
                started = true;
            } catch (ActivityNotFoundException e) {
                // reported below as a failed start
            }
        }
        // An unresolvable intent or ActivityNotFoundException is first reported to the manager as
        // an ERROR result, then thrown.
        if (!started) {
            SdkException exception = new SdkException("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
            manager.d(this, LoginClient.Result.a.ERROR, null, exception, false, request);
            throw exception;
        }
    }

    @Override
    public void showUserData(UserData userData) {
        Intent registrationIntent = new Intent(this,RegisterActivity.class);
        // With null userData, registration opens without prefilled data.
        if(userData != null) {
            registrationIntent.putExtra("user_data",userData);
        }
        startActivity(registrationIntent);
    }

    @Override
    public void saveUserData(UserData data){
        UserDataStore.save(this,data);
        // The biometric prompt is only offered when biometrics are available and no ciphertext is
        // stored yet. Otherwise navigation happens immediately.
        if(BiometricAuth.isBiometricAvailable(this) && biometricStore == null){
            final String jsonString = new Gson().toJson(data);
            BiometricAuth.authenticate(this,new AuthCallback(this,jsonString));
        }else {
            this.navigateAfterLogin();
        }
    }

    /**
     * Priority is a forward intent that resolves inside this app, then a requested tab, then home.
     * The activity always finishes afterwards.
     */
    public final void navigateAfterLogin() {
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
        // Results other than RESULT_OK are dropped, including those meant for the Facebook
        // callback manager.
        if(resultCode != RESULT_OK) return;
        if(requestCode == 1123){
            presenter.handleGoogleSignInResult(data);
        }else if(requestCode == CallbackRegistry.RequestCodeOffset.Login.toRequestCode()){
            this.presenter.callbackManager.onActivityResult(requestCode,resultCode,data);
        }
    }

    /**
     * Sets up a decrypt cipher with the wrapper's IV. After biometric success it decrypts
     * biometricStore's ciphertext, saves the user data and navigates.
     */
    @Override
    public void onCiphertextReady(final CiphertextWrapper ciphertextWrapper){
        try {
            byte[] initializationVector = ciphertextWrapper.initializationVector;
            BiometricPrompt.AuthenticationCallback callback = new BiometricPrompt.AuthenticationCallback(){
                @Override
                public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                    CipherStorage storage = cipherHelper;
                    byte[] ciphertext = biometricStore.ciphertext;
                    Cipher cipher = result.getCryptoObject().getCipher();
                    Objects.requireNonNull(cipher);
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
            // If biometrics are unavailable, no prompt is shown and nothing else happens.
            if (BiometricAuth.isBiometricAvailable(this)) {
                String keyName = getString(R.string.secret_key_name);
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);
                Key key = keyStore.getKey(keyName, null);
                SecretKey secretKey;
                // The generated key requires user authentication, so the cipher can only be used
                // through the CryptoObject after the prompt succeeds.
                if (key == null) {
                    // purposes: encrypt | decrypt
                    KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(keyName, 3);
                    builder.setBlockModes("GCM");
                    builder.setEncryptionPaddings("NoPadding");
                    builder.setKeySize(256);
                    builder.setUserAuthenticationRequired(true);
                    KeyGenParameterSpec spec = builder.build();
                    KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                    keyGenerator.init(spec);
                    secretKey = keyGenerator.generateKey();
                } else {
                    secretKey = (SecretKey) key;
                }
                // GCM takes a 128-bit tag, and the IV must be the one stored alongside the
                // ciphertext.
                cipher.init(Cipher.DECRYPT_MODE, secretKey, new GCMParameterSpec(128, initializationVector));
                BiometricAuth.createBiometricPrompt(this, callback)
                        .authenticate(BiometricAuth.createPromptInfo(this), new BiometricPrompt.CryptoObject(cipher));
            }

        }catch (Throwable thrown){
            // Checked key store and cipher exceptions escape unwrapped.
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
     * Activity result launchers must be registered before the activity is started, which is why
     * this is done in a field initializer.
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
    public void showError(SignInClient error){
        Context context = error.context;
        int implementation = error.getImplementation();
        // implementation is 1-based, so mode 2 selects the APPAUTH_SIGN_IN action, mode 3 the
        // plain intent, and every other mode NO_IMPL.
        int mode = implementation - 1;
        if (implementation == 0) {
            // A value of 0 throws NullPointerException here.
            throw null;
        }
        Intent signInIntent;
        if (mode != 2) {
            if (mode != 3) {
                GoogleSignInOptions options = error.options;
                SignInIntentFactory.LOGGER.debug("getNoImplementationSignInIntent()");
                signInIntent = SignInIntentFactory.create(context, options);
                signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
            } else {
                signInIntent = SignInIntentFactory.create(context, error.options);
            }
        } else {
            GoogleSignInOptions options = error.options;
            SignInIntentFactory.LOGGER.debug("getFallbackSignInIntent()");
            signInIntent = SignInIntentFactory.create(context, options);
            signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
        }
        signInLauncher.launch(signInIntent, null);
    }

    private boolean forwardsWithinApp(Intent intent) {
        // Only intents that resolve to an activity in this package are forwarded.
        ComponentName component = intent.resolveActivity(getPackageManager());
        if (component == null || !getPackageName().equals(component.getPackageName())) {
            return false;
        }
        // Pinning the resolved component stops the intent from re-resolving elsewhere. Clearing
        // the grant flags keeps URI permissions from being passed along.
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
        // The cast is erased at runtime, so the original throwable propagates. The return type
        // lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
