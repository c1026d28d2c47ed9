/*
 * Helpers open a booking's details the way the bookings list does, then read the binding, the
 * laid-out ticket rows and the latest confirm dialog. Other helpers decode a row's QR image with
 * ZXing, page the calendar to a day and tap it, and find a list row by its text. Each job books
 * seats through StandInData, signs in and opens the screen. The change flows pass through four
 * bottom sheets in order, waiting for each to expand: date, trips of that day, tickets to move,
 * new seats. The assertions then read the booking back from viewModel3 or from the backend.
 */
package com.selmeza.tazcara.ui.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.selmeza.tazcara.ui.main.MainScreen.laidOut;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.applandeo.materialcalendarview.CalendarView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.selmeza.tazcara.AppHost;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.response.Booking;
import com.selmeza.tazcara.model.response.Ticket;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.binding.BookingDetailsBinding;
import navigation.Navigator;

/**
 * Jobs 25-28 on the booking details screen, opened as the bookings list opens it
 * (Navigator.openBookingDetails with the booking the backend lists), against the backend stand-in.
 */
public class BookingJobsTest extends AppHost {

    // ---- helpers ----

    /** Opens the details of the account's booking as the app does and waits for its ticket rows. */
    static BookingActivity open(Booking booking) {
        // Navigator starts the screen on the application context; the shadow records that intent,
        // and the test starts it itself so the screen gets the same extras as from the list.
        Navigator.openBookingDetails(app(), booking);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        BookingActivity screen = (BookingActivity) start(intent);
        // the sheets settle 300 ms after the first binding
        idle(500);
        return screen;
    }

    static BookingDetailsBinding binding(BookingActivity screen) {
        return (BookingDetailsBinding) screen.binding3;
    }

    static RecyclerView ticketRows(BookingActivity screen) {
        return laidOut(binding(screen).ticketsRecyclerView);
    }

    static AlertDialog confirmDialog() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Only an AlertDialog that is still showing counts, so a dialog already dismissed in an
        // earlier step fails the check instead of being clicked.
        assertTrue("a confirmation dialog is shown", dialog instanceof AlertDialog && dialog.isShowing());
        return (AlertDialog) dialog;
    }

    static void confirm() {
        confirmDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static String decodeQr(ImageView image) throws Exception {
        // This assumes the QR is set as a BitmapDrawable; any other drawable throws
        // ClassCastException.
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // Reads every pixel as ARGB into one array with a stride of the bitmap's width, which is
        // the layout RGBLuminanceSource expects.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // HybridBinarizer turns the luminance into black and white; decode throws when no QR is
        // found, which fails the test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    /**
     * Ids keep the booking's ticket order, so comparing them with the decoded codes also checks
     * the row order.
     */
    static List<Integer> ticketIds(Booking booking) {
        List<Integer> ids = new ArrayList<>();
        for (Ticket t : booking.getTickets()) ids.add(t.getId());
        return ids;
    }


    /** Taps the day in the calendar, paging to its month first. */
    static void pickDay(CalendarView calendar, LocalDate day) {
        // The calendar is paged at most 24 times; if the day is still not shown, the
        // AssertionError below is thrown.
        for (int turn = 0; turn < 24; turn++) {
            ViewPager pager = calendar.findViewById(com.applandeo.materialcalendarview.R.id.calendarViewPager);
            // the page in view: the one nearest the pager's scroll position
            GridView grid = null;
            for (int i = 0; i < pager.getChildCount(); i++) {
                View page = pager.getChildAt(i);
                // The ViewPager keeps neighbouring pages as children, so the page in view is the
                // one whose left edge is closest to scrollX.
                if (grid == null || Math.abs(page.getLeft() - pager.getScrollX()) < Math.abs(grid.getLeft() - pager.getScrollX())) {
                    grid = (GridView) page;
                }
            }
            // Item 15 sits in the third week row, past any leading days of the previous month, so
            // its month is the page's month.
            LocalDate middle = local((Date) grid.getAdapter().getItem(15));
            // Months compare as year*12+month: December of year y gives y*12+12 and January of y+1
            // gives y*12+13, so year ends stay in order.
            if (middle.getYear() * 12 + middle.getMonthValue() < day.getYear() * 12 + day.getMonthValue()) {
                calendar.findViewById(com.applandeo.materialcalendarview.R.id.forwardButton).performClick();
            } else if (middle.getYear() * 12 + middle.getMonthValue() > day.getYear() * 12 + day.getMonthValue()) {
                calendar.findViewById(com.applandeo.materialcalendarview.R.id.previousButton).performClick();
            } else {
                for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                    LocalDate cell = local((Date) grid.getAdapter().getItem(i));
                    if (cell.equals(day)) {
                        // GridView holds only its visible cells, so the child index is the adapter
                        // position minus the first visible position.
                        grid.performItemClick(grid.getChildAt(i - grid.getFirstVisiblePosition()), i, i);
                        return;
                    }
                }
            }
            idle(500);
            // After a page turn the pager is measured and laid out again at its own size, so the
            // new page's cells exist before the next look.
            pager.measure(View.MeasureSpec.makeMeasureSpec(pager.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(pager.getHeight(), View.MeasureSpec.EXACTLY));
            pager.layout(pager.getLeft(), pager.getTop(), pager.getRight(), pager.getBottom());
        }
        throw new AssertionError("day not shown: " + day);
    }

    static LocalDate local(Date date) {
        // Uses the system zone, the same one LocalDate.now() uses for the target days, so cell
        // dates and targets compare alike.
        return date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** The row of a laid-out list whose texts contain the text. */
    static View row(RecyclerView rows, String text) {
        laidOut(rows);
        List<String> found = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            List<String> rowTexts = new ArrayList<>();
            collectTexts(rows.getChildAt(i), rowTexts);
            // This is a substring match that returns the first row with any text containing the
            // given text. A short text like "12" would also hit a longer text with those digits.
            for (String t : rowTexts) if (t.contains(text)) return rows.getChildAt(i);
            found.addAll(rowTexts);
        }
        // The failure message lists every text seen, which shows why no row matched.
        throw new AssertionError("no row with " + text + " in " + found);
    }

    static void collectTexts(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), out);
        }
    }


    // ---- jobs ----

    /** Job 25: the booking's details, one row per ticket with a QR code of the ticket's id. */
    @Test
    public void bookingDetailsShowEachTicketWithItsQrCode() throws Exception {
        JsonObject account = StandInData.newAccount();
        // The last two arguments are seats 7 and 8, so the booking has two tickets and the screen
        // has two rows.
        String ref = StandInData.book(account, 3, true, 7, 8);
        StandInData.signIn(account);
        Booking booking = StandInData.booking(account, ref);

        BookingActivity screen = open(booking);

        List<String> texts = texts(screen);
        assertTrue(texts.toString(), texts.contains("Cairo"));
        assertTrue(texts.toString(), texts.contains("Alexandria"));
        RecyclerView rows = ticketRows(screen);
        assertEquals(2, rows.getChildCount());
        List<String> codes = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            codes.add(decodeQr(rows.getChildAt(i).findViewById(R.id.bookingActQrIm)));
        }
        List<String> expected = new ArrayList<>();
        for (int id : ticketIds(booking)) expected.add(String.valueOf(id));
        // Each QR must decode to its ticket's id as a decimal string, in booking order.
        assertEquals(expected, codes);
    }

    /** Job 26: a booking waiting for payment is cancelled from its details; the screen closes. */
    @Test
    public void cancelABooking() {
        JsonObject account = StandInData.newAccount();
        // The cancel test books unpaid with one seat; the cancel button must be visible for such a
        // booking.
        String ref = StandInData.book(account, 3, false, 11);
        StandInData.signIn(account);
        BookingActivity screen = open(StandInData.booking(account, ref));

        View cancel = binding(screen).cancelBtn;
        assertEquals(View.VISIBLE, cancel.getVisibility());
        cancel.performClick();
        confirm();
        // The screen finishes only after the cancellation succeeds, so waiting for that also waits
        // for the backend's answer.
        waitUntil(screen::isFinishing);

        assertEquals(screen.getString(R.string.your_booking_is_cancled), ShadowToast.getTextOfLatestToast());
    }

    /** Job 27: one ticket of a booking is refunded from its row; the refund is confirmed and the other ticket stays. */
    @Test
    public void refundATicket() throws Exception {
        JsonObject account = StandInData.newAccount();
        String ref = StandInData.book(account, 3, true, 14, 15);
        StandInData.signIn(account);
        Booking booking = StandInData.booking(account, ref);
        // The second ticket is the one kept; the first row is refunded below.
        int kept = booking.getTickets().get(1).getId();
        BookingActivity screen = open(booking);

        RecyclerView rows = ticketRows(screen);
        rows.getChildAt(0).performClick();
        confirm();
        // The test waits on the adapter shrinking to one row, which happens only after the
        // refund's answer has arrived.
        waitUntil(() -> binding(screen).ticketsRecyclerView.getAdapter().getItemCount() == 1);

        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast()
                .startsWith(screen.getString(R.string.refund_success_message)));
        assertEquals(String.valueOf(kept), decodeQr(ticketRows(screen).getChildAt(0).findViewById(R.id.bookingActQrIm)));
    }

    /**
     * Job 28: a booking is moved to another day and trip with new seats: the date sheet, the trips
     * found for that day, the tickets to move and as many new seats.
     */
    @Test
    public void changeABooking() {
        JsonObject account = StandInData.newAccount();
        String ref = StandInData.book(account, 3, true, 12);
        StandInData.signIn(account);
        BookingActivity screen = open(StandInData.booking(account, ref));
        BookingDetailsBinding details = binding(screen);
        // A day four days ahead is within the 24 page turns pickDay allows.
        LocalDate newDay = LocalDate.now().plusDays(4);

        details.transferBtn.performClick();
        waitUntil(() -> screen.firstSheet.getState() == BottomSheetBehavior.STATE_EXPANDED);
        pickDay(details.dateBookingBottomSheet.calendarView, newDay);
        details.dateBookingBottomSheet.confirmButton.performClick();
        // The trip list fills only after the date is confirmed and the trips for that day have
        // loaded.
        waitUntil(() -> details.boardingBottomSheet.recyclerView.getAdapter().getItemCount() > 0);

        row(details.boardingBottomSheet.recyclerView, "03:00 PM").performClick();
        waitUntil(() -> screen.thirdSheet.getState() == BottomSheetBehavior.STATE_EXPANDED);
        // The booking's only ticket is seat 12, picked by its row text.
        row(details.ticketsBottomSheet.recyclerView, "12").performClick();
        details.ticketsBottomSheet.actionButton.performClick();
        waitUntil(() -> screen.fourthSheet.getState() == BottomSheetBehavior.STATE_EXPANDED);
        // The leading space is part of the searched text, so a text containing "20" without a
        // space before it does not match.
        row(details.newTicketsBottomSheet.recyclerView, " 20").performClick();
        details.newTicketsBottomSheet.actionButton.performClick();
        // The change is done when the boarding point becomes 201, the one the test expects for the
        // 03:00 PM trip; changeRules shows the unchanged booking keeps 101.
        waitUntil(() -> screen.viewModel3.booking.get().getFromBoarding().getBoardingPoint().getId() == 201);

        Booking after = screen.viewModel3.booking.get();
        assertEquals(newDay.toString(), after.getTravelDate());
        // After the change the booking lists only the new seat.
        assertEquals(List.of(20), after.getSeats());
        idle(50);
        assertEquals("03:00 PM", details.boardingTimeTv.getText().toString());
    }

    // ---- rules the jobs rest on ----

    /** A past trip offers no cancel, no change and no refund: its ticket rows open nothing. */
    @Test
    public void pastTripsCannotBeCancelledChangedOrRefunded() {
        // The seeded account is used because it has trips in its history.
        JsonObject account = StandInData.logIn(StandInData.SEEDED_EMAIL, StandInData.SEEDED_PASSWORD);
        StandInData.signIn(account);
        Booking past = StandInData.history(account).get(0);
        int tickets = past.getTickets().size();
        BookingActivity screen = open(past);

        assertEquals(View.GONE, binding(screen).cancelBtn.getVisibility());
        assertEquals(View.GONE, binding(screen).transferBtn.getVisibility());
        RecyclerView rows = ticketRows(screen);
        assertEquals(tickets, rows.getChildCount());
        rows.getChildAt(0).performClick();
        idle(50);
        // Null means no dialog was opened in this test, so tapping a past ticket row offered no
        // refund.
        assertNull(org.robolectric.shadows.ShadowDialog.getLatestDialog());
        assertEquals(tickets, ticketRows(screen).getChildCount());
    }

    /** A ticket refunded meanwhile (another device) is refused: the error shows, the rows stay. */
    @Test
    public void refundOfAnAlreadyRefundedTicketIsRefused() {
        JsonObject account = StandInData.newAccount();
        String ref = StandInData.book(account, 3, true, 16, 17);
        StandInData.signIn(account);
        Booking booking = StandInData.booking(account, ref);
        BookingActivity screen = open(booking);
        int refunded = booking.getTickets().get(0).getId();
        // The ticket is refunded directly through the backend before the tap, as another device
        // would do.
        assertEquals(200, StandInData.refund(account, refunded).get("code").getAsInt());

        ticketRows(screen).getChildAt(0).performClick();
        confirm();
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        // The assertion below calls refund again to get the backend's refusal wording and compare
        // it with the toast.
        idle(100);

        // the backend's refusal, as it words it
        assertEquals(StandInData.refund(account, refunded).get("message").getAsString(), ShadowToast.getTextOfLatestToast());
        // Both rows remain because the refused refund removed nothing.
        assertEquals(2, binding(screen).ticketsRecyclerView.getAdapter().getItemCount());
    }

    /**
     * Changing needs a day from today on, at least one ticket, as many new seats as tickets, and a
     * trip with room on the new day; otherwise the screen says so and the booking stays.
     */
    @Test
    public void changeRules() {
        JsonObject account = StandInData.newAccount();
        String ref = StandInData.book(account, 3, true, 21, 22);
        StandInData.signIn(account);
        BookingActivity screen = open(StandInData.booking(account, ref));
        BookingDetailsBinding details = binding(screen);
        details.transferBtn.performClick();
        waitUntil(() -> screen.firstSheet.getState() == BottomSheetBehavior.STATE_EXPANDED);

        // a past day
        pickDay(details.dateBookingBottomSheet.calendarView, LocalDate.now().minusDays(1));
        details.dateBookingBottomSheet.confirmButton.performClick();
        idle(100);
        // The past day is refused on the screen and no trips are loaded.
        assertEquals(screen.getString(R.string.error_calendar_date), ShadowToast.getTextOfLatestToast());
        assertEquals(0, details.boardingBottomSheet.recyclerView.getAdapter().getItemCount());

        // a day whose trips are full
        LocalDate full = LocalDate.now().plusDays(26);
        JsonObject other = StandInData.newAccount();
        // first takes 1, 9, 17 and 25, so the four rounds book seats 1 to 32 on the default trip
        // and on boarding point 201. Both use day offset 26, the offset of full, so no trip that
        // day has room.
        for (int first = 1; first <= 32; first += 8) {
            StandInData.book(other, 26, true, first, first + 1, first + 2, first + 3, first + 4, first + 5, first + 6, first + 7);
            StandInData.bookOn(other, 201, 26, first, first + 1, first + 2, first + 3, first + 4, first + 5, first + 6, first + 7);
        }
        pickDay(details.dateBookingBottomSheet.calendarView, full);
        details.dateBookingBottomSheet.confirmButton.performClick();
        // The not-found toast comes from the trip search, so the test waits for it rather than for
        // a list.
        waitUntil(() -> screen.getString(R.string.error_not_found).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, details.boardingBottomSheet.recyclerView.getAdapter().getItemCount());

        // a day with room, no ticket chosen, then two tickets for one new seat
        details.transferBtn.performClick();
        // The date sheet was closed, so the change starts again with transferBtn and waits for the
        // sheet to expand.
        waitUntil(() -> screen.firstSheet.getState() == BottomSheetBehavior.STATE_EXPANDED);
        pickDay(details.dateBookingBottomSheet.calendarView, LocalDate.now().plusDays(4));
        details.dateBookingBottomSheet.confirmButton.performClick();
        waitUntil(() -> details.boardingBottomSheet.recyclerView.getAdapter().getItemCount() > 0);
        row(details.boardingBottomSheet.recyclerView, "08:00 AM").performClick();
        waitUntil(() -> screen.thirdSheet.getState() == BottomSheetBehavior.STATE_EXPANDED);
        // Pressing the action with no ticket selected must only show a toast and stay on the
        // tickets sheet.
        details.ticketsBottomSheet.actionButton.performClick();
        assertEquals(screen.getString(R.string.choose_tickets_first), ShadowToast.getTextOfLatestToast());
        row(details.ticketsBottomSheet.recyclerView, "21").performClick();
        row(details.ticketsBottomSheet.recyclerView, "22").performClick();
        details.ticketsBottomSheet.actionButton.performClick();
        waitUntil(() -> screen.fourthSheet.getState() == BottomSheetBehavior.STATE_EXPANDED);
        // Two tickets are chosen but only one new seat, so the count rule must refuse.
        row(details.newTicketsBottomSheet.recyclerView, " 30").performClick();
        details.newTicketsBottomSheet.actionButton.performClick();
        idle(100);
        // The toast is assembled from three strings around the ticket count: "choose", 2,
        // "tickets", "first".
        assertEquals(screen.getString(R.string.choose) + " 2 " + screen.getString(R.string.tickets_) + " "
                + screen.getString(R.string.first), ShadowToast.getTextOfLatestToast());

        Booking after = screen.viewModel3.booking.get();
        // After the refused change the booking still has its original boarding point 101 and seats
        // 21 and 22.
        assertEquals(101, after.getFromBoarding().getBoardingPoint().getId());
        assertEquals(List.of(21, 22), after.getSeats());
    }
}
