package summary;

import com.selmeza.tazcara.model.Location;
import com.selmeza.tazcara.model.request.Book;

/**
 * What the booking summary's view model and binding ask of the screen: pay for the booking, read
 * the terms, or find the boarding point on a map.
 */
public interface TicketNavigator {
    void openPayment(Book book);

    void openTerms();

    void showLocation(Location location);
}
