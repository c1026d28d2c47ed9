/*
 * Drives the subscription form through helpers: openForm waits for the company list, choose opens
 * a sheet and taps the row with a given text, and fillIn types the personal fields. The main job
 * signs in the seeded account, fills each sheet, confirms the dialog and then reads the account's
 * charges back from the backend. The second test walks the validation in order: empty fields, a
 * short national ID, then an account with no card. At each step it checks that no confirm dialog
 * opens and that no charge is added.
 */
package com.selmeza.tazcara.ui.add_smart_card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selmeza.tazcara.AppHost;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.ui.booking.StandInData;
import com.selmeza.tazcara.ui.main.MainScreen;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.binding.SubscriptionBindingImpl;

/**
 * Job 34: buying a smart-card subscription (GET subscription/list, POST subscription/add), as the
 * smart cards screen opens the form, paid at an outlet (ZaltevexPay: the purchase waits for payment).
 */
public class AddSmartCardsJobsTest extends AppHost {

    static AddSmartCardsActivity openForm() {
        AddSmartCardsActivity screen = (AddSmartCardsActivity) start(new Intent(app(), AddSmartCardsActivity.class));
        // The form is only usable once the company list has arrived; tapping a sheet earlier would
        // find no rows.
        waitUntil(() -> !screen.presenter.companies.get().isEmpty());
        idle(100);
        return screen;
    }

    /** Opens a sheet with its field and taps the row that shows this text. */
    static void choose(View field, RecyclerView list, String text) {
        field.performClick();
        // A one-slot array lets the lambda store the row it found, because a lambda can only
        // capture effectively final locals.
        View[] row = new View[1];
        // Rows appear only after the sheet has opened and bound its list, so the helper keeps
        // polling until the matching row exists.
        waitUntil(() -> (row[0] = rowOf(list, text)) != null);
        row[0].performClick();
        idle(300);
    }

    /**
     * Only the currently attached children are searched, so a row outside the laid-out part
     * returns null and choose keeps waiting.
     */
    static View rowOf(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (MainScreen.shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * The binding names do not follow the argument order: inputThree is the national ID, inputOne
     * the job, inputFour home and inputFive work. The error checks below rely on this mapping.
     */
    static void fillIn(SubscriptionBindingImpl form, String nationalId, String job, String home, String work) {
        form.inputThree.setText(nationalId);
        form.inputOne.setText(job);
        form.inputFour.setText(home);
        form.inputFive.setText(work);
    }

    @Test
    public void job34_buyASubscriptionForAnotherRoute_theBackendHoldsItWaitingForPayment() {
        JsonObject account = StandInData.logIn(StandInData.SEEDED_EMAIL, StandInData.SEEDED_PASSWORD);
        StandInData.signIn(account);
        // The count is taken first because the seeded account already holds charges, so only the
        // difference proves the new purchase.
        int before = StandInData.charges(account).size();
        AddSmartCardsActivity screen = openForm();
        SubscriptionBindingImpl form = (SubscriptionBindingImpl) screen.binding2;

        choose(form.companyEditText, form.thirdInclude.recyclerView, "Red Sea Travel Co.");
        assertEquals("Red Sea Travel Co.", form.companyEditText.getText().toString());
        choose(form.fromCityEditText, form.secondInclude.listView, "Cairo");
        assertEquals("Cairo", form.fromCityEditText.getText().toString());
        choose(form.toCityEditText, form.fifthInclude.listView, "Sharm El Sheikh");
        assertEquals("Sharm El Sheikh", form.toCityEditText.getText().toString());
        // The card is picked by the row text showing its holder's name.
        choose(form.cardEditText, form.firstInclude.recyclerView, "Test User");
        choose(form.inputTwo, form.fourthInclude.list, "March");
        assertEquals("March", form.inputTwo.getText().toString());
        fillIn(form, "29001011234567", "Engineer", "12 Nile Street", "5 Office Park");
        // Selecting the outlet payment is what leaves the purchase waiting for payment, checked
        // below as status 0.
        form.zaltevexContainer.performClick();

        form.confirmButton.performClick();
        // The confirm button opens an AlertDialog; only its positive button sends the purchase.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(screen::isFinishing);
        assertEquals(app().getString(R.string.recharge_successful_message), ShadowToast.getTextOfLatestToast());

        assertEquals(before + 1, StandInData.charges(account).size());
        // Taking index 0 as the new purchase relies on charges listing the newest first.
        JsonObject bought = StandInData.charges(account).get(0).getAsJsonObject();
        assertEquals("subscription", bought.get("type").getAsString());
        assertEquals("ZaltevexPay", bought.get("paymentMethod").getAsString());
        assertEquals(0, bought.get("status").getAsInt());
        // These are the backend's ids for the chosen cities; the form sends ids, not names.
        assertEquals(1, bought.get("from_city").getAsInt());
        assertEquals(4, bought.get("to_city").getAsInt());
        // Only the month suffix is checked; the part before it is left to the backend.
        assertTrue(bought.get("subscription").getAsString().endsWith("-March"));
        assertEquals("29001011234567", bought.get("nationalID").getAsString());
        assertEquals("Engineer", bought.get("job_title").getAsString());
        assertEquals("12 Nile Street", bought.get("home_address").getAsString());
        assertEquals("5 Office Park", bought.get("work_address").getAsString());
        // unpaid: the card keeps its route until the purchase is paid
        assertEquals(2, StandInData.card(account, "S-0002").getAsJsonObject("to_city").get("id").getAsInt());
    }

    @Test
    public void anIncompleteForm_showsWhatIsMissing_andSendsNothing() {
        JsonObject account = StandInData.newAccount();
        StandInData.signIn(account);
        int before = StandInData.charges(account).size();
        AddSmartCardsActivity screen = openForm();
        SubscriptionBindingImpl form = (SubscriptionBindingImpl) screen.binding2;
        // The dialog record is cleared so an earlier dialog cannot affect the instanceof checks
        // below.
        ShadowDialog.reset();

        form.confirmButton.performClick();
        idle(100);
        // String.valueOf turns a missing error (null) into "null", so a field without an error
        // fails the comparison.
        assertEquals(app().getString(R.string.error_national_id), String.valueOf(form.inputThree.getError()));
        assertEquals(app().getString(R.string.error_subscription_job_title), String.valueOf(form.inputOne.getError()));
        assertEquals(app().getString(R.string.error_subscription_address), String.valueOf(form.inputFour.getError()));
        assertEquals(app().getString(R.string.error_subscription_work_address), String.valueOf(form.inputFive.getError()));

        // The ID here has 10 digits against 14 in the valid case; the other fields are now filled,
        // so only the length error should remain.
        fillIn(form, "2900101123", "Engineer", "12 Nile Street", "5 Office Park");
        form.confirmButton.performClick();
        idle(100);
        assertEquals(app().getString(R.string.error_national_id_max), String.valueOf(form.inputThree.getError()));
        assertNull(form.inputOne.getError());
        // With no AlertDialog, validation stopped before the confirm step.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);

        // the personal details are right, but a new account has no smart card to put it on
        fillIn(form, "29001011234567", "Engineer", "12 Nile Street", "5 Office Park");
        // Resetting makes showedToast see only a toast raised by this click.
        ShadowToast.reset();
        form.confirmButton.performClick();
        idle(100);
        assertTrue(ShadowToast.showedToast(app().getString(R.string.error_subscription_card)));
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // An unchanged count shows the failed attempts sent nothing to the backend.
        assertEquals(before, StandInData.charges(account).size());
    }
}
