/*
 * Checks account registration from the login screen's register link, both against the backend and
 * against the form's own checks. Each test opens the form through openRegister, types values with
 * fill, then presses save. A successful save leaves a stored user, opens the main screen and
 * creates a backend account that accepts the same password. A refused save leaves no stored user,
 * and no backend login works. The email and phone helpers give each run values that no earlier run
 * has registered.
 */
package com.selmeza.tazcara.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.gson.JsonObject;
import com.selmeza.tazcara.AppHost;
import com.selmeza.tazcara.BackendCalls;
import com.selmeza.tazcara.model.UserData;
import com.selmeza.tazcara.ui.login.LoginActivity;
import com.selmeza.tazcara.ui.login.LoginJobsTest;
import com.selmeza.tazcara.ui.main.MainActivity;

import java.util.UUID;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.binding.AccountEditBinding;
import app.binding.LoginFragmentBinding;
import app.support.UserDataStore;

/**
 * Job 7: a new account from the login screen's register link, and the form's rules.
 */
public class RegisterJobsTest extends AppHost {

    static String uniqueEmail() {
        return "r" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
    }

    /**
     * floorMod keeps the remainder in 0 to 9,999,999 even if nanoTime is negative, and adding
     * 10,000,000 makes it exactly eight digits. For example, a remainder of 1,234,567 gives
     * "010211234567", always 12 characters.
     */
    static String uniquePhone() {
        return "0102" + (Math.floorMod(System.nanoTime(), 10_000_000L) + 10_000_000L);
    }

    /** The registration form as the login screen's register link opens it. */
    static RegisterActivity openRegister() {
        // The cast to RegisterActivity fails the test if the link opens any other screen.
        LoginActivity login = (LoginActivity) start(new Intent(app(), LoginActivity.class));
        ((LoginFragmentBinding) login.binding).signInLabel.performClick();
        return (RegisterActivity) LoginJobsTest.nextScreen(login);
    }

    static AccountEditBinding form(RegisterActivity register) {
        return (AccountEditBinding) register.binding;
    }

    /** The gender choice the form shows with this label. */
    static RadioButton labelled(AccountEditBinding form, String label) {
        // contentEquals compares the shown CharSequence, so a styled label still matches its plain
        // text. If no choice matches, the AssertionError names the missing label.
        RadioGroup group = form.getRoot().findViewById(com.selmeza.tazcara.R.id.myRadioGroup);
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton choice = (RadioButton) group.getChildAt(i);
            if (label.contentEquals(choice.getText())) return choice;
        }
        throw new AssertionError("no choice " + label);
    }

    /**
     * The form's bindings use these names for these inputs: the name goes into emailInput, the
     * email into lastNameInput, the phone into addressInput, the password into phoneInput and the
     * confirmation into cityInput. The error checks below read the same fields.
     */
    static void fill(AccountEditBinding form, String name, String email, String phone, String password, String again) {
        form.emailInput.setText(name);
        form.lastNameInput.setText(email);
        form.addressInput.setText(phone);
        form.phoneInput.setText(password);
        form.cityInput.setText(again);
    }

    @Test
    public void job7_register() {
        RegisterActivity register = openRegister();
        AccountEditBinding form = form(register);
        String email = uniqueEmail(), phone = uniquePhone();
        fill(form, "New Rider", email, phone, "password9", "password9");
        labelled(form, "Female").performClick();
        form.firstNameInput.performClick();
        // Clicking the birth date field opens a date picker, and the test takes it as the latest
        // dialog shown.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 4 is May. The field shows "1995/05/20" and
        // the backend stores "1995-05-20".
        picker.updateDate(1995, 4, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        assertEquals("1995/05/20", form.firstNameInput.getText().toString());
        form.saveButton.performClick();

        // Saving finishes off the main thread, so the test polls until the signed-in user is
        // stored.
        waitUntil(() -> UserDataStore.getUserData(app()) != null);
        UserData user = UserDataStore.getUserData(app());
        assertEquals(email, user.getEmail());
        Intent home = shadowOf(register).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // the backend now holds the account: its password logs in, with the form's details
        JsonObject account = BackendCalls.login(email, "password9");
        assertNotNull(account);
        assertEquals("New Rider", account.get("name").getAsString());
        assertEquals(phone, account.get("phone").getAsString());
        // The "Female" choice reaches the backend in lower case.
        assertEquals("female", account.get("gender").getAsString());
        assertEquals("1995-05-20", account.get("dob").getAsString());
    }

    @Test
    public void formRules_showTheFirstFaultOfEachFieldAndSendNothing() {
        RegisterActivity register = openRegister();
        AccountEditBinding form = form(register);
        String email = uniqueEmail();

        // Each of the first four fields breaks one rule. The password "short" has 5 characters,
        // fewer than 8. Both password fields match here, so the confirmation shows no mismatch
        // yet.
        fill(form, "", "not-an-email", "12ab", "short", "short");
        form.saveButton.performClick();
        idle(100);
        assertEquals("Enter your name.", String.valueOf(form.emailInput.getError()));
        assertEquals("Enter a valid email.", String.valueOf(form.lastNameInput.getError()));
        assertEquals("Enter a valid phone number.", String.valueOf(form.addressInput.getError()));
        assertEquals("The password needs at least 8 characters.", String.valueOf(form.phoneInput.getError()));

        // Every field is valid now except the confirmation. Its error appears and the earlier
        // password error is cleared.
        fill(form, "Rider", email, uniquePhone(), "password9", "password8");
        form.saveButton.performClick();
        idle(100);
        assertEquals("Passwords do not match", String.valueOf(form.cityInput.getError()));
        assertNull(form.phoneInput.getError());
        // A null login and no stored user show that the refused form sent nothing to the backend.
        assertNull(BackendCalls.login(email, "password9"));
        assertNull(UserDataStore.getUserData(app()));
    }

    @Test
    public void takenEmail_isRefusedByTheBackendAndShown() {
        RegisterActivity register = openRegister();
        fill(form(register), "Second User", "user@example.com", uniquePhone(), "password9", "password9");
        form(register).saveButton.performClick();

        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("The email has already been taken.", ShadowToast.getTextOfLatestToast());
        assertNull(UserDataStore.getUserData(app()));
        // After the refusal the save button is enabled again, so the user can correct the email
        // and retry.
        assertTrue(form(register).saveButton.isEnabled());
    }
}
