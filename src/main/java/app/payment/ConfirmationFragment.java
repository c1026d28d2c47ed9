/*
 * Shows the order summary before payment: receiver and address from the session's shipping info,
 * courier and fee, the billing payment method, and a child CostSummaryFragment that lists the
 * costs. The confirm button launches an authentication activity. When RESULT_OK comes back to
 * onActivityResult, confirmPayment asks the payment manager to pay and shows the returned message
 * in a dialog that is given FinishPaymentAction. The SessionManager and PaymentManager singletons
 * must already hold the session and billing when the view is created, or view creation throws.
 */
package app.payment;

import models.Session;
import app.models.ShippingInfo;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import app.zaltevex.PaymentManager;
import app.zaltevex.SessionManager;
import app.resources4.IdResources;
import com.selmeza.tazcara.R;
import app.resources4.StringResources;

import app.util.DialogUtils;

import com.selvetor.android.fawryplugin.views.cutomviews.ZaltevexPluginCustomButton;
import com.selvetor.android.fawryplugin.views.cutomviews.ZaltevexPluginCustomTextView;

import listeners.ResultListener;

import java.util.Objects;

import app.results.PaymentResult;

/**
 *  Goal: confirm the order details before paying
 */
public class ConfirmationFragment extends StepperFragment {

    public View rootView;
    public View receiverRow;
    public ZaltevexPluginCustomTextView receiverValueView;
    public View addressRow;
    public ZaltevexPluginCustomTextView addressValueView;

    public View courierRow;
    public ZaltevexPluginCustomTextView courierValueView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_confirmation, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rootView = view;

        // Fills the stepper header with getHeaderTitle() when the layout has one; otherwise it
        // wires the activity's app bar buttons.
        bindStepper(view);

        ZaltevexPluginCustomButton confirmButton = rootView.findViewById(IdResources.confirm_button);

        confirmButton.setOnClickListener(new ConfirmClickListener(this));


        addressValueView = rootView.findViewById(IdResources.address_value_text_view);
        receiverValueView = rootView.findViewById(IdResources.receiver_value_text_view);
        receiverRow = rootView.findViewById(IdResources.receiver_row);
        addressRow = rootView.findViewById(IdResources.address_row);


        // A null session throws on the next line.
        Session orderInfo = SessionManager.getInstance().session;

        ShippingInfo shippingInfo = orderInfo.shippingInfo;

        // The receiver row and the address row share this one check, so they are shown or hidden
        // together; GONE also removes their space.
        boolean showShippingInfo = shippingInfo != null;

        if (showShippingInfo) {

            receiverValueView.setText(shippingInfo.name);

            // Reads the address through orderInfo again; this is the same object as shippingInfo.
            addressValueView.setText(orderInfo.shippingInfo.address);
        }

        addressRow.setVisibility(showShippingInfo ? View.VISIBLE : View.GONE);

        receiverRow.setVisibility(showShippingInfo ? View.VISIBLE : View.GONE);


        courierValueView = rootView.findViewById(IdResources.courier_value_text_view);
        courierRow = rootView.findViewById(IdResources.courier_row);

        // The courier row depends on courier alone; when a courier is set, a missing fee throws
        // instead of showing a partial line, and the text is the two string forms joined by " - ".
        boolean showCourier = SessionManager.getInstance().courier != null;

        if (showCourier) {

            Objects.requireNonNull(SessionManager.getInstance().courierFee);
            Objects.requireNonNull(SessionManager.getInstance().courier);
            courierValueView.setText(SessionManager.getInstance().courier + " - " + SessionManager.getInstance().courierFee);
        }

        courierRow.setVisibility(showCourier ? View.VISIBLE : View.GONE);


        ZaltevexPluginCustomTextView paymentMethodValueView = rootView.findViewById(IdResources.payment_method_value_text_view);

        // Billing must be set before this screen is shown; a null billing ends view creation with
        // an exception.
        Objects.requireNonNull(PaymentManager.getInstance().billing);
        paymentMethodValueView.setText(PaymentManager.getInstance().billing.paymentMethod);


        rootView.findViewById(IdResources.payment_method_row);

        /**
         * Display the list of total costs (Amount + Other fees)
         */
        final int costFragmentId = IdResources.total_payments_card_view;
        // The tag lookup keeps a single cost fragment: when the child fragment manager already
        // holds one, for instance after a restore, no second copy is added.
        if (getChildFragmentManager().findFragmentByTag("cost_fragment_tag") == null) {
            Fragment costFragment = new CostSummaryFragment();
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(costFragmentId, costFragment, "cost_fragment_tag");
            // commit() is asynchronous, so the cost table is built later on the main thread, not
            // during this call.
            transaction.commit();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode is checked; RESULT_OK goes on to payment, and every other code,
        // including a user cancel, shows the failure dialog.
        if (resultCode == Activity.RESULT_OK) {
            data.getStringExtra("3DS_AUTHENTICATION");
            Objects.requireNonNull(PaymentManager.getInstance());
            confirmPayment();
        } else {
            DialogUtils.showDialog(getActivity(),
                    getString(StringResources.sdk_name),
                    "Failed to authenticate with MIGS",
                    getString(StringResources.app_bar_close_button),
                    null,
                    null,
                    null,
                    true
            );
        }
    }

    /**
     * Pays through the payment manager and reports any result, success or failure alike, in one
     * dialog whose message is result.errorMessage; FinishPaymentAction receives the activity and
     * that result.
     */
    public final void confirmPayment() {
        PaymentManager.getInstance().payAnonymously(
                getActivity(),
                new ResultListener<PaymentResult>() {
                    @Override
                    public void onResult(PaymentResult result) {

                        DialogUtils.showDialog(
                                getActivity(),
                                getString(StringResources.sdk_name),
                                result.errorMessage,

                                getString(StringResources.app_bar_close_button),
                                null,
                                new FinishPaymentAction(getActivity(), result),
                                null,
                                true
                        );
                    }
                }
        );
    }


    /**
     * Supplies the header text that bindStepper shows when the layout has a stepper header.
     */
    @Override
    public String getHeaderTitle() {
        return getString(StringResources.confirmation_screen_title);
    }
}
