/*
 * Keeps up to four digits of the expiry field and puts a slash after the month, writing the result
 * back into the field. Writing it back runs this watcher again. Once the text is stable with four
 * digits, focus is sent on to the CVV.
 */
package app.util;

import android.text.Editable;
import android.text.TextWatcher;

import app.listeners.CvvFocusListener;

/**
 * Writes the expiry date as MM/yy and, once complete, moves on to the CVV.
 */
public class ExpiryWatcher implements TextWatcher {
    public final CvvFocusListener cvvFocusListener;

    public ExpiryWatcher(CvvFocusListener cvvFocusListener) {
        this.cvvFocusListener = cvvFocusListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String digits = s.toString().replaceAll("[^0-9]", "");
        if (digits.length() > 4) {
            digits = digits.substring(0, 4);
        }
        // Examples: "1226" becomes "12/26", "123" becomes "12/3", and two or fewer digits get no
        // slash, so deleting back over the slash also removes it.
        String formatted = digits.length() > 2 ? digits.substring(0, 2) + "/" + digits.substring(2) : digits;
        if (!formatted.equals(s.toString())) {
            s.replace(0, s.length(), formatted);
            return;
        }
        if (digits.length() == 4) {
            cvvFocusListener.requestCvvFocus();
        }
    }
}
