/*
 * Booking confirmation screen that sets its loading state from the is_credit_card intent extra.
 * Four seconds after creation it opens the home screen and closes this task's activities. The
 * delayed navigation is posted on a Handler field, and onDestroy removes every pending callback on
 * it so navigation cannot fire after the activity is gone.
 */
package com.selmeza.tazcara.ui.book_successfully;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import androidx.core.content.ContextCompat;

import com.selmeza.tazcara.R;

import app.binding.HeaderItemBinding;

import java.util.Objects;

import app.ui2.BaseActivity2;
import app.ui2.BaseViewModel;

import app.viewmodel.LoadingViewModel;

import navigation.Navigator;

public class BookingSuccessActivity extends BaseActivity2 {
    public static final int DEFAULT_FLAG = 0;
    public LoadingViewModel viewModel2;
    private final Handler handler = new Handler();

    @Override
    public int getBindingVariable() {
        return 8;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_booking_success;
    }

    @Override
    public void setupViews() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        boolean is_credit_card = getIntent().getBooleanExtra("is_credit_card", false);
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        (viewModel2 = (LoadingViewModel) viewModel).attachView(this);
        viewModel2.loaded.set(is_credit_card);
        // notifyChange makes observers refresh even when set stored the same value it already
        // held.
        viewModel2.loaded.notifyChange();
        HeaderItemBinding successBinding = (HeaderItemBinding) binding;
        try {
            // openHome runs before finishAffinity, so the home screen is started before this
            // activity and those below it with the same affinity are finished.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Navigator.openHome(BookingSuccessActivity.this);
                    finishAffinity();
                    finish();
                }
            }, 4000);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public BaseViewModel createViewModel() {
        return viewModel2;
    }

    @Override
    public void onDestroy() {
        // Passing null removes every callback and message on this handler, including the pending
        // four-second navigation.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        Objects.requireNonNull(viewModel2);
    }

    @Override
    public void onPause() {
        super.onPause();
        Objects.requireNonNull(viewModel2);
    }

    @Override
    public void onResume() {
        super.onResume();
        Objects.requireNonNull(viewModel2);
    }
}
