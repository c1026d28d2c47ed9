/*
 * Keeps only digits and cuts them to CVV_LENGTH, writing the cleaned text back into the field.
 * Writing it back runs afterTextChanged again. Only a call that finds the text already clean
 * reaches the listeners.
 */
package app.util;

import android.text.Editable;
import android.text.TextWatcher;

import app.listeners.CvvValidityListener;
import app.listeners.SubmitFocusListener;

/**
 * Keeps the CVV to three digits and, once they are in, says so and moves on to the submit button.
 */
public class CvvWatcher implements TextWatcher {
    public static final int CVV_LENGTH = 3;

    public final CvvValidityListener validityListener;
    public final SubmitFocusListener submitFocusListener;

    public CvvWatcher(CvvValidityListener validityListener, SubmitFocusListener submitFocusListener) {
        this.validityListener = validityListener;
        this.submitFocusListener = submitFocusListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Example: "12a45" gives the digits "12345", which are cut to "124"; that differs from the
        // text, so the field is replaced and this call returns, and the nested call sees "124"
        // unchanged and goes on.
        String digits = s.toString().replaceAll("[^0-9]", "");
        if (digits.length() > CVV_LENGTH) {
            digits = digits.substring(0, CVV_LENGTH);
        }
        if (!digits.equals(s.toString())) {
            s.replace(0, s.length(), digits);
            return;
        }
        // With fewer than three digits nothing is reported; a full CVV is marked valid before
        // focus moves to submit.
        if (digits.length() == CVV_LENGTH) {
            validityListener.onCvvValid();
            submitFocusListener.requestSubmitFocus();
        }
    }
}
