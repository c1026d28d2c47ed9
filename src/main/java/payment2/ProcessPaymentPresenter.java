/*
 * Runs the booking payment flow for one screen. bookTicket books the seats and hands the reply to
 * a per-method callback. For bank cards, the card result returns through onActivityResult, which
 * updates the gateway session. GatewaySessionCallback then requests a 3-D Secure enrollment check,
 * and ThreeDsEnrollmentCallback either shows the 3-D Secure page or calls payWithAaib. A 3-D
 * Secure result comes back through onActivityResult to GatewayCancelHandler. Failures in session
 * creation, session update, enrollment and PAY call cancelBooking with the stored merchant
 * reference.
 */
package payment2;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.mastercard.gateway.android.sdk.Gateway;
import com.mastercard.gateway.android.sdk.Gateway3DSecureCallback;
import com.mastercard.gateway.android.sdk.GatewayCallback;
import com.mastercard.gateway.android.sdk.GatewayMap;
import com.selmeza.tazcara.ApplicationClass;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.BaseResponse;
import com.selmeza.tazcara.model.Card;
import com.selmeza.tazcara.model.Trip;
import com.selmeza.tazcara.model.UserData;
import com.selmeza.tazcara.model.request.Book;
import com.selmeza.tazcara.model.response.Booking;
import com.selmeza.tazcara.model.response.ZaltevexResponse;

import app.bookings.BookingRepository;
import app.bookings.BookingsRepository;
import app.bookings.ToastBaseResponseRelay;
import app.callback.ResultCallback;
import app.di.DaggerAppComponent;
import app.common.ErrorDetail;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import app.ui2.BaseViewModel;
import app.ui3.PaymentRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Drives booking payment. zaltevexResponse must be set by SessionCreatedCallback or
 * BookingReferenceCallback before any gateway step, and nearly every step dereferences it.
 */
public class ProcessPaymentPresenter extends BaseViewModel<PaymentView> {
    public CountDownTimer timer;
    /**
     * Created and configured by SessionCreatedCallback. updateSession in onActivityResult needs it
     * set.
     */
    public Gateway gateway;

    public ObservableField<Book> bookingData = new ObservableField<>();
    public ZaltevexResponse zaltevexResponse;
    /**
     * Raised and notified on each success path, so bound views can show the paid state.
     */
    public ObservableBoolean paidFlag = new ObservableBoolean(false);
    /**
     * GatewaySessionCallback draws a new short id before each enrollment check.
     * ThreeDsEnrollmentCallback may clear it or replace it with the server's id. payWithAaib sends
     * it as 3DSecureId only when it is not null.
     */
    public String threeDsId;
    public ObservableField<List<Card>> cards = new ObservableField<>(new ArrayList<>());
    /**
     * UserDataCallback fills this with all of the user's cards, while cards holds only the
     * subscription cards for the booking's trip.
     */
    public List<Card> cardList = new ArrayList<>();
    public ObservableField<Card> selectedCard = new ObservableField<>();
    public CardPagerAdapter cardPagerAdapter = new CardPagerAdapter(new ArrayList<>());
    public ObservableField<UserData> userData = new ObservableField<>();
    /**
     * ExpiryCountdownTimer writes the remaining time here as mm:ss.
     */
    public ObservableField<String> timerText = new ObservableField<>("00:00");
    /**
     * Kept as a string because it goes to Gateway.updateSession as is. It is also parsed with
     * Integer.valueOf to choose between the two 3-D Secure checks.
     */
    public String timeoutSeconds = "60";

    public final BookingRepository bookingApi;
    public final PaymentRepository dataService;
    public final PaymentOrderUseCase paymentApi;


    /**
     * Takes its three services from the application's Dagger component. Later casts expect
     * paymentApi to be a PaymentService and bookingApi a BookingsRepository.
     */
    public ProcessPaymentPresenter() {
        paymentApi = ((DaggerAppComponent) ApplicationClass.appComponent).newLoader();
        bookingApi = ((DaggerAppComponent) ApplicationClass.appComponent).newHelper();
        dataService = ((DaggerAppComponent) ApplicationClass.appComponent).newSessionHelper();
        // Gives the card pager a listener bound to this presenter.
        cardPagerAdapter.listener = new CardListener() {

        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When Gateway.handle3DSecureResult returns true, the result is consumed and the request-code switch is
        // skipped.
        if (Gateway.handle3DSecureResult(requestCode, resultCode, data, new GatewayCancelHandler()))
            return;

        // Under request code 1001 the intent is read for card extras. Any other code reaches
        // default and does nothing.
        switch (requestCode) {
            case 1001:
                if (resultCode == Activity.RESULT_OK) {
                    String cardToken = data.getStringExtra("com.mastercard.gateway.sample.EXTRA_PAYMENT_TOKEN");
                    data.getStringExtra("com.mastercard.gateway.sample.EXTRA_CARD_DESCRIPTION");

                    // A null token means raw card fields came back, and those fields go into the
                    // session update. When a token is present, nothing more happens here.
                    if (cardToken == null) {
                        String nameOnCard = data.getStringExtra("com.mastercard.gateway.sample.EXTRA_CARD_NAME");
                        String cardNumber = data.getStringExtra("com.mastercard.gateway.sample.EXTRA_CARD_NUMBER");
                        String cardExpiryMonth = data.getStringExtra("com.mastercard.gateway.sample.EXTRA_CARD_EXPIRY_MONTH");
                        String cardExpiryYear = data.getStringExtra("com.mastercard.gateway.sample.EXTRA_CARD_EXPIRY_YEAR");
                        String cardSecurityCode = data.getStringExtra("com.mastercard.gateway.sample.EXTRA_CARD_CVC");
                        Log.d("ProcessPaymentActivity", nameOnCard + " " + cardExpiryYear + " " + cardExpiryMonth);
                        listener.onFinish();
                        GatewayMap updateSessionRequest = new GatewayMap();

                        updateSessionRequest.put("sourceOfFunds.provided.card.nameOnCard", nameOnCard);
                        updateSessionRequest.put("sourceOfFunds.provided.card.number", cardNumber);
                        updateSessionRequest.put("sourceOfFunds.provided.card.securityCode", cardSecurityCode);
                        updateSessionRequest.put("sourceOfFunds.provided.card.expiry.month", cardExpiryMonth);
                        updateSessionRequest.put("sourceOfFunds.provided.card.expiry.year", cardExpiryYear);
                        // Needs gateway and zaltevexResponse from SessionCreatedCallback. The
                        // outcome arrives in GatewaySessionCallback.
                        gateway.updateSession(zaltevexResponse.getSessionID(), timeoutSeconds, updateSessionRequest, new GatewaySessionCallback());
                    }
                } else {

                    // Any non-OK result releases the pending booking, but only once zaltevexResponse
                    // exists.
                    if (zaltevexResponse != null)
                        cancelBooking(zaltevexResponse.getMerchantReference());
                }
            default:
                break;
        }
    }

    /**
     * Asks the server to cancel the pending booking with this merchant reference and tells the
     * view on success. The inner onError is empty, so a failed cancel makes no view call.
     */
    public void cancelBooking(String merchantReference) {
        Booking toBeCanceled = new Booking();
        toBeCanceled.setMerchantReference(merchantReference);
        // bookingApi must be a BookingsRepository, or this cast throws.
        BookingsRepository repository = (BookingsRepository) bookingApi;
        repository.subscribe(repository.apiHelper.cancelPendingBooking(toBeCanceled), new ToastBaseResponseRelay(repository, new ResultCallback() {

            @Override
            public void onError(List errComBaseResponse) {

            }

            @Override
            public void onResult(Object successBaseResponse) {
                BaseResponse baseResponse = (BaseResponse) successBaseResponse;
                getView().onBookingCancelled();
            }
        }));
    }

    /**
     * Sends the final PAY request for the card session. It uses the session id, the order amount
     * and currency, and the merchant reference as transaction reference. On success it shows the
     * paid state and success screens; on error it cancels the booking and shows the first error
     * message.
     */
    public final void payWithAaib() {
        listener.onFinish();
        GatewayMap pay = new GatewayMap();

        pay.put("apiOperation", "PAY");
        pay.put("session.id", zaltevexResponse.getSessionID());
        pay.put("order.amount", zaltevexResponse.getAmount() + zaltevexResponse.getExtraFeesPerTransaction());
        pay.put("order.currency", zaltevexResponse.getCurrency());
        pay.put("sourceOfFunds.type", "CARD");
        pay.put("transaction.source", "INTERNET");

        pay.put("transaction.reference", zaltevexResponse.getMerchantReference());
        // threeDsId is null before any enrollment check, and again after a not-enrolled or
        // unavailable status. In those cases the key is left out.
        if (threeDsId != null)
            pay.put("3DSecureId", threeDsId);
        String data = new Gson().toJson(pay);
        PaymentService service = (PaymentService) paymentApi;
        // The merchant reference is passed alongside the JSON body. paymentApi must be a
        // PaymentService for the cast and field access.
        service.subscribe(service.apiHelper8.makeAAIBTransaction(zaltevexResponse.getMerchantReference(), data), new ResponseCallbackAdapter(service, new ResultCallback() {

            @Override
            public void onError(List errComBaseResponse) {
                listener.dismiss();
                // A failed PAY cancels the booking before the error message appears.
                cancelBooking(zaltevexResponse.getMerchantReference());
                listener.showMessageText(((ErrorDetail) errComBaseResponse.get(0)).message);
            }

            @Override
            public void onResult(Object response) {
                BaseResponse baseResponse = (BaseResponse) response;
                listener.dismiss();
                paidFlag.set(true);
                paidFlag.notifyChange();
                getView().showBooking(bookingData.get());
                // The view is told AAIB was chosen even for a CreditCard booking, since bookTicket
                // routes both methods through this path.
                getView().onPaymentMethodChosen(Trip.PaymentMethod.PAYMENT_METHOD.AAIB, zaltevexResponse);
                // Here the method flag is true only when the booking's method is AAIB, unlike the
                // wallet callbacks, which test for anything but ZaltevexPay.
                getView().showPaymentSuccess(bookingData.get().getUser(), zaltevexResponse.getAccessToken(), bookingData.get().getPaymentMethod().equals(Trip.PaymentMethod.PAYMENT_METHOD.AAIB));
            }
        }));
    }

    /**
     * Handles 3DS results from Gateway.handle3DSecureResult in onActivityResult.
     */
    public class GatewayCancelHandler implements Gateway3DSecureCallback {

        @Override
        public void on3DSecureCancel() {
            // This shows the failure and also cancels the booking.
            showAuthFailure();
            cancelBooking(zaltevexResponse.getMerchantReference());

        }

        @Override
        public void on3DSecureComplete(GatewayMap resultMap) {

            // Integer.valueOf throws on a non-numeric timeoutSeconds. With the default 60, which
            // is above 46, this branch checks response.gatewayRecommendation, and at 46 or less
            // the else branch checks summaryStatus.
            if (Integer.valueOf(timeoutSeconds) > 46) {
                String redirect3ds2Value = (String) resultMap.get("response.gatewayRecommendation");
                if ("DO_NOT_PROCEED".equalsIgnoreCase(redirect3ds2Value)) {
                    // Failures here only show a message and return. They do not cancel the
                    // booking.
                    showAuthFailure();
                    return;
                }
            } else {
                String summaryStatus = (String) resultMap.get("3DSecure.summaryStatus");
                if ("AUTHENTICATION_FAILED".equalsIgnoreCase(summaryStatus)) {
                    showAuthFailure();
                    return;
                }
            }
            // Any other value, including a missing one, goes on to payment with the current
            // threeDsId.
            payWithAaib();
        }

        public void showAuthFailure() {
            listener.showMessageText(component.getString(R.string.pay_error_3ds_authentication_failed));
        }
    }

    /**
     * Receives the outcome of the updateSession call from onActivityResult. On success it starts
     * the 3-D Secure enrollment check.
     */
    public class GatewaySessionCallback implements GatewayCallback {

        @Override
        public void onError(Throwable throwable) {
            // A failed session update cancels the booking, and the throwable's message is shown as
            // is.
            listener.dismiss();
            Log.e("ProcessPaymentActivity", throwable.getMessage(), throwable);
            listener.showMessageText(throwable.getMessage());
            cancelBooking(zaltevexResponse.getMerchantReference());
        }

        @Override
        public void onSuccess(GatewayMap successBaseResponse) {
            listener.dismiss();
            Log.i("ProcessPaymentActivity", "Successfully updated session");
            ThreeDsListener listener1 = new ThreeDsListener();
            listener.onFinish();
            // A new id is drawn for each attempt and cut at the first hyphen, which leaves the
            // UUID's first 8 hex digits. The same id goes into the response URL and the enrollment
            // request.
            threeDsId = UUID.randomUUID().toString();
            threeDsId = threeDsId.substring(0, threeDsId.indexOf("-"));

            GatewayMap pay = new GatewayMap();

            pay.put("apiOperation", "CHECK_3DS_ENROLLMENT");
            pay.put("session.id", zaltevexResponse.getSessionID());
            pay.put("order.amount", zaltevexResponse.getAmount() + zaltevexResponse.getExtraFeesPerTransaction());
            pay.put("order.currency", zaltevexResponse.getCurrency());
            //Add responseURL
            pay.put("3DSecure.authenticationRedirect.responseUrl", System.getProperty("tazcara.baseUrl", "https://bus.tickets.example/mob/") + "AAIB_SDK/3DSecureResult.php?3DSecureId=" + threeDsId);
            Log.d("ChoosePaymentActivity", zaltevexResponse.getAmount() + 5.0 + "");
            String data = new GsonBuilder().create().toJson(pay);

            ((PaymentService) paymentApi).checkEnrollment3ds(threeDsId, data, new ThreeDsEnrollmentCallback(ProcessPaymentPresenter.this, listener1));
        }
    }

    /**
     * The pay button: books the seats with the chosen method (POST {accessCode}/{accessId}/book/{timeStamp})
     * and hands the reply to that method's next step: a bank card gets its gateway session
     * (SessionCreatedCallback), the web cashier its order reference (BookingReferenceCallback), the
     * card plugin its checkout (ConfirmBookingCallback); the wallet and a subscription card are paid
     * by the booking itself (PaymentSuccessCallback, PaymentCompleteCallback). The callback is picked
     * before the call, which turns a subscription card booking into a wallet one.
     */
    public void bookTicket() {
        Book booking = bookingData.get();
        ResultCallback<ZaltevexResponse> next;
        // A null payment method makes this enum switch throw before any request is sent.
        switch (booking.getPaymentMethod()) {
            case AAIB:
            case CreditCard:
                next = new SessionCreatedCallback(this);
                break;
            case OPay:
                next = new BookingReferenceCallback(this);
                break;
            case Zaltevex:
            case ZaltevexPay:
                next = new ConfirmBookingCallback(this);
                break;
            case TazcaraWalletSubscriptions:
                next = new PaymentCompleteCallback(this);
                break;
            default:
                next = new PaymentSuccessCallback(this);
                break;
        }
        // Loading is raised before the request, and each callback chosen above clears it on both
        // result and error.
        setLoading(true);
        ((PaymentService) paymentApi).bookTicket(booking, next);
    }

    /**
     * Listens to the card pager: a tapped subscription card becomes the booking's card.
     */
    public class CardListener implements CardPagerAdapter.CardPageListener {
        // the presenter whose booking the card goes on
        public final ProcessPaymentPresenter presenter = ProcessPaymentPresenter.this;
    }

    /**
     * Carries the presenter into ThreeDsEnrollmentCallback, which casts its marker back to this
     * type to reach the presenter.
     */
    public class ThreeDsListener implements PaymentCallbackMarker {
        // the presenter this listener belongs to
        public final ProcessPaymentPresenter presenter = ProcessPaymentPresenter.this;
    }

    /**
     * Marker type with no methods. ThreeDsEnrollmentCallback expects a ThreeDsListener behind it.
     */
    public interface PaymentCallbackMarker {
    }
}
