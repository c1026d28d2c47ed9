package payment2;

/**
 * What the component hands out as the payment order source; PaymentService is the one
 * implementation, and the presenters cast to it for its calls.
 */
public interface PaymentOrderUseCase {
}
