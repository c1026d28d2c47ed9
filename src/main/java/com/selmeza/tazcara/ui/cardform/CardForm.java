package com.selmeza.tazcara.ui.cardform;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.selmeza.tazcara.R;

/**
 * The bank card form (cardformlayout): name, number, expiry "MM/YY" and CVC, the amount to pay and
 * the pay button. It reads what was typed; the gateway judges the card.
 */
public class CardForm extends FrameLayout {

    public CardForm(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.cardformlayout, this, true);
    }

    public void setPayBtnClickListner(View.OnClickListener listener) {
        findViewById(R.id.btn_pay).setOnClickListener(listener);
    }

    public void setAmount(String amount) {
        ((TextView) findViewById(R.id.payment_amount)).setText(amount);
    }

    public String getCardName() {
        return text(R.id.card_name).trim();
    }

    /** The number without the spaces or dashes people type between the digit groups. */
    public String getCardNumber() {
        return text(R.id.card_number).replaceAll("[\\s-]", "");
    }

    public String getExpiryMonth() {
        String digits = expiryDigits();
        return digits.length() < 2 ? digits : digits.substring(0, 2);
    }

    /** The two-digit year of "MM/YY" (of "MM/YYYY", its last two digits). */
    public String getExpiryYear() {
        String digits = expiryDigits();
        String year = digits.length() <= 2 ? "" : digits.substring(2);
        return year.length() > 2 ? year.substring(year.length() - 2) : year;
    }

    public String getCvc() {
        return text(R.id.cvc).trim();
    }

    private String expiryDigits() {
        return text(R.id.expiry_date).replaceAll("\\D", "");
    }

    private String text(int id) {
        CharSequence text = ((EditText) findViewById(id)).getText();
        return text == null ? "" : text.toString();
    }
}
