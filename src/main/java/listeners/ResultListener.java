package listeners;

import errors.ErrorInfo;

/**
 * Told the outcome of one card plugin call, whether it succeeded or not. The calls hand over an
 * app.results.PaymentResult.
 */
public interface ResultListener<T extends ErrorInfo> {
    void onResult(T result);
}
