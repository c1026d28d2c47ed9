package models;

/**
 * A request to the card plugin's service: the merchant it is made for and the operation asked for
 * (e.g. "GetMerchantInfoRq", "AnonymousPay").
 */
public class BaseRequest {
    public final String merchantCode;
    public final String requestName;

    public BaseRequest(String merchantCode, String requestName) {
        this.merchantCode = merchantCode;
        this.requestName = requestName;
    }
}
