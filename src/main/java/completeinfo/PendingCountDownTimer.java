/*
 * A CountDownTimer that writes the remaining time into the AuthViewModel's title field on each
 * tick and "00:00" at the end. Nothing runs until start(), inherited from CountDownTimer, is
 * called.
 */
package completeinfo;

import android.os.CountDownTimer;

import java.util.Locale;

import app.completeuserinfo.AuthViewModel;

/**
 * Shows the time left on a pending booking as "mm:ss", never above maxSeconds.
 */
public class PendingCountDownTimer extends CountDownTimer {

    public final AuthViewModel presenter;
    public final int maxSeconds;

    public PendingCountDownTimer(AuthViewModel presenter, long millisInFuture, long countDownInterval, int maxSeconds) {
        super(millisInFuture, countDownInterval);
        this.presenter = presenter;
        this.maxSeconds = maxSeconds;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Example: 125400 ms left gives 125 s, shown as "02:05"; with maxSeconds at 120 it is
        // capped and shown as "02:00".
        long seconds = Math.min(millisUntilFinished / 1000, maxSeconds);
        presenter.title.set(String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60));
        // ObservableField.set notifies only when the value changes, so notifyChange refreshes
        // bound views even for a repeated string.
        presenter.title.notifyChange();
    }

    @Override
    public void onFinish() {
        presenter.title.set("00:00");
        presenter.title.notifyChange();
    }
}
