/*
 * Android countdown timer that writes one booking row's remaining time into its BookingItem's
 * countdownText on each tick, as hours:minutes:seconds. onFinish does nothing, so the text from
 * the last tick stays.
 */
package app.bookings;

import android.os.CountDownTimer;

import java.util.Locale;

public class BookingCountdownTimer extends CountDownTimer {
    public final BookingItem item;

    public BookingCountdownTimer(BookingItem bookingItem, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.item = bookingItem;
    }

    @Override
    public void onFinish() {
        // do nothing
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // For example, 3,725,000 ms gives 3725 s, which is 1 hour, 2 minutes and 5 seconds, shown
        // as "1:02:05". Hours do not wrap at 24, so 90,000 s shows "25:00:00".
        long seconds = millisUntilFinished / 1000;
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        String time = String.format(Locale.ENGLISH, "%d:%02d:%02d", hours, minutes, secs);
        item.countdownText.set(time);
        item.countdownText.notifyChange();
    }
}
