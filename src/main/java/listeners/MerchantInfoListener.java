package listeners;

import errors.ErrorInfo;

/**
 * Told whether the merchant's information could be loaded.
 */
public interface MerchantInfoListener extends ResultListener<ErrorInfo> {
}
