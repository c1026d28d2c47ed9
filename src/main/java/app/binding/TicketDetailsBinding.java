/*
 * Binds the ticket-summary screen, built from an inflated layout, to a BindingComponent view
 * model, and routes the screen's clicks and two-way inputs back into that model. The component's
 * observables and the Book graph under it (trip, boardings, times, company, class, date, promo
 * code) are each watched in one of twenty numbered slots. A change in a slot only sets a bit in
 * dirtyFlags and asks for a rebind. executeBindings then recomputes and pushes just the values
 * whose bits are set. Click listeners carry a source id that onClick switches on, and the checkbox
 * and promo-code input write their state back through two InverseBindingListener fields.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.bookings.BookingsRepository;
import app.bookings.PromoCodeCallback;
import callback.ClickListener;
import currency.CurrencyFormatter;
import strings.CountFormatter;
import strings.StringUtils;
import app.summary.BindingComponent;
import app.ticket.PromoResultHandler;
import summary.TicketNavigator;
import app.ui.ViewBindings;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.BaseModel;
import com.selmeza.tazcara.model.BusUnit;
import com.selmeza.tazcara.model.City;
import com.selmeza.tazcara.model.Date;
import com.selmeza.tazcara.model.Location;
import com.selmeza.tazcara.model.Trip;
import com.selmeza.tazcara.model.request.Book;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

public class TicketDetailsBinding extends ProfileFormBinding implements ClickListener.ClickHandler {

    // Views without bindings, mapped to their slot in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 35 to 65 hold views that carry no bound values and are handed to the superclass
        // only as plain view references; slots 0 to 34 are the bound views the layout tags.
        viewIds.put(R.id.linearLayout, 35);
        viewIds.put(R.id.nestedScrollView, 36);
        viewIds.put(R.id.dateIm, 37);
        viewIds.put(R.id.lineDashesTripDetails, 38);
        viewIds.put(R.id.fromStationIm, 39);
        viewIds.put(R.id.threeDotsIm, 40);
        viewIds.put(R.id.toCityIm, 41);
        viewIds.put(R.id.ticketsIm, 42);
        viewIds.put(R.id.ticketsLo, 43);
        viewIds.put(R.id.ticketCLo, 44);
        viewIds.put(R.id.seatIm, 45);
        viewIds.put(R.id.ticketTv, 46);
        viewIds.put(R.id.boardingTimeLabelTv, 47);
        viewIds.put(R.id.arrivalTimeLabelTv, 48);
        viewIds.put(R.id.ticketDetailsLabelTv, 49);
        viewIds.put(R.id.ticketsLabelTv, 50);
        viewIds.put(R.id.ticketPriceLabelTv, 51);
        viewIds.put(R.id.subtotalLabelTv, 52);
        viewIds.put(R.id.lineDashesEndTicketDetails, 53);
        viewIds.put(R.id.centerDashesEndImStart, 54);
        viewIds.put(R.id.centerDashesEndImEnd, 55);
        viewIds.put(R.id.lineDashesTicketDetails, 56);
        viewIds.put(R.id.centerDashesImStart, 57);
        viewIds.put(R.id.centerDashesImEnd, 58);
        viewIds.put(R.id.priceLabelTv, 59);
        viewIds.put(R.id.promoCodeTv, 60);
        viewIds.put(R.id.promoCodeDescTv, 61);
        viewIds.put(R.id.registerAct_termsLo, 62);
        viewIds.put(R.id.acceptTv, 63);
        viewIds.put(R.id.endGl, 64);
        viewIds.put(R.id.startGl, 65);
    }

    /**
     * These three views are held here rather than in the superclass, and their values are set only
     * from executeBindings.
     */
    public final ProgressBar progressBar2;
    public final TextView retryText;
    public final View expandRow;
    /**
     * Each listener forwards to onClick with the source id given in the constructor: 1
     * from-location, 2 promo toggle, 3 expand, 4 promo apply, 5 book, 6 retry/terms.
     */
    public final View.OnClickListener onBookClick;
    public final View.OnClickListener onRetryClick;
    public final View.OnClickListener onExpandClick;
    public final View.OnClickListener onPromoApplyClick;
    public final View.OnClickListener onFromLocationClick;
    public final View.OnClickListener onPromoToggleClick;
    // the summary's view model, variable 8
    public BindingComponent bindingComponent;
    // One bit per observed field, plus the variable bit and the full-rebind bit
    public long dirtyFlags = -1L;

    public TicketDetailsBinding(DataBindingComponent component, View root) {
        // The 66 is the size of the bindings array, one more than the highest slot index used
        // below (65).
        this(component, root, mapBindings(component, root, 66, null, viewIds));
    }

    private TicketDetailsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 20 is the number of observed-field slots, ids 0 to 19, which onFieldChange and the
        // updateRegistration calls share. The casts must follow the superclass constructor's
        // parameter order, so moving a view means keeping the slot index and this position in
        // step.
        super(component, root, 20,
                (TextView) bindings[63],
                (TextView) bindings[48],
                (TextView) bindings[15],
                (TextView) bindings[47],
                (TextView) bindings[13],
                (ProgressBar) bindings[2],
                (ImageView) bindings[55],
                (ImageView) bindings[54],
                (ImageView) bindings[58],
                (ImageView) bindings[57],
                (AppCompatCheckBox) bindings[33],
                (CircleImageView) bindings[5],
                (TextView) bindings[6],
                (ImageView) bindings[37],
                (TextView) bindings[3],
                (EditText) bindings[29],
                (Guideline) bindings[64],
                (ExpandableLayout) bindings[18],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (ImageView) bindings[39],
                (ConstraintLayout) bindings[1],
                (ImageView) bindings[16],
                (View) bindings[53],
                (View) bindings[56],
                (View) bindings[38],
                (LinearLayout) bindings[35],
                (ImageView) bindings[9],
                (NestedScrollView) bindings[36],
                (TextView) bindings[59],
                (TextView) bindings[26],
                (TextView) bindings[31],
                (TextView) bindings[32],
                (TextView) bindings[61],
                (TextView) bindings[22],
                (TextView) bindings[60],
                (TextView) bindings[23],
                (ConstraintLayout) bindings[62],
                (TextView) bindings[24],
                (TextView) bindings[25],
                (ImageView) bindings[45],
                (TextView) bindings[10],
                (Guideline) bindings[65],
                (AppCompatButton) bindings[30],
                (AppCompatButton) bindings[27],
                (TextView) bindings[52],
                (TextView) bindings[21],
                (ImageView) bindings[40],
                (ConstraintLayout) bindings[44],
                (TextView) bindings[49],
                (TextView) bindings[51],
                (TextView) bindings[20],
                (TextView) bindings[46],
                (TextView) bindings[11],
                (ImageView) bindings[42],
                (TextView) bindings[50],
                (LinearLayout) bindings[43],
                (TextView) bindings[19],
                (ImageView) bindings[41],
                (TextView) bindings[12],
                (TextView) bindings[14],
                (TextView) bindings[4]);

        // The tags the layout used to find bound views are cleared once the views are mapped, so a
        // later mapping pass does not mistake them for unbound views.
        headerTitle.setTag(null);
        headerSubtitle.setTag(null);
        progressBar.setTag(null);
        agreeCheckBox.setTag(null);
        avatarView.setTag(null);
        nameView.setTag(null);
        emailView.setTag(null);
        inputField.setTag(null);
        detailsLayout.setTag(null);
        phoneView.setTag(null);
        addressView.setTag(null);
        rootLayout.setTag(null);
        iconView.setTag(null);
        badgeView.setTag(null);
        // Slot 0 is the outer layout; it is only untagged and not kept in a field.
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        expandRow = (View) bindings[17];
        expandRow.setTag(null);
        progressBar2 = (ProgressBar) bindings[28];
        progressBar2.setTag(null);
        retryText = (TextView) bindings[34];
        retryText.setTag(null);
        infoView.setTag(null);
        dateView.setTag(null);
        timeView.setTag(null);
        seatView.setTag(null);
        fareView.setTag(null);
        statusView.setTag(null);
        routeView.setTag(null);
        codeView.setTag(null);
        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        footerView.setTag(null);
        countView.setTag(null);
        valueView.setTag(null);
        subtitleView.setTag(null);
        hintView.setTag(null);
        linkView.setTag(null);
        actionView.setTag(null);

        // Storing the binding on the root under the data-binding id lets the library find this
        // binding again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The listeners are created after the views are mapped. They only hold this binding and an
        // id, so the views they are set on are looked up later in the full-rebind branch of
        // executeBindings.
        onBookClick = new ClickListener(this, 5);
        onRetryClick = new ClickListener(this, 6);
        onExpandClick = new ClickListener(this, 3);
        onPromoApplyClick = new ClickListener(this, 4);
        onFromLocationClick = new ClickListener(this, 1);
        onPromoToggleClick = new ClickListener(this, 2);
        // Schedules the first executeBindings, which runs the one-time wiring of listeners and the
        // progress animation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the flags rather than ORing them, leaving only bit 21. Every mask
            // tested in executeBindings includes that bit, so all values are recomputed, and bit
            // 21 alone also gates the listener wiring.
            dirtyFlags = 2097152L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether a field, the variable or a full rebind, means the views are
            // stale.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 8 is accepted. Any other id returns false, so the caller can tell that
        // the variable is not handled here.
        if (8 == variableId) {
            bindingComponent = (BindingComponent) variable;
            synchronized (this) {
                // Bit 20 is part of every mask in executeBindings, so a new component recomputes
                // every value and re-registers every slot against the new component's objects.
                dirtyFlags |= 0x100000L;
            }
            notifyPropertyChanged(8);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object component, int fieldId) {
        // The case numbers are the slot ids passed to updateRegistration in executeBindings; each
        // handler marks the bit with the same number, e.g. slot 10 (the Book field) sets 0x400.
        switch (localFieldId) {
            case 0:
                return onChangeComponentTotalPrice((ObservableDouble) component, fieldId);
            case 1:
                return onChangeComponentAgreeChecked((ObservableBoolean) component, fieldId);
            case 2:
                return onChangeComponentPriceClass((Trip.Details.TripClass) component, fieldId);
            case 3:
                return onChangeComponentDate((Date) component, fieldId);
            case 4:
                return onChangeComponentPromoLoading((ObservableBoolean) component, fieldId);
            case 5:
                return onChangeComponentIconRotation((ObservableFloat) component, fieldId);
            case 6:
                return onChangeComponentTimeField((ObservableField<?>) component, fieldId);
            case 7:
                return onChangeComponentTrip((Trip) component, fieldId);
            case 8:
                return onChangeComponentFromBoardingPoint((Trip.Boarding.BoardingPoint) component, fieldId);
            case 9:
                return onChangeComponentToBoarding((Trip.Boarding) component, fieldId);
            case 10:
                return onChangeComponentBookField((ObservableField<?>) component, fieldId);
            case 11:
                return onChangeComponentFromBoardingPointLocation((Location) component, fieldId);
            case 12:
                return onChangeComponentPromoCode((Book.PromoCode) component, fieldId);
            case 13:
                return onChangeComponentSubtotal((ObservableDouble) component, fieldId);
            case 14:
                return onChangeComponentExpanded((ObservableBoolean) component, fieldId);
            case 15:
                return onChangeComponentFromBoarding((Trip.Boarding) component, fieldId);
            case 16:
                return onChangeComponentReady((ObservableBoolean) component, fieldId);
            case 17:
                return onChangeComponentToBoardingTimeModel((Trip.Boarding.TimeModel) component, fieldId);
            case 18:
                return onChangeComponentFromBoardingTimeModel((Trip.Boarding.TimeModel) component, fieldId);
            case 19:
                return onChangeComponentCompany((Trip.Company) component, fieldId);
        }
        // An id that matches none of the cases reports no change, so nothing is rebound.
        return false;
    }

    private boolean onChangeComponentTotalPrice(ObservableDouble component, int fieldId) {
        // A fieldId of 0 is the library's "all properties" id. A notification naming one specific
        // property returns false and marks nothing, and every handler below follows the same rule
        // with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeComponentAgreeChecked(ObservableBoolean component, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeComponentPriceClass(Trip.Details.TripClass component, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 is the Book's date object; only the date text shown in emailView depends on it.
     */
    private boolean onChangeComponentDate(Date component, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeComponentPromoLoading(ObservableBoolean component, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeComponentIconRotation(ObservableFloat component, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeComponentTimeField(ObservableField<?> component, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeComponentTrip(Trip component, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeComponentFromBoardingPoint(Trip.Boarding.BoardingPoint component, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 is the arrival boarding. Bit 9 appears in the mask for the arrival time text, so
     * replacing the boarding re-reads its time model.
     */
    private boolean onChangeComponentToBoarding(Trip.Boarding component, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 is the component's Book holder. Its bit is in every Book-derived mask, so swapping
     * the Book recomputes the whole trip, city, seat and promo section.
     */
    private boolean onChangeComponentBookField(ObservableField<?> component, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeComponentFromBoardingPointLocation(Location component, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeComponentPromoCode(Book.PromoCode component, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeComponentSubtotal(ObservableDouble component, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeComponentExpanded(ObservableBoolean component, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeComponentFromBoarding(Trip.Boarding component, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16 is the component's busy flag, registered only while the agreement box is checked
     * (see the busy read in executeBindings).
     */
    private boolean onChangeComponentReady(ObservableBoolean component, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeComponentToBoardingTimeModel(Trip.Boarding.TimeModel component, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeComponentFromBoardingTimeModel(Trip.Boarding.TimeModel component, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeComponentCompany(Trip.Company component, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being set adds fresh bits for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The component is read once, so a setVariable call during the pass does not mix two
        // models. A null component makes every value fall back to null, 0, false or 0.0.
        BindingComponent component = this.bindingComponent;
        Location fromLocation;
        boolean locationMissing;
        String subtotalText;
        ObservableBoolean expanded;
        String timeText;
        int promoProgressVisibility;
        String boardingPointName;
        boolean applyEnabled;
        String boardingPointLabel;
        String fromTimeString;
        String tripClassName;
        String priceText;
        String promoText;
        int applyVisibility;
        String roundTripText;
        String ticketsText;
        String discountText;
        String ticketCount;
        boolean agreed;
        String dateText;
        String totalText;
        String toTimeString;
        ExpandableLayout.OnExpansionUpdateListener expansionListener;
        float iconRotation;
        boolean notAgreed;
        String profileImage;
        String officialName;
        Drawable agreeBackground;
        String fromCityName;
        int seatsVisibility;
        int promoVisibility;
        int roundTripVisibility;
        String toCityName;
        // 0x3fffff covers bits 0 to 21, so this block is skipped only when no field, variable or
        // full-rebind bit is set. Bits above 21, set later in this method, are never part of it.
        if ((0x3fffffL & dirtyFlags) != 0L) {
            if ((0x300001L & dirtyFlags) != 0L) {
                ObservableDouble totalPrice = component != null ? component.totalPrice : null;
                // updateRegistration points slot 0 at the current ObservableDouble, so swapping in
                // a new object moves the observation to it and away from the old one.
                updateRegistration(0, totalPrice);
                // A missing total is formatted as 0.0, so the footer still shows a formatted
                // amount.
                StringBuilder builder = new StringBuilder().append(
                        CurrencyFormatter.format(totalPrice != null ? totalPrice.get() : 0.0, ""));
                totalText = StringResourceFormatter.formatStringResource(footerView, R.string.le, builder);
            } else {
                totalText = null;
            }
            // This mask also includes bit 16 (busy) because the book button's enabled state,
            // computed further down, depends on both the agreement and busy.
            if ((dirtyFlags & 0x310002L) != 0L) {
                ObservableBoolean agreeChecked = component != null ? component.agreeChecked : null;
                updateRegistration(1, agreeChecked);
                agreed = agreeChecked != null ? agreeChecked.get() : false;
                if ((dirtyFlags & 0x300002L) != 0L) {
                    dirtyFlags |= agreed ? 134217728L : 67108864L;
                }
                // The book button's background follows the checkbox: the primary drawable when
                // agreed, the unselected drawable otherwise.
                agreeBackground = (dirtyFlags & 0x300002L) != 0L
                        ? AppCompatResources.getDrawable(primaryButton.getContext(), agreed
                        ? R.drawable.round_solid_primary_7 : R.drawable.round_solid_unselected_7) : null;
                notAgreed = !agreed;
                // When the box is checked (notAgreed false), bit 0x10000000 is set, and that bit
                // is the one that later allows busy to be read and registered.
                if ((dirtyFlags & 0x310002L) != 0L) {
                    dirtyFlags |= notAgreed ? 536870912L : 268435456L;
                }
            } else {
                agreed = false;
                agreeBackground = null;
                notAgreed = false;
            }
            // The promo spinner and the Apply button are driven from one flag, so they always
            // switch together.
            long promoLoadingFlags = 0x300010L & dirtyFlags;
            if (promoLoadingFlags != 0L) {
                ObservableBoolean promoLoading = component != null ? component.promoLoading : null;
                updateRegistration(4, promoLoading);
                boolean loading = promoLoading != null ? promoLoading.get() : false;
                if (promoLoadingFlags != 0L) {
                    if (loading) {
                        dirtyFlags = dirtyFlags | 0x800000L | 0x8000000000L | 8796093022208L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x400000L | 0x4000000000L | 4398046511104L;
                    }
                }
                // 0 and 4 are VISIBLE and INVISIBLE. While loading, the spinner shows and Apply is
                // hidden and disabled; otherwise the reverse. INVISIBLE keeps the layout from
                // shifting.
                promoProgressVisibility = loading ? 0 : 4;
                applyVisibility = loading ? 4 : 0;
                applyEnabled = !loading;
            } else {
                applyEnabled = false;
                promoProgressVisibility = 0;
                applyVisibility = 0;
            }
            if ((dirtyFlags & 0x300020L) != 0L) {
                ObservableFloat rotation = component != null ? component.iconRotation : null;
                updateRegistration(5, rotation);
                // A missing rotation observable leaves the toggle icon at 0 degrees.
                iconRotation = rotation != null ? rotation.get() : 0.0F;
            } else {
                iconRotation = 0.0F;
            }
            if ((dirtyFlags & 0x300040L) != 0L) {
                ObservableField<String> timeField = component != null ? component.timeField : null;
                updateRegistration(6, timeField);
                timeText = timeField != null ? timeField.get() : null;
            } else {
                timeText = null;
            }
            // This mask holds the bits of every object reached through the Book (date, trip,
            // boardings, time models, point, location, company, class, promo code), so any of them
            // changing re-reads the Book.
            if ((0x3e9f8cL & dirtyFlags) != 0L) {
                ObservableField<Book> bookField = component != null ? component.bookField : null;
                updateRegistration(10, bookField);
                Book book = bookField != null ? bookField.get() : null;
                if ((dirtyFlags & 0x300408L) != 0L) {
                    Date date = book != null ? book.getDate() : null;
                    updateRegistration(3, date);
                    // The date text is only recomputed when the date object or the Book changes.
                    dateText = date != null ? date.getDayDateForwardWithFullDayName() : null;
                } else {
                    dateText = null;
                }
                // The trip mask leaves out the date (bit 3) and promo code (bit 12), because those
                // hang off the Book rather than the Trip.
                if ((0x3e8f84L & dirtyFlags) != 0L) {
                    Trip trip = book != null ? book.getTrip() : null;
                    updateRegistration(7, trip);
                    // The arrival boarding and its time model are both registered, so replacing
                    // either one refreshes the arrival time text.
                    if ((dirtyFlags & 0x320680L) != 0L) {
                        Trip.Boarding toBoarding = trip != null ? trip.getToBoarding() : null;
                        updateRegistration(9, toBoarding);
                        Trip.Boarding.TimeModel toTimeModel = toBoarding != null ? toBoarding.getTimeModel() : null;
                        updateRegistration(17, toTimeModel);
                        toTimeString = toTimeModel != null ? toTimeModel.getTimeString() : null;
                    } else {
                        toTimeString = null;
                    }
                    if ((dirtyFlags & 0x348d80L) != 0L) {
                        Trip.Boarding fromBoarding = trip != null ? trip.getFromBoarding() : null;
                        updateRegistration(15, fromBoarding);
                        // A missing boarding point gives id 0 and no name. The id is then
                        // formatted with the "#" argument for actionView, so the label is built
                        // even without a point.
                        if ((dirtyFlags & 0x308580L) != 0L) {
                            BaseModel boardingPoint = fromBoarding != null ? fromBoarding.getBoardingPoint() : null;
                            updateRegistration(8, boardingPoint);
                            int id;
                            if (boardingPoint != null) {
                                id = boardingPoint.getId();
                                boardingPointName = boardingPoint.getName();
                            } else {
                                id = 0;
                                boardingPointName = null;
                            }
                            boardingPointLabel = CountFormatter.format(id, "#");
                        } else {
                            boardingPointLabel = null;
                            boardingPointName = null;
                        }
                        // The departure location is registered in slot 11 whenever it may have
                        // changed. Bit 0x1000000 is set only when it exists, and that bit later
                        // decides whether its latitude is read.
                        long locationFlags = dirtyFlags & 0x308c80L;
                        if (locationFlags != 0L) {
                            fromLocation = fromBoarding != null ? fromBoarding.getLocation() : null;
                            updateRegistration(11, fromLocation);
                            locationMissing = fromLocation == null;
                            if (locationFlags != 0L) {
                                dirtyFlags |= locationMissing ? 0x2000000L : 0x1000000L;
                            }
                        } else {
                            fromLocation = null;
                            locationMissing = false;
                        }
                        if ((dirtyFlags & 0x348480L) != 0L) {
                            Trip.Boarding.TimeModel fromTimeModel = fromBoarding != null ? fromBoarding.getTimeModel() : null;
                            updateRegistration(18, fromTimeModel);
                            fromTimeString = fromTimeModel != null ? fromTimeModel.getTimeString() : null;
                        } else {
                            fromTimeString = null;
                        }
                    } else {
                        fromLocation = null;
                        fromTimeString = null;
                        locationMissing = false;
                        boardingPointName = null;
                        boardingPointLabel = null;
                    }
                    // The trip's price string is passed through StringUtils.append with a space
                    // and then through the R.string.le resource for countView.
                    if ((dirtyFlags & 0x300480L) != 0L) {
                        StringBuilder builder = new StringBuilder().append(
                                StringUtils.append(trip != null ? trip.getPriceString() : null, " "));
                        priceText = StringResourceFormatter.formatStringResource(countView, R.string.le, builder);
                    } else {
                        priceText = null;
                    }
                    // The company supplies both the avatar image and the official name, so they
                    // are updated together.
                    if ((dirtyFlags & 0x380480L) != 0L) {
                        Trip.Company company = trip != null ? trip.getCompany() : null;
                        updateRegistration(19, company);
                        if (company != null) {
                            profileImage = company.getProfileImage();
                            officialName = company.getOfficialName();
                        } else {
                            officialName = null;
                            profileImage = null;
                        }
                    } else {
                        officialName = null;
                        profileImage = null;
                    }
                    if ((dirtyFlags & 0x300484L) != 0L) {
                        // Only the class object reached through the details is registered in slot
                        // 2; the details object itself is not observed.
                        Trip.Details details = trip != null ? trip.getDetails() : null;
                        BaseModel tripClass = details != null ? details.getTripClass() : null;
                        updateRegistration(2, tripClass);
                        tripClassName = tripClass != null ? tripClass.getName() : null;
                    } else {
                        tripClassName = null;
                    }
                } else {
                    // With no trip dirty, every trip-derived value is reset so that nothing stale
                    // is written; the writes below are gated by the same masks, so these defaults
                    // are not applied.
                    tripClassName = null;
                    priceText = null;
                    officialName = null;
                    locationMissing = false;
                    profileImage = null;
                    toTimeString = null;
                    boardingPointName = null;
                    boardingPointLabel = null;
                    fromLocation = null;
                    fromTimeString = null;
                }
                // The seat, city, round-trip and promo values are read straight from the Book
                // rather than from observables, so they refresh only when the Book holder or the
                // component changes.
                long bookFlags = dirtyFlags & 0x300400L;
                if (bookFlags != 0L) {
                    List<BusUnit> seats;
                    City toCity;
                    boolean hasPromoCode;
                    City fromCity;
                    boolean roundTrip;
                    double roundTripValue;
                    double discountValue;
                    // A null Book falls back to no seats, no cities, no promo and no round trip,
                    // with both amounts at 0.0.
                    if (book != null) {
                        seats = book.getSeats();
                        toCity = book.getToCity();
                        roundTripValue = book.calculateRoundTripValue();
                        hasPromoCode = book.hasPromoCode();
                        discountValue = book.checkDiscountValue();
                        fromCity = book.getFromCity();
                        roundTrip = book.getRoundTrip();
                    } else {
                        seats = null;
                        toCity = null;
                        hasPromoCode = false;
                        fromCity = null;
                        roundTrip = false;
                        roundTripValue = 0.0;
                        discountValue = 0.0;
                    }
                    if (bookFlags != 0L) {
                        dirtyFlags |= hasPromoCode ? 8589934592L : 4294967296L;
                    }
                    if ((dirtyFlags & 0x300400L) != 0L) {
                        dirtyFlags |= roundTrip ? 137438953472L : 68719476736L;
                    }
                    boolean noSeats;
                    int size;
                    // A null seat list counts as 0 seats but not as empty, so the seat rows stay
                    // VISIBLE. An empty list makes them GONE. For 3 seats, the size is 3, the rows
                    // are visible and both count strings are built from 3.
                    if (seats != null) {
                        size = seats.size();
                        noSeats = seats.isEmpty();
                    } else {
                        size = 0;
                        noSeats = false;
                    }
                    if ((dirtyFlags & 0x300400L) != 0L) {
                        dirtyFlags |= noSeats ? 34359738368L : 17179869184L;
                    }
                    toCityName = toCity != null ? toCity.getName() : null;
                    String roundTripAmount = CurrencyFormatter.format(roundTripValue, "");
                    // 0 and 8 are VISIBLE and GONE: the discount rows show only when the Book has
                    // a promo code, and the round-trip rows only for a round trip.
                    promoVisibility = hasPromoCode ? 0 : 8;
                    String discountAmount = CurrencyFormatter.format(discountValue, "");
                    roundTripVisibility = roundTrip ? 0 : 8;
                    fromCityName = fromCity != null ? fromCity.getName() : null;
                    // The same seat count is formatted twice: with a space for the tickets_small
                    // sentence in codeView, and with an empty argument for the bare count in
                    // subtitleView.
                    String seatCountLabel = CountFormatter.format(size, " ");
                    ticketCount = CountFormatter.format(size, "");
                    seatsVisibility = noSeats ? 8 : 0;
                    StringBuilder builder = new StringBuilder().append(roundTripAmount);
                    roundTripText = StringResourceFormatter.formatStringResource(routeView, R.string.le, builder);
                    StringBuilder builder1 = new StringBuilder().append(discountAmount);
                    discountText = StringResourceFormatter.formatStringResource(fareView, R.string.le, builder1);
                    StringBuilder builder2 = new StringBuilder().append(seatCountLabel);
                    ticketsText = StringResourceFormatter.formatStringResource(codeView, R.string.tickets_small, builder2);
                } else {
                    roundTripText = null;
                    ticketsText = null;
                    discountText = null;
                    fromCityName = null;
                    ticketCount = null;
                    seatsVisibility = 0;
                    roundTripVisibility = 0;
                    toCityName = null;
                    promoVisibility = 0;
                }
                if ((dirtyFlags & 0x301400L) != 0L) {
                    // The promo code is registered in slot 12, so a whole-object change on it
                    // refreshes the input field's text.
                    Book.PromoCode promoCode = book != null ? book.getPromoCode() : null;
                    updateRegistration(12, promoCode);
                    promoText = promoCode != null ? promoCode.getPromoText() : null;
                } else {
                    promoText = null;
                }
            } else {
                promoText = null;
                roundTripText = null;
                ticketsText = null;
                discountText = null;
                fromCityName = null;
                ticketCount = null;
                profileImage = null;
                seatsVisibility = 0;
                dateText = null;
                toTimeString = null;
                boardingPointName = null;
                boardingPointLabel = null;
                fromLocation = null;
                fromTimeString = null;
                roundTripVisibility = 0;
                toCityName = null;
                officialName = null;
                locationMissing = false;
                tripClassName = null;
                promoVisibility = 0;
                priceText = null;
            }
            // The expansion listener is a plain field, not observed; it is only re-read when the
            // expanded flag (bit 14), the component or a full rebind is dirty.
            if ((dirtyFlags & 0x304000L) != 0L) {
                if (component != null) {
                    expansionListener = component.expansionListener;
                    expanded = component.expanded;
                } else {
                    expanded = null;
                    expansionListener = null;
                }
                updateRegistration(14, expanded);
            } else {
                expanded = null;
                expansionListener = null;
            }
            if ((dirtyFlags & 0x302000L) != 0L) {
                // As with the total, a missing subtotal is shown as a formatted 0.0 through the
                // same R.string.le resource.
                ObservableDouble subtotal = component != null ? component.subtotal : null;
                updateRegistration(13, subtotal);
                StringBuilder builder = new StringBuilder().append(
                        CurrencyFormatter.format(subtotal != null ? subtotal.get() : 0.0, ""));
                subtotalText = StringResourceFormatter.formatStringResource(infoView, R.string.le, builder);
            } else {
                subtotalText = null;
            }
        } else {
            // Nothing was dirty in bits 0 to 21, so every value gets a default. None of the view
            // writes below fire, because each is gated by a mask inside those bits.
            promoText = null;
            expanded = null;
            seatsVisibility = 0;
            fromCityName = null;
            agreeBackground = null;
            fromLocation = null;
            promoVisibility = 0;
            locationMissing = false;
            subtotalText = null;
            agreed = false;
            timeText = null;
            dateText = null;
            applyVisibility = 0;
            boardingPointName = null;
            fromTimeString = null;
            roundTripVisibility = 0;
            boardingPointLabel = null;
            tripClassName = null;
            toCityName = null;
            priceText = null;
            totalText = null;
            roundTripText = null;
            discountText = null;
            expansionListener = null;
            ticketCount = null;
            ticketsText = null;
            applyEnabled = false;
            promoProgressVisibility = 0;
            toTimeString = null;
            officialName = null;
            iconRotation = 0.0F;
            notAgreed = false;
            profileImage = null;
        }
        boolean latitudeEmpty;
        // The latitude is read only when the departure location exists. A null latitude counts as
        // not empty, and an empty string counts as empty.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            String latitude = fromLocation != null ? fromLocation.getLatitude() : null;
            latitudeEmpty = latitude != null ? latitude.isEmpty() : false;
        } else {
            latitudeEmpty = false;
        }
        boolean busy;
        // Busy is read and registered only when the agreement box is checked, so the busy flag is
        // not observed while the box is unchecked.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            ObservableBoolean busyField = component != null ? component.busy : null;
            updateRegistration(16, busyField);
            busy = busyField != null ? busyField.get() : false;
        } else {
            busy = false;
        }
        // The location badge is INVISIBLE when the location is missing or its latitude is empty,
        // and VISIBLE otherwise. For example, a null location forces latitudeEmpty to true and the
        // badge to visibility 4.
        long locationFlags = dirtyFlags & 0x308c80L;
        int locationVisibility;
        if (locationFlags != 0L) {
            if (locationMissing) {
                latitudeEmpty = true;
            }
            if (locationFlags != 0L) {
                dirtyFlags |= latitudeEmpty ? 2147483648L : 1073741824L;
            }
            locationVisibility = latitudeEmpty ? 4 : 0;
        } else {
            locationVisibility = 0;
        }
        long agreeFlags = dirtyFlags & 0x310002L;
        boolean bookEnabled;
        // This works out as agreed and not busy. Unchecked forces busy to true and disables the
        // button; checked with busy false enables it; checked with busy true disables it.
        if (agreeFlags != 0L) {
            if (notAgreed) {
                busy = true;
            }
            if (agreeFlags != 0L) {
                dirtyFlags |= busy ? 2199023255552L : 1099511627776L;
            }
            bookEnabled = !busy;
        } else {
            bookEnabled = false;
        }
        // The arrival time goes to headerTitle and the departure time to headerSubtitle.
        if ((dirtyFlags & 0x320680L) != 0L) {
            TextViewBindingAdapter.setText(headerTitle, toTimeString);
        }
        if ((dirtyFlags & 0x348480L) != 0L) {
            TextViewBindingAdapter.setText(headerSubtitle, fromTimeString);
        }
        // Bit 21 is set only by invalidateAll, so this wiring and the progress animation run once
        // per full rebind, not on each field change.
        if ((dirtyFlags & 0x200000L) != 0L) {
            ViewBindings.animateProgress(progressBar, 1000, 40, 100, 70);
            CompoundButton button = agreeCheckBox;
            InverseBindingListener listener = this.checkedListener;
            // A null inverse listener removes any checked-change listener. Otherwise each toggle
            // calls onChange, which writes the state back into agreeChecked.
            if (listener == null) {
                button.setOnCheckedChangeListener(null);
            } else {
                button.setOnCheckedChangeListener((buttonView, isChecked) -> listener.onChange());
            }
            // Only the after-change slot is given, so every edit of the promo input calls
            // promoTextListener.
            TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, promoTextListener);
            iconView.setOnClickListener(onPromoToggleClick);
            badgeView.setOnClickListener(onFromLocationClick);
            expandRow.setOnClickListener(onExpandClick);
            retryText.setOnClickListener(onRetryClick);
            primaryButton.setOnClickListener(onBookClick);
            secondaryButton.setOnClickListener(onPromoApplyClick);
        }
        if ((0x300002L & dirtyFlags) != 0L) {
            // The checkbox is set from the model after a change, which keeps the view and
            // agreeChecked in step even when the model changes first.
            CompoundButtonBindingAdapter.setChecked(agreeCheckBox, agreed);
            primaryButton.setBackground(agreeBackground);
        }
        if ((dirtyFlags & 0x380480L) != 0L) {
            ViewBindings.loadImage(avatarView, profileImage);
            TextViewBindingAdapter.setText(nameView, officialName);
        }
        if ((dirtyFlags & 0x300408L) != 0L) {
            TextViewBindingAdapter.setText(emailView, dateText);
        }
        if ((dirtyFlags & 0x301400L) != 0L) {
            TextViewBindingAdapter.setText(inputField, promoText);
        }
        // The layout is collapsed when the flag is missing. The expansion listener is replaced
        // only when the component has one, so a null keeps whatever listener was set before.
        if ((dirtyFlags & 0x304000L) != 0L) {
            ExpandableLayout layout = detailsLayout;
            layout.setExpanded(expanded != null && expanded.get());
            if (expansionListener != null) {
                layout.setOnExpansionUpdateListener(expansionListener);
            }
        }
        if ((dirtyFlags & 0x300400L) != 0L) {
            TextViewBindingAdapter.setText(phoneView, fromCityName);
            // dateView and timeView share the seat visibility; timeView's text comes separately
            // from the time field further down.
            dateView.setVisibility(seatsVisibility);
            timeView.setVisibility(seatsVisibility);
            seatView.setVisibility(promoVisibility);
            TextViewBindingAdapter.setText(fareView, discountText);
            fareView.setVisibility(promoVisibility);
            statusView.setVisibility(roundTripVisibility);
            TextViewBindingAdapter.setText(routeView, roundTripText);
            routeView.setVisibility(roundTripVisibility);
            TextViewBindingAdapter.setText(codeView, ticketsText);
            TextViewBindingAdapter.setText(subtitleView, ticketCount);
            // The destination city name is written to both hintView and linkView.
            TextViewBindingAdapter.setText(hintView, toCityName);
            TextViewBindingAdapter.setText(linkView, toCityName);
        }
        if ((dirtyFlags & 0x308580L) != 0L) {
            TextViewBindingAdapter.setText(addressView, boardingPointName);
            TextViewBindingAdapter.setText(actionView, boardingPointLabel);
        }
        // Rotation is applied only on build SDK 11 or later; on older builds the icon keeps its
        // rotation.
        if ((0x300020L & dirtyFlags) != 0L && getBuildSdkInt() >= 11) {
            iconView.setRotation(iconRotation);
        }
        if ((dirtyFlags & 0x308c80L) != 0L) {
            badgeView.setVisibility(locationVisibility);
        }
        // The spinner's visibility, and the Apply button's enabled state and visibility, come from
        // the same promo-loading read.
        if ((0x300010L & dirtyFlags) != 0L) {
            progressBar2.setVisibility(promoProgressVisibility);
            secondaryButton.setEnabled(applyEnabled);
            secondaryButton.setVisibility(applyVisibility);
        }
        if ((dirtyFlags & 0x302000L) != 0L) {
            TextViewBindingAdapter.setText(infoView, subtotalText);
        }
        if ((dirtyFlags & 0x300040L) != 0L) {
            TextViewBindingAdapter.setText(timeView, timeText);
        }
        if ((dirtyFlags & 0x310002L) != 0L) {
            // The button's enabled state is written whenever the agreement, busy, component or
            // full-rebind bits are dirty, using the value computed above.
            primaryButton.setEnabled(bookEnabled);
        }
        if ((0x300001L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(footerView, totalText);
        }
        if ((dirtyFlags & 0x300480L) != 0L) {
            TextViewBindingAdapter.setText(countView, priceText);
        }
        if ((dirtyFlags & 0x300484L) != 0L) {
            TextViewBindingAdapter.setText(valueView, tripClassName);
        }
    }

    /**
     * Cases 1, 4, 5 and 6 act and return inside the switch. Cases 2 and 3 break out to the shared
     * toggle at the end. Every case does nothing when no component is set.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        BindingComponent component;
        switch (sourceId) {
            case 1: {
                component = this.bindingComponent;
                if (component != null) {
                    // This walks the current Book to the trip's departure boarding and passes its
                    // location to the view; no link in the chain is checked for null here.
                    component.getView().showLocation(component.bookField.get().getTrip().getFromBoarding().getLocation());
                }
                return;
            }
            case 2:
                component = this.bindingComponent;
                if (component != null) {
                    // Breaking out of the switch leads to the expanded toggle below, which both
                    // the promo toggle and the expand row use.
                    break;
                }
                return;
            case 3:
                component = this.bindingComponent;
                if (component != null) {
                    break;
                }
                return;
            case 4: {
                component = this.bindingComponent;
                if (component != null) {
                    // A user who is not logged in gets the login_first message and no promo
                    // request is made.
                    if (!component.loggedIn.get()) {
                        component.listener.showMessageText(component.component.getString(R.string.login_first));
                        return;
                    }
                    // An empty promo text does nothing, so the spinner does not start without a
                    // code to check.
                    if (!component.bookField.get().getPromoCode().getPromoText().isEmpty()) {
                        // Setting promoLoading first shows the spinner and hides Apply through the
                        // loading bit. notifyChange forces a notification even if the flag was
                        // already true.
                        component.promoLoading.set(true);
                        component.promoLoading.notifyChange();
                        BookingsRepository repository = component.bookingsRepository;
                        String promoText = component.bookField.get().getPromoCode().getPromoText();
                        PromoResultHandler handler = new PromoResultHandler(component);
                        // The promo check is sent through the repository, and its result goes to a
                        // PromoResultHandler built around this component.
                        repository.subscribe(repository.apiHelper.checkPromo(promoText),
                                new PromoCodeCallback(repository, handler));
                        return;
                    }
                }
                return;
            }
            case 5: {
                component = this.bindingComponent;
                if (component != null) {
                    // The current Book from the component is passed to the payment screen as it
                    // is.
                    component.getView().openPayment(component.bookField.get());
                }
                return;
            }
            // The retry text is bound to this id, and the component's view is cast to
            // TicketNavigator to open the terms.
            case 6: {
                component = this.bindingComponent;
                if (component != null) {
                    ((TicketNavigator) component.getView()).openTerms();
                }
                return;
            }
            default:
                return;
        }
        // Sources 2 and 3 both toggle the details section
        ObservableBoolean expanded = component.expanded;
        // The flag is flipped and notified. The notification marks bit 14, and the next pass calls
        // setExpanded with the new value.
        expanded.set(!expanded.get());
        component.expanded.notifyChange();
    }

    // Two-way binding: checkbox state back into the component
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The checkbox state is read at the moment of the change and written only when both
            // the component and its agreeChecked exist; otherwise it is dropped.
            boolean checked = agreeCheckBox.isChecked();
            BindingComponent component = bindingComponent;
            if (component != null) {
                ObservableBoolean agreeChecked = component.agreeChecked;
                if (agreeChecked != null) {
                    agreeChecked.set(checked);
                }
            }
        }
    };

    // Two-way binding: promo code input back into the booking
    public InverseBindingListener promoTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The input's current text is written only when the component, the Book holder, the
            // Book and its promo code all exist, and it is dropped silently otherwise.
            String text = TextViewBindingAdapter.getTextString(inputField);
            BindingComponent component = bindingComponent;
            if (component != null) {
                ObservableField<Book> bookField = component.bookField;
                if (bookField != null) {
                    Book book = bookField.get();
                    if (book != null) {
                        Book.PromoCode promoCode = book.getPromoCode();
                        if (promoCode != null) {
                            promoCode.setPromoText(text);
                        }
                    }
                }
            }
        }
    };
}
