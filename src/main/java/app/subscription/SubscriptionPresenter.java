/*
 * Keeps the subscription form in observable fields bound by the view, with adapters whose
 * listeners write each choice into subscriptionRequest. Confirming submits the request.
 * paymentCallback then either shows success and schedules the redirect, or, for the isAAIB() kind,
 * prepares a Gateway and shows the payment-ready screen. Card data reaching onActivityResult
 * updates the gateway session, and GatewayPaymentCallback then runs the 3DS enrollment check. Its
 * response, in PaymentCallback, or the 3DS completion, in GatewaySessionCallback, leads to
 * startAaibPayment. response must be stored by paymentCallback before any later step, because each
 * step reads its session id, amount or reference.
 */
package app.subscription;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import app.ui2.ResourceProvider;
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
import com.selmeza.tazcara.model.City;
import com.selmeza.tazcara.model.Trip;
import com.selmeza.tazcara.model.request.SmartSubscriptionRequest;
import com.selmeza.tazcara.model.response.RechargeResponse;
import com.selmeza.tazcara.remote.ApiHelper;

import app.di.DaggerAppComponent;
import app.home.CityListAdapter;
import app.ui2.BaseViewModel;
import app.ui3.ItemListAdapter;
import app.ui3.ListItem;

import app.callback.CitySelectionListener;
import app.callback.ResultCallback;

import app.common.ErrorDetail;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import payment2.PaymentOrderUseCase;
import payment2.PaymentService;
import payment2.ResponseCallbackAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

/**
 * Holds the subscription form (company, cities, card, month, year) and runs the Zaltevex or AAIB
 * payment, including the 3DS step through the Mastercard gateway.
 */
public class SubscriptionPresenter extends BaseViewModel<PaymentView> {
    /**
     * Built in the constructor as a BasePresenter; SubscriptionConfirmListener casts it back to
     * reach subscribe and apiHelper2.
     */
    public final SubscriptionService repository;
    /**
     * Cast to PaymentService in startAaibPayment and GatewayPaymentCallback for the PAY and
     * enrollment calls.
     */
    public final PaymentOrderUseCase transactionRepository;

    //binding vars
    public ObservableField<SmartSubscriptionRequest> subscriptionRequest = new ObservableField<>(new SmartSubscriptionRequest());
    public ObservableField<List<Trip.Company>> companies = new ObservableField<>(new ArrayList<>());
    public ObservableField<List<City>> fromCities = new ObservableField<>(new ArrayList<>());
    public ObservableField<List<City>> toCities = new ObservableField<>(new ArrayList<>());
    /**
     * Reads component while field initializers run, so it must already be set by then.
     * CompanyLoadCallback indexes this list with Calendar.MONTH, where 0 is January, so the array
     * must be in calendar order.
     */
    public ObservableField<List<String>> months = new ObservableField<>(Arrays.asList(component.context.getResources().getStringArray(R.array.months)));

    /**
     * Holds 11 strings: the current year at index 0 and the next ten after it. CompanyLoadCallback
     * relies on index 0 being this year.
     */
    public ObservableField<List<String>> years;
    {
        List<String> items = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        items.add("" + calendar.get(Calendar.YEAR));
        for (int i = 0; i < 10; i++) {
            calendar.add(Calendar.YEAR, 1);
            items.add("" + calendar.get(Calendar.YEAR));
        }
        years = new ObservableField<>(items);
    }

    /**
     * The adapters start with empty lists; their selection listeners are assigned in the
     * constructor.
     */
    public CityListAdapter fromCityAdapter = new CityListAdapter(new ArrayList<>());
    public CityListAdapter toCityAdapter = new CityListAdapter(new ArrayList<>());
    public CompanyAdapter companyAdapter = new CompanyAdapter(new ArrayList<>());
    public SubscriptionAdapter cardAdapter = new SubscriptionAdapter(new ArrayList<>());
    public ItemListAdapter monthAdapter = new ItemListAdapter(new ArrayList<>());
    public ItemListAdapter yearAdapter = new ItemListAdapter(new ArrayList<>());
    //watchers
    public TextWatcher fromCityWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            fromCityAdapter.getFilter().filter(s.toString());
        }
    };
    public TextWatcher toCityWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            toCityAdapter.getFilter().filter(s.toString());
        }
    };

    public ObservableBoolean busy = new ObservableBoolean(false);
    /**
     * The flag that setLoading2 maintains, driven by the bottom sheet callbacks on the add-card
     * screen.
     */
    public ObservableBoolean loading3 = new ObservableBoolean(false);

    /**
     * Receives the result of the confirm dialog's submission. The response is stored before
     * branching because session update, enrollment and PAY all read it later.
     */
    public ResultCallback<RechargeResponse> paymentCallback = new ResultCallback<RechargeResponse>() {
        @Override
        public void onError(List errorDetails) {
            listener.dismiss();
            // Errors here hold ErrorDetail entries; only the first one's message is shown.
            listener.showMessageText(((ErrorDetail) errorDetails.get(0)).message);
        }

        @Override
        public void onResult(RechargeResponse rechargeResponse) {
            listener.dismiss();
            response = rechargeResponse;
            // A request that is neither kind only dismisses progress and stores the response.
            if (subscriptionRequest.get().isZaltevex()) {
                listener.showMessage(R.string.recharge_successful_message);
                // new Handler() binds to the calling thread's Looper, so this callback must run on
                // a thread that has one. After 2000 ms, PostPaymentRunnable shows the payment
                // redirect.
                new Handler().postDelayed(new PostPaymentRunnable(SubscriptionPresenter.this), 2000);
            } else if (subscriptionRequest.get().isAAIB()) {
                // A null session id ends the flow with the payment-failed message, because
                // updateSession, enrollment and PAY each need it.
                if (response.getSessionId() == null) {
                    listener.showMessageText(component.getString(R.string.payment_failed));
                } else {
                    // Each AAIB result replaces any earlier Gateway.
                    gateway = new Gateway();
                    gateway.setMerchantId("YOUR_MERCHANT_ID");

                    try {
                        // If setting the region fails, the error is only logged and the
                        // payment-ready screen is still shown.
                        Gateway.Region region = Gateway.Region.valueOf(Gateway.Region.ASIA_PACIFIC.name());
                        gateway.setRegion(region);
                    } catch (Exception e) {
                        Log.e(SubscriptionPresenter.class.getSimpleName(), "Invalid Gateway region value provided", e);
                    }
                    getView().showPaymentReady(response, subscriptionRequest.get());
                }
            }
        }
    };
    public RechargeResponse response;
    /**
     * Parsed as an integer by the 3DS callbacks: at 46 or below they read summaryStatus fields,
     * above it gatewayRecommendation fields, so "60" takes the newer path. It is also passed to
     * updateSession.
     */
    public String apiVersion = "60";
    /**
     * Set only in paymentCallback's AAIB branch; onActivityResult calls updateSession on it, so
     * card data must arrive after that.
     */
    public Gateway gateway;
    /**
     * Sent with PAY when non-null. GatewayPaymentCallback and PaymentCallback set it, and under
     * the older API it is cleared for cards that are not enrolled.
     */
    public String threeDsId;


    /**
     * Builds both repositories from the application's Dagger component, so
     * ApplicationClass.appComponent must be a DaggerAppComponent, then wires each adapter's
     * listener.
     */
    public SubscriptionPresenter() {
        DaggerAppComponent appComponent = (DaggerAppComponent) ApplicationClass.appComponent;
        ApiHelper apiHelper = appComponent.apiHelperProvider.get();
        Context context = appComponent.contextProvider.get();
        ResourceProvider resources = appComponent.resourceProvider();
        repository = new BasePresenter(apiHelper, context, resources);
        transactionRepository = ((DaggerAppComponent) ApplicationClass.appComponent).paymentOrderUseCase();

        // A new company replaces the origin list but leaves the stored origin, destination and
        // toCities as they were.
        companyAdapter.listener = new CompanyItem.CompanySelectListener() {
            @Override
            public void onCompanySelected(Trip.Company company, int position) {
                subscriptionRequest.get().setCompany(company);
                fromCities.set(company.getCities());
                subscriptionRequest.notifyChange();
                getView().refreshSummary();
            }
        };
        cardAdapter.listener = new CardSelector.OnCardSelectedListener() {
            @Override
            public void onCardSelected(Card card, int position) {
                subscriptionRequest.get().setCard(card);
                subscriptionRequest.notifyChange();
                getView().refreshSummary();
            }
        };
        fromCityAdapter.listener = new CitySelectionListener() {
            @Override
            public void onCitySelected(City city, int position) {
                subscriptionRequest.get().setFromCity(city);
                // The destination defaults to the origin's first city, so an origin with no
                // destinations makes get(0) throw.
                subscriptionRequest.get().setToCity(city.getCities().get(0));
                toCities.set(city.getCities());
                // set already notifies when the list changes; this call also covers the same list
                // being set again.
                toCities.notifyChange();
                subscriptionRequest.notifyChange();
                getView().showFromCitySelection();
            }
        };
        toCityAdapter.listener = new CitySelectionListener() {
            @Override
            public void onCitySelected(City city, int position) {
                subscriptionRequest.get().setToCity(city);
                subscriptionRequest.notifyChange();
                getView().showToCitySelection();
            }
        };
        monthAdapter.itemClickListener = new ListItem.OnItemClickListener() {
            @Override
            public void onItemClick(String item, int position) {
                // Month and year are stored as the clicked strings, unchanged.
                subscriptionRequest.get().setMonth(item);
                subscriptionRequest.notifyChange();
                getView().refreshSummary();
            }
        };
        yearAdapter.itemClickListener = new ListItem.OnItemClickListener() {
            @Override
            public void onItemClick(String item, int position) {
                subscriptionRequest.get().setYear(item);
                subscriptionRequest.notifyChange();
                getView().refreshSummary();
            }
        };
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // handle3DSecureResult returns true when this is the gateway's 3DS activity result, and
        // reports it to a new GatewaySessionCallback; only other results fall through.
        if (Gateway.handle3DSecureResult(requestCode, resultCode, data, new GatewaySessionCallback())) {
            // the 3DS result was handled by the gateway
        } else if (requestCode == 1001) {
            // card data returned by the card entry screen
            if (resultCode == Activity.RESULT_OK) {
                // With RESULT_OK the intent is read directly, so data must be non-null. When a
                // token is present, nothing further happens; only manual entry without a token
                // continues.
                String token = data.getStringExtra("com.mastercard.gateway.sample.EXTRA_PAYMENT_TOKEN");
                String description = data.getStringExtra("com.mastercard.gateway.sample.EXTRA_CARD_DESCRIPTION");

                if (token == null) {
                    // manual entry
                    String name = data.getStringExtra("com.mastercard.gateway.sample.EXTRA_CARD_NAME");
                    String number = data.getStringExtra("com.mastercard.gateway.sample.EXTRA_CARD_NUMBER");
                    String month = data.getStringExtra("com.mastercard.gateway.sample.EXTRA_CARD_EXPIRY_MONTH");
                    String year = data.getStringExtra("com.mastercard.gateway.sample.EXTRA_CARD_EXPIRY_YEAR");
                    String cvc = data.getStringExtra("com.mastercard.gateway.sample.EXTRA_CARD_CVC");
                    // Matched by listener.dismiss() in both GatewayPaymentCallback outcomes.
                    listener.onFinish();
                    GatewayMap transaction = new GatewayMap();
                    transaction.put("sourceOfFunds.provided.card.nameOnCard", name);
                    transaction.put("sourceOfFunds.provided.card.number", number);
                    transaction.put("sourceOfFunds.provided.card.securityCode", cvc);
                    transaction.put("sourceOfFunds.provided.card.expiry.month", month);
                    transaction.put("sourceOfFunds.provided.card.expiry.year", year);
                    // gateway and response must both have been set by paymentCallback's AAIB
                    // branch, or this throws NullPointerException.
                    gateway.updateSession(response.getSessionId(), apiVersion, transaction, new GatewayPaymentCallback());
                }
            }
        }
    }

    /**
     * Builds the PAY request for the recharge's session, amount and reference, adding threeDsId
     * only when set, and sends it as JSON to the payment service. Success shows a message and,
     * after 2000 ms, ThreeDsRedirectRunnable shows the payment redirect; an error shows the first
     * ErrorDetail's message.
     */
    public final void startAaibPayment() {
        listener.onFinish();

        GatewayMap auth = new GatewayMap();
        auth.put("apiOperation", "PAY");
        auth.put("session.id", response.getSessionId());
        // Double.valueOf turns the amount into a Double, so Gson writes it as a JSON number.
        auth.put("order.amount", Double.valueOf(response.getAmount()));
        auth.put("order.currency", "EGP");
        auth.put("sourceOfFunds.type", "CARD");
        auth.put("transaction.source", "INTERNET");

        auth.put("transaction.reference", response.getRefCode());

        if (threeDsId != null) {
            auth.put("3DSecureId", threeDsId);
        }

        String data = new Gson().toJson(auth);

        ResultCallback<BaseResponse> callback = new ResultCallback<BaseResponse>() {
            @Override
            public void onError(List errorDetails) {
                listener.dismiss();
                listener.showMessageText(((ErrorDetail) errorDetails.get(0)).message);
            }

            @Override
            public void onResult(BaseResponse r) {
                listener.dismiss();
                listener.showMessage(R.string.recharge_completed_successfully);
                new Handler().postDelayed(new ThreeDsRedirectRunnable(SubscriptionPresenter.this), 2000);
            }
        };
        String refCode = response.getRefCode();
        PaymentService paymentService = (PaymentService) transactionRepository;
        // The reference code travels both as the call's argument and inside the body as
        // transaction.reference.
        paymentService.subscribe(paymentService.apiHelper8.makeAAIBTransaction(refCode, data),
                new ResponseCallbackAdapter(paymentService, callback));
    }

    public void setLoading2(boolean loading2) {
        // set notifies only on a change, and the later notifyChange runs every time. So changing
        // false to true notifies twice, while setting true again still notifies once.
        if (loading2 != loading3.get()) {
            loading3.set(loading2);
            loading3.notifyChange();
        }
        loading3.notifyChange();
    }

    // Handed to PaymentCallback for the 3DS enrollment check.
    public interface ThreeDsCallback {
    }

    public class ThreeDsRedirect implements ThreeDsCallback {
    }

    /**
     * Receives the outcome of the gateway's 3DS activity. A completion not marked as failed starts
     * PAY; a cancel or a failure shows the 3DS error message and stops.
     */
    public class GatewaySessionCallback implements Gateway3DSecureCallback {

        @Override
        public void on3DSecureComplete(GatewayMap result) {
            int version = Integer.valueOf(apiVersion);
            // Up to 46, only summaryStatus AUTHENTICATION_FAILED stops; from 47, only a
            // DO_NOT_PROCEED recommendation does. Any other value, including null, continues,
            // since equalsIgnoreCase(null) is false.
            if (version <= 46) {
                String threeDsResult = (String) result.get("3DSecure.summaryStatus");

                if ("AUTHENTICATION_FAILED".equalsIgnoreCase(threeDsResult)) {
                    showThreeDsFailure();
                    return;
                }
            } else {
                String threeDsResult = (String) result.get("response.gatewayRecommendation");

                if ("DO_NOT_PROCEED".equalsIgnoreCase(threeDsResult)) {
                    showThreeDsFailure();
                    return;
                }
            }
            startAaibPayment();
        }

        @Override
        public void on3DSecureCancel() {
            showThreeDsFailure();
        }

        public void showThreeDsFailure() {
            listener.showMessageText(component.getString(R.string.pay_error_3ds_authentication_failed));
        }
    }

    /**
     * Handles updateSession's outcome. On success it creates a fresh 3DS id and asks the payment
     * service for an enrollment check whose response goes to PaymentCallback.
     */
    public class GatewayPaymentCallback implements GatewayCallback {
        @Override
        public void onSuccess(GatewayMap transaction) {
            listener.dismiss();
            Log.i("ProcessPaymentActivity", "Successfully updated session");

            ThreeDsRedirect callback = new ThreeDsRedirect();
            listener.onFinish();

            String threeDsId = UUID.randomUUID().toString();
            // Keeps the UUID's first hyphen-separated group of 8 hex characters; for example,
            // "3f2a9c1b-7d4e-..." gives "3f2a9c1b". It is stored on the presenter so PAY can send
            // it.
            threeDsId = threeDsId.substring(0, threeDsId.indexOf('-'));
            SubscriptionPresenter.this.threeDsId = threeDsId;
            // The return URL carries the same id as a query parameter. Its base comes from a
            // system property when that is set, otherwise from the built-in default.
            String redirectUrl = System.getProperty("tazcara.baseUrl", "https://payments.example/mob/") + "AAIB_SDK/3DSecureResult.php?3DSecureId=" + threeDsId;

            GatewayMap checkEnrollment = new GatewayMap();
            checkEnrollment.put("apiOperation", "CHECK_3DS_ENROLLMENT");
            checkEnrollment.put("session.id", response.getSessionId());
            // The enrollment amount is the one PAY sends, from the recharge response.
            checkEnrollment.put("order.amount", Double.valueOf(response.getAmount()));
            checkEnrollment.put("order.currency", "EGP");
            checkEnrollment.put("3DSecure.authenticationRedirect.responseUrl", redirectUrl);

            String data = new GsonBuilder().create().toJson(checkEnrollment);

            // The id is passed both as the call's argument and inside the redirect URL, so the
            // enrollment call and the result page refer to the same id.
            PaymentCallback callback2 = new PaymentCallback(SubscriptionPresenter.this, callback);
            ((PaymentService) transactionRepository).checkEnrollment3ds(threeDsId, data, callback2);
        }

        @Override
        public void onError(Throwable throwable) {
            // Dismisses the progress started before updateSession and shows the gateway error's
            // own message.
            listener.dismiss();
            Log.e("ProcessPayment", throwable.getMessage(), throwable);
            listener.showMessageText(throwable.getMessage());
        }
    }
}
