/*
 * Drives the recharge screen and the card payment that follows it. loadRechargePackages fetches
 * the packages and makes the first one the default. Adapter picks are copied into rechargeRequest,
 * and processRecharge posts that request. For an isAAIB() request with a session id, the response
 * callback configures the Mastercard Gateway and asks the view to start card entry. Card details
 * come back through onActivityResult and update the gateway session. A successful update runs
 * checkEnrollment, then ThreeDsAuthCallback decides whether processPayment sends the PAY request.
 * rechargeResponse, gateway and threeDsId are shared across these steps, so they must run in this
 * order.
 */
package app.recharge;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback.ResultCallback;
import app.di.DaggerAppComponent;
import app.common.ErrorDetail;
import app.ui2.BaseViewModel;

import com.mastercard.gateway.android.sdk.Gateway;
import com.mastercard.gateway.android.sdk.Gateway3DSecureCallback;
import com.mastercard.gateway.android.sdk.GatewayCallback;
import com.mastercard.gateway.android.sdk.GatewayMap;
import com.selmeza.tazcara.ApplicationClass;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.BaseResponse;
import com.selmeza.tazcara.model.request.Recharge;
import com.selmeza.tazcara.model.response.RechargePackage;
import com.selmeza.tazcara.model.response.RechargeResponse;

import payment2.PaymentOrderUseCase;
import payment2.ResponseCallbackAdapter;
import payment2.PaymentService;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class RechargePresenter extends BaseViewModel<RechargeView> {
    public ObservableField<List<RechargePackage>> packages = new ObservableField<>(new ArrayList<>());
    /**
     * Owns the selection field that loadRechargePackages seeds with the first package.
     */
    public RechargePackageAdapter packagesAdapter = new RechargePackageAdapter(new ArrayList<>());
    public ObservableField<Recharge> rechargeRequest = new ObservableField<>(new Recharge());
    public final RechargeUseCase repository;
    public final PaymentOrderUseCase paymentRepository;
    /**
     * Pull-to-refresh reruns the package load. The Disposable it returns is discarded here.
     */
    public SwipeRefreshLayout.OnRefreshListener refreshListener = this::loadRechargePackages;
    /**
     * Set when a recharge response arrives. The session update, checkEnrollment and processPayment
     * all read its session id, amount or reference code, so they only work after this is set.
     */
    public RechargeResponse rechargeResponse;
    public Gateway gateway;
    /**
     * Parsed as an integer and compared with 46 to choose which 3DS check applies. With "60", the
     * gatewayRecommendation branch is taken.
     */
    public String gatewayVersion = "60";
    public ResultCallback<RechargeResponse> rechargeResponseCallback = new ResultCallback<RechargeResponse>() {

        @Override
        public void onResult(RechargeResponse rechargeResponse) {
            // Progress is dismissed before branching, so every branch, including the silent one,
            // ends the loading state.
            listener.dismiss();
            RechargePresenter.this.rechargeResponse = rechargeResponse;
            // A request that is neither Zaltevex nor AAIB only dismisses the progress display.
            if (rechargeRequest.get().isZaltevex()) {
                listener.showMessage(R.string.recharge_successful_message);
                // The 2000 ms delay lets the success message show before the view is told the
                // recharge is complete.
                new Handler().postDelayed(new RechargeSuccessRunnable(RechargePresenter.this), 2000);
            } else if (rechargeRequest.get().isAAIB()) {

                // Without a session id, the gateway flow cannot start, so only a failure message
                // is shown.
                if(RechargePresenter.this.rechargeResponse.getSessionId() != null) {
                    gateway = new Gateway();
                    gateway.setMerchantId("MERCHANT_ID");
                    try {
                        // Looks the region up by the enum constant's own name, so it resolves to
                        // ASIA_PACIFIC. If the lookup throws, the error is logged and this code
                        // sets no region.
                        Gateway.Region region = Gateway.Region.valueOf(Gateway.Region.ASIA_PACIFIC.name());
                        gateway.setRegion(region);
                    } catch (Exception e) {
                        Log.e(RechargePresenter.class.getSimpleName(), "Invalid Gateway region value provided", e);
                    }

                    // The view starts card entry. Its result comes back through onActivityResult.
                    getView().startPayment(RechargePresenter.this.rechargeResponse);
                } else {
                    listener.showMessageText(component.getString(R.string.payment_failed));
                }
            }
        }

        @Override
        public void onError(List<ErrorDetail> errors) {
            listener.dismiss();
            // Only the first error message is shown. An empty list throws
            // IndexOutOfBoundsException.
            listener.showToast(errors.get(0).message);
        }

    };

    public RechargePresenter() {
        // Cast to the concrete component to reach its providers.
        DaggerAppComponent appComponent = (DaggerAppComponent) ApplicationClass.appComponent;
        this.repository = new RechargeRepository(appComponent.apiHelperProvider.get(), appComponent.contextProvider.get());
        this.paymentRepository = appComponent.newLoader();
        // Copies each adapter pick into the request and notifies, so views bound to
        // rechargeRequest show the new package.
        packagesAdapter.itemClickListener = (rechargePackage, position) -> {
            rechargeRequest.get().setRechargePackage(rechargePackage);
            rechargeRequest.notifyChange();
        };
    }

    public final void processRecharge() {
        // In this class, listener.onFinish() is called before each request and listener.dismiss()
        // in each of its callbacks.
        listener.onFinish();
        // Cast to the concrete repository because subscribe and apiHelper are not part of the
        // RechargeUseCase type.
        RechargeRepository rechargeRepository = (RechargeRepository) repository;
        rechargeRepository.subscribe(rechargeRepository.apiHelper.addRecharge(rechargeRequest.get()), new RechargeResponseHandler(rechargeRepository, rechargeResponseCallback));
    }

    public io.reactivex.disposables.Disposable loadRechargePackages() {
        // The loading flag is cleared in both callbacks, so a failed load also stops the
        // indicator.
        setLoading(true);
        ResultCallback<List<RechargePackage>> callback = new ResultCallback<List<RechargePackage>>() {
            @Override
            public void onResult(List<RechargePackage> rechargePackages) {
                setLoading(false);
                // The old list is emptied first. When the result is a different list, it then
                // replaces the field.
                packages.get().clear();
                if (rechargePackages != packages.get()) {
                    packages.set(rechargePackages);
                    packages.notifyChange();
                }
                // Notifies even when the list instance did not change, so observers rebind to the
                // new contents.
                packages.notifyChange();
                // An empty result leaves the request package and the adapter selection unchanged.
                if (!packages.get().isEmpty()) {
                    // The first package becomes the default in both the request and the adapter.
                    // For example, a result of [A, B, C] selects A.
                    rechargeRequest.get().setRechargePackage(packages.get().get(0));
                    rechargeRequest.notifyChange();
                    RechargePackage firstPackage = packages.get().get(0);
                    if (firstPackage != packagesAdapter.selectedPackage.get()) {
                        packagesAdapter.selectedPackage.set(firstPackage);
                        packagesAdapter.selectedPackage.notifyChange();
                    }
                    packagesAdapter.selectedPackage.notifyChange();
                }

            }

            @Override
            public void onError(List<ErrorDetail> errors) {
                setLoading(false);
            }
        };

        RechargeRepository rechargeRepository = (RechargeRepository) repository;
        // Returns the subscription's Disposable so the caller can cancel the load.
        return rechargeRepository.subscribe(rechargeRepository.apiHelper.getRechargePackages(), new PackagesResponseHandler(rechargeRepository, callback));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Offers the result to the gateway SDK first. A 3DS result is handled by
        // ThreeDsResultHandler, and only other results reach the card-entry check.
        if (Gateway.handle3DSecureResult(requestCode, resultCode, data, new ThreeDsResultHandler())) {
        } else if ((requestCode == 1001 && resultCode == Activity.RESULT_OK)) {

            String paymentToken = data.getStringExtra("com.mastercard.gateway.sample.EXTRA_PAYMENT_TOKEN");
            String cardDescription = data.getStringExtra("com.mastercard.gateway.sample.EXTRA_CARD_DESCRIPTION");
            // The session is updated only when no payment token came back. A result that carries a
            // token goes no further here.
            if (paymentToken == null) {
                String cardName = data.getStringExtra("com.mastercard.gateway.sample.EXTRA_CARD_NAME");
                String cardNumber = data.getStringExtra("com.mastercard.gateway.sample.EXTRA_CARD_NUMBER");
                String cardMonth = data.getStringExtra("com.mastercard.gateway.sample.EXTRA_CARD_EXPIRY_MONTH");
                String cardYear = data.getStringExtra("com.mastercard.gateway.sample.EXTRA_CARD_EXPIRY_YEAR");
                String cardCVC = data.getStringExtra("com.mastercard.gateway.sample.EXTRA_CARD_CVC");
                listener.onFinish();

                // update session
                GatewayMap request = new GatewayMap();
                request.put("sourceOfFunds.provided.card.nameOnCard", cardName);
                request.put("sourceOfFunds.provided.card.number", cardNumber);
                request.put("sourceOfFunds.provided.card.securityCode", cardCVC);
                request.put("sourceOfFunds.provided.card.expiry.month", cardMonth);
                request.put("sourceOfFunds.provided.card.expiry.year", cardYear);

                // Uses the gateway built in rechargeResponseCallback. That object exists only
                // after an isAAIB() recharge response with a session id.
                gateway.updateSession(rechargeResponse.getSessionId(), gatewayVersion, request, new SessionUpdateHandler());

            }

        }
    }

    /**
     * On success, the session update leads straight into the 3DS enrollment check. On failure, it
     * shows the exception message.
     */
    public class SessionUpdateHandler implements GatewayCallback {

        @Override
        public void onSuccess(GatewayMap params) {
            listener.dismiss();
            Log.i("ProcessPaymentActivity", "Successfully updated session");
            ThreeDsPaymentCallback authCallback = new ThreeDsPaymentCallback();
            checkEnrollment(authCallback);
        }

        @Override
        public void onError(Throwable e) {
            listener.dismiss();
            Log.e("ProcessPayment", e.getMessage(), e);
            listener.showMessageText(e.getMessage());

        }
    }

    /**
     * The 3DS id is the first hyphen-separated group of a random UUID, for example 3f2a9c1e from
     * 3f2a9c1e-7b... It is stored in threeDsId so that processPayment can send it later.
     */
    private void checkEnrollment(ThreeDsCallback callback) {
        listener.onFinish();
        String threeDsId = UUID.randomUUID().toString();
        threeDsId = threeDsId.substring(0, threeDsId.indexOf('-'));
        this.threeDsId = threeDsId;
        GatewayMap request = new GatewayMap();
        request.put("apiOperation", "CHECK_3DS_ENROLLMENT");
        request.put("session.id", rechargeResponse.getSessionId());
        // Adds 5.0 to the response amount, so 100.0 becomes 105.0. processPayment uses the same
        // formula, so both requests carry the same amount.
        request.put("order.amount", Double.valueOf(rechargeResponse.getAmount() + 5.0));
        request.put("order.currency", "EGP");

        // The redirect URL is the tazcara.baseUrl system property, or a built-in default, followed
        // by the result page path and this 3DS id.
        request.put("3DSecure.authenticationRedirect.responseUrl", System.getProperty("tazcara.baseUrl", "https://gateway.example/mob/") + "AAIB_SDK/3DSecureResult.php?3DSecureId=" + threeDsId);

        // The whole gateway map is serialized to JSON with Gson and sent through the payment
        // service.
        String jsonPayload = new com.google.gson.GsonBuilder().create().toJson(request);

        ((PaymentService) paymentRepository).checkEnrollment3ds(threeDsId, jsonPayload, new ThreeDsAuthCallback(this, callback));
    }

    /**
     * Has no methods. ThreeDsAuthCallback only stores the instance it is given.
     */
    public interface ThreeDsCallback {
    }

    public class ThreeDsResultHandler implements Gateway3DSecureCallback {
        public void showThreeDsFailure() {
            listener.showMessageText(component.getString(R.string.pay_error_3ds_authentication_failed));
        }


        @Override
        public void on3DSecureComplete(GatewayMap result) {
            // Up to version 46, the summary status decides failure. Later versions use the gateway
            // recommendation.
            if (Integer.valueOf(gatewayVersion) <= 46) {
                String authStatus = (String) result.get("3DSecure.summaryStatus");
                if ("AUTHENTICATION_FAILED".equalsIgnoreCase(authStatus)) {
                    showThreeDsFailure();
                    return;
                }
            } else {
                String gatewayRecommendation = (String) result.get("response.gatewayRecommendation");
                if ("DO_NOT_PROCEED".equalsIgnoreCase(gatewayRecommendation)) {
                    showThreeDsFailure();
                    return;
                }
            }

            // Payment proceeds only when neither failure check has returned.
            processPayment();
        }

        @Override
        public void on3DSecureCancel() {
            // A cancelled 3DS challenge is reported the same way as a failed one.
            showThreeDsFailure();
        }
    }


    public final void processPayment() {
        listener.onFinish();
        GatewayMap request = new GatewayMap();
        request.put("apiOperation", "PAY");
        request.put("session.id", rechargeResponse.getSessionId());
        request.put("order.amount", Double.valueOf(rechargeResponse.getAmount() + 5.0));
        request.put("order.currency", "EGP");
        request.put("sourceOfFunds.type", "CARD");
        request.put("transaction.source", "INTERNET");
        request.put("transaction.reference", rechargeResponse.getRefCode());
        // threeDsId may have been cleared by ThreeDsAuthCallback. When it is null, the PAY request
        // goes without a 3DS id.
        if (threeDsId != null) {
            request.put("3DSecureId", threeDsId);
        }

        String jsonPayload = new com.google.gson.Gson().toJson(request);

        ResultCallback callback = new ResultCallback<BaseResponse>() {
            @Override
            public void onResult(BaseResponse data) {
                listener.dismiss();
                listener.showMessage(R.string.recharge_completed_successfully);
                // Completion is posted after 2000 ms, so the success message shows first.
                new Handler().postDelayed(new PaymentCompletionRunnable(RechargePresenter.this), 2000);
            }

            @Override
            public void onError(List<ErrorDetail> errors) {
                listener.dismiss();
                // Only the first error is shown. An empty list throws IndexOutOfBoundsException.
                listener.showMessageText(errors.get(0).message);
            }
        };
        PaymentService paymentService = (PaymentService) paymentRepository;
        // The reference code goes both as the call argument and inside the JSON payload.
        paymentService.subscribe(paymentService.apiHelper8.makeAAIBTransaction(rechargeResponse.getRefCode(), jsonPayload), new ResponseCallbackAdapter(paymentService, callback));
    }

    public class ThreeDsPaymentCallback implements ThreeDsCallback {

    }

    /**
     * Set by checkEnrollment, then replaced or cleared by ThreeDsAuthCallback, and read by
     * processPayment.
     */
    public String threeDsId;
}
