/*
 * CountDownTimer calls onTick once per interval and onFinish at the end. Both write timeField and
 * call notifyChange so the bound text refreshes.
 */
package summary;

import android.os.CountDownTimer;

import app.summary.BindingComponent;

import java.util.Locale;

/**
 * Counts down the seat reservation on the booking summary as "mm:ss", never above maxSeconds.
 */
public class PendingCountdownTimer extends CountDownTimer {

    public final int maxSeconds;
    public final BindingComponent viewModel;

    public PendingCountdownTimer(BindingComponent viewModel, long millisInFuture, long countDownInterval, int maxSeconds) {
        super(millisInFuture, countDownInterval);
        this.viewModel = viewModel;
        this.maxSeconds = maxSeconds;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Example: 754300 ms gives 754 s, which maxSeconds 600 clips to "10:00"; 125 s gives
        // "02:05". Hours are dropped, so 3725 s reads "02:05".
        long seconds = Math.min(millisUntilFinished / 1000, maxSeconds);
        viewModel.timeField.set(String.format(Locale.ENGLISH, "%02d:%02d", (seconds % 3600) / 60, seconds % 60));
        viewModel.timeField.notifyChange();
    }

    @Override
    public void onFinish() {
        // The field is set only if it differs, which avoids a redundant change notice.
        if (!"00:00".equals(viewModel.timeField.get())) {
            viewModel.timeField.set("00:00");
            viewModel.timeField.notifyChange();
        }
    }
}
