package com.selmeza.tazcara.ui.complete_user_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.selmeza.tazcara.AppHost;
import com.selmeza.tazcara.model.BusUnit;
import com.selmeza.tazcara.model.Trip;
import com.selmeza.tazcara.model.UserData;
import com.selmeza.tazcara.model.request.Book;

import org.junit.Test;

import app.binding.AuthFormBinding;
import app.support.DateUtils;

/**
 * Job 20: a guest's traveller details for a pending booking (seats held for the company's
 * pending time), as the checkout hands the booking over.
 */
public class CompleteUserInfoJobsTest extends AppHost {

    /** A booking whose one seat was held a minute ago, for a company that holds seats 5 minutes. */
    static Book pendingBook() {
        Trip.Company company = new Trip.Company();
        company.setPendingSeconds(300);
        Trip trip = new Trip();
        trip.setCompany(company);
        BusUnit seat = new BusUnit();
        seat.setCreatedAt(DateUtils.currentTimeMillis() - 60_000L);
        Book book = new Book();
        book.setTrip(trip);
        book.seats.add(seat);
        return book;
    }

    static CompleteUserInfoActivity open(Book book) {
        return (CompleteUserInfoActivity) start(new Intent(app(), CompleteUserInfoActivity.class).putExtra("book", book));
    }

    static AuthFormBinding form(CompleteUserInfoActivity screen) {
        return (AuthFormBinding) screen.binding;
    }

    @Test
    public void job20_guestTravellerDetails() {
        CompleteUserInfoActivity screen = open(pendingBook());
        // the seats' hold runs down from what is left of the company's 5 minutes
        idle(1000);
        String left = screen.presenter.remainingTime.get();
        assertTrue(left, left.equals("04:00") || left.equals("03:59") || left.equals("03:58"));

        form(screen).otpEt.setText("Guest Rider");
        form(screen).emailEt.setText("01012345678");
        form(screen).phoneEt.setText("guest@example.com");
        form(screen).submitBt.performClick();

        UserData traveller = screen.presenter.book.get().getUser();
        assertEquals("Guest Rider", traveller.getName());
        assertEquals("01012345678", traveller.getPhoneNo());
        assertEquals("guest@example.com", traveller.getEmail());
        assertNull(traveller.getUserValidation().getErrorName());
        assertNull(traveller.getUserValidation().getErrorPhone());
        assertNull(traveller.getUserValidation().getErrorEmail());
    }

    @Test
    public void invalidDetails_areShownOnTheirFields() {
        CompleteUserInfoActivity screen = open(pendingBook());
        form(screen).otpEt.setText("");
        form(screen).emailEt.setText("12ab");
        form(screen).phoneEt.setText("guest@");
        form(screen).submitBt.performClick();
        idle(100);
        assertEquals("Enter your name.", String.valueOf(form(screen).otpEt.getError()));
        assertEquals("Enter a valid phone number.", String.valueOf(form(screen).emailEt.getError()));
        assertEquals("Enter a valid email.", String.valueOf(form(screen).phoneEt.getError()));

        form(screen).emailEt.setText("");
        form(screen).phoneEt.setText("");
        form(screen).submitBt.performClick();
        idle(100);
        assertEquals("Enter your phone number.", String.valueOf(form(screen).emailEt.getError()));
        assertEquals("Enter your email.", String.valueOf(form(screen).phoneEt.getError()));
    }

    @Test
    public void anExpiredHold_showsZeroTime() {
        Book book = pendingBook();
        book.seats.get(0).setCreatedAt(DateUtils.currentTimeMillis() - 301_000L);
        CompleteUserInfoActivity screen = open(book);
        assertEquals("00:00", screen.presenter.remainingTime.get());
        assertNull(screen.presenter.countDownTimer);
    }
}
