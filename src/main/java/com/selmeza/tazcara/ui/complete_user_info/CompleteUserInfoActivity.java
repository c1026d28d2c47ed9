/*
 * Collects the traveller's details for a booking. It takes the Book passed in the intent, attaches
 * the stored user data (or a new empty UserData) and publishes the book through the injected view
 * model. When the book has seats, it runs a countdown that writes into the view model's title.
 * onBookChanged passes the book on to the payment screen under the same "book" key.
 */
package com.selmeza.tazcara.ui.complete_user_info;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.BusUnit;
import com.selmeza.tazcara.model.UserData;
import com.selmeza.tazcara.model.request.Book;
import com.selmeza.tazcara.ui.base.templates.ActivityWithBack;
import com.selmeza.tazcara.ui.complete_payment.ChoosePaymentActivity;

import app.binding.AuthFormBinding;
import app.support.DateUtils;
import app.support.UserDataStore;
import app.ui2.BaseViewModel;

import app.completeuserinfo.AuthViewModel;
import completeinfo.CompleteUserInfoView;
import completeinfo.PendingCountDownTimer;

import java.util.Objects;

import javax.inject.Inject;

public class CompleteUserInfoActivity extends ActivityWithBack implements
        CompleteUserInfoView {
    public Book book;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The book is read before super.onCreate. Callers must pass it under "book", because the
        // steps below call methods on it with no null check.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("book")) {
                book = (Book) bundle.getSerializable("book");
            }
        }

        super.onCreate(savedInstanceState);
        // The field-injected presenter is used only after super.onCreate returns.
        presenter.attachView(this);

        UserData userData = UserDataStore.getUserData(this);
        if (userData == null) {
            userData = new UserData();
        }

        book.setUserData(userData);
        presenter.book.set(book);
        // An ObservableField set does not notify when the same instance is set again, so
        // notifyChange forces observers to refresh.
        presenter.book.notifyChange();
        // The countdown starts from the first seat's creation time plus the company's pending
        // seconds. With no seats, no timer starts and title is left as it is.
        if (!presenter.book.get().getSeats().isEmpty()) {
            long createdAt = ((BusUnit) presenter.book.get().getSeats().get(0)).getCreatedAt();
            int pendingSeconds = presenter.book.get().getTrip().getCompany().getPendingSeconds();
            // The result is the deadline minus now, in milliseconds, as CountDownTimer expects.
            // For example, a deadline 90000 ms ahead gives about 90 ticks at 1000 ms each.
            long remaining = DateUtils.addSeconds(createdAt, pendingSeconds) - DateUtils.currentTimeMillis();
            if (remaining <= 0L) {
                // An expired hold shows zero and starts no timer.
                presenter.title.set("00:00");
            } else {
                // Restart the countdown for the pending reservation
                CountDownTimer timer = presenter.countDownTimer;
                // Cancelling first leaves only one timer writing to the shared presenter's title.
                if (timer != null) {
                    timer.cancel();
                }
                presenter.countDownTimer = new PendingCountDownTimer(presenter, remaining, 1000L, pendingSeconds).start();
            }
        }
        AuthFormBinding binding = (AuthFormBinding) viewDataBinding;
    }

    @Inject
    public AuthViewModel presenter;


    @Override
    public Drawable getLogoDrawable() {
        return null;
    }

    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }

    @Override
    public String getTitleText() {
        return getString(R.string.complete_reservation);
    }

    @Override
    public int getMenuResId() {
        return -1;
    }

    @Override
    public int getNavigationIconRes() {
        return R.drawable.ic_back_mirroring;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_complete_user_info;
    }

    @Override
    public int getBindingVariable() {
        return 8;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each lifecycle hook only checks that presenter is set, throwing NullPointerException
        // otherwise.
        Objects.requireNonNull(presenter);
    }

    @Override
    public void onPause() {
        super.onPause();

        Objects.requireNonNull(presenter);
    }

    @Override
    public void onResume() {
        super.onResume();

        Objects.requireNonNull(presenter);
    }

    @Override
    public void onBookChanged(Book book) {
        Intent intent = new Intent(this, ChoosePaymentActivity.class);
        // Uses the same extra key this screen reads the book from.
        intent.putExtra("book", book);
        startActivity(intent);
    }


}
