/*
 * Reads the trip from the launching intent before the base onCreate runs, then attaches itself to
 * ProfileViewModel and hands it the trip. setupViews prepares both lists of the ProfileInfoBinding
 * layout. A tap on a stop's row or on its pin goes to showDirections, which opens navigation only
 * for a stop whose location has a non-empty latitude.
 */
package com.selmeza.tazcara.ui.trip_details;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.Location;
import com.selmeza.tazcara.model.Trip;
import com.selmeza.tazcara.ui.base.templates.ActivityWithBack;

import app.binding.ProfileInfoBinding;
import app.support.NavigationHelper;
import app.tripdetails.ProfileViewModel;
import trip.boarding.BoardingPointItem;

/**
 * Details of the trip picked on the seat map (extra "trip"): company, contacts and terms, the
 * route's stops and the facilities. A tap on a stop opens directions to it.
 */
public class TripDetailsActivity extends ActivityWithBack<ProfileViewModel> implements BoardingPointItem.BoardingPointListener {

    /**
     * Stays null when the intent has no "trip" extra, and is then passed on to the view model as
     * null.
     */
    public Trip trip;

    @Override
    public int getLayoutId() {
        return R.layout.activity_trip_details;
    }

    @Override
    public int getBindingVariable() {
        return 8;
    }

    @Override
    public ProfileViewModel createViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        // containsKey keeps a launch without the extra from reaching the cast; a value of another
        // type under "trip" would fail the cast.
        if (extras != null && extras.containsKey("trip")) {
            trip = (Trip) extras.getSerializable("trip");
        }
        super.onCreate(savedInstanceState);
        // The view model is attached first, so it can reach this screen, and then receives the
        // trip, which may be null.
        viewModel.attachView(this);
        viewModel.setTrip(trip);
    }

    @Override
    public void setupViews() {
        super.setupViews();
        // The base binding is cast to ProfileInfoBinding to reach both lists, which get the same
        // vertical setup.
        ProfileInfoBinding binding = (ProfileInfoBinding) viewDataBinding;
        for (RecyclerView list : new RecyclerView[]{binding.tripsList, binding.bookingsList}) {
            list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            // Nested scrolling is turned off, so each list moves with the enclosing scrolling page
            // instead of scrolling on its own.
            list.setNestedScrollingEnabled(false);
        }
    }

    /**
     * A tap on the row and a tap on its pin lead to the same directions.
     */
    @Override
    public void onRowClick(Trip.Boarding boarding, int position) {
        showDirections(boarding);
    }

    @Override
    public void onPinClick(Trip.Boarding boarding, int position) {
        showDirections(boarding);
    }

    /**
     * Stops without a location have no pin and open nothing.
     */
    public void showDirections(Trip.Boarding boarding) {
        Location location = boarding.getLocation();
        // Example: a latitude of "30.04" opens directions, while a null location, a null latitude
        // or "" opens nothing.
        if (location != null && location.getLatitude() != null && !location.getLatitude().isEmpty()) {
            NavigationHelper.navigateTo(this, location);
        }
    }

    @Override
    public String getTitleText() {
        return getString(R.string.trip_details);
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
    public Drawable getLogoDrawable() {
        return null;
    }
}
