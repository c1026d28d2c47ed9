/*
 * Binds one trip search result row: it finds the row's views, fills them from a
 * TripBoardingHolder's trip and boarding list, and turns taps into calls on the search result
 * screen. All state is one long bitmask, mDirtyFlags. Setters, invalidateAll and onFieldChange set
 * bits in it under a lock. executeBindings takes and clears the mask, then recomputes and writes
 * only the views whose bits are set. Bits 0 to 12 belong to the trip parts registered with
 * updateRegistration, bit 13 to the name, bit 14 to the view model and bit 15 to a full refresh.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.BaseModel;
import com.selmeza.tazcara.model.City;
import com.selmeza.tazcara.model.Location;
import com.selmeza.tazcara.model.Trip;
import com.selmeza.tazcara.model.request.Book;
import com.selmeza.tazcara.model.request.Search;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import currency.CurrencyFormatter;
import app.ui.ViewBindings;
import strings.CountFormatter;
import androidx.appcompat.content.res.AppCompatResources;
import trip.search.BoardingStationsAdapter;
import trip.search.SearchResultView;
import search.SearchTripListener;
import trip.search.TripBoardingHolder;
import trip.search.TripListAdapter;
import strings.StringUtils;

/**
 * Most views come from the super constructor. This class holds the root layout, the dirty mask and
 * the four click listeners, and routes their taps through onClick by source id.
 */
public class TripItemBinding2 extends ProfileBaseBinding implements ClickListener.ClickHandler {
    /**
     * Views that have an id but no bound value. They are keyed to slots 22 to 30 of the bindings
     * array, so mapBindings can place them without binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with the
     * full-refresh bit 0x8000. Every read and write of it happens inside synchronized(this).
     */
    public long mDirtyFlags = -1;

    /**
     * Created once in the constructor and attached only on a full refresh. Their ids 3, 4, 1 and 2
     * are what onClick switches on. Going by those ids, mCallbackBook (id 2) raises
     * onTripFavorited and mCallbackFavorite (id 4) raises onTripSelected.
     */
    public final View.OnClickListener mCallbackDetails;
    public final View.OnClickListener mCallbackFavorite;
    public final View.OnClickListener mCallbackRoot;
    public final View.OnClickListener mCallbackBook;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verticalSeparator, 22);
        sViewsWithIds.put(R.id.ratingIm, 23);
        sViewsWithIds.put(R.id.arrivalTimeLabelTv, 24);
        sViewsWithIds.put(R.id.ic_from_dot, 25);
        sViewsWithIds.put(R.id.verticalIm, 26);
        sViewsWithIds.put(R.id.ic_to_dot, 27);
        sViewsWithIds.put(R.id.footerCl, 28);
        sViewsWithIds.put(R.id.facilitiesLo, 29);
        sViewsWithIds.put(R.id.facilityIm, 30);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public TripItemBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 31 slots: 0 to 21 come from tagged views and 22 to 30 from
        // sViewsWithIds, with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }

    private TripItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of observable slots, matching local ids 0 to 12 used by
        // updateRegistration and onFieldChange. Each cast must match the view type found at that
        // slot, or construction throws ClassCastException.
        super(bindingComponent, root, 13,

                (TextView) bindings[24], (TextView) bindings[10], (TextView) bindings[8], (ImageView) bindings[13], (TextView) bindings[12], (ImageView) bindings[19], (TextView) bindings[6], (CircleImageView) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[29], (ImageView) bindings[30], (ConstraintLayout) bindings[28], (TextView) bindings[11], (ImageView) bindings[25], (ImageView) bindings[27], (ImageView) bindings[3], (TextView) bindings[7], (ImageView) bindings[14], (TextView) bindings[17], (TextView) bindings[5], (TextView) bindings[20], (TextView) bindings[21], (ImageView) bindings[23], (TextView) bindings[4], (RecyclerView) bindings[18], (TextView) bindings[16], (TextView) bindings[9], (TextView) bindings[15], (ImageView) bindings[26], (View) bindings[22]);

        // Clears the tags that mapBindings used to locate the bound views.
        this.mTitleTv.setTag(null);
        this.mSubtitleTv.setTag(null);
        this.mAvatarIv.setTag(null);
        this.mNameTv.setTag(null);
        this.mBadgeIv.setTag(null);
        this.mEmailTv.setTag(null);
        this.mPhotoCiv.setTag(null);
        this.mPhoneTv.setTag(null);
        this.mLabelTv.setTag(null);
        this.mIconIv.setTag(null);
        this.mValueTv.setTag(null);
        this.mArrowIv.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mDateTv.setTag(null);
        this.mTimeTv.setTag(null);
        this.mStatusTv.setTag(null);
        this.mCountTv.setTag(null);
        this.mDescriptionTv.setTag(null);
        this.mListRv.setTag(null);
        this.mFooterTv.setTag(null);
        this.mHintTv.setTag(null);
        this.mActionTv.setTag(null);
        // Stores this binding on the root under the library's dataBinding tag, so the library can
        // later find the binding from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each listener keeps only this binding and an id, so a tap reads whichever view model is
        // current at tap time, not the one present at construction.
        this.mCallbackDetails = new ClickListener(this, 3);
        this.mCallbackFavorite = new ClickListener(this, 4);
        this.mCallbackRoot = new ClickListener(this, 1);
        this.mCallbackBook = new ClickListener(this, 2);
        // Sets the full-refresh bit and requests a rebind, so the first pass fills every view and
        // attaches the click listeners.
        this.invalidateAll();
    }

    /**
     * Each case reads the current view model and does nothing if it is null. It reaches the screen
     * by casting vm.listener to TripListAdapter.TripViewHolder, taking that adapter's listener as
     * a SearchTripListener, and casting its owner's view to SearchResultView. A null adapter
     * listener also ends the tap with no effect.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                TripBoardingHolder vm = this.mViewModel;
                if (vm != null) {
                    TripBoardingHolder.BoardingSelectionListener listener = vm.listener;
                    Trip trip = vm.trip;
                    TripListAdapter.TripItemListener listener0 = ((TripListAdapter.TripViewHolder) listener).adapter.listener;
                    if (listener0 != null) {
                        SearchTripListener searchListener = (SearchTripListener) listener0;
                        // An offline trip only shows the offline_trip message and books nothing.
                        if (trip.getDetails().getTripInfo().isOffline()) {
                            searchListener.owner.listener.showMessage(R.string.offline_trip);
                        } else {
                            // The Book gets the trip, the location of its departure boarding, and
                            // the cities and date of the owner's current search request. If no
                            // search request is held, the Book is built but never reaches
                            // bookTrip.
                            Book b = new Book();
                            b.setTrip(trip);
                            Search search = searchListener.owner.searchRequest.get();
                            if (search != null) {
                                b.setFromCity(search.getFromCity());
                                b.setToCity(search.getToCity());
                                b.setDate(search.getDate());
                                b.setLocation(trip.getFromBoarding().getLocation());
                                ((SearchResultView) searchListener.owner.getView()).bookTrip(b);
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                TripBoardingHolder vm = this.mViewModel;
                if (vm != null) {
                    TripBoardingHolder.BoardingSelectionListener listener = vm.listener;
                    Trip trip = vm.trip;
                    // selectedIndex becomes the position argument of the screen callback. Cases 3
                    // and 4 do the same with onTripShared and onTripSelected.
                    int position = vm.selectedIndex;
                    TripListAdapter.TripItemListener listener0 = ((TripListAdapter.TripViewHolder) listener).adapter.listener;
                    if (listener0 != null) {
                        ((SearchResultView) ((SearchTripListener) listener0).owner.getView()).onTripFavorited(trip, position);
                    }
                }
                break;
            }
            case 3: {
                TripBoardingHolder vm = this.mViewModel;
                if (vm != null) {
                    TripBoardingHolder.BoardingSelectionListener listener = vm.listener;
                    Trip trip = vm.trip;
                    int position = vm.selectedIndex;
                    TripListAdapter.TripItemListener listener0 = ((TripListAdapter.TripViewHolder) listener).adapter.listener;
                    if (listener0 != null) {
                        ((SearchResultView) ((SearchTripListener) listener0).owner.getView()).onTripShared(trip, position);
                    }
                }
                break;
            }
            case 4: {
                TripBoardingHolder vm = this.mViewModel;
                if (vm != null) {
                    TripBoardingHolder.BoardingSelectionListener listener = vm.listener;
                    Trip trip = vm.trip;
                    int position = vm.selectedIndex;
                    TripListAdapter.TripItemListener listener0 = ((TripListAdapter.TripViewHolder) listener).adapter.listener;
                    if (listener0 != null) {
                        ((SearchResultView) ((SearchTripListener) listener0).owner.getView()).onTripSelected(trip, position);
                    }
                }
                break;
            }
        }
    }

    /**
     * Every guard mask includes 0xc000 (view model or full refresh) plus the observable bits that
     * feed its values. Example: toggling favorite fires local id 5 and sets 0x20. Of the write
     * guards only 0xc022 contains that bit, so only the icon's color filter is rewritten.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and clears it under the lock. Changes that arrive while views are being
        // written then set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String name = this.mName;
        TripBoardingHolder viewModel = this.mViewModel;
        String starRate;
        String boardingPointName;
        List items;
        int oldPriceVisibility;
        int onlineVisibility;
        int offlineVisibility;
        String travelHoursText;
        String tripIdText;
        String priceText;
        String tripClassName;
        Drawable busTypeDrawable;
        String companyLogo;
        String departureTime;
        Location fromLocation;
        String toCityName;
        String arrivalTime;
        String companyName;
        boolean fromLocationMissing;
        int favoriteColor;
        String oldPriceText;
        int offerVisibility;
        BoardingStationsAdapter stationsAdapter;

        // 0xdfff is every bit except the name bit 0x2000. A pass caused only by setName skips all
        // trip work and falls to the defaults at the end.
        if ((dirtyFlags & 0xdfffL) != 0) {
            // 0xdfbf also drops the boarding-list bit 0x40, which is handled alone by the 0xc040
            // block.
            if ((dirtyFlags & 0xdfbfL) != 0) {
                Trip trip = viewModel != null ? viewModel.trip : null;
                // Registers the trip under local id 1, replacing any earlier registration, so its
                // notifications set bit 0x2. A null trip removes the registration.
                updateRegistration(1, trip);
                long priceFlags = dirtyFlags & 0xc002L;
                if (priceFlags != 0) {
                    boolean discountIncluded;
                    double oldPrice;
                    String travelHours;
                    double price;
                    boolean offerIncluded;
                    // Without a trip, both prices format from 0.0 and the discount and offer views
                    // are hidden.
                    if (trip != null) {
                        discountIncluded = trip.discountIncluded();
                        oldPrice = trip.getOldPrice();
                        offerIncluded = trip.offerIncluded();
                        travelHours = trip.travelHours();
                        price = trip.getPrice();
                    } else {
                        price = 0.0;
                        oldPrice = 0.0;
                        discountIncluded = false;
                        offerIncluded = false;
                        travelHours = null;
                    }
                    if (priceFlags != 0) {
                        dirtyFlags |= discountIncluded ? 131072L : 65536L;
                    }
                    if ((dirtyFlags & 0xc002L) != 0) {
                        dirtyFlags |= offerIncluded ? 134217728L : 67108864L;
                    }
                    // As Android visibility values, 0 is VISIBLE, 4 INVISIBLE and 8 GONE. The old
                    // price collapses when there is no discount, while the offer view keeps its
                    // space.
                    oldPriceVisibility = discountIncluded ? 0 : 8;
                    // Each amount goes through CurrencyFormatter, then the text and the egp
                    // resource go to ResourceStrings.appendString along with the view that will
                    // show it. The hours text is built the same way, using StringUtils.concat and
                    // the hrs resource.
                    String oldPriceString = CurrencyFormatter.format(oldPrice, "");
                    offerVisibility = offerIncluded ? 0 : 4;
                    String travelHoursString = StringUtils.concat(travelHours, " ");
                    String priceString = CurrencyFormatter.format(price, "");
                    StringBuilder oldPriceBuilder = new StringBuilder(oldPriceString);
                    oldPriceText = ResourceStrings.appendString(mStatusTv, R.string.egp, oldPriceBuilder);
                    StringBuilder travelHoursBuilder = new StringBuilder(travelHoursString);
                    travelHoursText = ResourceStrings.appendString(mHintTv, R.string.hrs, travelHoursBuilder);
                    StringBuilder priceBuilder = new StringBuilder(priceString);
                    priceText = ResourceStrings.appendString(mCountTv, R.string.egp, priceBuilder);
                } else {
                    offerVisibility = 0;
                    oldPriceVisibility = 0;
                    priceText = null;
                    oldPriceText = null;
                    travelHoursText = null;
                }
                // 0xc40a covers the trip, the arrival boarding (0x8) and the arrival time model
                // (0x400).
                if ((dirtyFlags & 0xc40aL) != 0) {
                    Trip.Boarding toBoarding = trip != null ? trip.getToBoarding() : null;
                    updateRegistration(3, toBoarding);
                    // The city name depends only on the trip and the arrival boarding. A time-only
                    // change leaves it null, but the footer guard 0xc00a excludes 0x400, so that
                    // null is never written.
                    if ((dirtyFlags & 0xc00aL) != 0) {
                        City toCity = toBoarding != null ? toBoarding.getCity() : null;
                        toCityName = toCity != null ? toCity.getName() : null;
                    } else {
                        toCityName = null;
                    }
                    Trip.Boarding.TimeModel arrivalTimeModel = toBoarding != null ? toBoarding.getTimeModel() : null;
                    // Registered under local id 10, so a change to the arrival time alone rewrites
                    // only mTitleTv.
                    updateRegistration(10, arrivalTimeModel);
                    arrivalTime = arrivalTimeModel != null ? arrivalTimeModel.getTimeString() : null;
                } else {
                    arrivalTime = null;
                    toCityName = null;
                }
                // 0xd096 gathers every bit that feeds departure values: trip 0x2, location 0x4,
                // departure boarding 0x10, boarding point 0x80 and departure time 0x1000.
                if ((dirtyFlags & 0xd096L) != 0) {
                    Trip.Boarding fromBoarding = trip != null ? trip.getFromBoarding() : null;
                    updateRegistration(4, fromBoarding);
                    long fromLocationFlags = dirtyFlags & 0xc016L;
                    if (fromLocationFlags != 0) {
                        fromLocation = fromBoarding != null ? fromBoarding.getLocation() : null;
                        updateRegistration(2, fromLocation);
                        // Records in bit 0x800000 or 0x400000 whether the departure location is
                        // absent. Bit 0x400000 is what lets the latitude check further down run.
                        fromLocationMissing = fromLocation == null;
                        if (fromLocationFlags != 0) {
                            if (fromLocationMissing) {
                                dirtyFlags |= 0x800000L;
                            } else {
                                dirtyFlags |= 0x400000L;
                            }
                        }
                    } else {
                        fromLocationMissing = false;
                        fromLocation = null;
                    }
                    if ((dirtyFlags & 0xc092L) != 0) {
                        // Registered under local id 7. Its name becomes the text of mLabelTv.
                        BaseModel boardingPoint = fromBoarding != null ? fromBoarding.getBoardingPoint() : null;
                        updateRegistration(7, boardingPoint);
                        boardingPointName = boardingPoint != null ? boardingPoint.getName() : null;
                    } else {
                        boardingPointName = null;
                    }
                    if ((dirtyFlags & 0xd012L) != 0) {
                        Trip.Boarding.TimeModel departureTimeModel = fromBoarding != null ? fromBoarding.getTimeModel() : null;
                        // Example: a departure time change sets 0x1000. That bit passes 0xd096 and
                        // 0xd012 but not 0xc016 or 0xc092, so only mSubtitleTv is rewritten.
                        updateRegistration(12, departureTimeModel);
                        departureTime = departureTimeModel != null ? departureTimeModel.getTimeString() : null;
                    } else {
                        departureTime = null;
                    }
                } else {
                    fromLocationMissing = false;
                    departureTime = null;
                    boardingPointName = null;
                    fromLocation = null;
                }
                long favoriteFlags = dirtyFlags & 0xc022L;
                if (favoriteFlags != 0) {
                    // A missing trip or favorite flag counts as not favorite.
                    ObservableBoolean favorite = trip != null ? trip.isFavorite() : null;
                    updateRegistration(5, favorite);
                    boolean isFavorite = favorite != null ? favorite.get() : false;
                    if (favoriteFlags != 0) {
                        dirtyFlags |= isFavorite ? 2147483648L : 1073741824L;
                    }
                    ImageView favoriteView;
                    int colorRes;
                    if (isFavorite) {
                        favoriteView = mIconIv;
                        colorRes = R.color.orange;
                    } else {
                        favoriteView = mIconIv;
                        colorRes = R.color.fav_inactive;
                    }
                    // The color is resolved against mIconIv: orange for a favorite, fav_inactive
                    // otherwise. It is applied later as a color filter.
                    favoriteColor = ViewDataBinding.getColorFromResource(favoriteView, colorRes);
                } else {
                    favoriteColor = 0;
                }
                if ((dirtyFlags & 0xc903L) != 0) {
                    // 0xc903 covers trip info (0x1), the trip, the bus (0x100) and the trip class
                    // (0x800), all reached through the trip details.
                    Trip.Details details = trip != null ? trip.getDetails() : null;
                    long tripInfoFlags = dirtyFlags & 0xc003L;
                    if (tripInfoFlags != 0) {
                        Trip.Details.TripInfo tripInfo = details != null ? details.getTripInfo() : null;
                        // An offline trip shows mTimeTv and drops mAvatarIv and mNameTv, and an
                        // online trip does the reverse. With no trip info, the trip counts as
                        // online with id 0.
                        onlineVisibility = 0;
                        updateRegistration(0, tripInfo);
                        boolean isOffline;
                        int tripId;
                        if (tripInfo != null) {
                            isOffline = tripInfo.isOffline();
                            tripId = tripInfo.getId();
                        } else {
                            tripId = 0;
                            isOffline = false;
                        }
                        if (tripInfoFlags != 0) {
                            if (isOffline) {
                                dirtyFlags |= 0x80000L | 536870912L;
                            } else {
                                dirtyFlags |= 0x40000L | 268435456L;
                            }
                        }
                        offlineVisibility = isOffline ? 0 : 8;
                        if (isOffline) {
                            onlineVisibility = 8;
                        }
                        // The id text comes from CountFormatter.format with a "#" argument.
                        tripIdText = CountFormatter.format(tripId, "#");
                    } else {
                        offlineVisibility = 0;
                        onlineVisibility = 0;
                        tripIdText = null;
                    }
                    long busFlags = dirtyFlags & 0xc102L;
                    if (busFlags != 0) {
                        Trip.Bus bus = details != null ? details.getBus() : null;
                        updateRegistration(8, bus);
                        // A missing bus picks the minibus drawable. Either drawable is loaded
                        // through AppCompatResources using the badge view's context.
                        boolean isBus = bus != null ? bus.isBus() : false;
                        if (busFlags != 0) {
                            dirtyFlags |= isBus ? 2097152L : 1048576L;
                        }
                        Context context;
                        int drawableRes;
                        if (isBus) {
                            context = mBadgeIv.getContext();
                            drawableRes = R.drawable.ic_type_bus_lang;
                        } else {
                            context = mBadgeIv.getContext();
                            drawableRes = R.drawable.ic_type_minibus_lang;
                        }
                        busTypeDrawable = AppCompatResources.getDrawable(context, drawableRes);
                    } else {
                        busTypeDrawable = null;
                    }
                    if ((dirtyFlags & 0xc802L) != 0) {
                        BaseModel tripClass = details != null ? details.getTripClass() : null;
                        updateRegistration(11, tripClass);
                        tripClassName = tripClass != null ? tripClass.getName() : null;
                    } else {
                        tripClassName = null;
                    }
                } else {
                    offlineVisibility = 0;
                    onlineVisibility = 0;
                    busTypeDrawable = null;
                    tripClassName = null;
                    tripIdText = null;
                }
                // 0xc202 covers the trip and the company (0x200).
                if ((dirtyFlags & 0xc202L) != 0) {
                    Trip.Company company = trip != null ? trip.getCompany() : null;
                    updateRegistration(9, company);
                    float companyStarRate;
                    if (company != null) {
                        companyName = company.getName();
                        companyLogo = company.getProfileImage();
                        companyStarRate = company.getStarRate();
                    } else {
                        companyStarRate = 0.0F;
                        companyLogo = null;
                        companyName = null;
                    }
                    // Plain string concatenation of the float, e.g. 4.5F gives "4.5", and with no
                    // company the text is "0.0".
                    starRate = "" + companyStarRate;
                } else {
                    starRate = null;
                    companyName = null;
                    companyLogo = null;
                }
            } else {
                // Reached when only the boarding list bit (and possibly the name bit) is set. No
                // trip write guard matches those bits, so these defaults are never written.
                favoriteColor = 0;
                onlineVisibility = 0;
                fromLocationMissing = false;
                oldPriceVisibility = 0;
                offerVisibility = 0;
                offlineVisibility = 0;
                starRate = null;
                companyLogo = null;
                busTypeDrawable = null;
                tripClassName = null;
                oldPriceText = null;
                travelHoursText = null;
                arrivalTime = null;
                toCityName = null;
                priceText = null;
                fromLocation = null;
                departureTime = null;
                boardingPointName = null;
                companyName = null;
                tripIdText = null;
            }
            // 0xc040 covers the boarding list (0x40), the view model and a full refresh. Both the
            // adapter and the list come from the view model, and the list's ObservableField is
            // registered under local id 6.
            if ((dirtyFlags & 0xc040L) != 0) {
                ObservableField itemsField;
                if (viewModel != null) {
                    stationsAdapter = viewModel.boardingAdapter;
                    itemsField = viewModel.boardings;
                } else {
                    stationsAdapter = null;
                    itemsField = null;
                }
                updateRegistration(6, itemsField);
                items = itemsField != null ? (List) itemsField.get() : null;
            } else {
                items = null;
                stationsAdapter = null;
            }
        } else {
            // Only the name bit can be set here, so every value keeps its default and only the
            // name text is written.
            favoriteColor = 0;
            onlineVisibility = 0;
            oldPriceVisibility = 0;
            offerVisibility = 0;
            fromLocationMissing = false;
            offlineVisibility = 0;
            boardingPointName = null;
            departureTime = null;
            starRate = null;
            companyLogo = null;
            busTypeDrawable = null;
            oldPriceText = null;
            tripIdText = null;
            companyName = null;
            arrivalTime = null;
            tripClassName = null;
            toCityName = null;
            fromLocation = null;
            items = null;
            travelHoursText = null;
            priceText = null;
            stationsAdapter = null;
        }

        // the location icon is hidden when the departure location or its latitude is missing
        boolean locationUnavailable;
        // Bit 0x400000 is set above only when the departure location exists. An empty latitude
        // string marks the location unavailable, while a null latitude leaves it available.
        if ((dirtyFlags & 0x400000L) != 0) {
            String latitude = fromLocation != null ? fromLocation.getLatitude() : null;
            locationUnavailable = latitude != null ? latitude.isEmpty() : false;
        } else {
            locationUnavailable = false;
        }
        // 0xc016 covers the trip, the location (0x4) and the departure boarding (0x10).
        long locationFlags = dirtyFlags & 0xc016L;
        int locationVisibility;
        if (locationFlags != 0) {
            // A missing location hides the icon whatever the latitude check gave. Example: a
            // location whose latitude is "" gives visibility 4, and a non-empty latitude gives 0.
            if (fromLocationMissing) {
                locationUnavailable = true;
            }
            if (locationFlags != 0) {
                dirtyFlags |= locationUnavailable ? 33554432L : 16777216L;
            }
            locationVisibility = locationUnavailable ? 4 : 0;
        } else {
            locationVisibility = 0;
        }

        // From here on, each view is written under the same mask that guarded its value, so a
        // default computed for a clear mask is never shown.
        if ((dirtyFlags & 0xc40aL) != 0) {
            TextViewBindingAdapter.setText(mTitleTv, arrivalTime);
        }
        if ((dirtyFlags & 0xd012L) != 0) {
            TextViewBindingAdapter.setText(mSubtitleTv, departureTime);
        }
        if ((dirtyFlags & 0xc003L) != 0) {
            mAvatarIv.setVisibility(onlineVisibility);
            mNameTv.setVisibility(onlineVisibility);
            TextViewBindingAdapter.setText(mEmailTv, tripIdText);
            mTimeTv.setVisibility(offlineVisibility);
        }
        if ((dirtyFlags & 0xc102L) != 0) {
            mBadgeIv.setImageDrawable(busTypeDrawable);
        }
        // loadImage receives the company's profile image string, or null when there is no company.
        if ((dirtyFlags & 0xc202L) != 0) {
            ViewBindings.loadImage(mPhotoCiv, companyLogo);
            TextViewBindingAdapter.setText(mPhoneTv, companyName);
            TextViewBindingAdapter.setText(mDescriptionTv, starRate);
        }
        // Only the full-refresh bit attaches the listeners, so they are set once per invalidateAll
        // rather than on every data change.
        if ((dirtyFlags & 0x8000L) != 0) {
            mLabelTv.setOnClickListener(mCallbackDetails);
            mIconIv.setOnClickListener(mCallbackBook);
            mArrowIv.setOnClickListener(mCallbackFavorite);
            rootLayout.setOnClickListener(mCallbackRoot);
        }
        if ((dirtyFlags & 0xc092L) != 0) {
            TextViewBindingAdapter.setText(mLabelTv, boardingPointName);
        }
        if ((dirtyFlags & 0xc022L) != 0) {
            mIconIv.setColorFilter(favoriteColor);
        }
        // 0xa000 is the name bit or a full refresh, so a new view model alone does not rewrite
        // mValueTv.
        if ((dirtyFlags & 0xa000L) != 0) {
            TextViewBindingAdapter.setText(mValueTv, name);
        }
        if ((dirtyFlags & 0xc016L) != 0) {
            mArrowIv.setVisibility(locationVisibility);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            mDateTv.setVisibility(offerVisibility);
            // The old price is shown in mStatusTv. The strike-through flag 0x10 is ORed in, so
            // paint flags already set stay set.
            TextView oldPriceView = mStatusTv;
            oldPriceView.getContext().getResources();
            // strike through the old price
            oldPriceView.setPaintFlags(oldPriceView.getPaintFlags() | 0x10);
            oldPriceView.setText(oldPriceText);
            mStatusTv.setVisibility(oldPriceVisibility);
            TextViewBindingAdapter.setText(mCountTv, priceText);
            TextViewBindingAdapter.setText(mHintTv, travelHoursText);
        }
        // The adapter is set on the list again, then its boardings list is cleared and refilled
        // from the field's list, so a null list leaves it empty. notifyDataSetChanged then redraws
        // every row.
        if ((dirtyFlags & 0xc040L) != 0) {
            mListRv.setAdapter(stationsAdapter);
            if (stationsAdapter != null) {
                stationsAdapter.boardings.clear();
                if (items != null) stationsAdapter.boardings.addAll(items);
                stationsAdapter.notifyDataSetChanged();
            }
        }
        if ((dirtyFlags & 0xc00aL) != 0) {
            TextViewBindingAdapter.setText(mFooterTv, toCityName);
        }
        if ((dirtyFlags & 0xc802L) != 0) {
            TextViewBindingAdapter.setText(mActionTv, tripClassName);
        }
    }

    /**
     * Maps each registered observable's local id n to dirty bit 1 << n, e.g. id 10 (arrival time)
     * to 1024. Only fieldId 0 sets a bit. Any other property id returns false and changes nothing.
     * A true result tells the base class the change was taken.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                Trip.Details.TripInfo tripInfo = (Trip.Details.TripInfo) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                Trip trip = (Trip) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                Location location = (Location) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                Trip.Boarding toBoarding = (Trip.Boarding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                Trip.Boarding fromBoarding = (Trip.Boarding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 16L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                ObservableBoolean favorite = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 32L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                ObservableField itemsField = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 64L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                Trip.Boarding.BoardingPoint boardingPoint = (Trip.Boarding.BoardingPoint) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 128L;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                Trip.Bus bus = (Trip.Bus) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 256L;
                    }
                    return true;
                }
                return false;
            }
            case 9: {
                Trip.Company company = (Trip.Company) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 512L;
                    }
                    return true;
                }
                return false;
            }
            case 10: {
                Trip.Boarding.TimeModel arrivalTimeModel = (Trip.Boarding.TimeModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1024L;
                    }
                    return true;
                }
                return false;
            }
            case 11: {
                Trip.Details.TripClass tripClass = (Trip.Details.TripClass) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2048L;
                    }
                    return true;
                }
                return false;
            }
            case 12: {
                Trip.Boarding.TimeModel departureTimeModel = (Trip.Boarding.TimeModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4096L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    /**
     * Ids 7 and 8 store the name and the view model. Any other id returns false and stores
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            this.setName((java.lang.String) variable);
        } else if (8 == variableId) {
            this.setViewModel((TripBoardingHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x2000, notifies property 7 and requests a rebind. Only the 0xa000 guard contains
     * that bit, so only mValueTv is rewritten.
     */
    @Override
    public void setName(@Nullable java.lang.String name) {
        this.mName = name;
        synchronized (this) {
            mDirtyFlags |= 8192L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Bit 0x4000 is in every guard except the name and listener guards. A new view model therefore
     * recomputes and rewrites every other bound value, and the listeners need no reattaching since
     * they read the current view model.
     */
    @Override
    public void setViewModel(@Nullable TripBoardingHolder viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 16384L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * True while any bit waits for executeBindings. The pass clears the mask first, so bits set
     * during it stay pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the whole mask with 0x8000 rather than ORing into it. Every guard contains that
     * bit, so the next pass refreshes every view and attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32768L;
        }
        requestRebind();
    }
}
