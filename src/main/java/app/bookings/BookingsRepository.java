package app.bookings;

import android.content.Context;

import app.ui2.ApiCaller;

import com.selmeza.tazcara.remote.ApiHelper;

/**
 * ApiCaller with no additions. The view model casts its repository to this type.
 */
public class BookingsRepository extends ApiCaller implements BookingRepository {

    public BookingsRepository(Context context, ApiHelper apiHelper, androidx.appcompat.app.n_2 activity) {
        super(context, apiHelper, activity);
    }

}
