package errors;

/**
 * A card plugin request that cannot be built or a reply that cannot be read.
 */
public class PaymentException extends Exception {
    public PaymentException(String message) {
        super(message);
    }

    public PaymentException(Throwable cause) {
        super(cause);
    }
}
