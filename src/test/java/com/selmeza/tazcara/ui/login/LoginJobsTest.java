package com.selmeza.tazcara.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.Profile;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.gson.JsonObject;
import com.selmeza.tazcara.AppHost;
import com.selmeza.tazcara.BackendCalls;
import com.selmeza.tazcara.model.UserData;
import com.selmeza.tazcara.ui.main.MainActivity;
import com.selmeza.tazcara.ui.register.RegisterActivity;

import java.util.HashSet;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

import app.binding.AccountEditBinding;
import app.binding.LoginFragmentBinding;
import app.support.UserDataStore;

/**
 * Jobs 3-6: logging in on the login screen with email and password, Facebook, Google, and the
 * fingerprint after enrolment, against the backend stand-in. The sign-in services' own screens are
 * the host's part: their activity results are handed back to the app as the services would.
 */
public class LoginJobsTest extends AppHost {

    /** The device has a fingerprint sensor with an enrolled finger, or none. */
    public static void fingerprint(boolean enrolled) {
        ((ShadowBiometricManager) Shadow.extract(app().getSystemService(BiometricManager.class))).setCanAuthenticate(enrolled);
    }

    @Before
    public void deviceWithoutFingerprint() {
        fingerprint(false);
    }

    static LoginActivity openLogin() {
        // as the account menu and the bookings tab build it
        return (LoginActivity) start(new Intent(app(), LoginActivity.class));
    }

    static LoginFragmentBinding form(LoginActivity login) {
        return (LoginFragmentBinding) login.binding;
    }

    /** The screen the activity opened last (checked, not started), or null. */
    public static Intent opened(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent != null ? intent : shadowOf(app()).getNextStartedActivity();
    }

    /**
     * Starts the screen the activity opened, with the intent as the system hands it over: its
     * extras parceled (Robolectric passes the objects themselves, which the two screens would then
     * share).
     */
    public static Activity nextScreen(Activity from) {
        for (int i = 0; i < 150; i++) {
            Intent intent = opened(from);
            if (intent != null) {
                Parcel parcel = Parcel.obtain();
                intent.writeToParcel(parcel, 0);
                parcel.setDataPosition(0);
                Intent delivered = Intent.CREATOR.createFromParcel(parcel);
                parcel.recycle();
                return start(delivered);
            }
            idle(10);
        }
        return null;
    }

    static void assertOpens(Class<?> screen, Intent intent) {
        assertNotNull("no screen opened", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void job3_emailLogin() {
        LoginActivity login = openLogin();
        form(login).inputField.setText("user@example.com");
        form(login).signInInput.setText("secret123");
        form(login).signInWithFbButton.performClick();

        waitUntil(() -> UserDataStore.getUserData(app()) != null);
        UserData user = UserDataStore.getUserData(app());
        assertEquals("user@example.com", user.getEmail());
        assertEquals("Test User", user.getName());
        // the token the backend issued is kept and answers for this user
        assertEquals("user@example.com", BackendCalls.me(user.getAccessToken()).get("email").getAsString());
        assertOpens(MainActivity.class, opened(login));
        assertTrue(login.isFinishing());
    }

    @Test
    public void job4_facebookLogin() {
        LoginActivity login = openLogin();
        form(login).topLayout.performClick();
        idle(100);

        // no Facebook app on the device: the regular login opens Facebook's screen for a result
        Intent facebook = opened(login);
        assertEquals("com.facebook.FacebookActivity", facebook.getComponent().getClassName());
        Bundle extras = facebook.getBundleExtra(LoginFragment.REQUEST_KEY);
        LoginClient.Request request = extras.getParcelable(LoginFragment.EXTRA_REQUEST);
        String userId = "fb" + UUID.randomUUID().toString().substring(0, 8);
        AccessToken token = new AccessToken("fb-token-" + userId, request.getApplicationId(), userId,
                request.getPermissions(), new HashSet<>(), new HashSet<>(), AccessTokenSource.WEB_VIEW, null, null, null);
        Intent result = new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.Companion.createTokenResult(request, token));
        shadowOf(login).receiveResult(facebook, Activity.RESULT_OK, result);
        // the service's profile of the signed-in user arrives, its picture on the stand-in
        Profile.setCurrentProfile(new Profile(userId, "Fb", null, "User", "Fb User", null, Uri.parse(System.getProperty("tazcara.baseUrl") + "fb.png")));
        idle(100);

        // Facebook gives no email here, so the backend asks for one: the app opens the
        // registration form with the Facebook account
        Activity register = nextScreen(login);
        assertTrue(register instanceof RegisterActivity);
        AccountEditBinding account = (AccountEditBinding) ((RegisterActivity) register).binding;
        assertEquals("Fb User", account.emailInput.getText().toString());
        String email = userId + "@example.com";
        account.lastNameInput.setText(email);
        account.addressInput.setText("0101" + (Math.floorMod(System.nanoTime(), 10_000_000L) + 10_000_000L));
        account.saveButton.performClick();

        waitUntil(() -> UserDataStore.getUserData(app()) != null);
        UserData user = UserDataStore.getUserData(app());
        JsonObject me = BackendCalls.me(user.getAccessToken());
        assertEquals(email, me.get("email").getAsString());
        assertEquals("facebook", me.get("loginType").getAsString());
        assertOpens(MainActivity.class, opened(register));
    }

    @Test
    public void job5_googleLogin() {
        LoginActivity login = openLogin();
        form(login).bottomLayout.performClick();
        idle(100);

        Intent google = opened(login);
        assertNotNull(google);
        // the sign-in service answers with the chosen account
        String email = "g" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        String avatar = System.getProperty("tazcara.baseUrl") + "avatar.png";
        GoogleSignInAccount account = GoogleSignInAccount.zaa("g-id-1", "g-id-token", email, "Gee User",
                "Gee", "User", Uri.parse(avatar), 0L, "g-id-1", new HashSet<>());
        Intent result = new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        shadowOf(login).receiveResult(google, Activity.RESULT_OK, result);

        waitUntil(() -> UserDataStore.getUserData(app()) != null);
        UserData user = UserDataStore.getUserData(app());
        assertEquals(email, user.getEmail());
        assertEquals("google", user.getLoginType());
        assertEquals(avatar, user.getAvatar());
        JsonObject me = BackendCalls.me(user.getAccessToken());
        assertEquals("google", me.get("loginType").getAsString());
        assertOpens(MainActivity.class, opened(login));
    }

    @Test
    @Config(shadows = DeviceFingerprint.class)
    public void job6_fingerprintLoginAfterEnrolment() {
        // the device: a fingerprint sensor with an enrolled finger, and its key store
        fingerprint(true);
        DeviceKeyStore.install();

        // enrolment: the first login with email and password offers the fingerprint
        LoginActivity login = openLogin();
        form(login).inputField.setText("user@example.com");
        form(login).signInInput.setText("secret123");
        form(login).signInWithFbButton.performClick();
        waitUntil(DeviceFingerprint::prompting);
        DeviceFingerprint.touch();
        idle(100);
        assertOpens(MainActivity.class, opened(login));
        assertNotNull(app().getSharedPreferences("biometric_prefs_tazcara", 0).getString("ciphertext_wrapper", null));

        // signed out: the next login is by fingerprint alone
        app().getSharedPreferences("general_pref", 0).edit().remove(UserDataStore.KEY_USER).commit();
        assertNull(UserDataStore.getUserData(app()));
        LoginActivity again = openLogin();
        assertEquals(android.view.View.VISIBLE, form(again).clearButton.getVisibility());
        form(again).clearButton.performClick();
        waitUntil(DeviceFingerprint::prompting);
        DeviceFingerprint.touch();
        idle(100);

        UserData user = UserDataStore.getUserData(app());
        assertEquals("user@example.com", user.getEmail());
        assertEquals("user@example.com", BackendCalls.me(user.getAccessToken()).get("email").getAsString());
        assertOpens(MainActivity.class, opened(again));
    }
}
