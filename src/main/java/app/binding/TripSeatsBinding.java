/*
 * Binds a SeatSelectViewModel to the seat-selection layout. setVariable and onFieldChange set bits
 * in mDirtyFlags, and executeBindings takes those bits and pushes only the affected values into
 * the views. Eight observables are tracked by local field index. They are the view model's
 * countdown text, booking, seat columns, seats, total price and loading flag, plus the Date and
 * Trip inside the current booking, and each is registered again whenever the value holding it is
 * read again. Clicks on bookButton and emptyText reach onClick through ClickListener ids 2 and 1,
 * and onClick hands the current booking to the view model's navigator. The included
 * bus_placeholder binding is invalidated and executed together with this one.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.seatmap.controller.SeatAdapter;
import app.seatmap.controller.SeatSelectViewModel;
import app.ui.ViewBindings;
import callback.ClickListener;
import currency.CurrencyFormatter;
import androidx.appcompat.content.res.AppCompatResources;
import strings.CountFormatter;
import strings.StringUtils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.BusUnit;
import com.selmeza.tazcara.model.City;
import com.selmeza.tazcara.model.Date;
import com.selmeza.tazcara.model.Trip;
import com.selmeza.tazcara.model.request.Book;

import java.util.List;

/**
 * The view fields used below, such as progressBar and bookButton, and the viewModel field are
 * inherited from HomeBinding. This class is also the ClickHandler for both ClickListener instances
 * it creates.
 */
public class TripSeatsBinding extends HomeBinding implements ClickListener.ClickHandler {

    /**
     * Describes the single include: slot 11 of the bindings array holds the bus_placeholder
     * layout, and its binding is stored at index 18.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps ids of views that have no binding expression to fixed indices 19 to 33 in the bindings
     * array, so mapBindings can place them by id.
     */
    public static final SparseIntArray SPARSE_VIEWS;
    /**
     * Click id 2. It is attached to bookButton only when the 0x200 bit is set, because the
     * listener object itself never changes.
     */
    public final View.OnClickListener bookClickListener;
    public final BaseLayoutBinding2 placeholderBinding;
    /**
     * Click id 1. It is attached to emptyText and opens trip details for the booking's trip.
     */
    public final View.OnClickListener tripClickListener;
    // Dirty-flag bits: 0x1-0x80 observed fields, 0x100 view model, 0x200 invalidate all.
    public long mDirtyFlags;
    /**
     * Holds the scroll listener currently on recyclerView so the next view-model bind can remove
     * it first. RecyclerView keeps a list of scroll listeners, so without this each rebind would
     * add another one.
     */
    private RecyclerView.OnScrollListener mBoundScrollListener;

    static {
        // 34 is the total number of indexed views: the highest index used below is 33, and the
        // same count is passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(34);
        INCLUDES.setIncludes(11, new String[]{"bus_placeholder"}, new int[]{18}, new int[]{R.layout.bus_placeholder});
        SPARSE_VIEWS = new SparseIntArray();
        SPARSE_VIEWS.put(R.id.singleTripChip, 19);
        SPARSE_VIEWS.put(R.id.roundTripChip, 20);
        SPARSE_VIEWS.put(R.id.fromToCl, 21);
        SPARSE_VIEWS.put(R.id.view4, 22);
        SPARSE_VIEWS.put(R.id.availableSeatsBoxIm, 23);
        SPARSE_VIEWS.put(R.id.availableSeatsLabelTv, 24);
        SPARSE_VIEWS.put(R.id.bookedSeatsBoxIm, 25);
        SPARSE_VIEWS.put(R.id.bookedSeatsLabelTv, 26);
        SPARSE_VIEWS.put(R.id.yourChoiceBoxIm, 27);
        SPARSE_VIEWS.put(R.id.yourChoiceLabelTv, 28);
        SPARSE_VIEWS.put(R.id.separatorV, 29);
        SPARSE_VIEWS.put(R.id.footer, 30);
        SPARSE_VIEWS.put(R.id.perTicketTv, 31);
        SPARSE_VIEWS.put(R.id.ticketsTv, 32);
        SPARSE_VIEWS.put(R.id.totalTv, 33);
    }

    public TripSeatsBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree once and fills a 34-slot array laid out by INCLUDES and
        // SPARSE_VIEWS. The private constructor then casts each slot to its view type.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 34, INCLUDES, SPARSE_VIEWS));
    }

    private TripSeatsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 8 passed to super is the number of observable local fields, matching registration
        // ids 0 to 7 in executeBindings and onFieldChange.
        super(dataBindingComponent, view, 8, (ImageView) bindings[23], (TextView) bindings[24], (ImageView) bindings[25], (TextView) bindings[26], (ProgressBar) bindings[4], (RecyclerView) bindings[10], (SwipeRefreshLayout) bindings[9], (ChipGroup) bindings[2], (ShimmerFrameLayout) bindings[11], (TextView) bindings[7], (ConstraintLayout) bindings[30], (TextView) bindings[5], (ConstraintLayout) bindings[21], (ConstraintLayout) bindings[1], (TextView) bindings[14], (TextView) bindings[31], (TextView) bindings[13], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (Chip) bindings[20], (TextView) bindings[3], (View) bindings[29], (Chip) bindings[19], (AppCompatButton) bindings[12], (TextView) bindings[32], (TextView) bindings[6], (TextView) bindings[33], (TextView) bindings[8], (TextView) bindings[22], (ImageView) bindings[27], (TextView) bindings[28]);
        this.mDirtyFlags = -1L;
        // Clears the layout tags on bound views, since mapBindings has already indexed them.
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        this.chipGroup.setTag(null);
        this.shimmerLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.contentLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Index 18 is where INCLUDES placed the bus_placeholder binding. setContainedBinding
        // registers it as contained in this binding.
        this.placeholderBinding = (BaseLayoutBinding2) bindings[18];
        if (this.placeholderBinding != null) {
            setContainedBinding(placeholderBinding);
        }
        this.priceText.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
        this.countText.setTag(null);
        this.messageText.setTag(null);
        this.bookButton.setTag(null);
        this.footerText.setTag(null);
        this.emptyText.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.bookClickListener = new ClickListener(this, 2);
        this.tripClickListener = new ClickListener(this, 1);
        // Replaces the -1 above with only the 0x200 bit and schedules the first pass. That bit
        // alone drives a full pass, because every mask built from field and view-model bits
        // includes 0x200.
        invalidateAll();
    }

    /**
     * Accepts only variable id 8, the view model; any other id returns false. Bit 0x100 is part of
     * every view-model mask in executeBindings, so setting it recomputes all listeners, texts and
     * the grid on the next pass.
     */
    @Override
    public boolean setVariable(int i, Object obj) {
        if (8 != i) {
            return false;
        }
        this.viewModel = (SeatSelectViewModel) obj;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(8);
        requestRebind();
        return true;
    }

    /**
     * Both branches read the booking when the click happens, not when the views were bound.
     * Nothing happens while no view model is set.
     */
    @Override
    public final void onClick(int i, View childView) {
        SeatSelectViewModel seatSelectViewModel;
        if (i == 1) {
            SeatSelectViewModel seatSelectViewModel2 = this.viewModel;
            if (seatSelectViewModel2 != null) {
                seatSelectViewModel2.getNavigator().navigateToTripDetails(seatSelectViewModel2.book.get().getTrip());
            }
        } else if (i == 2 && (seatSelectViewModel = this.viewModel) != null) {
            seatSelectViewModel.getNavigator().openBookingSummary(seatSelectViewModel.book.get());
        }
    }

    /**
     * Takes and clears the dirty bits under the lock, so changes that arrive during the pass are
     * kept for the next one. It then computes each value only when a mask covering its inputs is
     * set, and afterwards applies the values to views under the same masks. Bits above 0x3ff are
     * OR-ed into the local copy to record choices. 0x800 and 0x8000, added when loading is true,
     * are tested again to decide whether the seat list must be checked for the refresh and shimmer
     * state.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SeatSelectViewModel viewModel = this.viewModel;
        List busUnits = null;
        boolean loading;
        String seatsText;
        String perTicketPrice;
        String roundTripHint;
        String totalPrice;
        String toCityName;
        SwipeRefreshLayout.OnRefreshListener refreshListener;
        int spanCount;
        ChipGroup.OnCheckedChangeListener tripTypeListener;
        boolean hasSeats;
        RecyclerView.OnScrollListener recyclerCallback;
        SeatAdapter adapter;
        ObservableField busUnitsField;
        Drawable bookBackground;
        int hintColor;
        String seatCount;
        String fromCityName;
        String dayDate;
        int seatsVisibility;
        if ((0x3ffL & dirtyFlags) != 0L) {
            // Listeners depend only on the view model itself, so they are read on 0x100 or 0x200.
            // With no view model they stay null, and the apply step installs those nulls.
            if ((0x300L & dirtyFlags) != 0L && viewModel != null) {
                refreshListener = viewModel.refreshListener;
                recyclerCallback = viewModel.scrollListener;
                tripTypeListener = viewModel.tripTypeListener;
            } else {
                refreshListener = null;
                recyclerCallback = null;
                tripTypeListener = null;
            }
            // countdownText is local field 1; its value is shown in countText.
            if ((0x302L & dirtyFlags) != 0L) {
                ObservableField seatsTextField;
                if (viewModel != null) {
                    seatsTextField = viewModel.countdownText;
                } else {
                    seatsTextField = null;
                }
                updateRegistration(1, seatsTextField);
                if (seatsTextField != null) {
                    seatsText = (String) seatsTextField.get();
                } else {
                    seatsText = null;
                }
            } else {
                seatsText = null;
            }
            // Labeled block: when the 0x308 branch finishes, it breaks past the defaults at the
            // block's end. Any other path falls through and resets the seat-derived values,
            // including a pass where only the date or trip changed. Those reset values are never
            // applied, because the 0x308 apply step runs only when that mask is set.
            bookBlock: {
                if ((dirtyFlags & 0x30dL) != 0L) {
                    ObservableField bookField;
                    if (viewModel != null) {
                        bookField = viewModel.book;
                    } else {
                        bookField = null;
                    }
                    // Registers the book field as local field 3. The Date and Trip read from the
                    // booking are then registered as fields 0 and 2, so changes inside them also
                    // refresh the title, price and hint.
                    updateRegistration(3, bookField);
                    Book book;
                    if (bookField != null) {
                        book = (Book) bookField.get();
                    } else {
                        book = null;
                    }
                    if ((dirtyFlags & 0x309L) != 0L) {
                        Date date;
                        if (book != null) {
                            date = book.getDate();
                        } else {
                            date = null;
                        }
                        updateRegistration(0, date);
                        if (date != null) {
                            dayDate = date.getDayDateForwardWithFullDay();
                        } else {
                            dayDate = null;
                        }
                    } else {
                        dayDate = null;
                    }
                    if ((dirtyFlags & 0x30cL) != 0L) {
                        Trip trip;
                        if (book != null) {
                            trip = book.getTrip();
                        } else {
                            trip = null;
                        }
                        updateRegistration(2, trip);
                        // Example: with roundTripVoucher 25.0, voucherText is the round_trip_hint1
                        // text, a space and "25.0", using Java's plain double-to-string. It then
                        // goes through StringUtils.concat with a space and
                        // ResourceStrings.appendString with le and round_trip_hint2. With no trip
                        // the voucher reads 0.0 and priceString is null.
                        double roundTripVoucher;
                        String priceString;
                        if (trip != null) {
                            roundTripVoucher = trip.getRoundTripVoucher();
                            priceString = trip.getPriceString();
                        } else {
                            priceString = null;
                            roundTripVoucher = 0.0;
                        }
                        String voucherText = this.messageText.getResources().getString(R.string.round_trip_hint1) + " "
                                + roundTripVoucher;
                        String priceWithSpace = StringUtils.concat(priceString, " ");
                        String voucherWithSpace = StringUtils.concat(voucherText, " ");
                        StringBuilder priceBuilder = new StringBuilder(priceWithSpace);
                        // The per-ticket price string, a space and the egp text are combined here
                        // and later shown in dateText.
                        perTicketPrice = ResourceStrings.appendString(this.dateText, R.string.egp, priceBuilder);
                        StringBuilder voucherBuilder = new StringBuilder(voucherWithSpace);
                        StringBuilder hintBuilder = new StringBuilder(StringUtils.concat(ResourceStrings.appendString(this.messageText,
                                R.string.le, voucherBuilder), " "));
                        roundTripHint = ResourceStrings.appendString(this.messageText, R.string.round_trip_hint2, hintBuilder);
                    } else {
                        perTicketPrice = null;
                        roundTripHint = null;
                    }
                    long seatsFlags = 0x308L & dirtyFlags;
                    if (seatsFlags != 0L) {
                        List<BusUnit> seats;
                        City toCity;
                        City fromCity;
                        boolean roundTrip;
                        if (book != null) {
                            seats = book.getSeats();
                            toCity = book.getToCity();
                            fromCity = book.getFromCity();
                            roundTrip = book.getRoundTrip();
                        } else {
                            roundTrip = false;
                            seats = null;
                            toCity = null;
                            fromCity = null;
                        }
                        if (seatsFlags != 0L) {
                            dirtyFlags |= roundTrip ? 524288L : 262144L;
                        }
                        int size;
                        boolean seatsEmpty;
                        // A null seat list gives size 0 but counts as not empty, so the button
                        // stays enabled with the selected background. Example: three seats give
                        // seatCount from CountFormatter.format(3, ""), an enabled button and
                        // visibility 0. An empty list disables the button and hides statusText and
                        // countText.
                        if (seats != null) {
                            size = seats.size();
                            seatsEmpty = seats.isEmpty();
                        } else {
                            size = 0;
                            seatsEmpty = false;
                        }
                        if ((dirtyFlags & 0x308L) != 0L) {
                            long withFlags;
                            long extraFlag;
                            if (seatsEmpty) {
                                withFlags = dirtyFlags | 0x2000L | 0x20000L;
                                extraFlag = 2097152L;
                            } else {
                                withFlags = dirtyFlags | 0x1000L | 0x10000L;
                                extraFlag = 1048576L;
                            }
                            dirtyFlags = withFlags | extraFlag;
                        }
                        toCityName = toCity != null ? toCity.getName() : null;
                        fromCityName = fromCity != null ? fromCity.getName() : null;
                        // The hint in messageText is colored with colorAccent for a round trip and
                        // colorPrimary otherwise.
                        if (roundTrip) {
                            hintColor = ViewDataBinding.getColorFromResource(this.messageText, R.color.colorAccent);
                        } else {
                            hintColor = ViewDataBinding.getColorFromResource(this.messageText, R.color.colorPrimary);
                        }
                        seatCount = CountFormatter.format(size, "");
                        hasSeats = !seatsEmpty;
                        if (seatsEmpty) {
                            bookBackground = AppCompatResources.getDrawable(this.bookButton.getContext(), R.drawable.round_solid_unselected_seat);
                        } else {
                            bookBackground = AppCompatResources.getDrawable(this.bookButton.getContext(), R.drawable.round_solid_selected_seat);
                        }
                        // 8 is View.GONE and 0 is View.VISIBLE.
                        seatsVisibility = seatsEmpty ? 8 : 0;
                        break bookBlock;
                    }
                } else {
                    perTicketPrice = null;
                    roundTripHint = null;
                    dayDate = null;
                }
                hintColor = 0;
                seatsVisibility = 0;
                toCityName = null;
                fromCityName = null;
                hasSeats = false;
                seatCount = null;
                bookBackground = null;
            }
            // Columns and seats are read together because both feed the grid: a change to either
            // rebuilds the layout manager and refills the adapter.
            if ((dirtyFlags & 0x330L) != 0L) {
                ObservableInt spanCountField;
                if (viewModel != null) {
                    adapter = viewModel.seatAdapter;
                    spanCountField = viewModel.seatColumns;
                    busUnitsField = viewModel.seats;
                } else {
                    spanCountField = null;
                    busUnitsField = null;
                    adapter = null;
                }
                updateRegistration(4, spanCountField);
                updateRegistration(5, busUnitsField);
                if (spanCountField != null) {
                    spanCount = spanCountField.get();
                } else {
                    spanCount = 0;
                }
                if (busUnitsField != null) {
                    busUnits = (List) busUnitsField.get();
                } else {
                    busUnits = null;
                }
            } else {
                spanCount = 0;
                busUnitsField = null;
                busUnits = null;
                adapter = null;
            }
            if ((dirtyFlags & 0x340L) != 0L) {
                ObservableDouble totalPriceField;
                if (viewModel != null) {
                    totalPriceField = viewModel.totalPrice;
                } else {
                    totalPriceField = null;
                }
                updateRegistration(6, totalPriceField);
                // A missing totalPrice formats as 0.0. The formatted amount plus the egp text ends
                // up in timeText.
                StringBuilder totalBuilder = new StringBuilder(CurrencyFormatter.format(totalPriceField != null ? totalPriceField.get() : 0.0, ""));
                totalPrice = ResourceStrings.appendString(this.timeText, R.string.egp, totalBuilder);
            } else {
                totalPrice = null;
            }
            // 0x3a0 covers seats (bit 5) and loading (bit 7) together with the view-model bits,
            // because the refresh and shimmer state depends on both.
            long loadingFlags = 0x3a0L & dirtyFlags;
            if (loadingFlags != 0L) {
                ObservableBoolean loadingField;
                if (viewModel != null) {
                    loadingField = viewModel.loading;
                } else {
                    loadingField = null;
                }
                updateRegistration(7, loadingField);
                if (loadingField != null) {
                    loading = loadingField.get();
                } else {
                    loading = false;
                }
                if (loadingFlags != 0L) {
                    long withFlags;
                    long extraFlag;
                    // When loading, 0x800 and 0x8000 are added so the seat-list check below runs.
                    // When not loading, 0x400 and 0x4000 are added instead, and that check does
                    // not test them.
                    if (loading) {
                        withFlags = dirtyFlags | 0x800L;
                        extraFlag = 32768L;
                    } else {
                        withFlags = dirtyFlags | 0x400L;
                        extraFlag = 16384L;
                    }
                    dirtyFlags = withFlags | extraFlag;
                }
            } else {
                loading = false;
            }
        } else {
            hintColor = 0;
            seatsVisibility = 0;
            hasSeats = false;
            bookBackground = null;
            refreshListener = null;
            fromCityName = null;
            adapter = null;
            recyclerCallback = null;
            tripTypeListener = null;
            seatCount = null;
            dayDate = null;
            busUnitsField = null;
            toCityName = null;
            perTicketPrice = null;
            roundTripHint = null;
            totalPrice = null;
            seatsText = null;
            spanCount = 0;
            loading = false;
        }
        boolean showRefreshing;
        boolean listEmpty;
        // Reads seats again even if the grid branch skipped them this pass, so the current list
        // decides emptiness. A null list counts as not empty.
        if ((dirtyFlags & 0x8800L) != 0L) {
            if (viewModel != null) {
                busUnitsField = viewModel.seats;
            }
            updateRegistration(5, busUnitsField);
            if (busUnitsField != null) {
                busUnits = (List) busUnitsField.get();
            }
            if (busUnits != null) {
                listEmpty = busUnits.isEmpty();
            } else {
                listEmpty = false;
            }
            showRefreshing = (dirtyFlags & 0x8000L) != 0L ? !listEmpty : false;
        } else {
            showRefreshing = false;
            listEmpty = false;
        }
        // While loading, an empty list shows the shimmer and keeps the spinner off, and a
        // non-empty or null list shows the spinner instead; when not loading, both are off.
        // Example: loading with 0 seats gives shimmer VISIBLE and refreshing false, while loading
        // with 12 seats gives shimmer GONE and refreshing true.
        long refreshFlags = dirtyFlags & 0x3a0L;
        int shimmerVisibility;
        if (refreshFlags != 0L) {
            if (!loading) {
                listEmpty = false;
            }
            if (!loading) {
                showRefreshing = false;
            }
            if (refreshFlags != 0L) {
                dirtyFlags |= listEmpty ? 8388608L : 4194304L;
            }
            shimmerVisibility = listEmpty ? 0 : 8;
        } else {
            shimmerVisibility = 0;
            showRefreshing = false;
        }
        // Runs only when 0x200 is set: it starts the progress animation and attaches both click
        // listeners.
        if ((dirtyFlags & 0x200L) != 0L) {
            ViewBindings.animateProgress(this.progressBar, 1000, 30, 100, 40);
            this.bookButton.setOnClickListener(this.bookClickListener);
            this.emptyText.setOnClickListener(this.tripClickListener);
        }
        if ((0x300L & dirtyFlags) != 0L) {
            // Removes the previously bound scroll listener before adding the new one, and records
            // the new one for the next swap.
            this.recyclerView.removeOnScrollListener(mBoundScrollListener);
            mBoundScrollListener = recyclerCallback;
            this.recyclerView.addOnScrollListener(recyclerCallback);
            this.swipeRefresh.setOnRefreshListener(refreshListener);
            this.chipGroup.setOnCheckedChangeListener(tripTypeListener);
        }
        // A new GridLayoutManager is created each time columns or seats change. seatColumns must
        // hold at least 1, since GridLayoutManager rejects a span count below 1.
        if ((0x330L & dirtyFlags) != 0L) {
            RecyclerView recyclerView = this.recyclerView;
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
            recyclerView.setAdapter(adapter);
            if (busUnits != null) {
                // adapter is used whenever busUnits is non-null, so the view model must supply
                // seatAdapter along with seats. The list is copied into adapter.units instead of
                // replacing it, and notifyDataSetChanged redraws every seat.
                adapter.units.clear();
                adapter.units.addAll(busUnits);
                adapter.notifyDataSetChanged();
            }
        }
        if ((0x3a0L & dirtyFlags) != 0L) {
            this.swipeRefresh.setRefreshing(showRefreshing);
            this.shimmerLayout.setVisibility(shimmerVisibility);
        }
        if ((dirtyFlags & 0x309L) != 0L) {
            // The booking date's full-day text is shown in titleText.
            TextViewBindingAdapter.setText(this.titleText, dayDate);
        }
        // subtitleText receives the origin city, footerText the destination, and priceText the
        // seat count. Seat emptiness also controls visibility, hint color and the book button
        // state.
        if ((0x308L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, fromCityName);
            TextViewBindingAdapter.setText(this.priceText, seatCount);
            this.statusText.setVisibility(seatsVisibility);
            this.countText.setVisibility(seatsVisibility);
            this.messageText.setTextColor(hintColor);
            this.bookButton.setBackground(bookBackground);
            this.bookButton.setEnabled(hasSeats);
            TextViewBindingAdapter.setText(this.footerText, toCityName);
        }
        if ((0x30cL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.dateText, perTicketPrice);
            TextViewBindingAdapter.setText(this.messageText, roundTripHint);
        }
        if ((0x340L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.timeText, totalPrice);
        }
        // countText gets its text from countdownText, while its visibility comes from the seat
        // list above.
        if ((dirtyFlags & 0x302L) != 0L) {
            TextViewBindingAdapter.setText(this.countText, seatsText);
        }
        // Runs the included placeholder binding's pending work on every pass, even when no bit
        // here was set.
        executeBindingsOn(placeholderBinding);
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included placeholder has
     * pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.placeholderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the bits with 0x200 instead of OR-ing, since that bit alone drives every view-model
     * update. It also invalidates the placeholder and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 512L;
        }
        this.placeholderBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Maps local field i to bit 1 shifted by i: Date 0x1, countdownText 0x2, Trip 0x4, book 0x8,
     * seatColumns 0x10, seats 0x20, totalPrice 0x40, loading 0x80. Only field id 0 marks a bit;
     * any other property id returns false and is ignored. Returning true lets the data binding
     * library schedule executeBindings.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                Date date = (Date) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            case 1:
                ObservableField observableField = (ObservableField) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            case 2:
                Trip trip = (Trip) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            case 3:
                ObservableField observableField2 = (ObservableField) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
            case 4:
                ObservableInt observableInt = (ObservableInt) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
                return true;
            case 5:
                ObservableField observableField3 = (ObservableField) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                }
                return true;
            case 6:
                ObservableDouble observableDouble = (ObservableDouble) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
                }
                return true;
            case 7:
                ObservableBoolean observableBoolean = (ObservableBoolean) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x80L;
                }
                return true;
            default:
                return false;
        }
    }
}
