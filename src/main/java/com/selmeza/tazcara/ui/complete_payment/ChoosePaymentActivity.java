/*
 * Runs the checkout screen for a booking whose seats are already held. onCreate loads the Book
 * from the intent and the stored user, picks a default payment method when no user is stored, and
 * starts a countdown to the hold's expiry. The PaymentView methods launch one of several flows: an
 * OPay order, a card-entry screen, a Zaltevex checkout through GatewayClient, or a 3-D Secure
 * page. Results come back through onActivityResult, which forwards them to the presenter. It then
 * either confirms the booking, by emitting booked-seat updates on the socket shared with the seat
 * screen and going home, or asks the presenter to cancel by merchant reference.
 */
package com.selmeza.tazcara.ui.complete_payment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.mastercard.gateway.android.sdk.Gateway;
import com.selmeza.tazcara.ApplicationClass;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.BusUnit;
import com.selmeza.tazcara.model.Trip;
import com.selmeza.tazcara.model.UserData;
import com.selmeza.tazcara.model.request.Book;
import com.selmeza.tazcara.model.request.RoomData;
import com.selmeza.tazcara.model.response.ZaltevexPayable;
import com.selmeza.tazcara.model.response.ZaltevexResponse;
import com.selmeza.tazcara.ui.aaib.CollectCardInfoActivity;
import com.selmeza.tazcara.ui.base.templates.ActivityWithBack;

import app.support.CacheHelper;
import app.support.DateUtils;
import app.support.LocaleHelper;
import app.support.PaymentStatusHandler;
import app.support.UserDataStore;

import app.binding.HomeScreenBinding;

import app.zaltevex.ZaltevexApplication;

import app.ui2.BaseViewModel;

import app.ui3.UserViewModel;

import com.google.gson.Gson;

import payment.PayInput;
import payment.WebJsResponse;

import payment2.ExpiryCountdownTimer;
import payment2.PaymentView;
import payment2.ProcessPaymentPresenter;
import payment2.UserDataCallback;

import navigation.Navigator;

import io.socket.client.Socket;

import team.opay.business.cashier.sdk.pay.PaymentTask;

import gateway.GatewayClient;

import gatewayerror.GatewayException;

import gatewaylistener.PaymentListenerStub;

import java.util.ArrayList;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class ChoosePaymentActivity extends ActivityWithBack implements PaymentView {

    /**
     * The checkout address comes from the tazcara.paymentUrl system property, with a built-in
     * default, and is handed to GatewayClient.startCheckout.
     */
    public String zaltevexUrl = System.getProperty("tazcara.paymentUrl", "https://www.atfawry.com/");
    /**
     * Response for the payment in progress, kept so the cancel paths have a merchant reference;
     * onBookingCancelled sets it back to null so a second cancel is skipped.
     */
    public ZaltevexResponse zaltevexResponse;
    public HomeScreenBinding binding;
    public Book book;
    public ProcessPaymentPresenter presenter;

    @Override
    public void showPaymentDetails(ZaltevexResponse zaltevexResponse, Book book) {
        this.zaltevexResponse = zaltevexResponse;

        boolean isSandbox = false;
        PaymentTask.Companion.setSandBox(isSandbox);
        String merchantReference = zaltevexResponse.getMerchantReference();
        // The price sent to OPay is the amount plus the per-transaction fees in hundredths,
        // rounded: 150.0 + 2.5 gives 152.5, and times 100 that is 15250.
        long price = Math.round((zaltevexResponse.getAmount() + zaltevexResponse.getExtraFeesPerTransaction()) * 100);
        String pubKey = "YOUR_OPAY_PUBLIC_KEY";
        String merchantId = "YOUR_OPAY_MERCHANT_ID";
        String productName = book.getTrip().getDetails().getTripInfo().getName();
        String productDesc = book.getTrip().getDetails().getTripInfo().getName()+ " " + book.getTrip().getDetails().getTripClass().getName();
        Trip.PaymentMethod.OPayType payMethodString = book.getOPayType();
        String opayType = "";
        // The OPay type stays empty for ALL and is otherwise the name of the chosen enum constant.
        if (!payMethodString.equals(Trip.PaymentMethod.OPayType.ALL)) {
            opayType = payMethodString.name();
        }
        String token = "tripco";

        String callbackUrl = "https://bus.tripco.example/api/opay-confirm-tripco";

        // The order goes out with country EG and currency EGP, the response's merchant reference
        // as the order reference, and the trip name and class as the product description.
        final PayInput payInput = new PayInput(
               pubKey, merchantId, token, merchantReference, "EG", price,
                "EGP", productName, productDesc, callbackUrl,
                opayType, 120, "192.168.1.1");

        // PaymentStatusHandler receives this activity and an empty error listener, and gets the
        // order status from PaymentTask.createOrder.
        ChoosePaymentActivity.PaymobErrorListener paymobErrorListener = new ChoosePaymentActivity.PaymobErrorListener() {

        };

        PaymentTask paymentTask = new PaymentTask(this);
        paymentTask.createOrder(payInput, new PaymentStatusHandler(this, paymobErrorListener));
    }

    @Override
    public void showSessionReady(ZaltevexResponse zaltevexResponse) {
        Intent collectCardIntent = new Intent(this, CollectCardInfoActivity.class);
        // The amount extra is the amount plus fees as a decimal string, such as "152.5". The
        // result comes back under request code 1001, which only the presenter handles, since the
        // branches in onActivityResult match only 655 and 201.
        collectCardIntent.putExtra("com.mastercard.gateway.sample.EXTRA_GOOGLE_PAY_TXN_AMOUNT", "" + (zaltevexResponse.getAmount() + zaltevexResponse.getExtraFeesPerTransaction()));
        collectCardIntent.putExtra("com.mastercard.gateway.sample.EXTRA_GOOGLE_PAY_TXN_CURRENCY", "EGP");
        startActivityForResult(collectCardIntent, 1001);
    }

    @Override
    public void showZaltevexPayment(Book book, ZaltevexResponse zaltevexResponse) {
        this.zaltevexResponse = zaltevexResponse;
        UserData userData = book.getUser();

        // The response's access token is saved with the booking's user only when no user is stored
        // yet and the token is non-empty, so on this path an existing stored login is not
        // replaced.
        UserData data = UserDataStore.load(this);
        if (data == null && !TextUtils.isEmpty(zaltevexResponse.getAccessToken())) {
            userData.setAccessToken(zaltevexResponse.getAccessToken());
            UserDataStore.save(this, userData);
        }


        // These static fields configure the Zaltevex library before checkout starts, taking the
        // merchant and key values from the booking user's phone number and email.
        ZaltevexApplication.debugMode = true;
        ZaltevexApplication.merchantId = userData.getPhoneNo();
        ZaltevexApplication.secureKey = userData.getEmail();

        // One payable covers the whole booking. Its description joins the boarding point, the
        // travel date and the destination city; its price is the amount without fees; and its SKU
        // is the current time in milliseconds.
        ArrayList<ZaltevexPayable> zaltevexPayableList = new ArrayList<>();
        ZaltevexPayable zaltevexPayable = new ZaltevexPayable();
        zaltevexPayable.setDescription(book.getTrip().getFromBoarding().getBoardingPoint().getName() +
                " " + book.getDate().getDayDateForward() + " " +
                book.getToCity().getName());
        zaltevexPayable.setPrice("" + zaltevexResponse.getAmount());
        zaltevexPayable.setProductSKU("" + DateUtils.currentTimeMillis());
        zaltevexPayableList.add(zaltevexPayable);


        GatewayClient.enabled = true;
        GatewayClient.mode = 1;

        try {
            // The language argument is 2 for Arabic and 1 otherwise, and the checkout result
            // returns to onActivityResult under request code 655.
            GatewayClient.startCheckout(
                    this,
                    zaltevexUrl,
                    new PaymentListenerStub() {
                    },
                    zaltevexResponse.getMerchant(),
                    zaltevexResponse.getMerchantReference(),
                    zaltevexPayableList,
                    LocaleHelper.isArabic(this) ? 2 : 1,
                    655,
                    zaltevexResponse,
                    new UUID(1L, 2L)
            );
        } catch (GatewayException e) {
            e.printStackTrace();
            // On a gateway error the message is shown and the method returns, so the delayed
            // button click below is not scheduled.
            showToast("" + e.getMessage());
            return;
        }

        // One second after checkout is set up, the layout's Zaltevex button is clicked
        // programmatically.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.zaltevexButton.performClick();
            }
        }, 1000);
    }


    @Override
    public void onPaymentMethodChosen(Trip.PaymentMethod.PAYMENT_METHOD paymentMethod, ZaltevexResponse response) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle purchaseCount = new Bundle();
        purchaseCount.putString("PURCHASE_COUNT", response.getTickets());
        purchaseCount.putString("price", "" + response.getAmount());
        // The purchase event carries the merchant reference as the transaction id, the
        // organization id as affiliation, the amount as value and the per-transaction fees as
        // shipping, with zero tax.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, response.getMerchantReference());
        bundle.putString(FirebaseAnalytics.Param.AFFILIATION, response.getOrganizationId() + "");
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "EGP");
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, response.getAmount());
        bundle.putDouble(FirebaseAnalytics.Param.TAX, 0.0d);
        bundle.putDouble(FirebaseAnalytics.Param.SHIPPING, response.getExtraFeesPerTransaction());
        // The methods are paired: both Zaltevex methods log PURCHASE_ZALTEVEX, both wallet methods
        // log PURCHASE_CARD, and credit card and AAIB log PURCHASE_AAIB. A method that matches no
        // case is logged without a payment type.
        switch (paymentMethod) {
            case Zaltevex:
            case ZaltevexPay:
                bundle.putString(FirebaseAnalytics.Param.PAYMENT_TYPE, "PURCHASE_ZALTEVEX");
                break;
            case TazcaraWallet:
            case TazcaraWalletSubscriptions:
                bundle.putString(FirebaseAnalytics.Param.PAYMENT_TYPE, "PURCHASE_CARD");
                break;
            case CreditCard:
            case AAIB:
                bundle.putString(FirebaseAnalytics.Param.PAYMENT_TYPE, "PURCHASE_AAIB");
                break;
            case OPay:
                bundle.putString(FirebaseAnalytics.Param.PAYMENT_TYPE, "PURCHASE_OPAY");
                break;
        }
        bundle.putString(FirebaseAnalytics.Param.ITEMS, response.getTickets());
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Every result goes to the presenter first, including the 1001 card-entry result; the
        // branches below handle only the Zaltevex checkout and the web order results.
        presenter.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 655) {
            // A cancelled checkout releases the booking through the presenter, but only while a
            // response is still held.
            if (resultCode == RESULT_CANCELED) {
                if (zaltevexResponse != null)
                    cancelZaltevexPayment(zaltevexResponse);
            } else if (data.getExtras().getInt("request_result") == 200) {
                // A request_result of 200 means success: the transaction id is shown, and two
                // seconds later the seats are marked booked on the socket and the app goes home.
                showToast("Payment succeeded with reference id " + data.getExtras().getString("trx_id"));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showBooking(book);
                        Navigator.navigateHome(ChoosePaymentActivity.this, true);
                    }
                }, 2000);
            } else if (data.getExtras().getInt("request_result") == 199) {
                // A request_result of 199 means failure: the error is shown, and the booking is
                // cancelled using the response read from the custom_param extra rather than from
                // the stored field.
                showToast(data.getExtras().getString("error_message"));
                ZaltevexResponse zaltevexResponse = (ZaltevexResponse) data.getExtras().getSerializable("custom_param");
                presenter.cancelBooking(zaltevexResponse.getMerchantReference());
            }
        } else if (requestCode == 201 && resultCode == 301) {
            // Request 201 with result 301 carries a WebJsResponse under web_response_data. Its
            // orderStatus picks the outcome, and statuses not listed here are ignored.
            WebJsResponse webJsResponse = (WebJsResponse) data.getSerializableExtra("web_response_data");
            if (webJsResponse != null)
                switch (webJsResponse.orderStatus) {
                    // Initial, closed and failed orders all release the booking.
                    case "INITIAL":
                    case "CLOSE":
                    case "FAIL":
                        if (zaltevexResponse != null)
                            cancelZaltevexPayment(zaltevexResponse);
                        break;
                    case "SUCCESS":
                        showBooking(book);
                        Navigator.navigateHome(ChoosePaymentActivity.this, true);
                        break;
                    case "PENDING":
                        // A pending order counts as booked only when the user left through the
                        // result OK button or the reference-code return button, and then home
                        // opens with false instead of true. Any other pending event cancels the
                        // booking.
                        if (webJsResponse.eventName.equals("clickResultOKBtn") || webJsResponse.eventName.equals("clickReferenceCodeReturnBtn")) {
                            showBooking(book);
                            Navigator.navigateHome(ChoosePaymentActivity.this, false);
                        } else {
                            cancelZaltevexPayment(zaltevexResponse);
                        }
                        break;
                }


        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The book extra is read before the base onCreate runs and is dereferenced below without a
        // null check, so this screen requires it.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("book")) {
                book = (Book) extras.getSerializable("book");
            }
        }

        super.onCreate(savedInstanceState);

        UserData userData = UserDataStore.load(this);
        // A stored user, when present, replaces the booking's user data before the presenter is
        // attached and filled.
        if (userData != null) book.setUserData(userData);
        presenter.attachView(this);

        presenter.userData.set(userData);
        presenter.userData.notifyChange();
        presenter.bookingData.set(book);
        // When no user is stored, a default method is chosen: ZaltevexPay when the trip enables
        // it, otherwise AAIB when credit cards are enabled, and otherwise the book keeps its own
        // method.
        if (presenter.userData.get() == null &&
                presenter.bookingData.get().getTrip().isZaltevexEnabled()) {
            presenter.bookingData.get().setPaymentMethod(Trip.PaymentMethod.PAYMENT_METHOD.ZaltevexPay);
        } else if (presenter.userData.get() == null &&
                presenter.bookingData.get().getTrip().isCreditCardEnabled()) {
            presenter.bookingData.get().setPaymentMethod(Trip.PaymentMethod.PAYMENT_METHOD.AAIB);
        }
        presenter.bookingData.notifyChange();

        // The countdown runs only when seats are held. Its expiry is the first seat's createdAt
        // moved by the company's pending seconds through DateUtils.addSeconds. For example, an
        // expiry 180000 ms ahead gives a 180000 ms timer ticking every 1000 ms, while an expiry
        // already passed shows 00:00 and starts no timer.
        if (!presenter.bookingData.get().getSeats().isEmpty()) {
            long firstSeatCreatedAt = presenter.bookingData.get().getSeats().get(0).getCreatedAt();
            int timer = presenter.bookingData.get().getTrip().getCompany().getPendingSeconds();
            long newTime = DateUtils.addSeconds(firstSeatCreatedAt, timer);

            long remaining = newTime - DateUtils.currentTimeMillis();
            if (remaining <= 0) {
                presenter.timerText.set("00:00");
            } else {
                // Any earlier timer on the presenter is cancelled first, so only one countdown
                // updates timerText.
                if (presenter.timer!=null){
                    presenter.timer.cancel();
                }
                presenter.timer = new ExpiryCountdownTimer(presenter,
                        remaining,
                                1000L, timer).start();
            }
        }

        // With a stored user, the presenter's listener is finished and the user is reloaded
        // through the data service, with UserDataCallback reporting back to the presenter.
        if (presenter.userData.get() != null) {
            presenter.listener.onFinish();

            ((UserViewModel) presenter.dataService).loadUser(new UserDataCallback(presenter));
        }

        // The card pager is given the presenter's own booking observable, so both see the same
        // Book and the same change notifications.
        presenter.cardPagerAdapter.bookingObservable = presenter.bookingData;
        binding = (HomeScreenBinding) super.binding;
    }

    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }

    @Override
    public int getBindingVariable() {
        return 8;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_payment;
    }

    @Override
    public Drawable getLogoDrawable() {
        return null;
    }

    @Override
    public String getTitleText() {
        return getString(R.string.complete_reservation);
    }

    @Override
    public int getMenuResId() {
        return -1;
    }

    @Override
    public int getNavigationIconRes() {
        return R.drawable.ic_back_mirroring;
    }

    public final void cancelZaltevexPayment(ZaltevexResponse zaltevexResponse) {
        // Does nothing on null, so callers can pass the field whether or not a checkout is
        // pending.
        if (zaltevexResponse == null) return;
        presenter.cancelBooking(zaltevexResponse.getMerchantReference());
    }

    @Override
    public void onBookingCancelled() {
        // Dropping the response stops the cancel paths from cancelling the same merchant reference
        // again.
        zaltevexResponse = null;
    }

    @Override
    public void showBooking(Book book) {
        final Socket serviceInjector = ((ApplicationClass) getApplication()).socket;
        // Without the socket opened on the seat screen, nothing is emitted and the cache is not
        // cleared.
        if (serviceInjector == null) return;
        for (int i = 0; i < book.getSeats().size(); i++) {
            Object value;
            BusUnit gridUnit = book.getSeats().get(i);
            int position = gridUnit.getPosition();

            // Each held seat becomes one update message that marks it booked_seat at level 0, with
            // the current time in milliseconds as both the editor id and the timestamp.
            RoomData.UpdateSocketModel updateSocketModel = new RoomData.UpdateSocketModel();
            updateSocketModel.setPosition(position);
            updateSocketModel.setEditorId(DateUtils.currentTimeMillis() + "");
            updateSocketModel.setUnitId(gridUnit.getId());
            updateSocketModel.setUnitNumber(gridUnit.getSeatNo());
            BusUnit.UnitType status = BusUnit.UnitType.booked_seat;
            updateSocketModel.setStatusClass(status);
            updateSocketModel.setTimestamp(DateUtils.currentTimeMillis());
            updateSocketModel.setLevel(0);

            // The Gson output is turned into a JSONObject so the socket sends a JSON object rather
            // than a string.
            Gson jsonMapper = new Gson();
            String jsonData = jsonMapper.toJson(updateSocketModel);

            JSONObject jsonObject = null;

            try {
                jsonObject = new JSONObject(jsonData);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Log.d("ChoosePaymentActivity", "TX " + jsonObject.toString());
            value = jsonObject;
            serviceInjector.emit("update", value);
        }

        // The cache is cleared 100 ms after the updates are emitted.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                CacheHelper.clearCache(ChoosePaymentActivity.this);
            }
        }, 100);
    }

    @Override
    public void show3dsPage(String redirectHtml) {
        // The Mastercard Gateway SDK shows the 3-D Secure page from the given HTML.
        Gateway.start3DSecureActivity(this, redirectHtml);
    }

    @Override
    public void showPaymentSuccess(UserData userData, String accessToken, boolean fromSearch) {

        // The token rule matches showZaltevexPayment: it is saved only when no user is stored and
        // the token is non-empty, and home then opens with fromSearch.
        UserData data = UserDataStore.load(this);
        if (data == null && !TextUtils.isEmpty(accessToken)) {
            userData.setAccessToken(accessToken);
            UserDataStore.save(this, userData);
        }
        Navigator.navigateHome(this, fromSearch);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * A marker type with no methods; showPaymentDetails passes an empty instance of it to
     * PaymentStatusHandler.
     */
    public interface PaymobErrorListener {

    }
}
