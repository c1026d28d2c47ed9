/*
 * Drives the reset screen reached from the login screen's link. An accepted email shows a sent
 * toast, and the screen closes a little over three seconds later. A malformed email is stopped on
 * the field. An unknown email gets the backend's refusal while the screen stays open.
 */
package com.selmeza.tazcara.ui.forget_password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.selmeza.tazcara.AppHost;
import com.selmeza.tazcara.ui.login.LoginActivity;
import com.selmeza.tazcara.ui.login.LoginJobsTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.binding.InputFormBinding;
import app.binding.LoginFragmentBinding;

/**
 * Job 8: asking for a password reset from the login screen's forgotten-password link.
 */
public class ForgetPasswordJobsTest extends AppHost {

    /**
     * Starts the login screen, taps its link and takes the activity it started as the reset
     * screen.
     */
    static ForgetPasswordActivity openReset() {
        LoginActivity login = (LoginActivity) start(new Intent(app(), LoginActivity.class));
        ((LoginFragmentBinding) login.binding).hintLabel.performClick();
        return (ForgetPasswordActivity) LoginJobsTest.nextScreen(login);
    }

    static InputFormBinding form(ForgetPasswordActivity reset) {
        return (InputFormBinding) reset.binding;
    }

    @Test
    public void job8_resetPassword() {
        ForgetPasswordActivity reset = openReset();
        form(reset).emailInput.setText("user@example.com");
        form(reset).resetButton.performClick();

        // the backend accepted it: the screen says the reset was sent, then closes
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("We sent you an email to reset your password.", ShadowToast.getTextOfLatestToast());
        assertFalse(reset.isFinishing());
        // Right after the toast the screen is still open; waiting 3.1 s lets its delayed close
        // run.
        idle(3100);
        assertTrue(reset.isFinishing());
    }

    @Test
    public void unknownOrMalformedEmail_isRefusedAndTheScreenStays() {
        ForgetPasswordActivity reset = openReset();
        // There is no dot after the at sign, so the field shows an error and no toast appears.
        form(reset).emailInput.setText("user@example");
        form(reset).resetButton.performClick();
        idle(100);
        assertEquals("Enter your email.", String.valueOf(form(reset).emailInput.getError()));
        assertNull(ShadowToast.getLatestToast());

        // This address is well formed but unknown to the backend: the refusal arrives as a toast,
        // the field error is cleared and the button is usable again.
        form(reset).emailInput.setText("nobody@example.com");
        form(reset).resetButton.performClick();
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("We can't find a user with that email address.", ShadowToast.getTextOfLatestToast());
        assertNull(form(reset).emailInput.getError());
        assertTrue(form(reset).resetButton.isEnabled());
        idle(3100);
        assertFalse(reset.isFinishing());
    }
}
