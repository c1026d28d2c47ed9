package app.payment;

import android.content.Intent;
import android.view.View;

import app.webview.MigsRequest;
import app.zaltevex.PaymentManager;

import java.util.Objects;

/**
 * Starts the external card authentication screen for the confirmation step, built from the payment
 * manager's billing data; a missing fragment or billing object throws before anything launches.
 */
public class ConfirmClickListener implements View.OnClickListener {

    public final ConfirmationFragment fragment;


    public ConfirmClickListener(ConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Objects.requireNonNull(this.fragment);
        Objects.requireNonNull(PaymentManager.getInstance().billing);
        Intent intent = MigsRequest.intent(fragment.getActivity(), PaymentManager.getInstance().billing);
        // Launched through the activity, so the result is delivered to the activity's
        // onActivityResult under request code 5642.
        fragment.getActivity().startActivityForResult(intent, 5642);
    }
}
