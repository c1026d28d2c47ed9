/*
 * Creates a fresh backend account per test through BackendCalls and stores it as the device's
 * signed-in user, then opens ProfileActivity either directly with the user in an extra or from a
 * new app start through the account tab. The first test reads the shown fields, renames the user
 * through the confirmation dialog and checks the backend record and a later reopening. The second
 * checks form errors, a declined confirmation, and an email the backend refuses. The assertions
 * show emailInput holding the name, lastNameInput the email and firstNameInput the birth date.
 */
package com.selmeza.tazcara.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selmeza.tazcara.AppHost;
import com.selmeza.tazcara.BackendCalls;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.UserData;
import com.selmeza.tazcara.ui.booking.StandInData;
import com.selmeza.tazcara.ui.login.LoginJobsTest;
import com.selmeza.tazcara.ui.main.MainActivity;
import com.selmeza.tazcara.ui.main.MainScreen;

import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.binding.ProfileEditBinding;
import app.settings.SettingsJobsTest;
import app.support.UserDataStore;

/**
 * Job 9: the signed-in user's profile, read from the backend and edited.
 */
public class ProfileJobsTest extends AppHost {

    @Before
    public void deviceWithoutFingerprint() {
        // Same device setup as the login tests: no enrolled finger.
        LoginJobsTest.fingerprint(false);
    }

    /** A new account on the backend, signed in on the device as a login leaves it. */
    static UserData signIn() {
        // Eight hex characters from a random UUID keep each run's email unique, so registration
        // does not collide with earlier accounts.
        String email = "p" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        // floorMod gives 0 to 9,999,999 and adding 10,000,000 makes it eight digits; a remainder
        // of 1,234,567 yields "010311234567".
        String phone = "0103" + (Math.floorMod(System.nanoTime(), 10_000_000L) + 10_000_000L);
        // enc encodes the email for the query string; no token is sent since the account does not
        // exist yet.
        JsonObject created = BackendCalls.call("POST", "agent/register?name=Profile+Rider&phone=" + phone
                + "&email=" + BackendCalls.enc(email) + "&password=password9&gender=male&dob=1990-01-15", null);
        // The response's "data" object becomes the UserData, including the access token later
        // passed to BackendCalls.me.
        UserData user = new Gson().fromJson(created.get("data"), UserData.class);
        UserDataStore.save(app(), user);
        return user;
    }

    /** The profile screen as the account menu opens it. */
    static ProfileActivity openProfile() {
        UserData data = UserDataStore.getUserData(app());
        // Edit mode is set before the user goes into the "user_data" extra the screen reads.
        data.setEditMode(true);
        return (ProfileActivity) start(new Intent(app(), ProfileActivity.class).putExtra("user_data", data));
    }

    static ProfileEditBinding form(ProfileActivity profile) {
        return (ProfileEditBinding) profile.binding;
    }

    /** The profile screen as a returning user opens it: from the app's start, the account tab's "Profile" row. */
    static ProfileActivity fromAccountTab(JsonObject account) {
        MainActivity main = MainScreen.openSignedIn(account);
        MainScreen.tab(main, R.id.action_profile);
        // tap returns the intent the "Profile" row opens, which start then launches.
        ProfileActivity profile = (ProfileActivity) start(SettingsJobsTest.tap(main, R.string.label_profile));
        // Gives the screen time to fill its fields.
        idle(300);
        return profile;
    }

    @Test
    public void job9_viewAndEditProfile() {
        UserData user = signIn();
        // Logs in with the password given at registration to get the account for a signed-in
        // start.
        ProfileActivity profile = fromAccountTab(StandInData.logIn(user.getEmail(), "password9"));
        assertEquals("Profile Rider", form(profile).emailInput.getText().toString());
        assertEquals(user.getEmail(), form(profile).lastNameInput.getText().toString());
        assertEquals(user.getPhoneNo(), form(profile).phoneInput.getText().toString());
        // The "1990-01-15" sent at registration is shown as "1990/01/15".
        assertEquals("1990/01/15", form(profile).firstNameInput.getText().toString());

        form(profile).emailInput.setText("Renamed Rider");
        form(profile).saveButton.performClick();
        // Save first asks for confirmation; only the positive button sends the edit.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The update completes asynchronously; the stored user's name changes once it has.
        waitUntil(() -> "Renamed Rider".equals(UserDataStore.getUserData(app()).getName()));
        JsonObject me = BackendCalls.me(user.getAccessToken());
        assertEquals("Renamed Rider", me.get("name").getAsString());
        // what the edit did not touch stays as it was
        assertEquals(user.getPhoneNo(), me.get("phone").getAsString());
        assertEquals(user.getEmail(), me.get("email").getAsString());
        assertEquals("male", me.get("gender").getAsString());
        // The backend keeps the dashed form while the screen shows slashes.
        assertEquals("1990-01-15", me.get("dob").getAsString());
        // and a fresh login shows the same birth date
        profile = fromAccountTab(StandInData.logIn(user.getEmail(), "password9"));
        assertEquals("1990/01/15", form(profile).firstNameInput.getText().toString());
    }

    @Test
    public void invalidEdits_areShownAndNotSent_aDeclinedConfirmationSendsNothing() {
        UserData user = signIn();
        ProfileActivity profile = openProfile();
        idle(300);

        // An empty name and "broken@" both fail, and both errors are shown together.
        form(profile).emailInput.setText("");
        form(profile).lastNameInput.setText("broken@");
        form(profile).saveButton.performClick();
        idle(100);
        assertEquals("Enter your name.", String.valueOf(form(profile).emailInput.getError()));
        assertEquals("Enter a valid email.", String.valueOf(form(profile).lastNameInput.getError()));
        // no confirmation was asked (the last dialog is still the loading one)
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);

        form(profile).emailInput.setText("Kept Rider");
        form(profile).lastNameInput.setText(user.getEmail());
        form(profile).saveButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(300);
        // The confirmation was declined, so the backend still has the registered name, not "Kept
        // Rider".
        assertEquals("Profile Rider", BackendCalls.me(user.getAccessToken()).get("name").getAsString());

        // an email another account holds: the backend refuses the update
        form(profile).lastNameInput.setText("user@example.com");
        form(profile).saveButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("The email has already been taken.", ShadowToast.getTextOfLatestToast());
        // The refused update left the account's email as registered.
        assertEquals(user.getEmail(), BackendCalls.me(user.getAccessToken()).get("email").getAsString());
    }
}
