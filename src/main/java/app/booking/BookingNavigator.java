package app.booking;

import android.content.DialogInterface;

import com.selmeza.tazcara.model.Location;

/**
 * What the booking details view model asks of its screen: the four change sheets (date, trips,
 * tickets, new seats), the boarding point, the cancel confirmation and closing.
 */
public interface BookingNavigator {

    void toggleFirstSheet();

    void closeFirstSheet();

    void closeSecondSheet();

    void toggleThirdSheet();

    void closeThirdSheet();

    void toggleFourthSheet();

    void closeFourthSheet();

    void onLocationClick(Location location);

    void confirmCancel(DialogInterface.OnClickListener listener);

    void onCloseClick();

    void onClose();
}
