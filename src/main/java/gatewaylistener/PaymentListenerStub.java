package gatewaylistener;

/**
 * The checkout's listener kept with the card plugin's payment (PaymentManager.paymentListener); the
 * checkout learns the outcome from the plugin's activity result.
 */
public abstract class PaymentListenerStub {
}
