package app.results;

import errors.ErrorInfo;

/**
 * The outcome of a card plugin call with the reply it parsed to (null when the call failed before
 * a reply could be read): a models.MerchantInfo, CardTokenResponse or PaymentResponse.
 */
public class PaymentResult extends ErrorInfo {
    public final Object response;

    public PaymentResult(int errorCode, String errorMessage, Object response) {
        super(errorCode, errorMessage);
        this.response = response;
    }
}
