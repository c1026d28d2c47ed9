package app.ui3;

/**
 * What the component hands out as the user and payment data source; UserViewModel is the one
 * implementation, and the screens cast to it for its calls.
 */
public interface PaymentRepository {
}
