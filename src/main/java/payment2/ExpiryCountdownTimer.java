/*
 * Counts down and writes the remaining time into the presenter's timerText as mm:ss, capped at
 * maxSeconds. onFinish makes sure the text ends as 00:00.
 */
package payment2;

import android.os.CountDownTimer;

import java.util.Locale;

public class ExpiryCountdownTimer extends CountDownTimer {

    public final int maxSeconds;
    public final ProcessPaymentPresenter presenter;

    public ExpiryCountdownTimer(ProcessPaymentPresenter processPaymentPresenter, long millisInFuture, long countDownInterval, int i) {
        super(millisInFuture, countDownInterval);
        this.presenter = processPaymentPresenter;
        maxSeconds = i;
    }
    @Override
    public void onTick(long millisUntilFinished) {

        // Milliseconds become whole seconds and are then capped. With maxSeconds 300 and 400000 ms
        // left, the value is 300 and the text reads 05:00.
        millisUntilFinished /= 1000;
        if (millisUntilFinished > maxSeconds)
            millisUntilFinished = maxSeconds;
        long hours = millisUntilFinished / 3600;
        // Minutes come from the remainder within the hour, so 3700 seconds shows 01:40.
        long minutes = (millisUntilFinished % 3600) / 60;
        long seconds = millisUntilFinished % 60;

        String strMinutes = String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds);
        presenter.timerText.set("" + strMinutes);
        // notifyChange is called after set, so bound views refresh even when the text repeats.
        presenter.timerText.notifyChange();
    }

    @Override
    public void onFinish() {
        if ("00:00" != presenter.timerText.get()) {
            presenter.timerText.set("00:00");
            presenter.timerText.notifyChange();
        }
    }
}
