/*
 * Bookings data source with no members of its own. The view model uses its inherited subscribe and
 * apiHelper, and the toast callbacks use its context.
 */
package app.bookings;

import android.content.Context;

import app.ui2.ApiCaller;
import app.ui2.ResourceProvider;

import com.selmeza.tazcara.remote.ApiHelper;

public class BookingsRepository extends ApiCaller implements BookingRepository {

    public BookingsRepository(Context context, ApiHelper apiHelper, ResourceProvider activity) {
        super(context, apiHelper, activity);
    }

}
