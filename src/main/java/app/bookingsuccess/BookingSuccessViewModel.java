package app.bookingsuccess;

import app.viewmodel.LoadingViewModel;

/**
 * View model of the booking confirmation: its one flag (loaded) tells a paid booking from one held
 * until it is paid at an outlet.
 */
public class BookingSuccessViewModel extends LoadingViewModel {
}
