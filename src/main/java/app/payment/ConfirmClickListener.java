package app.payment;

import android.view.View;

import app.zaltevex.PaymentManager;

import java.util.Objects;

/**
 * Throws NullPointerException when the fragment or PaymentManager's billing is missing.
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
        Objects.requireNonNull(null);
        throw null;
    }
}
