package seatselection;

import android.content.Context;

import app.seatmap.controller.SeatRepository;
import app.ui2.ApiCaller;

import com.selmeza.tazcara.remote.ApiHelper;

/**
 * Keeps the ApiHelper so the seat screen can build the trip request and run it through the
 * inherited subscribe.
 */
public class SeatRepositoryImpl extends ApiCaller implements SeatRepository {
    public final ApiHelper apiService;

    public SeatRepositoryImpl(ApiHelper apiService, Context context) {
        super(context);
        this.apiService = apiService;
    }
}
