package team.opay.business.cashier.sdk.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selmeza.tazcara.AppHost;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.ui.book_successfully.BookingSuccessActivity;
import com.selmeza.tazcara.ui.booking.StandInData;
import com.selmeza.tazcara.ui.complete_payment.ChoosePaymentActivity;
import com.selmeza.tazcara.ui.summary.Checkout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import payment.WebJsResponse;
import unnamed.JsBridge;

/**
 * The web cashier, reached from the payment screen of job 21 (one 150 seat of the 08:00 Cairo to
 * Alexandria trip): the order is created with the stand-in's cashier (POST .../cashier/create) and its
 * page opened; the page's message ends it. The stand-in's cashier leaves the order unpaid unless a
 * test sets payments paid.
 */
public class WebCashierJobsTest extends AppHost {

    @After
    public void unpaid() {
        setPaymentsPaid(false);
    }

    /** Chooses the web cashier and pays: the booking is held, the order created and its page opened. */
    static PaymentWebActivity openCashier(ChoosePaymentActivity screen) {
        screen.binding.radioFour.performClick();
        screen.binding.actionButton.performClick();
        Intent page = Checkout.nextStarted(screen);
        assertEquals(PaymentWebActivity.class.getName(), page.getComponent().getClassName());
        PaymentWebActivity cashier = (PaymentWebActivity) start(page);
        idle(50);
        return cashier;
    }

    static WebView page(PaymentWebActivity cashier) {
        return cashier.findViewById(R.id.webAuth);
    }

    /** A field of the order as the cashier's reply filled it. */
    static String order(PaymentWebActivity cashier, String field) {
        return new Gson().toJsonTree(cashier.getOrderInfo()).getAsJsonObject().get(field).getAsString();
    }

    /** What the cashier page posts when the customer leaves its result: the event and the order's status. */
    static void pageSays(PaymentWebActivity cashier, String event) {
        JsBridge bridge = (JsBridge) shadowOf(page(cashier)).getJavascriptInterface("dispatchMessageToOPayClient");
        bridge.postMessage("{\"eventName\":\"" + event + "\",\"orderStatus\":\"" + order(cashier, "status")
                + "\",\"orderNo\":\"" + order(cashier, "orderNo") + "\"}");
        idle(50);
    }

    static WebJsResponse returnResult(ChoosePaymentActivity screen, Activity cashier) {
        assertTrue(cashier.isFinishing());
        assertEquals(PaymentTask.RESULT_PAYMENT, shadowOf(cashier).getResultCode());
        Intent data = shadowOf(cashier).getResultIntent();
        shadowOf(screen).receiveResult(cashier.getIntent(), shadowOf(cashier).getResultCode(), data);
        return (WebJsResponse) data.getSerializableExtra(PaymentTask.RESPONSE_DATA);
    }

    /** The cashier with the payment set paid: the order's page, the paid booking and the confirmation screen. */
    @Test
    public void cashierPaysTheBooking() {
        JsonObject account = StandInData.newAccount();
        StandInData.signIn(account);
        ChoosePaymentActivity screen = Checkout.choosePayment(41, 15);
        setPaymentsPaid(true);
        PaymentWebActivity cashier = openCashier(screen);
        String reference = screen.zaltevexResponse.getMerchantReference();

        assertEquals(reference, order(cashier, "reference"));
        assertEquals(15500, cashier.getOrderInfo().amount.total);
        assertEquals(System.getProperty("tazcara.paymentUrl") + "/cashier/pay?orderNo=" + order(cashier, "orderNo"),
                shadowOf(page(cashier)).getLastLoadedUrl());
        assertEquals("SUCCESS", order(cashier, "status"));
        assertEquals("booked", Checkout.bookingStatus(account, reference));

        pageSays(cashier, "clickResultOKBtn");
        assertEquals("SUCCESS", returnResult(screen, cashier).orderStatus);
        Intent done = Checkout.nextStarted(screen);
        assertEquals(BookingSuccessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("booked", Checkout.bookingStatus(account, reference));
    }

    /** Unless set paid, the stand-in's cashier leaves the order unpaid: the page reports it and the held booking is let go. */
    @Test
    public void unpaidOrderCancelsTheBooking() {
        JsonObject account = StandInData.newAccount();
        StandInData.signIn(account);
        ChoosePaymentActivity screen = Checkout.choosePayment(42, 16);
        PaymentWebActivity cashier = openCashier(screen);
        String reference = screen.zaltevexResponse.getMerchantReference();
        assertEquals("INITIAL", order(cashier, "status"));
        assertEquals("pending", Checkout.bookingStatus(account, reference));

        pageSays(cashier, "clickResultOKBtn");
        assertEquals("INITIAL", returnResult(screen, cashier).orderStatus);
        waitUntil(() -> Checkout.bookingStatus(account, reference) == null);
    }

    /** Leaving the cashier page with the back key hands back the order as pending, and the held booking is let go. */
    @Test
    public void backKeyOnTheCashierPageLetsTheBookingGo() {
        JsonObject account = StandInData.newAccount();
        StandInData.signIn(account);
        ChoosePaymentActivity screen = Checkout.choosePayment(43, 17);
        PaymentWebActivity cashier = openCashier(screen);
        String reference = screen.zaltevexResponse.getMerchantReference();

        cashier.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        cashier.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle(50);
        WebJsResponse left = returnResult(screen, cashier);
        assertEquals("KEYCODE_BACK", left.eventName);
        assertEquals("PENDING", left.orderStatus);
        assertEquals(order(cashier, "orderNo"), left.orderNo);
        waitUntil(() -> Checkout.bookingStatus(account, reference) == null);
    }

    /** With the cashier out of reach no order is made: the payment screen says so, opens no confirmation and lets the booking go. */
    @Test
    public void anOrderThatCannotBeSentIsReportedAndTheBookingLetGo() {
        StandInData.signIn(StandInData.newAccount());
        ChoosePaymentActivity screen = Checkout.choosePayment(44, 18);
        String cashier = System.getProperty("tazcara.paymentUrl");
        System.setProperty("tazcara.paymentUrl", "http://127.0.0.1:1");
        try {
            screen.binding.radioFour.performClick();
            screen.binding.actionButton.performClick();
            waitUntil(() -> "Network error".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.setProperty("tazcara.paymentUrl", cashier);
        }
        waitUntil(() -> screen.zaltevexResponse == null);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
