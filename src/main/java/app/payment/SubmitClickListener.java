package app.payment;

import models.CardTokenRequest;

import android.view.View;

import app.zaltevex.CardTokenManager;
import app.zaltevex.PaymentManager;
import app.resources4.StringResources;

import app.util.CardUtils;
import app.util.DialogUtils;

import listeners.ResultListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import common.Settings;

import app.results.PaymentResult;

/**
 * Validates the card form when submit is clicked and, if every check passes, sends a card token
 * request whose result is stored in the fragment's paymentResult. Checks run in a fixed order:
 * card number and type, then expiry format, month and date, then CVV. Only the first failing field
 * shows an error, and nothing is sent while any check fails.
 */
public class SubmitClickListener implements View.OnClickListener{
    public final CardPaymentFragment fragment;

    public SubmitClickListener (CardPaymentFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        DialogUtils.hideKeyboard(fragment.getActivity(), fragment.submitButton);
        // Spaces from the formatter are removed before the length check, so a number shown in four
        // groups of four counts as 16 characters.
        String cardNumber = fragment.cardNumberEdit.getText().toString().replace(" ", "").trim();
        String cardCvv = fragment.cvvEdit.getText().toString();
        // With the slash removed, a valid MM/yy entry is exactly 4 characters.
        String cardExpDate = fragment.expiryEdit.getText().toString().replace("/", "").trim();
        // date validation
        boolean cardNumberValid = cardNumber != null && cardNumber.length() == 16;
        boolean cardCvvValid = cardCvv != null && cardCvv.length() == 3;
        boolean cardExpDateValid =  cardExpDate != null && cardExpDate.length() == 4;
        // The month is the first two characters and must be 1 to 12; it is parsed only after the
        // length check has passed.
        boolean cardExpMonthValid =  cardExpDateValid && (Integer.valueOf(cardExpDate.substring(0, 2)) > 0) &&
                (Integer.valueOf(cardExpDate.substring(0, 2)) < 13);

        boolean requestPayFlag;

        // The card type held by the payment manager must be known as well as the length being
        // right; failing either shows the card number error.
        if(cardNumberValid && PaymentManager.getInstance().cardType != CardUtils.CardType.UNDEFINED){
            if(cardExpDateValid && cardExpMonthValid){
                SimpleDateFormat dateFormat = new SimpleDateFormat("MM/yy");
                dateFormat.setLenient(false);
                boolean cardExpired;
                try {
                    // the card stays valid until the end of its expiry month
                    Calendar expiry = Calendar.getInstance();
                    // Non-lenient MM/yy parsing gives the first day of the month, and adding one
                    // month means the card expires only when the following month begins. Example:
                    // a May expiry parses to the first of May at midnight, becomes the first of
                    // June, and counts as expired from that instant.
                    expiry.setTime(dateFormat.parse(fragment.expiryEdit.getText().toString()));
                    expiry.add(Calendar.MONTH, 1);
                    cardExpired = !expiry.getTime().after(new Date());
                } catch (ParseException e) {
                    e.printStackTrace();
                    // Text that does not parse is treated as expired, so the expiry error is
                    // shown.
                    cardExpired = true;
                }
                if(!cardExpired){
                    if(!cardCvvValid){
                        DialogUtils.showError(fragment.cvvLayout, fragment.getString(StringResources.invalid_value_card_cvc));
                        requestPayFlag = false;
                    }else if(cardNumberValid && cardCvvValid && cardExpDateValid){
                        requestPayFlag = true;
                    }else{
                        requestPayFlag = false;
                    }
                }else{
                    DialogUtils.showError(fragment.expiryLayout, fragment.getString(StringResources.invalid_value_card_exp_date));
                    requestPayFlag = false;
                }
            }else{
                DialogUtils.showError(fragment.expiryLayout, fragment.getString(StringResources.invalid_value_card_exp_date));
                requestPayFlag = false;
            }

        }else{
            DialogUtils.showError(fragment.cardNumberLayout, fragment.getString(StringResources.invalid_value_card_number));
            requestPayFlag = false;
        }

        if(requestPayFlag){
            String ccNumber = fragment.cardNumberEdit.getText().toString().trim().replace(" ","");
            // The earlier parse succeeded, so the text holds the month and the two-digit year on
            // either side of the slash.
            String[] expiryDate = InputText.getTrimmedText(fragment.expiryEdit).split(String.valueOf('/'));
            String expMonth = expiryDate[0];
            String expYear = expiryDate[1];
            String cvv = InputText.getTrimmedText(fragment.cvvEdit);

            CardTokenRequest request = new CardTokenRequest(
                    ccNumber,
                    cvv,
                    expMonth,
                    expYear,
                    null,
                    null,
                    null,
                    Settings.merchantCode
            );

            // The token manager is created on first use and shared through its static field.
            if (CardTokenManager.instance == null){
                CardTokenManager.instance = new CardTokenManager();
            }

            CardTokenManager.instance.requestCardToken(fragment.getActivity(), request, new ResultListener<PaymentResult>() {
                @Override
                public void onResult(PaymentResult result) {
                    // The result is only stored here; closeWithError later builds the returned
                    // error from it.
                    fragment.paymentResult = result;
                }
            });
        }
    }
}
