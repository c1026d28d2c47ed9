/*
 * Fills a booking details screen from a BookingActivity2 view model: route, times, company,
 * prices, discounts, tickets, and the cancel and transfer buttons, plus four included bottom-sheet
 * bindings. The constructor maps the layout's 69 view slots into one array, hands most of them to
 * TripBookingBinding, and calls invalidateAll to schedule a full pass. During executeBindings each
 * observable is registered under a local field id. When one notifies, onFieldChange routes the id
 * to a handler that sets one bit in mDirtyFlags, and the next pass recomputes only the values
 * whose masks contain that bit. Clicks on five views come back through onClick with source ids 1
 * to 5, which call into the view model or its navigator.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.BookingActivity2;
import app.booking.BookingNavigator;
import app.booking.CancelBookingClickListener;
import app.booking.TicketQrAdapter;
import callback.ClickListener;
import strings.CountFormatter;
import app.ui.ViewBindings;
import app.ui2.BaseViewModel;
import currency.CurrencyFormatter;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.BaseModel;
import com.selmeza.tazcara.model.City;
import com.selmeza.tazcara.model.Location;
import com.selmeza.tazcara.model.Trip;
import com.selmeza.tazcara.model.response.Booking;
import com.selmeza.tazcara.model.response.Ticket;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Besides being the layout binding, the class is the ClickListener.ClickHandler for its own five
 * listeners, so every click from those views lands in onClick with the source id given at
 * construction.
 */
public class BookingDetailsBinding extends TripBookingBinding implements ClickListener.ClickHandler {

    /**
     * Describes the included layouts: the root slot 0 contains four bottom-sheet layouts, whose
     * bindings are stored at slots 38 to 41 of the mapped view array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slots 42 to 68, so mapBindings still
     * places those views in the array unpacked by the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work bits: handlers and setVariable set low bits, and executeBindings clears them
     * under the lock. The starting all-ones value is replaced by invalidateAll in the constructor,
     * which leaves only 0x100000.
     */
    public long mDirtyFlags = -1L;
    /**
     * A second flag word. The shown code only zeroes it and tests it in hasPendingBindings.
     */
    public long mDirtyFlagsHigh = -1L;

    static {
        // 69 is the total slot count that mapBindings fills, the same count passed in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(69);
        sIncludes.setIncludes(0, new String[]{"date_booking_bottom_sheet", "tickets_bottom_sheet", "boarding_bottom_sheet",
                        "new_tickets_bottom_sheet"}, new int[]{38, 39, 40, 41},
                new int[]{R.layout.date_booking_bottom_sheet, R.layout.tickets_bottom_sheet, R.layout.boarding_bottom_sheet,
                        R.layout.new_tickets_bottom_sheet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 42);
        sViewsWithIds.put(R.id.endGl, 43);
        sViewsWithIds.put(R.id.startGl, 44);
        sViewsWithIds.put(R.id.linearLayout, 45);
        sViewsWithIds.put(R.id.nestedScrollView, 46);
        sViewsWithIds.put(R.id.dateIm, 47);
        sViewsWithIds.put(R.id.lineDashesTripDetails, 48);
        sViewsWithIds.put(R.id.fromStationIm, 49);
        sViewsWithIds.put(R.id.threeDotsIm, 50);
        sViewsWithIds.put(R.id.toCityIm, 51);
        sViewsWithIds.put(R.id.ticketsIm, 52);
        sViewsWithIds.put(R.id.ticketsLo, 53);
        sViewsWithIds.put(R.id.ticketCLo, 54);
        sViewsWithIds.put(R.id.seatIm, 55);
        sViewsWithIds.put(R.id.ticketTv, 56);
        sViewsWithIds.put(R.id.boardingTimeLabelTv, 57);
        sViewsWithIds.put(R.id.arrivalTimeLabelTv, 58);
        sViewsWithIds.put(R.id.ticketsLabelTv, 59);
        sViewsWithIds.put(R.id.subtotalLabelTv, 60);
        sViewsWithIds.put(R.id.paymentMethodLabelTv, 61);
        sViewsWithIds.put(R.id.lineDashesTicketDetails, 62);
        sViewsWithIds.put(R.id.centerDashesImStart, 63);
        sViewsWithIds.put(R.id.ticketDetailsLabelTv, 64);
        sViewsWithIds.put(R.id.centerDashesImEnd, 65);
        sViewsWithIds.put(R.id.lineDashesEndTicketDetails, 66);
        sViewsWithIds.put(R.id.centerDashesEndImStart, 67);
        sViewsWithIds.put(R.id.centerDashesEndImEnd, 68);
    }

    /**
     * These views are not held by TripBookingBinding, so they are kept here. They come from slots
     * 28, 31, 34 and 36 of the mapped array.
     */
    public final View overlayView;
    public final RecyclerView ticketsRecyclerView;
    public final ProgressBar loadingBar;
    public final ProgressBar submitProgress;
    /**
     * Each listener is built once in the constructor and wraps this binding with a source id that
     * onClick switches on: submit 5, overlay 3, details 4, swap 2, close 1. They are attached to
     * views only when bit 0x100000 is dirty.
     */
    public final View.OnClickListener onSubmitClickListener;
    public final View.OnClickListener onOverlayClickListener;
    public final View.OnClickListener onDetailsClickListener;
    public final View.OnClickListener onSwapClickListener;
    public final View.OnClickListener onCloseClickListener;

    /**
     * mapBindings walks the root view and returns the 69-slot array, which the private constructor
     * then unpacks by fixed index.
     */
    public BookingDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }

    private BookingDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] os) {
        // 19 is the number of observables this binding can register, matching local field ids 0 to
        // 18 in onFieldChange. The casts take fixed slots, so the array order must match the
        // layout's slot numbering. Slots 38 to 41 are the included bottom-sheet bindings.
        super(bindingComponent, root, 19, (TextView) os[58], (TextView) os[14], (TextView) os[57],
                (android.widget.TextView) os[12], (ListBinding) os[40], (CalendarBinding) os[38],
                (RecyclerListBinding2) os[41], (ListButtonBinding) os[39], (AppCompatButton) os[35],
                (android.widget.TextView) os[22], (android.widget.TextView) os[23], (android.widget.ImageView) os[68],
                (android.widget.ImageView) os[67], (android.widget.ImageView) os[65], (android.widget.ImageView) os[63],
                (CircleImageView) os[4], (android.widget.TextView) os[5], (androidx.constraintlayout.widget.ConstraintLayout) os[42],
                (android.widget.ImageView) os[47], (android.widget.TextView) os[2], (android.widget.ImageView) os[37],
                (android.widget.TextView) os[20], (android.widget.TextView) os[21], (androidx.constraintlayout.widget.Guideline) os[43],
                (ExpandableLayout) os[15], (android.widget.TextView) os[6], (android.widget.TextView) os[7],
                (android.widget.ImageView) os[49], (androidx.constraintlayout.widget.ConstraintLayout) os[1], (android.widget.ImageView) os[27],
                (View) os[66], (View) os[62], (View) os[48], (android.widget.LinearLayout) os[45],
                (android.widget.ImageView) os[8], (androidx.core.widget.NestedScrollView) os[46], (android.widget.TextView) os[61],
                (android.widget.TextView) os[26], (android.widget.TextView) os[29], (android.widget.TextView) os[30],
                (android.widget.TextView) os[24], (android.widget.TextView) os[25], (android.widget.ImageView) os[32],
                (android.widget.ImageView) os[55], (android.widget.TextView) os[9], (androidx.constraintlayout.widget.Guideline) os[44],
                (AppCompatButton) os[33], (android.widget.TextView) os[60], (android.widget.TextView) os[19],
                (android.widget.ImageView) os[50], (androidx.constraintlayout.widget.ConstraintLayout) os[54], (android.widget.TextView) os[64],
                (android.widget.TextView) os[17], (android.widget.TextView) os[18], (android.widget.TextView) os[56], (android.widget.TextView) os[10],
                (android.widget.ImageView) os[52], (android.widget.TextView) os[59], (android.widget.LinearLayout) os[53],
                (android.widget.TextView) os[16], (android.widget.ImageView) os[51],
                (android.widget.TextView) os[11], (android.widget.TextView) os[13], (android.widget.TextView) os[3]);
        // mapBindings found these views through their binding tags, so each tag is cleared once
        // the view is held by a field.
        this.arrivalTimeTv.setTag(null);
        this.boardingTimeTv.setTag(null);
        // Each included sheet that exists is attached as a contained binding of this one.
        if (boardingBottomSheet != null) setContainedBinding(boardingBottomSheet);
        if (dateBookingBottomSheet != null) setContainedBinding(dateBookingBottomSheet);
        if (newTicketsBottomSheet != null) setContainedBinding(newTicketsBottomSheet);
        if (ticketsBottomSheet != null) setContainedBinding(ticketsBottomSheet);
        this.cancelBtn.setTag(null);
        this.cardDiscountLabelTv.setTag(null);
        this.cardDiscountTv.setTag(null);
        this.companyIm.setTag(null);
        this.companyNameTv.setTag(null);
        this.dateTv.setTag(null);
        this.actionIm.setTag(null);
        this.discountLabelTv.setTag(null);
        this.discountTv.setTag(null);
        this.expandableLayout.setTag(null);
        this.fromCityTv.setTag(null);
        this.fromStationTv.setTag(null);
        this.headerLo.setTag(null);
        this.arrowIm.setTag(null);
        this.locationIm.setTag(null);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) os[0]).setTag(null);
        this.overlayView = (View) os[28];
        this.overlayView.setTag(null);
        this.ticketsRecyclerView = (RecyclerView) os[31];
        this.ticketsRecyclerView.setTag(null);
        this.loadingBar = (ProgressBar) os[34];
        this.loadingBar.setTag(null);
        this.submitProgress = (ProgressBar) os[36];
        this.submitProgress.setTag(null);
        this.paymentMethodTv.setTag(null);
        this.priceLabelTv.setTag(null);
        this.priceTv.setTag(null);
        this.promoCodeLabelTv.setTag(null);
        this.promoCodeTv.setTag(null);
        this.pendingIm.setTag(null);
        this.seatsTv.setTag(null);
        this.transferBtn.setTag(null);
        this.subtotalTv.setTag(null);
        this.ticketPriceLabelTv.setTag(null);
        this.ticketPriceTv.setTag(null);
        this.tripClassTv.setTag(null);
        this.ticketsCountTv.setTag(null);
        this.toCityTv.setTag(null);
        this.toStationTv.setTag(null);
        this.boardingPointIdTv.setTag(null);
        // Storing the binding under the data binding tag lets the library find this binding again
        // from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // These source ids are the ones onClick switches on. Changing one here needs the matching
        // case changed too.
        this.onSubmitClickListener = new ClickListener(this, 5);
        this.onOverlayClickListener = new ClickListener(this, 3);
        this.onDetailsClickListener = new ClickListener(this, 4);
        this.onSwapClickListener = new ClickListener(this, 2);
        this.onCloseClickListener = new ClickListener(this, 1);
        // Schedules the first full pass. Without it, no view would be filled until some observable
        // fired.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            this.mDirtyFlagsHigh = 0L;
        }
        // The view model is read once, so the whole pass works on a single instance.
        BookingActivity2 viewModel = this.viewModel;
        // Visibility values follow android.view.View: 0 is VISIBLE, 4 INVISIBLE and 8 GONE. The
        // cancel button starts GONE, and only a non-booked state changes it later.
        int cancelBtnVisibility = 8;
        float arrowRotation = 0.0F;
        boolean iconClickable = false;
        boolean transferHidden;
        boolean hasTickets;
        boolean transferNotAllowed;
        String officialName;
        String profileImage;
        String boardingPointName;
        String boardingPointId;
        boolean transferEnabled;
        boolean cancelLoading;
        int transferLoadingVisibility;
        String seatsCountText;
        int pendingVisibility;
        int bookedVisibility;
        String organizationDiscountText;
        String fromCityName;
        Location location;
        String seatsText;
        String ticketPriceText;
        String tripClassName;
        boolean transferLoading;
        String boardingTime;
        boolean locationMissing;
        boolean isBooked;
        List<Ticket> tickets;
        int cardDiscountVisibility;
        TicketQrAdapter ticketsAdapter;
        boolean cancelEnabled;
        String walletDiscountText;
        String promoCodeText;
        String arrivalTime;
        Booking booking;
        String paymentMethod;
        ObservableBoolean detailsExpanded;
        int cancelLoadingVisibility;
        Booking.BookingState state;
        String travelDate;
        ObservableBoolean cancelLoadingObservable;
        ObservableBoolean transferLoadingObservable;
        int discountVisibility;
        int promoCodeVisibility;
        ExpandableLayout.OnExpansionUpdateListener expansionListener;
        String toCityName;
        // 0x1ffea7 covers every low bit except 0x8, 0x10, 0x40 and 0x100, which are the bits
        // marked for the included sheet bindings. A change that touches only those bits skips all
        // value computation and goes to the sheets' own execution at the end.
        if ((0x1ffea7L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x180001L) != 0L) {
                // Each read is paired with updateRegistration, so the binding listens to the
                // current observable under a fixed local field id; passing null clears that id. Id
                // 0 leads back through onFieldChange to bit 0x1, which this mask tests.
                ObservableBoolean clickableObservable = viewModel != null ? viewModel.iconClickable : null;
                updateRegistration(0, clickableObservable);
                if (clickableObservable != null) {
                    iconClickable = clickableObservable.get();
                }
            }
            // The arrow rotation is registered under id 1, whose handler sets bit 0x2, the bit
            // tested by this mask and by the arrowIm setter.
            if ((dirtyFlags & 0x180002L) != 0L) {
                ObservableFloat rotationObservable = viewModel != null ? viewModel.arrowRotation : null;
                updateRegistration(1, rotationObservable);
                if (rotationObservable != null) {
                    arrowRotation = rotationObservable.get();
                }
            }
            // 0x1ffe84 is the union of every mask below that needs the booking, so the booking is
            // fetched once and shared by all of them. Example: a booking change sets 0x4, which
            // lies both in this mask and in 0x180004, so the full text block runs.
            if ((dirtyFlags & 0x1ffe84L) != 0L) {
                ObservableField<Booking> bookingObservable = viewModel != null ? viewModel.booking : null;
                updateRegistration(2, bookingObservable);
                booking = bookingObservable != null ? bookingObservable.get() : null;
                long bookingFlags = dirtyFlags & 0x180004L;
                // Runs for booking changes, a new view model or full invalidation. Prices,
                // discounts, payment method, seats and travel date are read once from the booking.
                if (bookingFlags != 0L) {
                    boolean hasCardDiscount;
                    double promoCodeDiscount;
                    double walletDiscount;
                    boolean hasPromoCode;
                    boolean hasDiscount;
                    List<Integer> seats;
                    double ticketPrice;
                    double organizationDiscount;
                    if (booking != null) {
                        ticketPrice = booking.calculateTicketPrice();
                        organizationDiscount = booking.checkDiscountValue(Ticket.Discount.DiscountType.Organization_Offer);
                        hasCardDiscount = booking.hasCardDiscount();
                        paymentMethod = booking.getPaymentMethod();
                        promoCodeDiscount = booking.checkDiscountValue(Ticket.Discount.DiscountType.promocode);
                        walletDiscount = booking.checkDiscountValue(Ticket.Discount.DiscountType.wallet_Offer);
                        hasPromoCode = booking.hasPromoCode();
                        hasDiscount = booking.hasDiscount();
                        seats = booking.getSeats();
                        travelDate = booking.getTravelDateFullWithFullDay();
                    } else {
                        hasPromoCode = false;
                        hasCardDiscount = false;
                        hasDiscount = false;
                        walletDiscount = 0.0;
                        ticketPrice = 0.0;
                        promoCodeDiscount = 0.0;
                        paymentMethod = null;
                        seats = null;
                        travelDate = null;
                        organizationDiscount = 0.0;
                    }
                    if (bookingFlags != 0L) {
                        dirtyFlags |= hasCardDiscount ? 17592186044416L : 8796093022208L;
                    }
                    if ((dirtyFlags & 0x180004L) != 0L) {
                        dirtyFlags |= hasPromoCode ? 4611686018427387904L : 2305843009213693952L;
                    }
                    if ((dirtyFlags & 0x180004L) != 0L && !hasDiscount) {
                        dirtyFlags |= 0x8000000000000000L;
                    }
                    // Each amount is formatted with an empty second argument, wrapped in a
                    // StringBuilder and passed to StringResourceFormatter with its target view and
                    // the R.string.le resource id.
                    String ticketPriceValue = CurrencyFormatter.format(ticketPrice, "");
                    String organizationDiscountValue = CurrencyFormatter.format(organizationDiscount, "");
                    cardDiscountVisibility = hasCardDiscount ? 0 : 8;
                    String promoCodeDiscountValue = CurrencyFormatter.format(promoCodeDiscount, "");
                    String walletDiscountValue = CurrencyFormatter.format(walletDiscount, "");
                    promoCodeVisibility = hasPromoCode ? 0 : 8;
                    discountVisibility = hasDiscount ? 0 : 8;
                    // A null seat list counts as zero seats.
                    int seatsCount = seats != null ? seats.size() : 0;
                    StringBuilder priceBuilder = new StringBuilder(ticketPriceValue);
                    ticketPriceText = StringResourceFormatter.formatStringResource(ticketPriceTv, R.string.le, priceBuilder);
                    StringBuilder organizationBuilder = new StringBuilder(organizationDiscountValue);
                    organizationDiscountText = StringResourceFormatter.formatStringResource(discountTv, R.string.le, organizationBuilder);
                    StringBuilder promoCodeBuilder = new StringBuilder(promoCodeDiscountValue);
                    promoCodeText = StringResourceFormatter.formatStringResource(promoCodeTv, R.string.le, promoCodeBuilder);
                    StringBuilder walletBuilder = new StringBuilder(walletDiscountValue);
                    walletDiscountText = StringResourceFormatter.formatStringResource(cardDiscountTv, R.string.le, walletBuilder);
                    // The count is formatted twice: with a space argument for the seats sentence,
                    // and with an empty argument for ticketsCountTv.
                    String seatsCountWithSpace = CountFormatter.format(seatsCount, " ");
                    seatsCountText = CountFormatter.format(seatsCount, "");
                    StringBuilder seatsBuilder = new StringBuilder(seatsCountWithSpace);
                    seatsText = StringResourceFormatter.formatStringResource(seatsTv, R.string.tickets_small, seatsBuilder);
                } else {
                    cardDiscountVisibility = 0;
                    promoCodeVisibility = 0;
                    discountVisibility = 0;
                    seatsText = null;
                    ticketPriceText = null;
                    organizationDiscountText = null;
                    walletDiscountText = null;
                    promoCodeText = null;
                    seatsCountText = null;
                    paymentMethod = null;
                    travelDate = null;
                }
                // 0x182004 adds the cancel-loading bit 0x2000, because the booked state also
                // decides the cancel button's visibility.
                if ((dirtyFlags & 0x182004L) != 0L) {
                    state = booking != null ? booking.getState() : null;
                    long pendingFlags = dirtyFlags & 0x180004L;
                    if (pendingFlags != 0L) {
                        // The pending icon is VISIBLE only in the pending state. A null state
                        // hides it.
                        boolean isPending = state != null && state.equals(Booking.BookingState.pending);
                        if (pendingFlags != 0L) {
                            dirtyFlags |= isPending ? 4398046511104L : 2199023255552L;
                        }
                        pendingVisibility = !isPending ? 8 : 0;
                    } else {
                        pendingVisibility = 0;
                    }
                    // isBooked also drives the ticket list, the cancel button and the transfer
                    // decision further down.
                    isBooked = state != null && state.equals(Booking.BookingState.booked);
                    if ((dirtyFlags & 0x180004L) != 0L) {
                        dirtyFlags |= isBooked ? 274877906944L : 137438953472L;
                    }
                    // The not-booked branch bit 0x200000000000 is tested later to decide whether
                    // the current cancel-loading value is needed for cancelBtn.
                    if ((dirtyFlags & 0x182004L) != 0L) {
                        dirtyFlags |= isBooked ? 0x400000000000L : 0x200000000000L;
                    }
                    // When the booking bits are dirty, the ticket list is GONE unless the booking
                    // is booked.
                    if ((dirtyFlags & 0x180004L) != 0L && !isBooked) {
                        bookedVisibility = 8;
                    } else {
                        bookedVisibility = 0;
                    }
                } else {
                    pendingVisibility = 0;
                    isBooked = false;
                    state = null;
                    bookedVisibility = 0;
                }
                Trip.Company company;
                // 0x198484 is the transfer mask: company 0x400, departure time 0x80, origin
                // boarding 0x10000 and transfer loading 0x8000. The company is therefore fetched
                // whenever transfer eligibility may change, while its name and image need only the
                // narrower 0x180404.
                if ((dirtyFlags & 0x198484L) != 0L) {
                    company = booking != null ? booking.getCompany() : null;
                    // Registered under id 10, which leads to bit 0x400 when the company notifies.
                    updateRegistration(10, company);
                    if ((dirtyFlags & 0x180404L) != 0L && company != null) {
                        officialName = company.getOfficialName();
                        profileImage = company.getProfileImage();
                    } else {
                        officialName = null;
                        profileImage = null;
                    }
                } else {
                    company = null;
                    officialName = null;
                    profileImage = null;
                }
                // The destination boarding and its time model are registered under ids 11 and 9
                // (bits 0x800 and 0x200). Replacing the boarding or changing its time both refresh
                // arrivalTimeTv.
                if ((dirtyFlags & 0x180a04L) != 0L) {
                    Trip.Boarding toBoarding = booking != null ? booking.getToBoarding() : null;
                    updateRegistration(11, toBoarding);
                    Trip.Boarding.TimeModel toTimeModel = toBoarding != null ? toBoarding.getTimeModel() : null;
                    updateRegistration(9, toTimeModel);
                    arrivalTime = toTimeModel != null ? toTimeModel.getTimeString() : null;
                    if ((dirtyFlags & 0x180804L) != 0L) {
                        City toCity = toBoarding != null ? toBoarding.getCity() : null;
                        // A null boarding or city yields a null name, which clears the text.
                        toCityName = toCity != null ? toCity.getName() : null;
                    } else {
                        toCityName = null;
                    }
                } else {
                    toCityName = null;
                    arrivalTime = null;
                }
                // Mask 0x181004 adds the ticket bit 0x1000 to the booking bits.
                long ticketsFlags = dirtyFlags & 0x181004L;
                if (ticketsFlags != 0L) {
                    tickets = booking != null ? booking.getTickets() : null;
                    // hasTickets is false only for an empty, non-null list; a null list counts as
                    // having tickets. Its branch bit 0x1000000 gates the first-ticket read below,
                    // so get(0) runs only on a non-empty list, and a null list gives a null first
                    // ticket.
                    hasTickets = !(tickets != null && tickets.isEmpty());
                    if (ticketsFlags != 0L) {
                        dirtyFlags |= hasTickets ? 16777216L : 8388608L;
                    }
                } else {
                    hasTickets = false;
                    tickets = null;
                }
                // 0x1dc484 is the union of the transfer, origin city, boarding point and location
                // masks. The origin boarding is fetched once for all of them and registered under
                // id 16 (bit 0x10000).
                if ((dirtyFlags & 0x1dc484L) != 0L) {
                    Trip.Boarding fromBoarding = booking != null ? booking.getFromBoarding() : null;
                    updateRegistration(16, fromBoarding);
                    long transferFlags = dirtyFlags & 0x198484L;
                    if (transferFlags != 0L) {
                        Trip.Boarding.TimeModel fromTimeModel = fromBoarding != null ? fromBoarding.getTimeModel() : null;
                        updateRegistration(7, fromTimeModel);
                        // Transfer counts as not allowed when the company is missing, or when its
                        // isTransferAllowed check on the departure time model returns false.
                        transferNotAllowed = !(company != null && company.isTransferAllowed(fromTimeModel));
                        if (transferFlags != 0L) {
                            // Bit 0x40000000, set when transfer is not allowed, makes the pass
                            // read the booking state again before the transfer button is decided.
                            dirtyFlags |= transferNotAllowed ? 0x40000000L : 0x20000000L;
                        }
                        // The departure time is shown only when the from time model exists.
                        // Changes to that model arrive through id 7, bit 0x80.
                        if ((dirtyFlags & 0x190084L) != 0L && fromTimeModel != null) {
                            boardingTime = fromTimeModel.getTimeString();
                        } else {
                            boardingTime = null;
                        }
                    } else {
                        transferNotAllowed = false;
                        boardingTime = null;
                    }
                    if ((dirtyFlags & 0x190004L) != 0L) {
                        City fromCity = fromBoarding != null ? fromBoarding.getCity() : null;
                        fromCityName = fromCity != null ? fromCity.getName() : null;
                    } else {
                        fromCityName = null;
                    }
                    if ((dirtyFlags & 0x194004L) != 0L) {
                        BaseModel boardingPoint = fromBoarding != null ? fromBoarding.getBoardingPoint() : null;
                        updateRegistration(14, boardingPoint);
                        int pointId;
                        if (boardingPoint != null) {
                            pointId = boardingPoint.getId();
                            boardingPointName = boardingPoint.getName();
                        } else {
                            pointId = 0;
                            boardingPointName = null;
                        }
                        // With no boarding point the id is 0, which is still formatted with the
                        // "#" argument.
                        boardingPointId = CountFormatter.format(pointId, "#");
                    } else {
                        boardingPointId = null;
                        boardingPointName = null;
                    }
                    // The location is registered under id 18 (bit 0x40000). A present location
                    // sets branch bit 0x80000000, which makes the latitude check below run.
                    long locationFlags = dirtyFlags & 0x1d0004L;
                    if (locationFlags != 0L) {
                        location = fromBoarding != null ? fromBoarding.getLocation() : null;
                        updateRegistration(18, location);
                        locationMissing = location == null;
                        if (locationFlags != 0L) {
                            dirtyFlags |= locationMissing ? 4294967296L : 2147483648L;
                        }
                        // transferHidden starts true on every path. Only the later booked and
                        // transfer-allowed checks can turn it off.
                        transferHidden = true;
                    } else {
                        locationMissing = false;
                        transferHidden = true;
                        location = null;
                    }
                } else {
                    transferNotAllowed = false;
                    boardingTime = null;
                    fromCityName = null;
                    boardingPointName = null;
                    boardingPointId = null;
                    locationMissing = false;
                    transferHidden = true;
                    location = null;
                }
                // The trip class is registered under id 17, whose handler sets bit 0x20000.
                if ((dirtyFlags & 0x1a0004L) != 0L) {
                    BaseModel tripClass = booking != null ? booking.getTripClass() : null;
                    updateRegistration(17, tripClass);
                    tripClassName = tripClass != null ? tripClass.getName() : null;
                } else {
                    tripClassName = null;
                }
            } else {
                isBooked = false;
                pendingVisibility = 0;
                cardDiscountVisibility = 0;
                promoCodeVisibility = 0;
                discountVisibility = 0;
                transferHidden = true;
                bookedVisibility = 0;
                hasTickets = false;
                boardingTime = null;
                booking = null;
                location = null;
                walletDiscountText = null;
                promoCodeText = null;
                seatsCountText = null;
                seatsText = null;
                state = null;
                ticketPriceText = null;
                paymentMethod = null;
                travelDate = null;
                officialName = null;
                organizationDiscountText = null;
                profileImage = null;
                tickets = null;
                toCityName = null;
                arrivalTime = null;
                boardingPointName = null;
                boardingPointId = null;
                transferNotAllowed = false;
                locationMissing = false;
                tripClassName = null;
                fromCityName = null;
            }
            // The adapter is read under the same mask as the ticket list, so bindTicketList always
            // receives both from the same pass.
            if ((dirtyFlags & 0x180004L) != 0L && viewModel != null) {
                ticketsAdapter = viewModel.ticketsAdapter;
            } else {
                ticketsAdapter = null;
            }
            // The expansion state and its listener come from the view model. The state is
            // registered under id 5 (bit 0x20), so toggling it in onClick runs this block again.
            if ((dirtyFlags & 0x180020L) != 0L) {
                if (viewModel != null) {
                    detailsExpanded = viewModel.detailsExpanded;
                    expansionListener = viewModel.expansionListener;
                } else {
                    detailsExpanded = null;
                    expansionListener = null;
                }
                updateRegistration(5, detailsExpanded);
            } else {
                detailsExpanded = null;
                expansionListener = null;
            }
            // Cancel loading is registered under id 13 (bit 0x2000). While it is true, cancelBtn
            // is disabled and submitProgress is shown; a null observable counts as false.
            if ((dirtyFlags & 0x182000L) != 0L) {
                cancelLoadingObservable = viewModel != null ? viewModel.cancelLoading : null;
                updateRegistration(13, cancelLoadingObservable);
                cancelLoading = cancelLoadingObservable != null && cancelLoadingObservable.get();
                // If the not-booked branch was taken above, the cancel-loading branch is recorded
                // as well.
                if ((dirtyFlags & 0x200000000000L) != 0L) {
                    dirtyFlags |= cancelLoading ? 268435456L : 134217728L;
                }
                if ((dirtyFlags & 0x182000L) != 0L) {
                    if (cancelLoading) {
                        dirtyFlags |= 0x4000000000000L | 72057594037927936L;
                    } else {
                        dirtyFlags |= 0x2000000000000L | 36028797018963968L;
                    }
                }
                cancelLoadingVisibility = cancelLoading ? 0 : 8;
                cancelEnabled = !cancelLoading;
            } else {
                cancelLoading = false;
                cancelLoadingVisibility = 0;
                cancelEnabled = false;
                cancelLoadingObservable = null;
            }
            // Transfer loading is registered under id 15 (bit 0x8000). While it is true,
            // loadingBar is shown and transferBtn is disabled.
            long transferLoadingFlags = dirtyFlags & 0x188000L;
            if (transferLoadingFlags != 0L) {
                transferLoadingObservable = viewModel != null ? viewModel.transferLoading : null;
                updateRegistration(15, transferLoadingObservable);
                transferLoading = transferLoadingObservable != null && transferLoadingObservable.get();
                if (transferLoadingFlags != 0L) {
                    if (transferLoading) {
                        dirtyFlags |= 0x400000000L | 1152921504606846976L;
                    } else {
                        dirtyFlags |= 0x200000000L | 576460752303423488L;
                    }
                }
                // Bit 0x800000000 means the transfer button is not hidden. Here it also records
                // which loading branch was taken.
                if ((dirtyFlags & 0x800000000L) != 0L) {
                    dirtyFlags |= transferLoading ? 1099511627776L : 549755813888L;
                }
                transferEnabled = !transferLoading;
                transferLoadingVisibility = transferLoading ? 0 : 8;
            } else {
                transferEnabled = false;
                transferLoadingVisibility = 0;
                transferLoading = false;
                transferLoadingObservable = null;
            }
        } else {
            hasTickets = false;
            transferLoading = false;
            transferNotAllowed = false;
            promoCodeVisibility = 0;
            discountVisibility = 0;
            transferHidden = true;
            isBooked = false;
            pendingVisibility = 0;
            bookedVisibility = 0;
            cardDiscountVisibility = 0;
            cancelLoadingVisibility = 0;
            transferEnabled = false;
            transferLoadingVisibility = 0;
            tickets = null;
            boardingTime = null;
            booking = null;
            travelDate = null;
            arrivalTime = null;
            location = null;
            transferLoadingObservable = null;
            tripClassName = null;
            fromCityName = null;
            detailsExpanded = null;
            state = null;
            seatsCountText = null;
            ticketPriceText = null;
            seatsText = null;
            promoCodeText = null;
            paymentMethod = null;
            ticketsAdapter = null;
            organizationDiscountText = null;
            cancelLoadingObservable = null;
            officialName = null;
            profileImage = null;
            toCityName = null;
            boardingPointName = null;
            boardingPointId = null;
            expansionListener = null;
            cancelLoading = false;
            locationMissing = false;
            cancelEnabled = false;
            walletDiscountText = null;
        }
        // Follow-up for a disallowed transfer. The state is read directly, so a pass started by a
        // company or boarding change, where isBooked was left false above, still sees whether the
        // booking is booked.
        if ((dirtyFlags & 0x40000000L) != 0L) {
            if (booking != null) {
                state = booking.getState();
            }
            if (state != null) {
                isBooked = state.equals(Booking.BookingState.booked);
            }
            if ((dirtyFlags & 0x180004L) != 0L) {
                dirtyFlags |= isBooked ? 274877906944L : 137438953472L;
            }
            if ((dirtyFlags & 0x182004L) != 0L) {
                dirtyFlags |= isBooked ? 0x400000000000L : 0x200000000000L;
            }
        }
        // Whether the first ticket is a transferred ticket decides the price labels and amounts.
        // The ticket is registered under id 12, bit 0x1000.
        boolean isTransferredTicket;
        if ((dirtyFlags & 0x1000000L) != 0L) {
            Ticket firstTicket = tickets != null ? tickets.get(0) : null;
            updateRegistration(12, firstTicket);
            isTransferredTicket = firstTicket != null && firstTicket.getIsTransferredTicket();
        } else {
            isTransferredTicket = false;
        }
        boolean latitudeEmpty;
        // Reached only when a location exists. An empty latitude string counts as empty; a null
        // latitude does not, so the pin stays visible.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            String latitude = location != null ? location.getLatitude() : null;
            latitudeEmpty = latitude != null && latitude.isEmpty();
        } else {
            latitudeEmpty = false;
        }
        long priceFlags = dirtyFlags & 0x181004L;
        String totalLabel;
        String ticketPriceLabel;
        // Example: when the first ticket is transferred, the total label is the_required, the
        // price label is transfer_fees, and both amounts show the fixed fee. Otherwise the labels
        // are total and ticket_price, and the booking's amounts are shown.
        if (priceFlags != 0L) {
            // An empty ticket list never counts as transferred, whatever the earlier read left.
            if (!hasTickets) {
                isTransferredTicket = false;
            }
            if (priceFlags != 0L) {
                if (isTransferredTicket) {
                    dirtyFlags |= 0x400000L | 0x4000000L | 0x1000000000000L | 18014398509481984L;
                } else {
                    dirtyFlags |= 0x200000L | 0x2000000L | 0x800000000000L | 9007199254740992L;
                }
            }
            if (isTransferredTicket) {
                totalLabel = priceLabelTv.getResources().getString(R.string.the_required);
            } else {
                totalLabel = priceLabelTv.getResources().getString(R.string.total);
            }
            ticketPriceLabel = ticketPriceLabelTv.getResources()
                    .getString(isTransferredTicket ? R.string.transfer_fees : R.string.ticket_price);
        } else {
            isTransferredTicket = false;
            totalLabel = null;
            ticketPriceLabel = null;
        }
        // bookedWithoutTransfer is true only for a booked booking whose company disallows
        // transfer. Its false branch bit 0x200000000000000 triggers the notBooked computation
        // below.
        long bookedWithoutTransferFlags = dirtyFlags & 0x198484L;
        boolean bookedWithoutTransfer;
        if (bookedWithoutTransferFlags != 0L) {
            bookedWithoutTransfer = transferNotAllowed && isBooked;
            if (bookedWithoutTransferFlags != 0L) {
                dirtyFlags |= bookedWithoutTransfer ? 288230376151711744L : 144115188075855872L;
            }
        } else {
            bookedWithoutTransfer = false;
        }
        long locationVisibilityFlags = dirtyFlags & 0x1d0004L;
        // transferVisibility starts INVISIBLE. Later blocks make it VISIBLE, keep it INVISIBLE
        // while loading, or make it GONE.
        int transferVisibility = 4;
        int locationVisibility;
        // Example: no location gives INVISIBLE (4), and a location whose latitude is an empty
        // string also gives 4. Any other location, including one with a null latitude, gives
        // VISIBLE (0).
        if (locationVisibilityFlags != 0L) {
            if (locationMissing) {
                latitudeEmpty = true;
            }
            if (locationVisibilityFlags != 0L) {
                dirtyFlags |= latitudeEmpty ? 4503599627370496L : 2251799813685248L;
            }
            locationVisibility = latitudeEmpty ? 4 : 0;
        } else {
            locationVisibility = 0;
        }
        boolean notBooked;
        // Falls back to the state read earlier when the booking is null, and derives notBooked for
        // the transfer decision.
        if ((dirtyFlags & 0x200000000000000L) != 0L) {
            Booking.BookingState currentState = booking != null ? booking.getState() : state;
            if (currentState != null) {
                isBooked = currentState.equals(Booking.BookingState.booked);
            }
            if ((dirtyFlags & 0x180004L) != 0L) {
                dirtyFlags |= isBooked ? 274877906944L : 137438953472L;
            }
            if ((dirtyFlags & 0x182004L) != 0L) {
                dirtyFlags |= isBooked ? 0x400000000000L : 0x200000000000L;
            }
            notBooked = !isBooked;
        } else {
            notBooked = false;
        }
        String subtotalText;
        // Only for a non-transferred ticket: the subtotal is the booking's original amount, or 0.0
        // when there is no booking.
        if ((dirtyFlags & 0x200000L) != 0L) {
            double originalAmount = booking != null ? booking.calculateOriginalAmount() : 0.0;
            StringBuilder subtotalBuilder = new StringBuilder(CurrencyFormatter.format(originalAmount, ""));
            subtotalText = StringResourceFormatter.formatStringResource(subtotalTv, R.string.le, subtotalBuilder);
        } else {
            subtotalText = null;
        }
        String paidText;
        // Only for a non-transferred ticket: the paid text comes from the booking's paid amount,
        // or 0.0 without a booking.
        if ((dirtyFlags & 0x20000000000000L) != 0L) {
            StringBuilder paidBuilder = new StringBuilder(
                    CurrencyFormatter.format(booking != null ? booking.getPaidAmount() : 0.0, ""));
            paidText = StringResourceFormatter.formatStringResource(priceTv, R.string.le, paidBuilder);
        } else {
            paidText = null;
        }
        // Both replacements below use the same fee text, so for a transferred ticket the subtotal
        // and the paid amount always match.
        if ((dirtyFlags & 0x181004L) != 0L) {
            // A transferred ticket shows the fixed transfer fee instead of the booking amounts.
            if (isTransferredTicket) {
                StringBuilder feeBuilder = new StringBuilder("25 ");
                subtotalText = StringResourceFormatter.formatStringResource(subtotalTv, R.string.le, feeBuilder);
            }
            if (isTransferredTicket) {
                StringBuilder feeBuilder = new StringBuilder("25 ");
                paidText = StringResourceFormatter.formatStringResource(priceTv, R.string.le, feeBuilder);
            }
        } else {
            subtotalText = null;
            paidText = null;
        }
        // Transfer button rule: a booked booking with transfer disallowed stays hidden; otherwise
        // the button is hidden exactly when the booking is not booked. Example: booked and allowed
        // gives transferHidden false, which sets bit 0x800000000 for the loading check.
        long transferHiddenFlags = dirtyFlags & 0x198484L;
        if (transferHiddenFlags != 0L) {
            if (!bookedWithoutTransfer) {
                transferHidden = notBooked;
            }
            if (transferHiddenFlags != 0L) {
                dirtyFlags |= transferHidden ? 68719476736L : 34359738368L;
            }
        } else {
            // With the transfer mask clean, transferHidden is false, but the transfer button
            // setter is skipped in that case anyway.
            transferHidden = false;
        }
        // Only when not booked: the current cancel-loading value is read here, because the earlier
        // read runs only with bits 0x182000 and a booking change alone does not set them. While
        // cancelling, the button becomes INVISIBLE; otherwise it is VISIBLE.
        long cancelStateFlags = 0x200000000000L & dirtyFlags;
        int cancelLoadingInvisibility;
        if (cancelStateFlags != 0L) {
            if (viewModel != null) {
                cancelLoadingObservable = viewModel.cancelLoading;
            }
            updateRegistration(13, cancelLoadingObservable);
            if (cancelLoadingObservable != null) {
                cancelLoading = cancelLoadingObservable.get();
            }
            if (cancelStateFlags != 0L) {
                dirtyFlags |= cancelLoading ? 268435456L : 134217728L;
            }
            if ((0x182000L & dirtyFlags) != 0L) {
                if (cancelLoading) {
                    dirtyFlags |= 0x4000000000000L | 72057594037927936L;
                } else {
                    dirtyFlags |= 0x2000000000000L | 36028797018963968L;
                }
            }
            cancelLoadingInvisibility = cancelLoading ? 4 : 0;
        } else {
            cancelLoadingInvisibility = 0;
        }
        // Only when the transfer button is not hidden: the current transfer-loading value is read,
        // because the earlier read needs bits 0x188000. When not loading the button is VISIBLE;
        // while loading it stays INVISIBLE.
        if ((0x800000000L & dirtyFlags) != 0L) {
            if (viewModel != null) {
                transferLoadingObservable = viewModel.transferLoading;
            }
            updateRegistration(15, transferLoadingObservable);
            if (transferLoadingObservable != null) {
                transferLoading = transferLoadingObservable.get();
            }
            if ((dirtyFlags & 0x188000L) != 0L) {
                if (transferLoading) {
                    dirtyFlags |= 0x400000000L | 1152921504606846976L;
                } else {
                    dirtyFlags |= 0x200000000L | 576460752303423488L;
                }
            }
            if ((0x800000000L & dirtyFlags) != 0L) {
                dirtyFlags |= transferLoading ? 1099511627776L : 549755813888L;
            }
            if (!transferLoading) {
                transferVisibility = 0;
            }
        } else {
            transferVisibility = 0;
        }
        // A hidden transfer button is made GONE, overriding the loading result.
        long transferBtnFlags = 0x198484L & dirtyFlags;
        if (transferBtnFlags != 0L) {
            if (transferHidden) {
                transferVisibility = 8;
            }
        } else {
            transferVisibility = 0;
        }
        // A booked booking leaves cancelBtn GONE; otherwise it takes the cancel-loading
        // visibility. Example: a pending booking that is not cancelling gives 0, and one that is
        // cancelling gives 4.
        long cancelBtnFlags = dirtyFlags & 0x182004L;
        if (cancelBtnFlags != 0L) {
            if (!isBooked) {
                cancelBtnVisibility = cancelLoadingInvisibility;
            }
        } else {
            cancelBtnVisibility = 0;
        }
        // The setters below reuse the masks of the values they write, so defaults from skipped
        // blocks are not pushed to the views.
        if ((dirtyFlags & 0x180a04L) != 0L) {
            TextViewBindingAdapter.setText(this.arrivalTimeTv, arrivalTime);
        }
        if ((dirtyFlags & 0x190084L) != 0L) {
            TextViewBindingAdapter.setText(this.boardingTimeTv, boardingTime);
        }
        // The bottom sheets receive the view model only when it is set or the binding is fully
        // invalidated.
        if ((dirtyFlags & 0x180000L) != 0L) {
            this.boardingBottomSheet.setList(viewModel);
            this.dateBookingBottomSheet.setCalendarState(viewModel);
            this.newTicketsBottomSheet.setModel(viewModel);
            this.ticketsBottomSheet.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x182000L) != 0L) {
            this.cancelBtn.setEnabled(cancelEnabled);
            this.submitProgress.setVisibility(cancelLoadingVisibility);
        }
        // Bit 0x100000 is set only by invalidateAll, so listeners are attached on full
        // invalidation, not on data changes. cancelBtn submits, arrowIm and overlayView toggle the
        // details, locationIm opens the location, and transferBtn toggles the first sheet.
        if ((0x100000L & dirtyFlags) != 0L) {
            this.cancelBtn.setOnClickListener(this.onSubmitClickListener);
            this.arrowIm.setOnClickListener(this.onSwapClickListener);
            this.locationIm.setOnClickListener(this.onCloseClickListener);
            this.overlayView.setOnClickListener(this.onOverlayClickListener);
            this.transferBtn.setOnClickListener(this.onDetailsClickListener);
        }
        if (cancelBtnFlags != 0L) {
            this.cancelBtn.setVisibility(cancelBtnVisibility);
        }
        if ((dirtyFlags & 0x180004L) != 0L) {
            this.cardDiscountLabelTv.setVisibility(cardDiscountVisibility);
            TextViewBindingAdapter.setText(this.cardDiscountTv, walletDiscountText);
            this.cardDiscountTv.setVisibility(cardDiscountVisibility);
            TextViewBindingAdapter.setText(this.dateTv, travelDate);
            this.discountLabelTv.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(this.discountTv, organizationDiscountText);
            this.discountTv.setVisibility(discountVisibility);
            this.ticketsRecyclerView.setVisibility(bookedVisibility);
            // The ticket list receives the adapter and the tickets together through
            // ViewBindings.bindTicketList.
            ViewBindings.bindTicketList(this.ticketsRecyclerView, ticketsAdapter, tickets);
            TextViewBindingAdapter.setText(this.paymentMethodTv, paymentMethod);
            this.promoCodeLabelTv.setVisibility(promoCodeVisibility);
            TextViewBindingAdapter.setText(this.promoCodeTv, promoCodeText);
            this.promoCodeTv.setVisibility(promoCodeVisibility);
            this.pendingIm.setVisibility(pendingVisibility);
            TextViewBindingAdapter.setText(this.seatsTv, seatsText);
            TextViewBindingAdapter.setText(this.ticketPriceTv, ticketPriceText);
            TextViewBindingAdapter.setText(this.ticketsCountTv, seatsCountText);
        }
        if ((0x180404L & dirtyFlags) != 0L) {
            // The company image and name share the 0x180404 mask, so a company change refreshes
            // both.
            ViewBindings.loadImage(this.companyIm, profileImage);
            TextViewBindingAdapter.setText(this.companyNameTv, officialName);
        }
        if ((dirtyFlags & 0x180001L) != 0L) {
            // actionIm is clickable only while the icon observable is true; a null observable
            // leaves it unclickable.
            this.actionIm.setClickable(iconClickable);
        }
        if ((dirtyFlags & 0x180020L) != 0L) {
            ExpandableLayout layout = this.expandableLayout;
            // The layout is expanded only when the observable exists and is true. A null listener
            // leaves whatever listener the layout already had.
            layout.setExpanded(detailsExpanded != null && detailsExpanded.get());
            if (expansionListener != null) {
                layout.setOnExpansionUpdateListener(expansionListener);
            }
        }
        if ((0x190004L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.fromCityTv, fromCityName);
        }
        if ((0x194004L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.fromStationTv, boardingPointName);
            TextViewBindingAdapter.setText(this.boardingPointIdTv, boardingPointId);
        }
        // The rotation is applied when the rotation bit or a full refresh is dirty and the
        // platform is API 11 or later.
        if ((dirtyFlags & 0x180002L) != 0L && android.os.Build.VERSION.SDK_INT >= 11) {
            this.arrowIm.setRotation(arrowRotation);
        }
        if ((0x1d0004L & dirtyFlags) != 0L) {
            // The location pin shares the 0x1d0004 mask with the location and origin boarding
            // bits.
            this.locationIm.setVisibility(locationVisibility);
        }
        if ((dirtyFlags & 0x188000L) != 0L) {
            this.loadingBar.setVisibility(transferLoadingVisibility);
            this.transferBtn.setEnabled(transferEnabled);
        }
        if ((0x181004L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.priceLabelTv, totalLabel);
            TextViewBindingAdapter.setText(this.priceTv, paidText);
            TextViewBindingAdapter.setText(this.subtotalTv, subtotalText);
            TextViewBindingAdapter.setText(this.ticketPriceLabelTv, ticketPriceLabel);
        }
        if (transferBtnFlags != 0L) {
            // The transfer button's final visibility combines the loading and hidden decisions
            // made above.
            this.transferBtn.setVisibility(transferVisibility);
        }
        if ((0x1a0004L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tripClassTv, tripClassName);
        }
        // Both the city view and the station view receive the destination city's name.
        if ((dirtyFlags & 0x180804L) != 0L) {
            TextViewBindingAdapter.setText(this.toCityTv, toCityName);
            TextViewBindingAdapter.setText(this.toStationTv, toCityName);
        }
        // Every pass ends by running each included sheet's own pending bindings after this
        // binding's views are set.
        executeBindingsOn(this.dateBookingBottomSheet);
        executeBindingsOn(this.ticketsBottomSheet);
        executeBindingsOn(this.boardingBottomSheet);
        executeBindingsOn(this.newTicketsBottomSheet);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0 || mDirtyFlagsHigh != 0) {
                return true;
            }
        }
        if (dateBookingBottomSheet.hasPendingBindings()) {
            return true;
        }
        if (ticketsBottomSheet.hasPendingBindings()) {
            return true;
        }
        if (boardingBottomSheet.hasPendingBindings()) {
            return true;
        }
        if (newTicketsBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x100000L;
            this.mDirtyFlagsHigh = 0L;
        }
        dateBookingBottomSheet.invalidateAll();
        ticketsBottomSheet.invalidateAll();
        boardingBottomSheet.invalidateAll();
        newTicketsBottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                return mIsLoading((ObservableBoolean) obj, fieldId);
            case 1:
                return mParentPadding((ObservableFloat) obj, fieldId);
            case 2:
                return OBerservableBooking((ObservableField) obj, fieldId);
            case 3:
                return CalendarBinding((CalendarBinding) obj, fieldId);
            case 4:
                return ListBinding((RecyclerListBinding2) obj, fieldId);
            case 5:
                return mExpansionMonitor((ObservableBoolean) obj, fieldId);
            case 6:
                return ListButtonBinding((ListButtonBinding) obj, fieldId);
            case 7:
                return onChangeFromTimeModel((Trip.Boarding.TimeModel) obj, fieldId);
            case 8:
                return onChangeBoardingSheet((ListBinding) obj, fieldId);
            case 9:
                return onChangeToTimeModel((Trip.Boarding.TimeModel) obj, fieldId);
            case 10:
                return onChangeCompany((Trip.Company) obj, fieldId);
            case 11:
                return onChangeToBoarding((Trip.Boarding) obj, fieldId);
            case 12:
                return onChangeTicket((Ticket) obj, fieldId);
            case 13:
                return mWallet((ObservableBoolean) obj, fieldId);
            case 14:
                return onChangeBoardingPoint((Trip.Boarding.BoardingPoint) obj, fieldId);
            case 15:
                return mWalletPayEnable((ObservableBoolean) obj, fieldId);
            case 16:
                return onChangeFromBoarding((Trip.Boarding) obj, fieldId);
            case 17:
                return onChangeTripClass((Trip.Details.TripClass) obj, fieldId);
            case 18:
                return onChangeLocation((Location) obj, fieldId);
            default:
                return false;
        }
    }

    /**
     * Ids 3, 4, 6 and 8 mark bits 0x8, 0x10, 0x40 and 0x100. The main block in executeBindings
     * excludes these, so the only work they lead to is the sheets' own execution.
     */
    private boolean CalendarBinding(CalendarBinding dateSheet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 runs the expansion block and the expandableLayout setter again.
     */
    private boolean mExpansionMonitor(ObservableBoolean mExpansionMonitor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBoardingSheet(ListBinding boardingSheet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 refreshes arrivalTimeTv.
     */
    private boolean onChangeToTimeModel(Trip.Boarding.TimeModel toBoardingTimeModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 refreshes the company name and image and, through the transfer mask, the transfer
     * button.
     */
    private boolean onChangeCompany(Trip.Company company, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 refreshes boardingTimeTv and the transfer eligibility decision.
     */
    private boolean onChangeFromTimeModel(Trip.Boarding.TimeModel fromBoardingTimeModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 refreshes cancelBtn enabling, submitProgress and the cancel button's visibility.
     */
    private boolean mWallet(ObservableBoolean mWallet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8000 refreshes loadingBar, transferBtn enabling and the transfer button's visibility.
     */
    private boolean mWalletPayEnable(ObservableBoolean mWalletPayEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 refreshes the arrival time and both destination texts.
     */
    private boolean onChangeToBoarding(Trip.Boarding toBoarding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1 refreshes actionIm clickability.
     */
    private boolean mIsLoading(ObservableBoolean mIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10000 refreshes every value derived from the origin boarding: departure time, origin
     * city, boarding point, location pin and transfer button.
     */
    private boolean onChangeFromBoarding(Trip.Boarding fromBoardingModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 refreshes the price labels and amounts.
     */
    private boolean onChangeTicket(Ticket ticket, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 refreshes the arrowIm rotation.
     */
    private boolean mParentPadding(ObservableFloat mParentPadding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20000 refreshes tripClassTv.
     */
    private boolean onChangeTripClass(Trip.Details.TripClass tc, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000 refreshes fromStationTv and boardingPointIdTv.
     */
    private boolean onChangeBoardingPoint(Trip.Boarding.BoardingPoint boardingPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40000 refreshes the location pin's visibility.
     */
    private boolean onChangeLocation(Location location, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 lies in every booking mask, so a booking change refreshes everything derived from
     * the booking.
     */
    private boolean OBerservableBooking(ObservableField oBerservableBooking, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean ListBinding(RecyclerListBinding2 listBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean ListButtonBinding(ListButtonBinding listButtonBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            this.viewModel = (BookingActivity2) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x80000L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        boolean hasViewModel;
        switch (sourceId) {
            // Sent by locationIm. Passes the origin boarding's location to the view's
            // onLocationClick. The booking and its origin boarding must be non-null at that point,
            // since they are read without checks.
            case 1: {
                hasViewModel = this.viewModel != null;
                if (hasViewModel) {
                    BookingActivity2 viewModel1 = this.viewModel;
                    viewModel1.getView().onLocationClick(viewModel1.booking.get().getFromBoarding().getLocation());
                }
                break;
            }
            // Sent by arrowIm. Flips detailsExpanded, whose registration under id 5 runs the
            // expansion block again; notifyChange then sends one more notification after set.
            case 2: {
                hasViewModel = this.viewModel != null;
                if (hasViewModel) {
                    BookingActivity2 viewModel3 = this.viewModel;
                    ObservableBoolean mShowDetails = viewModel3.detailsExpanded;
                    mShowDetails.set(!mShowDetails.get());
                    viewModel3.detailsExpanded.notifyChange();
                }
                break;
            }
            // Sent by overlayView. Performs the same toggle as the arrow.
            case 3: {
                hasViewModel = this.viewModel != null;
                if (hasViewModel) {
                    BookingActivity2 viewModel2 = this.viewModel;
                    ObservableBoolean mShowDetails = viewModel2.detailsExpanded;
                    mShowDetails.set(!mShowDetails.get());
                    viewModel2.detailsExpanded.notifyChange();
                }
                break;
            }
            // Sent by transferBtn. Asks the navigator to toggle its first sheet.
            case 4: {
                hasViewModel = this.viewModel != null;
                if (hasViewModel) {
                    BaseViewModel viewModel1 = this.viewModel;
                    ((BookingNavigator) viewModel1.getView()).toggleFirstSheet();
                }
                break;
            }
            // Sent by cancelBtn. The navigator asks for confirmation and receives a
            // CancelBookingClickListener built on the view model.
            case 5: {
                hasViewModel = this.viewModel != null;
                if (hasViewModel) {
                    BookingActivity2 viewModel = this.viewModel;
                    BookingNavigator mView = viewModel.getView();
                    mView.confirmCancel(new CancelBookingClickListener(viewModel));
                }
                break;
            }
        }
    }

}
