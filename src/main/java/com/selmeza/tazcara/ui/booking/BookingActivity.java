/*
 * Shows the details of one booking passed in the serializable "booking" extra. onCreate copies the
 * booking into the view model and its ticket adapter and builds a row of seat views. By booking
 * state it then either wires four hideable bottom sheets (booked) or shows a QR code of the stored
 * user's phone number (pending). For pending bookings onResume starts a countdown to two hours
 * after creation, and onPause cancels it. The activeSheet field, shared by toggleSheet, hideSheet
 * and onBackPressed, tracks the open sheet, and the BookingNavigator callbacks open and close
 * sheets through these methods.
 */
package com.selmeza.tazcara.ui.booking;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.Location;
import com.selmeza.tazcara.model.UserData;
import com.selmeza.tazcara.model.response.Booking;
import com.selmeza.tazcara.model.response.Ticket;
import com.selmeza.tazcara.ui.base.templates.ActivityWithBack;

import app.binding.TripBookingBinding;

import app.support.AlertDialogs;
import app.support.DateUtils;
import app.support.NavigationHelper;
import app.support.QrCodeHelper;
import app.support.UserDataStore;

import util.DensityUtils;

import app.booking.BookingActivity2;
import app.booking.BookingCountdownTimer;
import app.booking.BookingNavigator;
import app.booking.SheetCallbackListener;
import booking.SheetDragCallback;
import booking.SheetHiddenCallback;
import app.booking.SheetStateCallback;
import app.booking.TicketQrAdapter;

import app.ui2.BaseViewModel;

import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class BookingActivity extends ActivityWithBack implements BookingNavigator {

    public static final int DEFAULT_FLAG = 0;
    public BookingActivity2 viewModel3;
    public TripBookingBinding binding3;
    public BottomSheetBehavior firstSheet;
    public Booking booking;
    public BottomSheetBehavior secondSheet;
    public BottomSheetBehavior thirdSheet;
    public BottomSheetBehavior fourthSheet;
    /**
     * The sheet last opened through toggleSheet, or null when none is open; hideSheet clears it
     * when that same sheet is hidden.
     */
    public BottomSheetBehavior activeSheet;
    /**
     * Set in onResume only for pending bookings with time left, and cancelled and cleared in
     * onPause, so at most one timer runs while the screen is resumed.
     */
    private BookingCountdownTimer countdownTimer;

    // Hides the currently open sheet, then expands the given one or collapses it when already expanded
    public final void toggleSheet(BottomSheetBehavior sheet) {

        // The state is read before the active sheet is hidden, because this sheet may be the
        // active one and hiding it changes its state. Example: with thirdSheet active and
        // expanded, toggling it reads EXPANDED, hides it, then collapses it. Toggling fourthSheet
        // instead hides thirdSheet and expands fourthSheet.
        int previousState = sheet.getState();
        if (activeSheet != null) {
            hideSheet(activeSheet);
        }

        activeSheet = sheet;

        if (previousState != BottomSheetBehavior.STATE_EXPANDED) {
            sheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            sheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public void onBackPressed() {
        // Without an open sheet, back behaves as in the base activity: it runs its back-press
        // handler and leaves the screen.
        if (activeSheet == null) {
            super.onBackPressed();
            return;
        }

        // An expanded sheet takes the back press and only closes, which also clears activeSheet; a
        // sheet in any other state lets the activity go back.
        if (activeSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            hideSheet(activeSheet);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The booking is read from the extras before super.onCreate, so it is already set while
        // the base class's creation runs.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("booking"))
                booking = (Booking) extras.getSerializable("booking");
        }
        super.onCreate(savedInstanceState);
        viewModel3.attachView(this);
        binding3 = (TripBookingBinding) binding;

        BookingActivity2 viewModel = viewModel3;
        viewModel.booking.set(booking);
        viewModel.booking.notifyChange();
        // The tickets go both to the view model through setTickets and straight into the adapter's
        // list, which is cleared first so it holds only this booking's tickets.
        viewModel.setTickets(viewModel.booking.get().getTickets());
        TicketQrAdapter ticketsAdapter = viewModel.ticketsAdapter;
        List<Ticket> bookingTickets = viewModel.booking.get().getTickets();
        ticketsAdapter.tickets.clear();
        ticketsAdapter.tickets.addAll(bookingTickets);
        ticketsAdapter.notifyDataSetChanged();

        if (booking != null) {
            LinearLayout ticketsContainer = binding3.ticketsLayout;
            List<Ticket> tickets = booking.getTickets();

            if (tickets != null) {

                TextView template = binding3.seatNumberTemplate;
                ImageView icon = binding3.seatIconTemplate;
                ConstraintLayout container = binding3.seatContainerTemplate;

                ConstraintSet set = new ConstraintSet();
                set.clone(container);

                // Existing children are removed so the container ends up with exactly one seat
                // view per ticket.
                ticketsContainer.removeAllViews();

                // Each seat is a new ConstraintLayout holding a seat icon and a number label,
                // copying layout params, text colour, gravity and typeface from the template views
                // in the layout. Example: tickets numbered 12 and 13 give two seat containers
                // labelled "12" and "13", each with a start margin of DensityUtils.dp(10).
                for (int i = 0; i < tickets.size(); i++) {
                    ImageView seatIcon = new ImageView(this);
                    seatIcon.setLayoutParams(icon.getLayoutParams());
                    seatIcon.setImageResource(R.drawable.ic_ticket_seat);
                    ConstraintLayout seatContainer = new ConstraintLayout(this);
                    seatContainer.setLayoutParams(container.getLayoutParams());
                    TextView seatNo = new TextView(this);
                    // setTextSize with a single float argument takes sp units, so the label is
                    // 10sp.
                    seatNo.setTextSize(10);
                    seatNo.setTextColor(template.getTextColors());
                    seatNo.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    seatNo.setGravity(template.getGravity());
                    ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) template.getLayoutParams();
                    seatNo.setLayoutParams(template.getLayoutParams());
                    // Appending "" turns the ticket number into its string form.
                    seatNo.setText(tickets.get(i).getNo() + "");
                    seatNo.setTypeface(template.getTypeface());

                    seatContainer.addView(seatIcon);
                    seatContainer.addView(seatNo);
                    LinearLayout.LayoutParams ll = ((LinearLayout.LayoutParams) seatContainer.getLayoutParams());
                    ll.setMarginStart(DensityUtils.dp(10));
                    ticketsContainer.addView(seatContainer);
                }
            }
        }
        // The sheets and the calendar listener are set up only for booked bookings; for other
        // states the sheet fields stay null.
        if (booking.getState().equals(Booking.BookingState.booked)) {

            // Day taps on the calendar in the date sheet go to the view model's onDayClick.
            binding3.dateBookingBottomSheet.calendarView.setOnDayClickListener(viewModel3::onDayClick);

            // Each sheet is hideable, has a peek height of DensityUtils.dp(0) and gets its own
            // callback type. firstSheet is the date sheet, secondSheet the boarding sheet,
            // thirdSheet the tickets sheet and fourthSheet the new-tickets sheet.
            firstSheet = BottomSheetBehavior.from(binding3.dateBookingBottomSheet.getRoot());
            firstSheet.setHideable(true);
            firstSheet.addBottomSheetCallback(new SheetDragCallback(this));
            firstSheet.setPeekHeight(DensityUtils.dp(0));

            secondSheet = BottomSheetBehavior.from(binding3.boardingBottomSheet.getRoot());
            secondSheet.setHideable(true);
            secondSheet.addBottomSheetCallback(new SheetHiddenCallback(this));
            secondSheet.setPeekHeight(DensityUtils.dp(0));

            thirdSheet = BottomSheetBehavior.from(binding3.ticketsBottomSheet.getRoot());
            thirdSheet.setHideable(true);
            thirdSheet.addBottomSheetCallback(new SheetStateCallback(this));
            thirdSheet.setPeekHeight(DensityUtils.dp(0));

            fourthSheet = BottomSheetBehavior.from(binding3.newTicketsBottomSheet.getRoot());
            fourthSheet.setHideable(true);
            fourthSheet.addBottomSheetCallback(new SheetCallbackListener(this));
            fourthSheet.setPeekHeight(DensityUtils.dp(0));
        }

        // A pending booking shows a QR code of the stored user's phone number in pendingIm;
        // without stored user data no code is drawn.
        if (booking.getState().equals(Booking.BookingState.pending)) {
            UserData userData = UserDataStore.load(this);
            if (userData != null) {
                QrCodeHelper.showQrCode(userData.getPhoneNo(), binding3.pendingIm, 95);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        BookingActivity2 viewModel = viewModel3;
        // The countdown runs to two hours after the booking's creation time. Example: a booking
        // created 90 minutes ago gives mls = 1,800,000, so a thirty-minute timer ticks every 1000
        // ms. A booking older than two hours gives mls <= 0, and no timer starts.
        if (viewModel.booking.get().getState().equals(Booking.BookingState.pending)) {
            BookingCountdownTimer booking_countdownTimer = null;
            long mls = (DateUtils.addHours(DateUtils.parseDateTime(viewModel.booking.get().getCreatedAt()), 2) - Calendar.getInstance().getTimeInMillis());
            if (mls > 0) {
                booking_countdownTimer = new BookingCountdownTimer(viewModel, mls, 1000);
                booking_countdownTimer.start();
                countdownTimer = booking_countdownTimer;
            }
        }

    }

    @Override
    public BaseViewModel createViewModel() {
        return viewModel3;
    }

    @Override
    public void closeThirdSheet() {
        hideSheet(thirdSheet);
    }

    @Override
    public Drawable getLogoDrawable() {
        return null;
    }

    @Override
    public String getTitleText() {
        return getString(R.string.booking_details);
    }

    @Override
    public int getMenuResId() {
        return -1;
    }

    @Override
    public int getNavigationIconRes() {
        return R.drawable.ic_back_mirroring;
    }

    /**
     * Hides any of the four sheets, not only the active one; both toggleSheet and the close
     * callbacks use it.
     */
    public void hideSheet(BottomSheetBehavior sheet) {
        // Cleared only when the hidden sheet is the active one.
        if (activeSheet == sheet) {
            activeSheet = null;
        }
        sheet.setHideable(true);
        // Hideable is set again first because a sheet that is not hideable will not take the
        // hidden state.
        sheet.setState(BottomSheetBehavior.STATE_HIDDEN);

    }

    @Override
    public void onCloseClick() {
        // Goes through onBackPressed, so an expanded sheet is closed first and the screen stays.
        onBackPressed();
    }

    @Override
    public void toggleThirdSheet() {
        toggleSheet(thirdSheet);
    }

    @Override
    public void toggleFourthSheet() {
        toggleSheet(fourthSheet);
    }

    @Override
    public void closeFourthSheet() {
        hideSheet(fourthSheet);
    }

    @Override
    public void onClose() {
        // onBackPressed may only hide an expanded sheet, so finish follows to close the screen in
        // every case.
        onBackPressed();
        finish();
    }

    @Override
    public void onLocationClick(Location location) {
        if (location == null) {
            return;
        }

        // An unparseable latitude counts as 0.0, and zero stops navigation; negative values are valid.
        String latitudeString = location.getLatitude();
        double latitude = 0.0;
        try {
            latitude = Double.parseDouble(latitudeString);
        } catch (Exception e) {
        }

        if (latitude == 0.0) {
            return;
        }

        NavigationHelper.navigateTo(this, location);
    }

    @Override
    public void confirmCancel(DialogInterface.OnClickListener listener) {
        // The caller's listener is passed first, and the second listener only dismisses the
        // dialog.
        AlertDialogs.showConfirmDialog(this, R.string.cancel, R.string.are_you_sure, listener,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
    }

    @Override
    public void toggleFirstSheet() {
        // Opens or collapses the date sheet through toggleSheet, hiding any other open sheet
        // first.
        toggleSheet(firstSheet);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Objects.requireNonNull(viewModel3);
    }

    @Override
    public void onPause() {
        super.onPause();
        Objects.requireNonNull(viewModel3);
        // The timer stops whenever the screen pauses, and onResume starts a fresh one from the
        // remaining time, so ticks never run while paused.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    @Override
    public void closeSecondSheet() {
        hideSheet(secondSheet);
    }

    @Override
    public void closeFirstSheet() {
        hideSheet(firstSheet);
    }

    @Override
    public int getBindingVariable() {
        return 8;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_booking;
    }
}
