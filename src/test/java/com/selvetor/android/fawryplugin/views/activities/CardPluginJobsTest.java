package com.selvetor.android.fawryplugin.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.selmeza.tazcara.AppHost;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.ui.book_successfully.BookingSuccessActivity;
import com.selmeza.tazcara.ui.booking.StandInData;
import com.selmeza.tazcara.ui.complete_payment.ChoosePaymentActivity;
import com.selmeza.tazcara.ui.summary.Checkout;
import com.selvetor.android.fawryplugin.models.ZaltevexError;

import java.time.LocalDate;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.payment.CardPaymentFragment;
import app.payment.ConfirmationFragment;
import gateway.GatewayClient;
import gatewaylistener.PaymentListenerStub;
import models.CardTokenResponse;

/**
 * The card plugin's jobs, reached from the payment screen of job 21 (one 150 seat of the 08:00 Cairo
 * to Alexandria trip): the payment portal with its 3-D Secure (MIGS) page, and the card tokenizer
 * behind the same pay button. The plugin's service is the backend stand-in's, which declines unless
 * a test sets payments paid.
 */
public class CardPluginJobsTest extends AppHost {

    static final String DECLINED = "Payment declined by the stand-in.";
    /** May of a year ahead, as the expiry field takes it (MMyy). */
    static final String EXPIRY = String.format(Locale.ROOT, "05%02d", (LocalDate.now().getYear() + 5) % 100);

    @After
    public void unpaid() {
        setPaymentsPaid(false);
    }

    // ---- helpers ----

    /** The step the plugin's activity shows, once it is on screen. */
    static Fragment step(Activity plugin) {
        Fragment shown = plugin.getFragmentManager().findFragmentById(BaseActivity.frameLayoutContainerId);
        return shown != null && shown.isVisible() ? shown : null;
    }

    /** Chooses the card plugin and pays: the booking is held and the plugin's portal shows the order to confirm. */
    static ZaltevexPaymentActivity openPortal(ChoosePaymentActivity screen) {
        screen.binding.radioThree.performClick();
        screen.binding.actionButton.performClick();
        Intent portal = Checkout.nextStarted(screen);
        assertEquals(ZaltevexPaymentActivity.class.getName(), portal.getComponent().getClassName());
        ZaltevexPaymentActivity plugin = (ZaltevexPaymentActivity) start(portal);
        waitUntil(() -> step(plugin) instanceof ConfirmationFragment);
        idle(50);
        return plugin;
    }

    /** Confirms the order: the portal opens its 3-D Secure page. */
    static MigsAuthenticationActivity confirm(ZaltevexPaymentActivity plugin) {
        plugin.findViewById(R.id.confirm_button).performClick();
        Intent page = shadowOf(plugin).getNextStartedActivity();
        assertEquals(MigsAuthenticationActivity.class.getName(), page.getComponent().getClassName());
        return (MigsAuthenticationActivity) start(page);
    }

    /** Confirms the order and gets through 3-D Secure; the stand-in declines and the portal's notice is dismissed. */
    static void payDeclined(ZaltevexPaymentActivity plugin) {
        MigsAuthenticationActivity page = confirm(plugin);
        authenticated(page);
        returnResult(plugin, page);
        waitUntil(() -> DECLINED.equals(message(latestDialog())));
        press(DialogInterface.BUTTON_POSITIVE);
    }

    /** The 3-D Secure page redirects to the plugin's return address once the card holder is through. */
    static void authenticated(MigsAuthenticationActivity page) {
        assertTrue(shadowOf(page.webView).getWebViewClient().shouldOverrideUrlLoading(page.webView, page.returnUrl + "?result=done"));
    }

    /** Hands a finished activity's result to the activity that started it for one. */
    static void returnResult(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    static AlertDialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof AlertDialog && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    /** Presses a dialog button; the dialog runs its action on the main looper. */
    static void press(int button) {
        latestDialog().getButton(button).performClick();
        idle(20);
    }

    static String message(AlertDialog dialog) {
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    /** Sets the plugin up as the card tokenizer on the payment screen and presses its button. */
    static CardTokenizationActivity openTokenizer(ChoosePaymentActivity screen) throws Exception {
        GatewayClient.enabled = true;
        GatewayClient.mode = 2;
        GatewayClient.startCheckout(screen, System.getProperty("tazcara.paymentUrl"), new PaymentListenerStub() {
        }, "STANDIN-MERCHANT", null, null, 1, 656, null, null);
        screen.binding.zaltevexButton.performClick();
        Intent tokenizer = shadowOf(screen).getNextStartedActivity();
        assertEquals(CardTokenizationActivity.class.getName(), tokenizer.getComponent().getClassName());
        CardTokenizationActivity plugin = (CardTokenizationActivity) start(tokenizer);
        idle(50);
        return plugin;
    }

    static CardPaymentFragment typeCard(CardTokenizationActivity plugin, String number, String expiry, String cvv) {
        CardPaymentFragment form = (CardPaymentFragment) step(plugin);
        ((EditText) plugin.findViewById(R.id.card_number_edit_text)).setText(number);
        ((EditText) plugin.findViewById(R.id.card_expiry_date_edit_text)).setText(expiry);
        ((EditText) plugin.findViewById(R.id.card_cvv_edit_text)).setText(cvv);
        plugin.findViewById(R.id.submit_button).performClick();
        return form;
    }

    static CharSequence error(Activity screen, int layout) {
        return ((TextInputLayout) screen.findViewById(layout)).getError();
    }

    // ---- payment portal ----

    /** The portal with the payment set paid: the 3-D Secure page, the paid booking, the payment's reference. */
    @Test
    public void portalPaysTheBooking() {
        JsonObject account = StandInData.newAccount();
        StandInData.signIn(account);
        ChoosePaymentActivity screen = Checkout.choosePayment(31, 9);
        ZaltevexPaymentActivity plugin = openPortal(screen);
        String reference = screen.zaltevexResponse.getMerchantReference();
        assertEquals("pending", Checkout.bookingStatus(account, reference));
        assertTrue(texts(plugin).toString(), texts(plugin).contains("150.00 EGP"));
        assertTrue(texts(plugin).toString(), texts(plugin).contains("CARD"));

        setPaymentsPaid(true);
        MigsAuthenticationActivity page = confirm(plugin);
        assertEquals(System.getProperty("tazcara.paymentUrl") + "/ECommerceWeb/Zaltevex/3ds/authenticate?", page.requestUrl);
        assertEquals(reference, page.requestBodyMap.get("merchantRefNumber"));
        authenticated(page);
        assertEquals(page.returnUrl + "?result=done", shadowOf(page).getResultIntent().getStringExtra("3DS_AUTHENTICATION"));
        returnResult(plugin, page);

        waitUntil(() -> "Operation done successfully".equals(message(latestDialog())));
        press(DialogInterface.BUTTON_POSITIVE);
        Intent result = shadowOf(plugin).getResultIntent();
        assertEquals(200, result.getIntExtra("request_result", 0));
        assertTrue(result.getStringExtra("trx_id").matches("9\\d{8}"));
        assertEquals("booked", Checkout.bookingStatus(account, reference));

        returnResult(screen, plugin);
        assertEquals("Payment succeeded with reference id " + result.getStringExtra("trx_id"), ShadowToast.getTextOfLatestToast());
        Intent done = Checkout.nextStarted(screen);
        assertEquals(BookingSuccessActivity.class.getName(), done.getComponent().getClassName());
    }

    /** Unless the payment is set paid the stand-in declines it: the portal says so and the held booking is let go. */
    @Test
    public void declinedPortalPaymentCancelsTheBooking() {
        JsonObject account = StandInData.newAccount();
        StandInData.signIn(account);
        ChoosePaymentActivity screen = Checkout.choosePayment(32, 10);
        ZaltevexPaymentActivity plugin = openPortal(screen);
        String reference = screen.zaltevexResponse.getMerchantReference();

        payDeclined(plugin);
        Intent result = shadowOf(plugin).getResultIntent();
        assertEquals(199, result.getIntExtra("request_result", 0));
        assertEquals(DECLINED, result.getStringExtra("error_message"));
        assertEquals("pending", Checkout.bookingStatus(account, reference));

        returnResult(screen, plugin);
        assertEquals(DECLINED, ShadowToast.getTextOfLatestToast());
        waitUntil(() -> Checkout.bookingStatus(account, reference) == null);
    }

    /** Turning the device on the portal keeps the order: a declined payment still lets the held booking go. */
    @Test
    public void rotatedPortalKeepsTheOrder() {
        JsonObject account = StandInData.newAccount();
        StandInData.signIn(account);
        ChoosePaymentActivity screen = Checkout.choosePayment(37, 19);
        ZaltevexPaymentActivity plugin = (ZaltevexPaymentActivity) rotate(openPortal(screen));
        String reference = screen.zaltevexResponse.getMerchantReference();
        waitUntil(() -> step(plugin) instanceof ConfirmationFragment);

        payDeclined(plugin);
        returnResult(screen, plugin);
        assertEquals(DECLINED, ShadowToast.getTextOfLatestToast());
        waitUntil(() -> Checkout.bookingStatus(account, reference) == null);
    }

    /** Leaving the 3-D Secure page unfinished pays nothing: the portal says the card was not authenticated. */
    @Test
    public void unfinishedAuthenticationPaysNothing() {
        JsonObject account = StandInData.newAccount();
        StandInData.signIn(account);
        ChoosePaymentActivity screen = Checkout.choosePayment(33, 11);
        ZaltevexPaymentActivity plugin = openPortal(screen);
        String reference = screen.zaltevexResponse.getMerchantReference();
        setPaymentsPaid(true);

        MigsAuthenticationActivity page = confirm(plugin);
        assertFalse(shadowOf(page.webView).getWebViewClient().shouldOverrideUrlLoading(page.webView, "https://acs.example/challenge"));
        page.onBackPressed();
        returnResult(plugin, page);
        idle(100);
        assertEquals("Failed to authenticate with MIGS", message(latestDialog()));
        assertTrue(step(plugin) instanceof ConfirmationFragment);
        assertEquals("pending", Checkout.bookingStatus(account, reference));
    }

    // ---- card tokenizer ----

    /** The tokenizer with the stand-in set to accept: the card is kept, known by the last four digits typed. */
    @Test
    public void tokenizerKeepsTheCard() throws Exception {
        StandInData.signIn(StandInData.newAccount());
        ChoosePaymentActivity screen = Checkout.choosePayment(34, 12);
        CardTokenizationActivity plugin = openTokenizer(screen);
        setPaymentsPaid(true);

        CardPaymentFragment form = typeCard(plugin, "5123450000000008", EXPIRY, "123");
        assertEquals("5123 4500 0000 0008", ((EditText) plugin.findViewById(R.id.card_number_edit_text)).getText().toString());
        assertEquals("05/" + EXPIRY.substring(2), ((EditText) plugin.findViewById(R.id.card_expiry_date_edit_text)).getText().toString());
        waitUntil(() -> form.paymentResult != null);
        assertEquals(200, form.paymentResult.errorCode);
        CardTokenResponse kept = (CardTokenResponse) form.paymentResult.response;
        assertEquals("0008", kept.card.lastFourDigits);
        assertNull(latestDialog());
    }

    /** Unless set to accept, the stand-in declines the card: the tokenizer says so and hands the error back on close. */
    @Test
    public void declinedCardIsReturnedAsTheError() throws Exception {
        StandInData.signIn(StandInData.newAccount());
        ChoosePaymentActivity screen = Checkout.choosePayment(35, 13);
        CardTokenizationActivity plugin = openTokenizer(screen);

        CardPaymentFragment form = typeCard(plugin, "5123450000000008", EXPIRY, "100");
        waitUntil(() -> form.paymentResult != null);
        assertEquals(DECLINED, message(latestDialog()));
        press(DialogInterface.BUTTON_NEGATIVE);

        plugin.findViewById(R.id.button_secondary_action).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(plugin.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(plugin).getResultCode());
        ZaltevexError error = shadowOf(plugin).getResultIntent().getParcelableExtra("error_object");
        assertEquals(9946, error.errorCode);
        assertEquals(DECLINED, error.errorMessage);
    }

    /** A short card number, a past expiry month or a short CVV is pointed out on its field and nothing is sent. */
    @Test
    public void invalidCardFieldsAreNotSent() throws Exception {
        StandInData.signIn(StandInData.newAccount());
        ChoosePaymentActivity screen = Checkout.choosePayment(36, 14);
        CardTokenizationActivity plugin = openTokenizer(screen);
        setPaymentsPaid(true);

        CardPaymentFragment form = typeCard(plugin, "411111111111111", EXPIRY, "123");
        assertEquals(plugin.getString(R.string.invalid_value_card_number), String.valueOf(error(plugin, R.id.card_number_text_input_layout)));
        typeCard(plugin, "4111111111111111", "0120", "123");
        assertEquals(plugin.getString(R.string.invalid_value_card_exp_date), String.valueOf(error(plugin, R.id.card_expiry_date_text_input_layout)));
        typeCard(plugin, "4111111111111111", "13" + EXPIRY.substring(2), "123");
        assertEquals(plugin.getString(R.string.invalid_value_card_exp_date), String.valueOf(error(plugin, R.id.card_expiry_date_text_input_layout)));
        typeCard(plugin, "4111111111111111", EXPIRY, "12");
        assertEquals(plugin.getString(R.string.invalid_value_card_cvc), String.valueOf(error(plugin, R.id.card_cvv_text_input_layout)));
        idle(300);
        assertNull(form.paymentResult);
    }
}
