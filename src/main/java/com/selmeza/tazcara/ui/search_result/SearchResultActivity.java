/*
 * Trip search results screen. onCreate takes the Search from the intent's "search" extra, binds
 * the layout, and wraps seven bound sub-layouts as hideable bottom sheets with zero peek height.
 * It then gives the search and the stored user to viewModel and starts the search, while
 * setupViews gives six lists vertical layouts. Through SearchResultView callbacks, attached with
 * attachView, most events hide one sheet and open another via hideSheet and toggleSheet, which
 * share activeSheet so at most one sheet is tracked at a time. Trip rows lead to map navigation, a
 * boarding info dialog, a favorite request or the booking screen.
 */
package com.selmeza.tazcara.ui.search_result;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.Location;
import com.selmeza.tazcara.model.Trip;
import com.selmeza.tazcara.model.UserData;
import com.selmeza.tazcara.model.request.Book;
import com.selmeza.tazcara.model.request.Search;
import com.selmeza.tazcara.ui.base.templates.ActivityWithBack;

import app.binding.BookingsListBinding;
import app.support.DismissOnClickListener;
import app.support.NavigationHelper;
import app.support.UserDataStore;
import app.ui2.BaseViewModel;
import app.ui3.ResponseOnlyCallback;
import app.ui3.UserViewModel;

import util.DensityUtils;

import navigation.Navigator;

import trip.search.FavoriteToggleCallback;
import trip.search.SearchResultView;
import trip.search.SearchSheetAlphaCallback;
import trip.search.SearchSheetCollapseCallback;
import trip.search.SearchSheetExpandCallback;
import trip.search.SearchSheetFilterCallback;
import trip.search.SearchSheetHalfExpandCallback;
import trip.search.SearchSheetHiddenCallback;
import trip.search.SearchSheetPeekCallback;
import trip.search.TripSearchViewModel;

import java.util.Objects;

public class SearchResultActivity extends ActivityWithBack implements SearchResultView {

    public static final int DEFAULT_FLAG = 0;
    public BookingsListBinding binding2;
    public TripSearchViewModel viewModel;
    public Search search;
    public BottomSheetBehavior mainSheet;
    public BottomSheetBehavior ticketSheet;
    public BottomSheetBehavior filterSheet;
    public BottomSheetBehavior noticeSheet;
    public BottomSheetBehavior dateSheet;
    public BottomSheetBehavior passengerSheet;
    public BottomSheetBehavior priceSheet;
    /**
     * Sheet last opened by toggleSheet, or null. hideSheet clears it only when given that same
     * sheet, and onBackPressed reads it to decide whether back closes a sheet or goes to super.
     */
    public BottomSheetBehavior activeSheet;

    public SearchResultActivity() {
        // The handler is created but not kept.
        new Handler();
    }

    @Override
    public int getBindingVariable() {
        return 8;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    public BaseViewModel createViewModel() {
        return viewModel;
    }

    @Override
    public void setupViews() {
        // Each block gives one bound list a vertical, non-reversed LinearLayoutManager, declares
        // its size fixed and turns off nested scrolling; only this first list gets no divider
        // decoration.
        super.setupViews();
        {
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            RecyclerView recyclerView = ((BookingsListBinding) viewDataBinding).recyclerView;
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
        }
        {
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            RecyclerView recyclerView = ((BookingsListBinding) viewDataBinding).filterBar.recyclerView;
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);
            recyclerView.addItemDecoration(new DividerItemDecoration(this, RecyclerView.VERTICAL));
            recyclerView.setNestedScrollingEnabled(false);
        }
        {
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            RecyclerView recyclerView = ((BookingsListBinding) viewDataBinding).errorState.listView;
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);
            recyclerView.addItemDecoration(new DividerItemDecoration(this, RecyclerView.VERTICAL));
            recyclerView.setNestedScrollingEnabled(false);
        }
        {
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            RecyclerView recyclerView = ((BookingsListBinding) viewDataBinding).summaryBar.itemsList;
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);
            recyclerView.addItemDecoration(new DividerItemDecoration(this, RecyclerView.VERTICAL));
            recyclerView.setNestedScrollingEnabled(false);
        }
        {
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            RecyclerView recyclerView = ((BookingsListBinding) viewDataBinding).emptyState.recyclerView;
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);
            recyclerView.addItemDecoration(new DividerItemDecoration(this, RecyclerView.VERTICAL));
            recyclerView.setNestedScrollingEnabled(false);
        }
        {
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            RecyclerView recyclerView = ((BookingsListBinding) viewDataBinding).tabBar.resultsList;
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);
            recyclerView.addItemDecoration(new DividerItemDecoration(this, RecyclerView.VERTICAL));
            recyclerView.setNestedScrollingEnabled(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The extra is optional: without it search stays null, and that null is what initScreen
        // later puts into viewModel.searchRequest before performSearch.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            if (extras.containsKey("search")) {
                search = (Search) extras.getSerializable("search");
            }

        }
        super.onCreate(savedInstanceState);
        viewModel.attachView(this);
        binding2 = (BookingsListBinding) viewDataBinding;
        // The refresh spinner cycles through these three colours, with the primary colour listed
        // twice.
        binding2.refreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent, R.color.colorPrimary);
        initScreen();
    }

    private void initScreen() {
        // Every sheet below follows the same pattern: it is hideable and has a peek height of
        // dpToPx(0) = 0 px on any density, so a sheet that toggleSheet collapses shows no peek
        // strip. Each sheet gets its own callback built with this activity.
        mainSheet = BottomSheetBehavior.from(binding2.footerBar.getRoot());
        mainSheet.setHideable(true);
        mainSheet.addBottomSheetCallback(new SearchSheetAlphaCallback(this));
        mainSheet.setPeekHeight(DensityUtils.dpToPx(0.0F));

        ticketSheet = BottomSheetBehavior.from(binding2.sortBar.getRoot());
        ticketSheet.setHideable(true);
        ticketSheet.addBottomSheetCallback(new SearchSheetFilterCallback(this));
        ticketSheet.setPeekHeight(DensityUtils.dpToPx(0.0F));

        // The sort bar's switch reports changes to viewModel.ratingListener rather than to this
        // activity.
        binding2.sortBar.stateSwitch.setOnSwitchChangeListener(viewModel.ratingListener);

        filterSheet = BottomSheetBehavior.from(binding2.filterBar.getRoot());
        filterSheet.setHideable(true);
        filterSheet.addBottomSheetCallback(new SearchSheetPeekCallback(this));
        filterSheet.setPeekHeight(DensityUtils.dpToPx(0.0F));

        noticeSheet = BottomSheetBehavior.from(binding2.errorState.getRoot());
        noticeSheet.setHideable(true);
        noticeSheet.addBottomSheetCallback(new SearchSheetExpandCallback(this));
        noticeSheet.setPeekHeight(DensityUtils.dpToPx(0.0F));

        dateSheet = BottomSheetBehavior.from(binding2.summaryBar.getRoot());
        dateSheet.setHideable(true);
        dateSheet.addBottomSheetCallback(new SearchSheetCollapseCallback(this));
        dateSheet.setPeekHeight(DensityUtils.dpToPx(0.0F));

        passengerSheet = BottomSheetBehavior.from(binding2.emptyState.getRoot());
        passengerSheet.setHideable(true);
        passengerSheet.addBottomSheetCallback(new SearchSheetHalfExpandCallback(this));
        passengerSheet.setPeekHeight(DensityUtils.dpToPx(0.0F));

        priceSheet = BottomSheetBehavior.from(binding2.tabBar.getRoot());
        priceSheet.setHideable(true);
        priceSheet.addBottomSheetCallback(new SearchSheetHiddenCallback(this));
        priceSheet.setPeekHeight(DensityUtils.dpToPx(0.0F));

        // The search request and a user read fresh from UserDataStore are both set before
        // performSearch runs.
        viewModel.searchRequest.set(search);
        viewModel.searchRequest.notifyChange();
        viewModel.user = UserDataStore.getUser(this);
        viewModel.performSearch();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removal runs only when both the view model's handler and pendingSearch are non-null, and
        // it drops any pending post of pendingSearch on that handler once the screen is destroyed.
        Handler handler = viewModel.handler;
        if (handler != null) {
            if (viewModel.pendingSearch != null) {
                handler.removeCallbacks(viewModel.pendingSearch);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Hide-then-toggle pattern: if filterSheet was active, hideSheet clears activeSheet and
        // toggleSheet finds nothing else to hide. If another sheet was active, toggleSheet hides
        // that one instead before expanding mainSheet, or collapses mainSheet if it is already
        // expanded.
        hideSheet(filterSheet);
        toggleSheet(mainSheet);
    }

    @Override
    public void onPageLoaded() {
        hideSheet(noticeSheet);
        toggleSheet(mainSheet);
    }

    @Override
    public void setProgressVisible(boolean isVisible) {

    }

    @Override
    public void onTripSelected(Trip trip, int adapterPosition) {
        // Navigation only happens when the boarding location's latitude parses to a number other
        // than zero. A null or unparsable latitude throws, is caught and counts as 0, so it is
        // skipped. For example, "30.05" and "-12.5" navigate, while "abc" does nothing.
        Location location = trip.getFromBoarding().getLocation();
        // A null location ends the method silently, before the latitude is even read.
        if (location == null) {
            return;
        }
        String latitude = location.getLatitude();
        double lat;
        try {
            lat = Double.parseDouble(latitude);
        } catch (Exception e) {
            lat = 0;
        }
        if (lat == 0) {
            return;
        }
        NavigationHelper.navigateTo(this, location);

    }

    @Override
    public void onTripsCleared() {
        hideSheet(ticketSheet);
        toggleSheet(mainSheet);
    }

    @Override
    public void onRetry() {
        // Toggles ticketSheet alone: a second call while it is expanded collapses it, and it stays
        // recorded as activeSheet.
        toggleSheet(ticketSheet);
    }

    @Override
    public void onFilterOpened() {
        toggleSheet(dateSheet);

    }

    @Override
    public void onSearchStarted() {
        hideSheet(dateSheet);
        toggleSheet(mainSheet);
    }

    @Override
    public void onNoConnection() {
        toggleSheet(filterSheet);
    }

    @Override
    public void onSortChanged() {
        toggleSheet(passengerSheet);
    }

    @Override
    public void bookTrip(Book request) {
        Navigator.openBooking(this, request);
    }

    @Override
    public void onBookingConfirmed() {
        toggleSheet(priceSheet);
    }

    @Override
    public void onBookingFailed() {

        hideSheet(passengerSheet);
        toggleSheet(mainSheet);
    }

    @Override
    public void onPriceSelected() {
        hideSheet(priceSheet);
        toggleSheet(mainSheet);
    }

    @Override
    public void onTripShared(Trip mTrip, int adapterPosition) {
        // The dialog's title is the boarding city's name and its message is the boarding point's
        // name. It is cancelable, so back closes it as well as the OK button.
        String pickupLocation = mTrip.getFromBoarding().getCity().getName();
        String pickupTime = mTrip.getFromBoarding().getBoardingPoint().getName();
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder1.setTitle(pickupLocation);
        builder1.setMessage(pickupTime);
        builder1.setCancelable(true);
        builder1.setPositiveButton(getString(R.string.ok), new DismissOnClickListener());

        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    @Override
    public void onTripFavorited(Trip mTrip, int adapterPosition) {

        // Favoriting requires a stored user; without one, only the login_first message is shown.
        UserData user = UserDataStore.getUser(this);
        if (user != null) {
            // Only a trip not yet marked favorite sends a request; for a trip that is already a
            // favorite the call does nothing. Loading is switched on before the request, and the
            // FavoriteToggleCallback receives the view model and the adapter position.
            if (!mTrip.isFavorite().get()) {
                TripSearchViewModel model = viewModel;
                model.setLoading(true);
                UserViewModel repository = model.session;
                FavoriteToggleCallback callback = new FavoriteToggleCallback(model, adapterPosition);
                repository.subscribe(repository.apiHelper7.addTripToFav(mTrip), new ResponseOnlyCallback(repository, callback));
            }

        } else {
            showMessage(R.string.login_first);
        }

    }

    @Override
    public void showUser(UserData user) {
        // Favorites are saved first and viewModel.user is then re-read from the store, so the view
        // model holds the stored user rather than the user argument.
        UserDataStore.saveFavorites(this, user.getFavorites());
        viewModel.user=UserDataStore.getUser(this);
    }

    @Override
    public Drawable getLogoDrawable() {
        return null;
    }

    @Override
    public String getTitleText() {
        return getString(R.string.choose_your_ticket);
    }

    @Override
    public void onBackPressed() {

        // Back closes a sheet only if the active one is expanded; with no active sheet, or one
        // that is collapsed, the activity's normal back handling runs. Example: after toggleSheet
        // collapses mainSheet it is still active but not expanded, so back goes to super.
        if (activeSheet == null) {
            super.onBackPressed();
        } else {
            if (activeSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                hideSheet(activeSheet);
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * The parameter shadows the field. The field is cleared only when the sheet passed in is
     * the active one.
     */
    public void hideSheet(BottomSheetBehavior activeSheet) {
        if (this.activeSheet == activeSheet) {
            this.activeSheet = null;
        }
        // setHideable(true) is repeated before STATE_HIDDEN because the behavior only accepts the
        // hidden state on a hideable sheet.
        activeSheet.setHideable(true);
        activeSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * Any other active sheet is hidden first, so only one is tracked. The new sheet then
     * expands, or collapses if it was already expanded.
     */
    public final void toggleSheet(BottomSheetBehavior newSheet) {
        if (activeSheet != null && activeSheet != newSheet) {
            hideSheet(activeSheet);
        }
        activeSheet = newSheet;
        // Any state other than expanded, including hidden or collapsed, leads to expanding. Only
        // an already expanded sheet is collapsed, and with zero peek height that takes it out of
        // view while it stays activeSheet.
        if (newSheet.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            newSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            newSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }

    }

    @Override
    public void showDialog() {
        // An expanded mainSheet is hidden; otherwise it opens only when not loading and the trip
        // list is non-empty. Example: loading false with 3 trips toggles it open, while loading
        // true or 0 trips leaves the screen as is.
        if (mainSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            hideSheet(mainSheet);
        } else {
            boolean canShowFilter = !viewModel.loading.get() && !viewModel.trips.isEmpty();
            if (canShowFilter) {
                toggleSheet(mainSheet);
            }
        }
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
    public boolean onOptionsItemSelected(MenuItem item) {
        // The filter item opens or closes mainSheet through showDialog, yet the click is still
        // passed to super and its result returned.
        if (item.getItemId() == R.id.action_filter) {
            showDialog();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void hideEmptyState() {

        // Expands noticeSheet, or collapses it when it is already the expanded sheet, hiding any
        // other active sheet first.
        toggleSheet(noticeSheet);
    }

    @Override
    public void onPause() {
        super.onPause();
        // requireNonNull throws NullPointerException when viewModel is null; otherwise nothing
        // happens.
        Objects.requireNonNull(viewModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        Objects.requireNonNull(viewModel);
    }
}
