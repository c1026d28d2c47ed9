/*
 * Defines the screens that the payment presenter and its callbacks drive: session and payment
 * details, the 3-D Secure page, the cancelled booking, and the final booking and success views,
 * which receive the payment method and the server reply.
 */
package payment2;

import com.selmeza.tazcara.model.Trip;
import com.selmeza.tazcara.model.UserData;
import com.selmeza.tazcara.model.request.Book;
import com.selmeza.tazcara.model.response.ZaltevexResponse;

public interface PaymentView {
    void showSessionReady(ZaltevexResponse zaltevexResponse);

    void showPaymentDetails(ZaltevexResponse zaltevexResponse, Book booking);

    void showPaymentSuccess(UserData user, String accessToken, boolean cardMethod);

    void show3dsPage(String body);

    void onBookingCancelled();

    void showZaltevexPayment(Book booking, ZaltevexResponse zaltevexResponse);

    void onPaymentMethodChosen(Trip.PaymentMethod.PAYMENT_METHOD paymentMethod, ZaltevexResponse zaltevexResponse);

    void showBooking(Book bookingData);
}
