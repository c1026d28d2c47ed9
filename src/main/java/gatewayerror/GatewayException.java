package gatewayerror;

/**
 * The card plugin could not be set up for a checkout.
 */
public class GatewayException extends Exception {
    public GatewayException(String message) {
        super(message);
    }
}
