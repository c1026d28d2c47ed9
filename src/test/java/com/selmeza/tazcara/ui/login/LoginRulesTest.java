/*
 * Drives the email login form through LoginJobsTest's helpers and checks two rules: a password the
 * backend rejects leaves no stored user and keeps the login screen open, and local form checks
 * stop a submission before any request. Each test first sets a device with no enrolled finger.
 */
package com.selmeza.tazcara.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.selmeza.tazcara.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.binding.LoginFragmentBinding;
import app.support.UserDataStore;

/**
 * The rules the email login rests on: the form's checks before any request, and the backend's
 * answer to a wrong password.
 */
public class LoginRulesTest extends AppHost {

    @Before
    public void deviceWithoutFingerprint() {
        // Same device setup as LoginJobsTest, so no fingerprint offer enters the login flow.
        LoginJobsTest.fingerprint(false);
    }

    @Test
    public void wrongPassword_isRefusedAndTheUserStaysSignedOut() {
        LoginActivity login = LoginJobsTest.openLogin();
        LoginFragmentBinding form = LoginJobsTest.form(login);
        form.inputField.setText("user@example.com");
        // Differs from the accepted "secret123" only in its last character.
        form.signInInput.setText("secret124");
        form.signInWithFbButton.performClick();

        // The backend answer arrives asynchronously, so the test waits for the toast before
        // reading it.
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Could not log in\nThese credentials do not match our records.", ShadowToast.getTextOfLatestToast());
        assertNull(UserDataStore.getUserData(app()));
        assertFalse(login.isFinishing());
        // No screen was started, so the user is not sent on to the main screen.
        assertNull(shadowOf(login).getNextStartedActivity());
        // the login button is back for another try
        assertEquals(View.VISIBLE, form.signInWithFbButton.getVisibility());
    }

    @Test
    public void formChecks_stopAtTheFirstFaultAndSendNothing() {
        LoginActivity login = LoginJobsTest.openLogin();
        LoginFragmentBinding form = LoginJobsTest.form(login);

        form.inputField.setText("user@example");
        form.signInInput.setText("secret123");
        form.signInWithFbButton.performClick();
        idle(100);
        // Only the email error is set; the null password error shows the checks stop at the first
        // fault.
        assertEquals("Enter a valid email.", String.valueOf(form.inputField.getError()));
        assertNull(form.signInInput.getError());

        form.inputField.setText("user@example.com");
        form.signInInput.setText("");
        form.signInWithFbButton.performClick();
        idle(100);
        // The email error is cleared once the address passes.
        assertNull(form.inputField.getError());
        assertEquals("Enter your password.", String.valueOf(form.signInInput.getError()));

        // seven characters: one short of the eight a password needs
        form.signInInput.setText("secret1");
        form.signInWithFbButton.performClick();
        idle(300);
        assertEquals("The password needs at least 8 characters.", String.valueOf(form.signInInput.getError()));
        // No toast and no stored user: no request was sent and nothing came back.
        assertNull(ShadowToast.getLatestToast());
        assertNull(UserDataStore.getUserData(app()));
    }
}
