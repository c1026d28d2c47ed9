package navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.selmeza.tazcara.model.response.Booking;
import com.selmeza.tazcara.model.request.Book;
import com.selmeza.tazcara.ui.book_successfully.BookingSuccessActivity;
import com.selmeza.tazcara.ui.booking.BookingActivity;
import com.selmeza.tazcara.ui.choose_seats.ChooseSeatActivity;
import com.selmeza.tazcara.ui.main.MainActivity;

/**
 * Opens the screens that several others lead to, with the extras those screens read: "book" for
 * seat choice, "booking" for a booking's details, "is_credit_card" for the confirmation.
 */
public final class Navigator {

    private Navigator() {
    }

    public static void open(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Home becomes the only screen of the task, so back from it leaves the app instead of
     * returning to login, intro or a finished booking.
     */
    public static void openHome(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * After a payment: the confirmation screen, which goes on home by itself.
     */
    public static void navigateHome(Context context, boolean isCreditCard) {
        Intent intent = new Intent(context, BookingSuccessActivity.class);
        intent.putExtra("is_credit_card", isCreditCard);
        open(context, intent);
    }

    /**
     * Seat choice for a trip picked from the results.
     */
    public static void openBooking(Context context, Book book) {
        Intent intent = new Intent(context, ChooseSeatActivity.class);
        intent.putExtra("book", book);
        open(context, intent);
    }

    /**
     * Details of a booking made earlier.
     */
    public static void openBooking(Context context, Booking booking) {
        openBookingDetails(context, booking);
    }

    public static void openBookingDetails(Context context, Booking booking) {
        Intent intent = new Intent(context, BookingActivity.class);
        intent.putExtra("booking", booking);
        open(context, intent);
    }

    /**
     * Seat choice again for a favourite trip, on the date the caller put in the book.
     */
    public static void openBook(Context context, Book book) {
        openBooking(context, book);
    }

    public static void showBooking(Context context, Book book) {
        openBooking(context, book);
    }

    /**
     * Replaces the screen with a fresh copy of itself, so it loads its data anew.
     */
    public static void restart(Activity activity, Intent intent) {
        activity.finish();
        activity.startActivity(intent);
    }
}
