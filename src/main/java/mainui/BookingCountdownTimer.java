/*
 * Counts down the time left on a pending booking. On each tick it writes an H:MM:SS string into
 * the view model's timerText, and when time runs out it shows a string-resource message through
 * the view model's listener.
 */
package mainui;

import android.os.CountDownTimer;

import com.selmeza.tazcara.R;

import java.util.Locale;

public class BookingCountdownTimer extends CountDownTimer {
    public final BookingViewModel viewModel;

    public BookingCountdownTimer(BookingViewModel viewModel, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.viewModel = viewModel;
    }

    @Override
    public void onFinish() {
        viewModel.listener.showMessage(R.string.your_booking_is_cancled);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Partial seconds are dropped. For example, 3,725,400 ms gives 3725 s, so h=1, m=2, s=5
        // and the text "1:02:05". Hours do not wrap at 24.
        long h = (millisUntilFinished / 1000) / 3600;
        long m = ((millisUntilFinished / 1000) % 3600) / 60;
        long s = (millisUntilFinished / 1000) % 60;

        // Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
        String text = String.format(Locale.ENGLISH, "%d:%02d:%02d", h, m, s);
        viewModel.timerText.set(text);
        viewModel.timerText.notifyChange();
    }
}
