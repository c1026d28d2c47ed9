/*
 * Binds the home screen's layout to a HomeViewModel. It maps the layout's 51 view slots into
 * fields, registers listeners on the model's observable fields and copies their values into views
 * and list adapters. setVariable and onFieldChange only set bits in dirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, recomputes only the
 * values whose bits are set, writes them to the views and then runs the included bindings. Clicks
 * on five views come back through onClick with an id from 1 to 5, which call the model's view
 * callbacks or edit its city and search fields.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selmeza.tazcara.model.City;
import com.selmeza.tazcara.model.UserData;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import app.rating.BookingAdapter;
import callback.ClickListener;
import app.favorites.FavoritesAdapter;
import app.home.BookingsAdapter;
import app.home.HomeViewModel;
import app.home.HowItWorksAdapter;
import app.support.FilterPredicate;

/**
 * Holds one screen's views and the current HomeViewModel, and implements ClickHandler so each
 * ClickListener built in the constructor can call onClick with its own id.
 */
public class HomeFragmentBinding extends ResultsBinding implements ClickListener.ClickHandler {

    /**
     * Describes which slots of the mapped view array hold included layouts; shared by every
     * instance and passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps layout view ids to slots 30 to 50 of the mapped array, for views that have an id but no
     * binding expression.
     */
    public static final SparseIntArray viewIds;

    static {
        // The 51 here must match the count passed to mapBindings, because the constructor reads
        // objs[0] through objs[50].
        includes = new ViewDataBinding.IncludedLayouts(51);
        // The root, slot 0, includes four layouts into slots 26 to 29; the same list layout is
        // included twice, so its two bindings land in the separate slots 27 and 28.
        includes.setIncludes(0,
                new String[] { "date_bottom_sheet", "cities_bottom_sheet", "cities_bottom_sheet", "home_rating_bottom_sheet" },
                new int[] { 26, 27, 28, 29 },
                new int[] {
                        com.selmeza.tazcara.R.layout.date_bottom_sheet,
                        com.selmeza.tazcara.R.layout.cities_bottom_sheet,
                        com.selmeza.tazcara.R.layout.cities_bottom_sheet,
                        com.selmeza.tazcara.R.layout.home_rating_bottom_sheet });
        // The view in slot 17 has its own include, whose binding lands in slot 25 and is later
        // held as unratedPlaceholder.
        includes.setIncludes(17,
                new String[] { "bookings_unrated_home_placeholder" },
                new int[] { 25 },
                new int[] { com.selmeza.tazcara.R.layout.bookings_unrated_home_placeholder });

        // Each entry pairs a resource id with a slot index, so mapBindings can place a view found
        // by id into objs at that index.
        viewIds = new SparseIntArray();
        viewIds.put(com.selmeza.tazcara.R.id.constraintLayout3, 30);
        viewIds.put(com.selmeza.tazcara.R.id.header,        31);
        viewIds.put(com.selmeza.tazcara.R.id.qrIm,          32);
        viewIds.put(com.selmeza.tazcara.R.id.logoIm,        33);
        viewIds.put(com.selmeza.tazcara.R.id.imageView7,    34);
        viewIds.put(com.selmeza.tazcara.R.id.fromCLo,       35);
        viewIds.put(com.selmeza.tazcara.R.id.fromLabelTv,   36);
        viewIds.put(com.selmeza.tazcara.R.id.toCLo,         37);
        viewIds.put(com.selmeza.tazcara.R.id.toLabelTv,     38);
        viewIds.put(com.selmeza.tazcara.R.id.dateCLo,       39);
        viewIds.put(com.selmeza.tazcara.R.id.dateLabelTv,   40);
        viewIds.put(com.selmeza.tazcara.R.id.howItWorksLabelTv, 41);
        viewIds.put(com.selmeza.tazcara.R.id.text1,         42);
        viewIds.put(com.selmeza.tazcara.R.id.imageView4,    43);
        viewIds.put(com.selmeza.tazcara.R.id.suspendedTitleTv, 44);
        viewIds.put(com.selmeza.tazcara.R.id.suspendedDescTv,  45);
        viewIds.put(com.selmeza.tazcara.R.id.ratingLabelTv, 46);
        viewIds.put(com.selmeza.tazcara.R.id.upcomingTripsLabelTv, 47);
        viewIds.put(com.selmeza.tazcara.R.id.favsLabelTv, 48);
        viewIds.put(com.selmeza.tazcara.R.id.endGl, 49);
        viewIds.put(com.selmeza.tazcara.R.id.startGl, 50);
    }

    /**
     * Views from slots the superclass constructor does not take; each is filled once in the
     * constructor and never reassigned.
     */
    public final View bookingRoot;
    public final LinearLayout placeholderLayout;
    public final ConstraintLayout activeLayout, blockedLayout;
    public final RecyclerView upcomingRecycler;
    public final TripDetailContentBinding unratedPlaceholder;
    public final TextView greetingTv, dateTv, ratingSubtitleTv, ratingTv, toCityTv;
    public final View topDivider, separatorView;

    /**
     * Each listener wraps this binding and a fixed id from 1 to 5, and onClick switches on that
     * id, so the field name alone does not tell which action runs.
     */
    public final View.OnClickListener onBookClick, onDateClick, onRateClick, onSeeAllClick, onSwapClick;

    /**
     * Bits 0 to 16 mark changes in the observed fields with the same local ids, bit 17 marks a new
     * viewModel and bit 18 a full invalidation. executeBindings ORs higher bits into its local
     * copy as markers for its later steps. The constructor's invalidateAll overwrites the starting
     * value with bit 18 alone.
     */
    public long dirtyFlags = -1L;

    /**
     * Finds the views for the root view and hands the 51-slot array to the private constructor
     * below.
     */
    public HomeFragmentBinding(
            androidx.databinding.DataBindingComponent component,
            View view
    ) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 51, includes, viewIds));
    }

    // Receives the views mapped from the layout, indexed as in includes/viewIds.
    private HomeFragmentBinding(
            androidx.databinding.DataBindingComponent component,
            View view,
            Object[] objs
    ) {
        // The 17 passed up is the number of local field ids, matching the cases 0 to 16 handled in
        // onFieldChange.
        super(component, view, 17,
                (ShimmerFrameLayout) objs[17], (ConstraintLayout) objs[30], (ConstraintLayout) objs[39],
                (TextView) objs[40], (ImageView) objs[24], (Guideline) objs[49], (ConstraintLayout) objs[22], (TextView) objs[48],
                (RecyclerView) objs[23], (ConstraintLayout) objs[35], (TextView) objs[36], (ConstraintLayout) objs[31],
                (ConstraintLayout) objs[12], (ListScreenBinding) objs[27], (CalendarBindingBase) objs[26], (ListScreenBinding) objs[28], (TextView) objs[41],
                (ImageView) objs[43], (ImageView) objs[34], (ImageView) objs[33], (ImageView) objs[32], (SearchFilterBaseBinding) objs[29],
                (ConstraintLayout) objs[18], (TextView) objs[46], (RecyclerView) objs[19], (AppCompatButton) objs[11],
                (Guideline) objs[50], (TextView) objs[45], (TextView) objs[44], (ImageView) objs[8], (TextView) objs[42],
                (TextView) objs[1], (ConstraintLayout) objs[37], (TextView) objs[38], (ConstraintLayout) objs[20],
                (TextView) objs[47], (RecyclerView) objs[21]);
        // Layout tags are only needed by mapBindings to locate views, so they are cleared once
        // each view is held in a field.
        shimmerLayout.setTag(null);
        imageView.setTag(null);
        choosingLo.setTag(null);
        recycler.setTag(null);
        homeLo.setTag(null);
        // Included bindings are registered as contained bindings of this one; the null checks
        // cover slots whose include produced no binding.
        ViewDataBinding binding = headerBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ViewDataBinding binding1 = bodyBinding;
        if (binding1 != null) {
            setContainedBinding(binding1);
        }
        ViewDataBinding binding2 = emptyBinding;
        if (binding2 != null) {
            setContainedBinding(binding2);
        }
        ((CoordinatorLayout) objs[0]).setTag(null);
        // Slots 10 and 13 to 16 were not passed to the superclass and are kept in this class's own
        // fields.
        bookingRoot = (View) objs[10];
        bookingRoot.setTag(null);
        upcomingRecycler = (RecyclerView) objs[13];
        upcomingRecycler.setTag(null);
        placeholderLayout = ((LinearLayout) objs[14]);
        placeholderLayout.setTag(null);
        blockedLayout = (ConstraintLayout) objs[15];
        blockedLayout.setTag(null);
        activeLayout = (ConstraintLayout) objs[16];
        activeLayout.setTag(null);
        // The binding for the include nested under slot 17, placed in slot 25 by the second
        // setIncludes call.
        unratedPlaceholder = (TripDetailContentBinding) objs[25];
        if (unratedPlaceholder != null) {
            setContainedBinding(unratedPlaceholder);
        }
        greetingTv = (TextView) objs[2];
        greetingTv.setTag(null);
        ratingTv = (TextView) objs[3];
        ratingTv.setTag(null);
        topDivider = (View) objs[4];
        topDivider.setTag(null);
        toCityTv = (TextView) objs[5];
        toCityTv.setTag(null);
        ratingSubtitleTv = (TextView) objs[6];
        ratingSubtitleTv.setTag(null);
        separatorView = (View) objs[7];
        separatorView.setTag(null);
        dateTv = (TextView) objs[9];
        dateTv.setTag(null);
        ViewDataBinding binding3 = toolbarBinding;
        if (binding3 != null) {
            setContainedBinding(binding3);
        }
        stateLayout.setTag(null);
        optionsList.setTag(null);
        actionButton.setTag(null);
        iconView.setTag(null);
        descriptionTv.setTag(null);
        detailsLayout.setTag(null);
        detailsList.setTag(null);

        // Stores this binding on the root view under the data binding tag id, where the data
        // binding library looks it up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids decide the case in onClick: 5 validates and opens the search, 4 toggles the city
        // sheet, 2 toggles the rating sheet, 3 swaps the cities and 1 toggles the travel sheet or
        // refreshes.
        onBookClick = new ClickListener(this, 5);
        onRateClick = new ClickListener(this, 4);
        onDateClick = new ClickListener(this, 2);
        onSwapClick = new ClickListener(this, 3);
        onSeeAllClick = new ClickListener(this, 1);
        // Sets bit 18 and requests a rebind, so the first executeBindings runs every branch,
        // including the one that attaches these listeners.
        invalidateAll();
    }

    /**
     * Accepts only variable id 8, stored as viewModel, and returns false for any other id. It sets
     * bit 17, 1L << 17 = 0x20000, which is part of every 0x6xxxx mask in executeBindings, so the
     * next pass recomputes everything that depends on the model.
     */
    @Override
    public boolean setVariable(
            int variableId,
            Object value
    ) {
        if (8 == variableId) {
            viewModel = (HomeViewModel) value;
            synchronized (this) {
                dirtyFlags |= (1L << 17);
            }
            notifyPropertyChanged(8);
            requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Runs the action for the listener id given in the constructor. Every case does nothing when
     * no viewModel is set.
     */
    @Override
    public final void onClick(
            int sourceId,
            View view
    ) {

        switch (sourceId) {
            // An empty topCities list triggers a refresh instead of the sheet; get() is expected
            // to return a list, not null.
            case 1: {
                if (viewModel != null) {
                    if (!viewModel.topCities.get().isEmpty()) {
                        viewModel.getView().toggleTravelSheet();
                    } else {
                        viewModel.refresh();
                    }
                }

                break;
            }
            case 2: {
                // The rating sheet opens only when subCities is non-empty; with an empty list the
                // click does nothing.
                if (viewModel != null && !viewModel.subCities.get().isEmpty()) {
                    viewModel.getView().toggleRatingSheet();
                }
                break;
            }
            case 3: {

                // Reads the field once into a local, so the whole swap works on one model even if
                // setVariable replaces it during the click.
                final HomeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Any open sheet is hidden first. The swap happens only when both cities are
                    // set with positive ids; otherwise the click only hides the sheet.
                    viewModel.getView().hideCurrentSheet();
                    if (viewModel.fromCity.get() != null && viewModel.fromCity.get().getId() > 0) {

                        if (viewModel.toCity.get() != null && viewModel.toCity.get().getId() > 0) {

                            // Exchanges the two city objects; tmp keeps the old fromCity while it
                            // is overwritten.
                            City tmp = viewModel.fromCity.get();
                            viewModel.fromCity.set(viewModel.toCity.get());
                            viewModel.toCity.set(tmp);

                            // Rebuilds subCities for the new fromCity from the first entry of
                            // allCities that FilterPredicate accepts, taking its child cities.
                            // With no match the list becomes a new empty ArrayList.
                            List<City> allCities = viewModel.allCities.get();
                            City fromCity = viewModel.fromCity.get();
                            Optional<City> match = allCities
                                    .stream()
                                    .filter(new FilterPredicate(fromCity))
                                    .findFirst();
                            viewModel.subCities.set(match.isPresent() ? match.get().getCities() : new ArrayList<>());

                            // ObservableField.set notifies only when the stored reference changes,
                            // so these calls make all three listeners fire, including this
                            // binding's own registrations.
                            viewModel.fromCity.notifyChange();
                            viewModel.toCity.notifyChange();
                            viewModel.subCities.notifyChange();
                        }
                    }
                }
                break;
            }
            case 4: {
                final HomeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.getView().toggleCitySheet();
                }
                break;
            }
            case 5: {
                // Copies the chosen cities into the search object before checking it, so the
                // search keeps them even when a check fails.
                final HomeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.search.setFromCity(viewModel.fromCity.get());
                    viewModel.search.setToCity(viewModel.toCity.get());
                    // Checks run in order: from city, then to city, then date, and only the first
                    // failure is shown. A null city or an id of -1 counts as unset, and the date
                    // must be greater than 0 before openSearchResults runs.
                    if (viewModel.search.getFromCity() == null || viewModel.search.getFromCity().getId() == -1) {
                        viewModel.listener.showMessage(com.selmeza.tazcara.R.string.error_from_city);
                    } else if (viewModel.search.getToCity() == null || viewModel.search.getToCity().getId() == -1) {
                        viewModel.listener.showMessage(com.selmeza.tazcara.R.string.error_to_city);
                    } else if (viewModel.search.getDate().getDate() > 0L) {
                        viewModel.getView().openSearchResults(viewModel.search);
                    } else {
                        viewModel.listener.showMessage(com.selmeza.tazcara.R.string.error_date);
                    }
                }

                break;
            }
        }
    }

    /**
     * Takes a snapshot of the dirty bits, computes each value whose section bits are set, then
     * applies them to views under matching masks and finally runs the included bindings.
     */
    @Override
    public void executeBindings() {

        long dirtyFlags;

        // The snapshot is taken and the field cleared under the same lock that onFieldChange and
        // setVariable use, so a change during this pass sets a fresh bit for the next pass and is
        // not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // region FIELDS

        final HomeViewModel model = viewModel;
        boolean mDatePickerOpened;
        boolean notBusy;
        boolean mFromEnabled;

        FavoritesAdapter favoritesAdapter;
        HowItWorksAdapter hiwAdapter;
        BookingAdapter ratingAdapter;
        BookingsAdapter bookingsAdapter;

        androidx.databinding.ObservableField mFavorites,
                mUpcomingList,
                mHistoryList;

        UserData userData;

        int shimmerVisibility,
                fromVisibility,
                dateVisibility,
                activeVisibility,
                blockedVisibility,
                ratingLayoutVisibility;

        List mHiwItems,
                mFavoritesL,
                mUpcomingListL,
                mHistoryListL;

        String date, toCityN, fromCityN;

        // endregion

        if ((dirtyFlags & 0x6e7dfL) != 0) {
            // Each section tests its own field bit plus bits 17 and 18, so a new model or a full
            // invalidation recomputes it. updateRegistration moves local id 0's listener onto the
            // current model's fromCity, or removes it when the model is null.
            if ((dirtyFlags & 0x60001L) != 0) {
                final androidx.databinding.ObservableField mFromCity = model != null ? model.fromCity : null;
                updateRegistration(0, mFromCity);

                final City f = mFromCity != null ? (City) mFromCity.get() : null;
                fromCityN = f != null ? f.getName() : null;
            } else {
                fromCityN = null;
            }
            // The date picker flag only sets whether imageView is clickable; a null model counts
            // as closed.
            if ((dirtyFlags & 0x60002L) != 0) {
                final ObservableBoolean datePickerVisible = model != null ? model.datePickerVisible : null;

                updateRegistration(1, datePickerVisible);
                mDatePickerOpened = datePickerVisible != null ? datePickerVisible.get() : false;
            } else {
                mDatePickerOpened = false;
            }
            // The adapter and list are read together, because the apply step below swaps the
            // adapter's items for this list.
            if ((dirtyFlags & 0x60004L) != 0) {
                favoritesAdapter = model != null ? model.favoritesAdapter : null;

                mFavorites = model != null ? model.favorites : null;
                updateRegistration(2, mFavorites);

                mFavoritesL = mFavorites != null ? (List) mFavorites.get() : null;

            } else {
                mFavorites = null;
                favoritesAdapter = null;
                mFavoritesL = null;
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                mUpcomingList = model != null ? model.upcomingList : null;
                bookingsAdapter = model != null ? model.bookingsAdapter : null;

                updateRegistration(3, mUpcomingList);

                mUpcomingListL = mUpcomingList != null ? (List) mUpcomingList.get() : null;
            } else {
                mUpcomingList = null;
                bookingsAdapter = null;
                mUpcomingListL = null;
            }

            // 0x60210 covers bit 4, fromEnabled, and bit 9, userData, because the title built from
            // them needs both. A true flag sets marker bits 26 and 34, and the 0x404000000 test
            // below then reads the first name.
            if ((dirtyFlags & 0x60210L) != 0) {
                final ObservableBoolean fromEnabled = model != null ? model.fromEnabled : null;
                updateRegistration(4, fromEnabled);

                mFromEnabled = fromEnabled != null ? fromEnabled.get() : false;
                if ((dirtyFlags & 0x60210L) != 0) {
                    dirtyFlags |= mFromEnabled ? (0x4000000L | 0x400000000L) : (0x2000000L | 0x200000000L);
                }
            } else {
                mFromEnabled = false;
            }

            if ((dirtyFlags & 0x60400L) != 0) {
                ratingAdapter = model != null ? model.ratingAdapter : null;
                mHistoryList = model != null ? model.historyList : null;
                updateRegistration(10, mHistoryList);
                mHistoryListL = mHistoryList != null ? (List) mHistoryList.get() : null;
            } else {
                ratingAdapter = null;
                mHistoryList = null;
                mHistoryListL = null;

            }

            // 0x6044c adds bits 2, 3 and 10 to busy's bit 6, because busy gates the favorites,
            // upcoming and history sections below.
            if ((dirtyFlags & 0x6044cL) != 0) {
                final ObservableBoolean busy = model != null ? model.busy : null;
                updateRegistration(6, busy);
                final boolean mBusy = busy != null ? busy.get() : false;

                if ((dirtyFlags & 0x60040L) != 0) {
                    dirtyFlags |= mBusy ? 70368744177664L : 35184372088832L;
                }

                notBusy = !mBusy;

                // While not busy, markers 24, 36 and 38 turn on the later non-empty checks for
                // history, favorites and upcoming. While busy those checks are skipped and their
                // sections stay hidden.
                if ((dirtyFlags & 0x60440L) != 0) {
                    dirtyFlags |= notBusy ? 0x1000000L : 0x800000L;
                }
                if ((dirtyFlags & 0x60044L) != 0) {
                    dirtyFlags |= notBusy ? 0x1000000000L : 0x800000000L;
                }
                if ((dirtyFlags & 0x60048L) != 0) {
                    dirtyFlags |= notBusy ? 0x4000000000L : 0x2000000000L;
                }
                // The shimmer is hidden only when not busy and shown while busy. The 0 given when
                // this section is skipped is never applied, since the write below uses 0x60040,
                // which lies inside 0x6044c.
                if ((dirtyFlags & 0x60040L) != 0 && !mBusy) {
                    shimmerVisibility = View.GONE;
                } else shimmerVisibility = View.VISIBLE;
            } else {
                notBusy = false;
                shimmerVisibility = 0;
            }

            if ((dirtyFlags & 0x60080L) != 0) {
                final androidx.databinding.ObservableField hiwItems = model != null ? model.hiwItems : null;
                hiwAdapter = model != null ? model.hiwAdapter : null;
                updateRegistration(7, hiwItems);
                mHiwItems = hiwItems != null ? (List) hiwItems.get() : null;
            } else {
                mHiwItems = null;
                hiwAdapter = null;
            }
            if ((dirtyFlags & 0x60100L) != 0) {
                final androidx.databinding.ObservableField mToCity = model != null ? model.toCity : null;
                updateRegistration(8, mToCity);

                final City t = mToCity != null ? (City) mToCity.get() : null;
                toCityN = t != null ? t.getName() : null;
            } else {
                toCityN = null;
            }

            // userData is itself an observable registered under local id 9; a null userData counts
            // as not blocked.
            if ((dirtyFlags & 0x60200L) != 0) {
                userData = model != null ? model.userData : null;
                updateRegistration(9, userData);
                boolean isBlocked = userData != null && userData.isBlocked();

                if ((dirtyFlags & 0x60200L) != 0) {
                    dirtyFlags |= isBlocked ? 0x400000L : 0x200000L;
                    dirtyFlags |= isBlocked ? 0x10000000L : 0x8000000L;
                }
                // A blocked user gets blockedLayout shown and activeLayout hidden; any other user
                // gets the reverse.
                activeVisibility = isBlocked ? View.GONE : View.VISIBLE;
                blockedVisibility = isBlocked ? View.VISIBLE : View.GONE;
            } else {
                activeVisibility = 0;
                blockedVisibility = 0;
                userData = null;
            }
            if ((dirtyFlags & 0x62000L) != 0) {

                final androidx.databinding.ObservableField mDate = model != null ? model.dateText : null;
                updateRegistration(13, mDate);

                date = mDate != null ? (String) mDate.get() : null;

            } else {
                date = null;
            }
            // Reads fromEnabled again, registered under local id 14 and bit 14. True shows
            // placeholderLayout and hides homeLo; false does the reverse.
            if ((dirtyFlags & 0x64000L) != 0) {
                final ObservableBoolean fromEnabled = model != null ? model.fromEnabled : null;
                updateRegistration(14, fromEnabled);
                boolean fromCityZero = fromEnabled != null && fromEnabled.get();

                if ((dirtyFlags & 0x64000L) != 0) {
                    dirtyFlags |= fromCityZero ? 0x100000L : 0x80000L;
                    dirtyFlags |= fromCityZero ? 0x40000000000L : 0x20000000000L;
                }
                dateVisibility = fromCityZero ? View.GONE : View.VISIBLE;
                fromVisibility = fromCityZero ? View.VISIBLE : View.GONE;
            } else {
                dateVisibility = 0;
                fromVisibility = 0;
            }
            // Only a non-null, empty allCities list shows the two rating text views; a null list
            // hides them like a filled one.
            if (((dirtyFlags & 0x68000L) != 0)) {
                final androidx.databinding.ObservableField mAllCities = model != null ? model.allCities : null;
                updateRegistration(15, mAllCities);
                final List mAllCitiesL = mAllCities != null ? (List) mAllCities.get() : null;

                boolean isEmpty = mAllCitiesL != null && mAllCitiesL.isEmpty();
                if ((dirtyFlags & 0x68000L) != 0) {
                    dirtyFlags |= isEmpty ? 4294967296L : 2147483648L;
                }
                ratingLayoutVisibility = isEmpty ? View.VISIBLE : View.GONE;
            } else {
                ratingLayoutVisibility = 0;
            }
        } else {
            mFavoritesL = null;
            mUpcomingListL = null;
            mHistoryListL = null;
            mFromEnabled = false;
            mDatePickerOpened = false;
            notBusy = false;
            ratingAdapter = null;
            mFavorites = null;
            favoritesAdapter = null;
            hiwAdapter = null;
            bookingsAdapter = null;
            shimmerVisibility = 0;
            dateVisibility = 0;
            activeVisibility = 0;
            blockedVisibility = 0;
            date = null;
            mHiwItems = null;
            toCityN = null;
            fromCityN = null;
            mUpcomingList = null;
            userData = null;
            mHistoryList = null;
            fromVisibility = 0;
            ratingLayoutVisibility = 0;
        }

        // Reads favorites again because this step can run when only busy changed, and then the
        // section above left mFavorites null. A null list counts as not empty here, since the
        // ternary's false is negated to true.
        boolean favoritesNotEmpty;
        if ((dirtyFlags & 0x1000000000L) != 0) {
            if (model != null) {
                mFavorites = model.favorites;
            }
            updateRegistration(2, mFavorites);
            if (mFavorites != null) {
                mFavoritesL = (List) mFavorites.get();
            }
            favoritesNotEmpty = !(mFavoritesL != null ? mFavoritesL.isEmpty() : false);
        } else {
            favoritesNotEmpty = false;
        }

        boolean upcomingNotEmpty;
        if ((dirtyFlags & 0x4000000000L) != 0) {
            if (model != null) {
                mUpcomingList = model.upcomingList;
            }
            updateRegistration(3, mUpcomingList);
            if (mUpcomingList != null) {
                mUpcomingListL = (List) mUpcomingList.get();
            }
            upcomingNotEmpty = !(mUpcomingListL != null ? mUpcomingListL.isEmpty() : false);
        } else {
            upcomingNotEmpty = false;
        }

        String firstName;
        String into;
        // Bit 26 is set only when fromEnabled is true. The greeting then joins the where_to
        // string, a space, the oh string, a space and the first name; a null first name is added
        // as the text "null".
        if ((dirtyFlags & 0x404000000L) != 0) {
            if (model != null) {
                userData = model.userData;
            }
            updateRegistration(9, userData);
            firstName = userData != null ? userData.firstName() : null;
            if ((dirtyFlags & 0x4000000L) != 0) {
                into = descriptionTv.getResources().getString(com.selmeza.tazcara.R.string.where_to) + " "
                        + descriptionTv.getResources().getString(com.selmeza.tazcara.R.string.oh) + " " + firstName;
            } else {
                into = null;
            }
        } else {
            into = null;
            firstName = null;
        }

        boolean historyNotEmpty;
        // Marker bit 24 is set only while not busy, so the history list is read again under the
        // same null rule as favorites.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (model != null) {
                mHistoryList = model.historyList;
            }
            updateRegistration(10, mHistoryList);
            if (mHistoryList != null) {
                mHistoryListL = (List) mHistoryList.get();
            }
            historyNotEmpty = !(mHistoryListL != null ? mHistoryListL.isEmpty() : false);
        } else {
            historyNotEmpty = false;
        }

        int stateVisibility;
        // stateLayout shows only when not busy and the history list is non-empty or null; busy
        // forces it hidden.
        if ((dirtyFlags & 0x60440L) != 0) {
            if (!notBusy) {
                historyNotEmpty = false;
            }
            if ((dirtyFlags & 0x60440L) != 0) {
                dirtyFlags |= historyNotEmpty ? 1099511627776L : 549755813888L;
            }
            stateVisibility = historyNotEmpty ? View.VISIBLE : View.GONE;
        } else {
            stateVisibility = 0;
        }

        final String mTitleHeader;
        final String topCityNames;
        // With fromEnabled false the title is the where_to string plus "..!" and no name
        // highlight. With it true the title is the greeting built above and the first name is the
        // part to highlight.
        if ((dirtyFlags & 0x60210L) != 0) {
            if (!mFromEnabled) {
                mTitleHeader = descriptionTv.getResources().getString(com.selmeza.tazcara.R.string.where_to) + "..!";
            } else mTitleHeader = into;

            // the first name, highlighted inside the title
            topCityNames = !mFromEnabled ? "" : firstName;
        } else {
            topCityNames = null;
            mTitleHeader = null;
        }

        int contentVis;
        // choosingLo follows the favorites result, and busy forces it hidden.
        if ((dirtyFlags & 0x60044L) != 0) {
            if (!notBusy) {
                favoritesNotEmpty = false;
            }
            if ((dirtyFlags & 0x60044L) != 0) {
                dirtyFlags |= favoritesNotEmpty ? 17592186044416L : 8796093022208L;
            }
            contentVis = favoritesNotEmpty ? View.VISIBLE : View.GONE;
        } else {
            contentVis = 0;
        }

        int detailsVisibility;
        // detailsLayout follows the upcoming list in the same way, and busy again forces it
        // hidden.
        if ((dirtyFlags & 0x60048L) != 0) {
            if (!notBusy) {
                upcomingNotEmpty = false;
            }
            if ((dirtyFlags & 0x60048L) != 0) {
                dirtyFlags |= upcomingNotEmpty ? 1073741824L : 536870912L;
            }
            detailsVisibility = upcomingNotEmpty ? View.VISIBLE : View.GONE;
        } else {
            detailsVisibility = 0;
        }

        if ((dirtyFlags & 0x60040L) != 0) {
            shimmerLayout.setVisibility(shimmerVisibility);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            imageView.setClickable(mDatePickerOpened);
        }
        if ((dirtyFlags & 0x60044L) != 0) {
            choosingLo.setVisibility(contentVis);
        }
        // The favorites list is copied into the adapter's own items before notifyDataSetChanged,
        // so the adapter, the model and the list must be non-null whenever bit 2, 17 or 18 is set.
        if ((dirtyFlags & 0x60004L) != 0) {
            recycler.setAdapter(favoritesAdapter);

            favoritesAdapter.items.clear();
            favoritesAdapter.items.addAll(mFavoritesL);
            favoritesAdapter.notifyDataSetChanged();
        }

        if ((dirtyFlags & 0x64000L) != 0) {
            homeLo.setVisibility(dateVisibility);
            placeholderLayout.setVisibility(fromVisibility);
        }

        // Bit 18 alone marks a full invalidation, so the loading flags and the five click
        // listeners are set once per invalidateAll and not on each field change.
        if ((dirtyFlags & 0x40000L) != 0) {
            headerBinding.setLoading(Boolean.TRUE);
            emptyBinding.setLoading(Boolean.FALSE);

            bookingRoot.setOnClickListener(onRateClick);
            topDivider.setOnClickListener(onSeeAllClick);
            separatorView.setOnClickListener(onDateClick);
            actionButton.setOnClickListener(onBookClick);
            iconView.setOnClickListener(onSwapClick);
        }
        // Hands the current model, or null, to the four included bindings whenever the model is
        // replaced or everything is invalidated.
        if ((dirtyFlags & 0x60000L) != 0) {
            headerBinding.setList(model);
            bodyBinding.setViewModel(model);
            emptyBinding.setList(model);
            toolbarBinding.setViewModel(model);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            // The steps list is copied into hiwAdapter in the same way; hiwAdapter and the list
            // must be non-null when this runs.
            upcomingRecycler.setAdapter(hiwAdapter);
            hiwAdapter.steps.clear();
            hiwAdapter.steps.addAll(mHiwItems);
            hiwAdapter.notifyDataSetChanged();
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            blockedLayout.setVisibility(blockedVisibility);
            activeLayout.setVisibility(activeVisibility);
        }

        if ((dirtyFlags & 0x60001L) != 0) {
            TextViewBindingAdapter.setText(greetingTv, fromCityN);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            ratingTv.setVisibility(ratingLayoutVisibility);
            ratingSubtitleTv.setVisibility(ratingLayoutVisibility);

        }
        if ((dirtyFlags & 0x60100L) != 0) {
            TextViewBindingAdapter.setText(toCityTv, toCityN);
        }

        if ((dirtyFlags & 0x62000L) != 0) {
            TextViewBindingAdapter.setText(dateTv, date);
        }
        if ((dirtyFlags & 0x60440L) != 0) {
            stateLayout.setVisibility(stateVisibility);
        }

        // The history list fills ratingAdapter's items; the same non-null rule as the other
        // adapters applies.
        if ((dirtyFlags & 0x60400L) != 0) {
            optionsList.setAdapter(ratingAdapter);
            ratingAdapter.items.clear();
            ratingAdapter.items.addAll(mHistoryListL);
            ratingAdapter.notifyDataSetChanged();
        }
        if ((dirtyFlags & 0x60210L) != 0) {
            // SPANNABLE makes getText return a Spannable, so the cast below works and a color span
            // can be added in place.
            descriptionTv.setText(mTitleHeader, TextView.BufferType.SPANNABLE);

            if (!TextUtils.isEmpty(topCityNames)) {
                Spannable spannable = (Spannable) descriptionTv.getText();
                // indexOf finds the first place the name occurs. For a title "A B Sam", where A
                // and B are the two resource strings, the span covers indexes 4 to 7. An empty or
                // null name skips the span.
                int startSpan = mTitleHeader.indexOf(topCityNames);
                spannable.setSpan(
                        new ForegroundColorSpan(descriptionTv.getContext().getColor(com.selmeza.tazcara.R.color.red_tazcara)),
                        startSpan, startSpan + topCityNames.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            }

        }
        if ((dirtyFlags & 0x60048L) != 0) {
            detailsLayout.setVisibility(detailsVisibility);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            detailsList.setAdapter(bookingsAdapter);
            bookingsAdapter.bookings.clear();
            bookingsAdapter.bookings.addAll(mUpcomingListL);
            bookingsAdapter.notifyDataSetChanged();

        }

        // Included bindings run after this binding has passed them the model, so they see the
        // current model within the same pass.
        executeBindingsOn(unratedPlaceholder);
        executeBindingsOn(bodyBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(emptyBinding);
        executeBindingsOn(toolbarBinding);
    }

    /**
     * Sets the bit equal to the local id when the observed object reports field 0, which stands
     * for a change to the whole object. Returning true makes the library schedule a rebind; any
     * other field id or unknown local id returns false.
     */
    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        switch (localFieldId) {
            case 0: {
                androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= (1L << 0);
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ObservableBoolean field = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= (1L << 1);
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= (1L << 2);
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= (1L << 3);
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                ObservableBoolean field = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= (1L << 4);
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                SearchFilterBaseBinding field = (SearchFilterBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= (1L << 5);
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                ObservableBoolean field = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= (1L << 6);
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= (1L << 7);
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= (1L << 8);
                    }
                    return true;
                }
                return false;
            }
            case 9: {
                UserData field = (UserData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= (1L << 9);
                    }
                    return true;
                }
                return false;
            }
            case 10: {
                androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= (1L << 10);
                    }
                    return true;
                }
                return false;
            }
            case 11: {
                ListScreenBinding field = (ListScreenBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= (1L << 11);
                    }
                    return true;
                }
                return false;
            }
            case 12: {
                CalendarBindingBase field = (CalendarBindingBase) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= (1L << 12);
                    }
                    return true;
                }
                return false;
            }
            case 13: {
                androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= (1L << 13);
                    }
                    return true;
                }
                return false;
            }
            case 14: {
                ObservableBoolean field = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= (1L << 14);
                    }
                    return true;
                }
                return false;
            }
            case 15: {
                androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= (1L << 15);
                    }
                    return true;
                }
                return false;
            }
            case 16: {
                ListScreenBinding field = (ListScreenBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= (1L << 16);
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Reports pending work when this binding has any dirty bit or any of the five included
     * bindings has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (unratedPlaceholder.hasPendingBindings()) {
            return true;
        }
        if (bodyBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns bit 18 instead of ORing it, which clears any leftover bits, then invalidates every
     * included binding before requesting one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = (1L << 18);
        }
        unratedPlaceholder.invalidateAll();
        bodyBinding.invalidateAll();
        headerBinding.invalidateAll();
        emptyBinding.invalidateAll();
        toolbarBinding.invalidateAll();

        requestRebind();
    }

}
