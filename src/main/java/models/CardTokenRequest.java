/*
 * Carries the card details, customer contacts and merchant code of one card-token request. All
 * fields are final text fixed at construction, so changing any value means building a new request.
 */
package models;

/**
 * Asks the card plugin's service to keep a card and hand back a token for it.
 */
public class CardTokenRequest {
    public final String cardNumber;
    public final String cvv;
    /**
     * Month and year stay as separate text values, exactly as given; no range or format is checked
     * here.
     */
    public final String expiryMonth;
    public final String expiryYear;
    public final String customerMobile;
    public final String customerEmail;
    public final String customerProfileId;
    public final String merchantCode;

    /**
     * Arguments go to the fields of the same name in declaration order. Swapping two of these
     * same-typed strings compiles without error but stores wrong values.
     */
    public CardTokenRequest(String cardNumber, String cvv, String expiryMonth, String expiryYear,
                            String customerMobile, String customerEmail, String customerProfileId,
                            String merchantCode) {
        this.cardNumber = cardNumber;
        this.cvv = cvv;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.customerMobile = customerMobile;
        this.customerEmail = customerEmail;
        this.customerProfileId = customerProfileId;
        this.merchantCode = merchantCode;
    }
}
