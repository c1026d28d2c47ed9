/*
 * Drives a booking deadline countdown for BookingActivity2: each tick writes the remaining time
 * into the activity's observable timerText and notifies its bindings, and the finish only shows
 * the booking-cancelled message.
 */
package app.booking;

import android.os.CountDownTimer;

import com.selmeza.tazcara.R;

import java.util.Locale;

public class BookingCountdownTimer extends CountDownTimer {


    public final BookingActivity2 activity;

    public BookingCountdownTimer(BookingActivity2 activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Partial seconds are dropped, and hours are neither capped nor padded: 3725000 ms gives
        // 3725 s, then 1 h 2 min 5 s, shown as "1:02:05".
        long seconds = millisUntilFinished / 1000;
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secondL = seconds % 60;

        String countdown = String.format(Locale.ENGLISH, "%d:%02d:%02d", hours, minutes, secondL);
        activity.timerText.set(countdown);
        activity.timerText.notifyChange();
    }

    @Override
    public void onFinish() {
        activity.listener.showMessage(R.string.your_booking_is_cancled);
    }
}
