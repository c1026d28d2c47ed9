/*
 * Binds one booking card by reading a BookingItem's booking and countdown text, deriving display
 * strings and payment-dependent drawables, and writing them into views inherited from
 * ProfileHeaderBinding3. Setters and observed-field callbacks only OR bits into dirtyFlags and
 * request a rebind. executeBindings then snapshots and clears those bits, and recomputes only the
 * values whose mask overlaps the snapshot. Nested booking objects are registered with
 * updateRegistration under local ids 0 to 6, and onFieldChange maps each id back to its own bit. A
 * click on the root layout is routed through onClick to the view model's notifyClick.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.bookings.BookingItem;
import app.ui.ViewBindings;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.BaseModel;
import com.selmeza.tazcara.model.City;
import com.selmeza.tazcara.model.Trip;
import com.selmeza.tazcara.model.response.Booking;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import currency.CurrencyFormatter;
import callback.ClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import strings.CountFormatter;
import strings.StringUtils;

import java.util.List;

public class BookingCardBinding extends ProfileHeaderBinding3
        implements ClickListener.ClickHandler {

    /**
     * Maps layout view ids to slots in the 22-entry array filled by mapBindings, and slots 14 to
     * 21 are looked up by these ids. The constructor's casts rely on each slot holding the listed
     * view type.
     */
    public static final SparseIntArray sparseIds;
    static {
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.ratingIm, 14);
        sparseIds.put(R.id.ic_from_dot, 15);
        sparseIds.put(R.id.verticalIm, 16);
        sparseIds.put(R.id.ic_to_dot, 17);
        sparseIds.put(R.id.bookNowTv, 18);
        sparseIds.put(R.id.bookNowIm, 19);
        sparseIds.put(R.id.ticketsIm, 20);
        sparseIds.put(R.id.remainingTimeTvLabelTv, 21);
    }

    // bits 0x1-0x40: observed fields, 0x100: view model, 0x200: initial bind
    public long dirtyFlags = -1L;
    /**
     * Root of the card, taken from slot 0; it is the view that receives the click listener.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Public entry point: mapBindings walks the inflated view and returns the 22 slots that the
     * private constructor casts into typed views.
     */
    public BookingCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, null, sparseIds));
    }

    private BookingCardBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot indices must line up with the parameter order of the ProfileHeaderBinding3
        // constructor. A wrong index either fails here with ClassCastException or wires a value
        // into the wrong view.
        super(bindingComponent, view, 7,
                (ImageView) objects[19], (TextView) objects[18],
                (TextView) objects[4], (CircleImageView) objects[1],
                (TextView) objects[2], (TextView) objects[11],
                (TextView) objects[3], (TextView) objects[13],
                (ImageView) objects[12], (ConstraintLayout) objects[10],
                (TextView) objects[5], (ImageView) objects[15],
                (ImageView) objects[17], (TextView) objects[9],
                (ImageView) objects[14], (TextView) objects[21],
                (TextView) objects[8], (ImageView) objects[20],
                (TextView) objects[7], (TextView) objects[6],
                (ImageView) objects[16]);

        // Tags on the bound views are cleared once they have been captured; slot 0 becomes
        // rootLayout before its own tag is cleared.
        this.birthTv.setTag(null);
        this.avatarIv.setTag(null);
        this.emailTv.setTag(null);
        this.phoneTv.setTag(null);
        this.cityTv.setTag(null);
        this.genderTv.setTag(null);
        this.editIv.setTag(null);
        this.contentCl.setTag(null);
        this.nameTv.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.noteTv.setTag(null);
        this.countryTv.setTag(null);
        this.detailTv.setTag(null);
        this.statusTv.setTag(null);

        // Registers this binding on the root view under the library's dataBinding tag id, so it
        // can be found from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Assigned before invalidateAll requests the first binding pass, which is the pass that
        // attaches it to rootLayout.
        bookClickListener = new ClickListener(this, 1);
        // Replaces the initial all-ones flags with only the 0x200 bit. Because every mask in
        // executeBindings includes 0x200, the first pass computes and sets every view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Snapshot-and-clear under the lock: changes flagged while this pass runs land in the
        // fresh dirtyFlags and trigger another pass instead of being lost.
        long dirtyFlagsCopy;
        synchronized (this) {
            dirtyFlagsCopy = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        BookingItem viewModel = this.viewModel;
        String countdownText = null;
        String boardingPointName;
        String seatsText;
        String paymentCode;
        String paidAmountText;
        Drawable contentBackground;
        Drawable paymentCodeIcon;
        String boardingPointIdText;
        String departureDateTime;
        String companyName;
        String toCityName;
        String companyProfileImage;
        String tripClassName;

        // 0x37f is the union of all masks below. When it misses, every derived value is null, but
        // no view setter runs either, because each setter mask is a subset of it.
        if ((dirtyFlagsCopy & 0x37fL) != 0) {
            // 0x35f is every booking-derived bit (0x1 to 0x10 and 0x40) plus 0x300, so only a pure
            // countdown change (0x20) skips reading the booking.
            if ((dirtyFlagsCopy & 0x35fL) != 0) {
                // read viewModel.booking
                Booking booking;
                if (viewModel != null) {
                    booking = viewModel.booking;
                } else {
                    booking = null;
                }
                // Payment fields are not observed, so they are recomputed only when the view model
                // is replaced (0x100) or on the initial pass (0x200).
                long bookingFlags = dirtyFlagsCopy & 0x300L;
                if (bookingFlags != 0) {
                    boolean isZaltevex;
                    double paidAmount;
                    String bookingPaymentCode;
                    List<Integer> seats;
                    if (booking != null) {
                        isZaltevex = booking.isZaltevex();
                        paidAmount = booking.getPaidAmount();
                        bookingPaymentCode = booking.getPaymentCode();
                        seats = booking.getSeats();
                    } else {
                        // A null booking takes the false branch of the flag: the default
                        // drawables, an amount of 0.0 and a seat count of 0.
                        isZaltevex = false;
                        bookingPaymentCode = null;
                        seats = null;
                        paidAmount = 0.0;
                    }
                    if (bookingFlags != 0) {
                        if (isZaltevex) {
                            dirtyFlagsCopy |= 2048L;
                            dirtyFlagsCopy |= 8192L;
                        } else {
                            dirtyFlagsCopy |= 1024L;
                            dirtyFlagsCopy |= 4096L;
                        }
                    }

                    // The icon and the card background follow the same boolean, so they always
                    // change together. Each drawable is resolved from its target view's own
                    // context.
                    paymentCodeIcon = AppCompatResources.getDrawable(this.editIv.getContext(), isZaltevex ?
                            R.drawable.pending_card_zaltevex_code
                            : R.drawable.pending_card_opay_code);
                    if (isZaltevex) {
                        contentBackground = AppCompatResources.getDrawable(this.contentCl.getContext(), R.drawable.round_bottom_solid_zaltevex);
                    } else {
                        contentBackground = AppCompatResources.getDrawable(this.contentCl.getContext(), R.drawable.round_bottom_solid_opay);
                    }

                    String paidAmountValue = CurrencyFormatter.format(paidAmount, "");
                    paymentCode = StringUtils.append(bookingPaymentCode, "");
                    // A missing seat list counts as zero seats rather than failing.
                    int bookingSeatsSize = seats != null ? seats.size() : 0;
                    // amount followed by the currency label
                    StringBuilder amountBuilder = new StringBuilder(paidAmountValue);
                    paidAmountText = StringResourceFormatter.formatStringResource(this.noteTv, R.string.egp, amountBuilder);
                    // seat count followed by the tickets label
                    StringBuilder seatsBuilder = new StringBuilder(CountFormatter.format(bookingSeatsSize, " "));
                    seatsText = StringResourceFormatter.formatStringResource(this.countryTv, R.string.tickets_small, seatsBuilder);
                } else {
                    paymentCodeIcon = null;
                    contentBackground = null;
                    paidAmountText = null;
                    paymentCode = null;
                    seatsText = null;
                }

                // 0x307 covers the time model (0x1), the boarding point (0x2) and the
                // from-boarding object itself (0x4). Re-registering fromBoarding on each pass
                // moves observation to the current object.
                if ((dirtyFlagsCopy & 0x307L) != 0) {
                    // read viewModel.booking.getFromBoarding()
                    Trip.Boarding fromBoarding = ((booking == null) ? null : booking.getFromBoarding());
                    updateRegistration(2, fromBoarding);
                    int boardingPointId;
                    // 0x305: the date text depends on the time model (0x1) and its parent
                    // fromBoarding (0x4), but not on the boarding point.
                    if ((dirtyFlagsCopy & 0x305L) != 0) {
                        // read viewModel.booking.getFromBoarding().getTimeModel()
                        Trip.Boarding.TimeModel fromBoardingTimeModel = ((fromBoarding == null) ? null : fromBoarding.getTimeModel());
                        boardingPointId = 0;
                        updateRegistration(0, fromBoardingTimeModel);
                        departureDateTime = ((fromBoardingTimeModel == null) ?
                                null :
                                fromBoardingTimeModel.formalDateWithTime());
                    } else {
                        boardingPointId = 0;
                        departureDateTime = null;
                    }
                    // 0x306 pairs the boarding point bit 0x2 with its parent bit 0x4.
                    if ((dirtyFlagsCopy & 0x306L) != 0) {
                        // read viewModel.booking.getFromBoarding().getBoardingPoint()
                        BaseModel boardingPoint = ((fromBoarding == null) ? null : fromBoarding.getBoardingPoint());
                        updateRegistration(1, boardingPoint);
                        if (boardingPoint != null) {
                            boardingPointId = boardingPoint.getId();
                            boardingPointName = boardingPoint.getName();
                        } else {
                            boardingPointName = null;
                        }
                        // When boardingPoint is null, boardingPointId keeps the 0 set above, so
                        // format(0, "#") is still written to birthTv instead of null.
                        boardingPointIdText = CountFormatter.format(boardingPointId, "#");
                    } else {
                        boardingPointIdText = null;
                        boardingPointName = null;
                    }
                } else {
                    departureDateTime = null;
                    boardingPointIdText = null;
                    boardingPointName = null;
                }

                // Example: a change notification from the company alone sets dirtyFlags to 0x8.
                // 0x8 passes the 0x37f, 0x35f and 0x308 tests but not 0x300 or 0x307, so only the
                // company name and image are recomputed and applied.
                if ((dirtyFlagsCopy & 0x308L) != 0) {
                    // read viewModel.booking.getCompany()
                    Trip.Company viewModelBookingCompany = ((booking == null) ? null : booking.getCompany());
                    updateRegistration(3, viewModelBookingCompany);
                    if (viewModelBookingCompany != null) {
                        companyName = viewModelBookingCompany.getName();
                        companyProfileImage = viewModelBookingCompany.getProfileImage();
                    } else {
                        companyProfileImage = null;
                        companyName = null;
                    }
                } else {
                    companyProfileImage = null;
                    companyName = null;
                }

                // Only toBoarding is registered (id 4); its city is read through it without a
                // registration of its own.
                if ((dirtyFlagsCopy & 0x310L) != 0) {
                    // read viewModel.booking.getToBoarding()
                    Trip.Boarding toBoarding = ((booking == null) ? null : booking.getToBoarding());
                    updateRegistration(4, toBoarding);
                    // read viewModel.booking.getToBoarding().getCity()
                    City toCity = ((toBoarding == null) ? null : toBoarding.getCity());
                    toCityName = ((toCity == null) ? null : toCity.getName());
                } else {
                    toCityName = null;
                }

                // Trip class uses registration id 6 and bit 0x40; bit 0x20 stays with the
                // countdown below.
                if ((dirtyFlagsCopy & 0x340L) != 0) {
                    // read viewModel.booking.getTripClass()
                    BaseModel viewModelBookingTripClass = ((booking == null) ? null : booking.getTripClass());
                    updateRegistration(6, viewModelBookingTripClass);
                    tripClassName = ((viewModelBookingTripClass == null) ? null : viewModelBookingTripClass.getName());
                } else {
                    tripClassName = null;
                }
            } else {
                companyProfileImage = null;
                toCityName = null;
                companyName = null;
                tripClassName = null;
                departureDateTime = null;
                boardingPointIdText = null;
                paymentCodeIcon = null;
                contentBackground = null;
                paidAmountText = null;
                paymentCode = null;
                seatsText = null;
                boardingPointName = null;
            }
            // Read outside the booking branch, so a countdown tick (0x20) refreshes phoneTv
            // without touching any booking-derived view.
            if ((dirtyFlagsCopy & 0x320L) != 0) {
                // read viewModel.countdownText
                ObservableField viewModelCountdownText = viewModel != null ? viewModel.countdownText : null;
                updateRegistration(5, viewModelCountdownText);
                // If the view model or its field is null, countdownText keeps its initial null.
                if (viewModelCountdownText != null) {
                    countdownText = (String) viewModelCountdownText.get();
                }
            }
        } else {
            countdownText = null;
            companyProfileImage = null;
            toCityName = null;
            companyName = null;
            tripClassName = null;
            departureDateTime = null;
            boardingPointIdText = null;
            paymentCodeIcon = null;
            contentBackground = null;
            paidAmountText = null;
            paymentCode = null;
            seatsText = null;
            boardingPointName = null;
        }
        // Each setter block reuses the mask of its inputs, so views whose inputs were not dirtied
        // keep their current content.
        if ((dirtyFlagsCopy & 0x306L) != 0) {
            TextViewBindingAdapter.setText(this.birthTv, boardingPointIdText);
            TextViewBindingAdapter.setText(this.nameTv, boardingPointName);
        }
        if ((dirtyFlagsCopy & 0x308L) != 0) {
            // ViewBindings.loadImage receives the company profile image string, which is null when
            // the company is absent.
            ViewBindings.loadImage(this.avatarIv, companyProfileImage);
            TextViewBindingAdapter.setText(this.emailTv, companyName);
        }
        if ((dirtyFlagsCopy & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.phoneTv, countdownText);
        }
        if ((dirtyFlagsCopy & 0x305L) != 0) {
            TextViewBindingAdapter.setText(this.cityTv, departureDateTime);
        }
        // Payment-dependent views are written only on a new view model or the first pass, matching
        // where their values are computed.
        if ((dirtyFlagsCopy & 0x300L) != 0) {
            TextViewBindingAdapter.setText(this.genderTv, paymentCode);
            this.editIv.setImageDrawable(paymentCodeIcon);
            this.contentCl.setBackground(contentBackground);
            TextViewBindingAdapter.setText(this.noteTv, paidAmountText);
            TextViewBindingAdapter.setText(this.countryTv, seatsText);
        }
        // Attached only on a 0x200 pass, which comes from the constructor's invalidateAll or any
        // later invalidateAll call.
        if ((dirtyFlagsCopy & 0x200L) != 0) {
            this.rootLayout.setOnClickListener(this.bookClickListener);
        }
        if ((dirtyFlagsCopy & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.detailTv, toCityName);
        }
        if ((dirtyFlagsCopy & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.statusTv, tripClassName);
        }
    }

    /**
     * Called for observables registered in executeBindings. localFieldId selects which
     * registration fired, and the return value reports whether a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return setFromBoardingTimeModel(((Trip.Boarding.TimeModel) object), fieldId);
            }
            case 1: {
                return setFromBoardingBoardingPoint(((Trip.Boarding.BoardingPoint) object), fieldId);
            }
            case 2: {
                return setFromBoarding(((Trip.Boarding) object), fieldId);
            }
            case 3: {
                return setCompany(((Trip.Company) object), fieldId);
            }
            case 4: {
                return setToBoarding(((Trip.Boarding) object), fieldId);
            }
            case 5: {
                return setCountdownText(((ObservableField) object), fieldId);
            }
            case 6: {
                return setTripClass(((Trip.Details.TripClass) object), fieldId);
            }
        }
        return false;
    }

    /**
     * Only a notification with fieldId 0 marks bit 0x1. Other field ids return false and request
     * no rebind, and the setters below follow the same pattern with one bit each.
     */
    private boolean setFromBoardingTimeModel(Trip.Boarding.TimeModel fromBoardingTimeModel, int fieldId) {
        if (fieldId == 0) {
            {
                synchronized(this) {
                        this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean setFromBoardingBoardingPoint(Trip.Boarding.BoardingPoint fromBoardingBoardingPoint, int fieldId) {
        if (fieldId == 0) {
            {
                synchronized(this) {
                        this.dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean setFromBoarding(Trip.Boarding fromBoarding, int fieldId) {
        if (fieldId == 0) {
            {
                synchronized(this) {
                        this.dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean setCompany(Trip.Company object, int fieldId) {
        if (fieldId == 0) {
            {
                synchronized(this) {
                        this.dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean setToBoarding(Trip.Boarding object, int fieldId) {
        if (fieldId == 0) {
            {
                synchronized(this) {
                        this.dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 triggers only the countdown read and the phoneTv update.
     */
    private boolean setCountdownText(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            {
                synchronized(this) {
                        this.dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 maps to the 0x340 mask, refreshing only statusTv.
     */
    private boolean setTripClass(Trip.Details.TripClass tripClass, int fieldId) {
        if (fieldId == 0) {
            {
                synchronized(this) {
                        this.dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for ids 7 and 8. Id 7 is only cast to String, so a non-String value throws
     * ClassCastException and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            {
                // variable 7 is accepted but not read by this layout
                String unusedText = (String) variable;
            }
        }
        else if (8 == variableId) {
            setViewModel((BookingItem) variable);
        }

        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and flags 0x100, so every booking-derived value and the countdown are
     * recomputed. It then notifies property 8 and schedules a rebind.
     */
    @Override
    public void setViewModel(BookingItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    public final View.OnClickListener bookClickListener;

    /**
     * The which argument is ignored; a click with no view model does nothing.
     */
    @Override
    public final void onClick(int which, View view) {
        BookingItem value = this.viewModel;
        if (value != null) {

(value).notifyClick();
        }
    }

    /**
     * True while any flag bit is set, including the initial 0x200 from invalidateAll, until
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs: pending field bits are replaced, and 0x200 alone already selects
     * every block in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x200L;
        }
        requestRebind();
    }

}
