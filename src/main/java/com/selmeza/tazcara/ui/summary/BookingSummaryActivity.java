/*
 * Booking review screen. It reads a serialized Book from the "book" extra and publishes it to the
 * BindingComponent view model. It then starts a countdown of the seat hold and draws one seat
 * badge per booked seat into the list layout. As TicketNavigator, it sends payment straight to
 * ChoosePaymentActivity when loggedIn is true, or through CompleteUserInfoActivity with the
 * choose_payment destination when it is false. loggedIn is recomputed on every onResume from
 * UserDataStore. showLocation hands a location to NavigationHelper only when its latitude parses
 * to a nonzero number.
 */
package com.selmeza.tazcara.ui.summary;

import android.app.SharedElementCallback;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;

import app.binding.ProfileFormBinding;
import app.support.DateUtils;
import app.support.NavigationHelper;
import app.support.UserDataStore;
import app.ui2.BaseViewModel;

import util.DensityUtils;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.controller.ActivityNavigator;
import com.selmeza.tazcara.model.BusUnit;
import com.selmeza.tazcara.model.Location;
import com.selmeza.tazcara.model.request.Book;
import com.selmeza.tazcara.ui.base.templates.ActivityWithBack;
import com.selmeza.tazcara.ui.complete_payment.ChoosePaymentActivity;
import com.selmeza.tazcara.ui.complete_user_info.CompleteUserInfoActivity;
import com.selmeza.tazcara.ui.terms.TermsActivity;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import app.summary.BindingComponent;
import summary.PendingCountdownTimer;
import summary.TicketNavigator;

public class BookingSummaryActivity extends ActivityWithBack implements TicketNavigator {
    @Inject
    public BindingComponent presenter;


    /**
     * The inherited binding, cast in onCreate; the seat badges are built from its template views.
     */
    public ProfileFormBinding binding6;
    @Override
    public void openPayment(Book book) {
        // loggedIn holds the value from the last onResume.
        if(presenter.loggedIn.get()) {
            Intent intent = new Intent(this, ChoosePaymentActivity.class);
            intent.putExtra("book", book);
            startActivity(intent);

        } else {
            ActivityNavigator.Destination destination = ActivityNavigator.Destination.choose_payment;
            Intent intent = new Intent(this, CompleteUserInfoActivity.class);
            intent.putExtra("book", book);
            // The book travels with the detour intent, so the booking is still carried once the
            // user-info step leads on to payment.
            ActivityNavigator.navigate(this,destination, intent);
        }
    }

    @Override
    public void openTerms() {

        Intent intent = new Intent(this, TermsActivity.class);
        startActivity(intent);
    }


    /**
     * Stays null when the intent has no "book" extra; the seat and badge steps below check for
     * that.
     */
    public Book book = null;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // The book is read before super.onCreate, so it is set before any later step uses it.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            if(extras.containsKey("book")) {
                // getSerializable returns a Serializable; any other type stored under "book" makes
                // this cast throw ClassCastException.
                book = (Book) extras.getSerializable("book");
            }
        }
        super.onCreate(savedInstanceState);


        presenter.attachView(this);
        binding6 = (ProfileFormBinding) binding;


        BindingComponent viewModel = presenter;
        Book currentBook = book;
        ObservableField<Book> bookField = viewModel.bookField;
        if (currentBook != bookField.get()) {
            bookField.set(currentBook);
            bookField.notifyChange();
        }
        viewModel.bookField.notifyChange();

        // Count down the seat reservation from the first seat's creation time
        boolean noSeats = viewModel.bookField.get() == null || viewModel.bookField.get().getSeats().isEmpty();
        if (!noSeats) {
            long createdAt = ((BusUnit) viewModel.bookField.get().getSeats().get(0)).getCreatedAt();
            int pendingSeconds = viewModel.bookField.get().getTrip().getCompany().getPendingSeconds();
            // The hold ends pendingSeconds after the first seat was created. For example, with 600
            // pending seconds and 120 s already gone, remaining is 480000 ms.
            long remaining = DateUtils.addSeconds(createdAt, pendingSeconds) - DateUtils.currentTimeMillis();
            // An expired hold shows "00:00" and starts no timer.
            if (remaining <= 0L) {
                ObservableField<String> remainingTime = viewModel.timeField;
                if ("00:00" != remainingTime.get()) {
                    remainingTime.set("00:00");
                    remainingTime.notifyChange();
                }
            } else {
                CountDownTimer timer = viewModel.timer;
                if (timer != null) {
                    // Any earlier timer is cancelled, so only one timer at a time writes the
                    // remaining time.
                    timer.cancel();
                }
                // The started timer is stored back on the view model, so a later run can cancel
                // it; it ticks every 1000 ms.
                viewModel.timer = new PendingCountdownTimer(viewModel, remaining, 1000L, pendingSeconds).start();
            }
        }
        viewModel.refresh();

        // Loading is set and then notified explicitly, so bound views update even if the value was
        // already true.
        presenter.loading.set(true);
        
        presenter.loading.notifyChange();

        if(book!=null) {

            LinearLayout linearLayout = binding6.listLayout;
            List<BusUnit> seatsNoList = book.getSeats();



            if (seatsNoList != null) {
                TextView labelTextView = binding6.labelView;
                ImageView iconsImageView = binding6.logoView;
                ConstraintLayout constraintLayout = binding6.contentLayout;
                androidx.constraintlayout.widget.ConstraintSet constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
                constraintSet.clone(constraintLayout);


                // Clearing first keeps badges from piling up when onCreate runs again, for example
                // after the activity is recreated.
                linearLayout.removeAllViews();

                // One seat icon with its number per booked seat
                for (int i = 0; i < seatsNoList.size(); i++) {
                    ImageView newIcons = new ImageView(this);
                    // The hidden template views in the layout supply the size, text colour,
                    // gravity and typeface for each new badge.
                    newIcons.setLayoutParams(iconsImageView.getLayoutParams());
                    newIcons.setImageResource(R.drawable.ic_ticket_seat);


                    ConstraintLayout newStack = new ConstraintLayout(this);
                    newStack.setLayoutParams(constraintLayout.getLayoutParams());

                    TextView newSeatTextView = new TextView(this);
                    newSeatTextView.setTextSize(10);
                    newSeatTextView.setTextColor(labelTextView.getTextColors());
                    newSeatTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    newSeatTextView.setGravity(labelTextView.getGravity());
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)
                            labelTextView.getLayoutParams();
                    newSeatTextView.setLayoutParams(labelTextView.getLayoutParams());

                    // Seat numbers become text by string concatenation, so seat 14 shows as "14".
                    newSeatTextView.setText("" + seatsNoList.get(i).getSeatNo());
                    newSeatTextView.setTypeface(labelTextView.getTypeface());

                    newStack.addView(newIcons);
                    newStack.addView(newSeatTextView);
                    // This cast works only if the template container's params are LinearLayout
                    // params; otherwise it throws ClassCastException.
                    LinearLayout.LayoutParams paramsStack = (LinearLayout.LayoutParams) newStack.getLayoutParams();
                    // The 10 dp margin is converted to pixels for the current screen density.
                    paramsStack.setMarginStart(DensityUtils.dpToPx(10));
                    linearLayout.addView(newStack);

                }
            }
        }

        setEnterSharedElementCallback(new SharedElementCallback() {
            @Override
            public void onSharedElementStart(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
            }
            @Override
            public void onSharedElementEnd(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        Objects.requireNonNull(presenter);
        if(UserDataStore.getUserData(this)!=null) {
            // Recomputed on each resume, so a user who signs in on CompleteUserInfoActivity and
            // comes back gets the direct payment path.
            presenter.loggedIn.set(true);
        } else {
            presenter.loggedIn.set(false);
        }

        presenter.loggedIn.notifyChange();

    }

    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_booking_summary;
    }

    @Override
    public int getBindingVariable() {
        return 8;
    }

    @Override
    public String getTitleText() {
        return getString(R.string.booking_review);
    }

    @Override
    public Drawable getLogoDrawable() {
        return null;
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
    public void showLocation(Location location) {

        // A null location is ignored and no navigation starts.
        if(location==null) return;
        String lat = location.getLatitude();
        double latValue = 0;
        // Double.parseDouble throws on null as well, so a missing latitude also falls back to 0.
        try {
            latValue = Double.parseDouble(lat);
        } catch(Exception e) {

        }
        // An unparseable latitude stays 0 and is treated as not ready. Negative values such as
        // "-33.9" are valid and navigate.
        if(latValue==0) {
            // no location data ready
            return;
        }

        NavigationHelper.navigateTo(this, location);

    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        Objects.requireNonNull(presenter);
    }

    @Override
    public void onPause() {
        super.onPause();
        Objects.requireNonNull(presenter);
    }

}
