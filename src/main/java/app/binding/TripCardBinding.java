/*
 * Binds a booking card to a BookingItem and a title string. It shows the times and places of both
 * boarding points, the company name, image and rating, a bus or minibus icon, and the price,
 * travel hours, ticket count and trip class. The booking's nested models are observed one by one.
 * Each registration id in executeBindings maps to a dirty bit through onFieldChange, so a change
 * deep in the booking reruns only the view blocks whose masks include that bit. A click on the
 * root is forwarded to the current profile.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bookings.BookingItem;
import app.ui.ViewBindings;
import com.selmeza.tazcara.model.BaseModel;
import com.selmeza.tazcara.model.City;
import com.selmeza.tazcara.model.Trip;
import com.selmeza.tazcara.model.response.Booking;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import callback.ClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import currency.CurrencyFormatter;
import strings.StringUtils;
import strings.CountFormatter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TripCardBinding extends ProfileHeaderBinding2 implements ClickListener.ClickHandler {

    /**
     * Maps views that have an id but no binding tag to slots 15 to 26 of the 27-slot array from
     * mapBindings. Slots 0 to 14 are found by tag, and the constructor relies on these exact
     * indices.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selmeza.tazcara.R.id.verticalSeparator, 15);
        sViewsWithIds.put(com.selmeza.tazcara.R.id.ratingIm, 16);
        sViewsWithIds.put(com.selmeza.tazcara.R.id.arrivalTimeLabelTv, 17);
        sViewsWithIds.put(com.selmeza.tazcara.R.id.ic_from_dot, 18);
        sViewsWithIds.put(com.selmeza.tazcara.R.id.verticalIm, 19);
        sViewsWithIds.put(com.selmeza.tazcara.R.id.ic_to_dot, 20);
        sViewsWithIds.put(com.selmeza.tazcara.R.id.bookNowTv, 21);
        sViewsWithIds.put(com.selmeza.tazcara.R.id.bookNowIm, 22);
        sViewsWithIds.put(com.selmeza.tazcara.R.id.ticketsIm, 23);
        sViewsWithIds.put(com.selmeza.tazcara.R.id.footerCl, 24);
        sViewsWithIds.put(com.selmeza.tazcara.R.id.facilitiesLo, 25);
        sViewsWithIds.put(com.selmeza.tazcara.R.id.facilityIm, 26);
    }

    /**
     * Created once with source id 1. It reads profile when clicked, so replacing the profile needs
     * no reattach.
     */
    public final View.OnClickListener clickListener;
    /**
     * Slot 0, the layout root, is stored here rather than in the superclass.
     */
    public final ConstraintLayout rootLayout;

    // Each bit marks a variable or observed model whose views need rebinding.
    public long dirtyFlags = -1L;

    public TripCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    private TripCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go into the superclass constructor by position, so each bindings index must match
        // the slot of the intended view. Field names need not match the content: executeBindings
        // puts the from-boarding time in descTv and the company rating in phoneTv.
        super(bindingComponent, root, 8,
                (TextView) bindings[17],
                (TextView) bindings[8],
                (TextView) bindings[6],
                (ImageView) bindings[22],
                (TextView) bindings[21],
                (ImageView) bindings[13],
                (TextView) bindings[4],
                (CircleImageView) bindings[1],
                (TextView) bindings[2],
                (LinearLayout) bindings[25],
                (ImageView) bindings[26],
                (ConstraintLayout) bindings[24],
                (TextView) bindings[9],
                (ImageView) bindings[18],
                (ImageView) bindings[20],
                (TextView) bindings[5],
                (TextView) bindings[14],
                (ImageView) bindings[16],
                (TextView) bindings[3],
                (TextView) bindings[12],
                (ImageView) bindings[23],
                (TextView) bindings[11],
                (TextView) bindings[7],
                (TextView) bindings[10],
                (ImageView) bindings[19],
                (View) bindings[15]);

        // Clears the tags on the 15 views found by tag (slots 0 to 14), which the lookup in
        // mapBindings used.
        this.historyTitleTv.setTag(null);
        this.descTv.setTag(null);
        this.logoIv.setTag(null);
        this.statusTv.setTag(null);
        this.avatarIv.setTag(null);
        this.nameTv.setTag(null);
        this.addressTv.setTag(null);
        this.dateTv.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceTv.setTag(null);
        this.phoneTv.setTag(null);
        this.footerTv.setTag(null);
        this.cityTv.setTag(null);
        this.countryTv.setTag(null);
        this.emailTv.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Must exist before any rebind runs, because the pass triggered by invalidateAll attaches
        // it.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bits 0x1 to 0x80 come from the observed models: bus, from time, from boarding point, to
     * time, from boarding, company, to boarding and trip class. 0x100 comes from title, 0x200 from
     * profile and 0x400 from invalidateAll. Each view block runs only when its mask shares a bit
     * with the snapshot.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing under the lock lets notifications that arrive during this pass
            // mark bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String title = this.title;
        BookingItem profile = this.profile;

        String stringGroupHrs = null;
        String stringBoardingPoint = null;
        String uiBoardingPatternIdxHash = null;
        String stringFromTimeString = null;
        String companyProfileImage = null;
        String companyName = null;
        String ratingText = null;
        Drawable mDrawablePoint = null;
        String formatterEgpString = null;
        String stringTicket = null;
        String stringToTimeString = null;
        String cityName = null;
        String tripClassName = null;

        // 0x6ff is the union of every model mask below, so a title-only change reads nothing from
        // the booking.
        if ((dirtyFlags & 0x6ffL) != 0) {

            Booking modelBooking = null;
            if (profile != null) {
                // A null profile or booking leaves every derived value at its default: a price
                // formatted from 0.0, zero seats and null texts.
                modelBooking = profile.booking;
            }

            // Price, hours and seats come from plain getters with no registration, so they refresh
            // only when profile is replaced or everything is invalidated.
            if ((dirtyFlags & 0x600L) != 0) {

                double modelPaidAmount = 0.0;
                String modelHours = null;
                List<Integer> modelSeats = null;

                if (modelBooking != null) {
                    modelPaidAmount = modelBooking.getPaidAmount();
                    modelHours = modelBooking.travelHours();
                    modelSeats = modelBooking.getSeats();
                }

                String formatterEgp = CurrencyFormatter.format(modelPaidAmount, "");
                String stringGroupHours = StringUtils.append(modelHours, " ");

                int groupSeatsSize = 0;

                if (modelSeats != null) {
                    groupSeatsSize = modelSeats.size();
                }

                // Each value is inserted into a string resource resolved with the target view: egp
                // for the price, hrs for the hours and tickets_small for the seat count.
                formatterEgpString = StringResourceFormatter.formatStringResource(this.priceTv,
                        com.selmeza.tazcara.R.string.egp, new StringBuilder(formatterEgp));
                stringGroupHrs = StringResourceFormatter.formatStringResource(this.countryTv,
                        com.selmeza.tazcara.R.string.hrs, new StringBuilder(stringGroupHours));
                stringTicket = StringResourceFormatter.formatStringResource(this.footerTv,
                        com.selmeza.tazcara.R.string.tickets_small,
                        new StringBuilder(CountFormatter.format(groupSeatsSize, " ")));
            }

            if ((dirtyFlags & 0x601L) != 0) {
                Trip.Details modelDetails = null;
                if (modelBooking != null) {
                    modelDetails = modelBooking.getDetails();
                }

                Trip.Bus groupBus = null;
                if (modelDetails != null) {
                    groupBus = modelDetails.getBus();
                }

                // Id 0 pairs with case 0 of onFieldChange. Registering again on each pass moves
                // the listener to whichever bus object is current.
                updateRegistration(0, groupBus);
                boolean groupBusBus = false;
                if (groupBus != null) {
                    groupBusBus = groupBus.isBus();
                }

                if ((dirtyFlags & 0x601L) != 0) {
                    if (groupBusBus) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                // A missing bus counts as not a bus, so the minibus icon is shown.
                mDrawablePoint = AppCompatResources.getDrawable(this.logoIv.getContext(),
                        groupBusBus ? com.selmeza.tazcara.R.drawable.ic_type_bus : com.selmeza.tazcara.R.drawable.ic_type_minibus);
            }

            // 0x616 joins the from-boarding bit with the bits of its two children, so the boarding
            // is read and registered again whenever either child changes.
            if ((dirtyFlags & 0x616L) != 0) {

                Trip.Boarding modelFromBoarding = null;
                if (modelBooking != null) {
                    modelFromBoarding = modelBooking.getFromBoarding();
                }

                updateRegistration(4, modelFromBoarding);

                if ((dirtyFlags & 0x612L) != 0) {

                    Trip.Boarding.TimeModel groupTimeModel = null;
                    if (modelFromBoarding != null) {
                        groupTimeModel = modelFromBoarding.getTimeModel();
                    }

                    updateRegistration(1, groupTimeModel);

                    if (groupTimeModel != null) {
                        stringFromTimeString = groupTimeModel.getTimeString();
                    }
                }
                if ((dirtyFlags & 0x614L) != 0) {

                    BaseModel groupBoardingPoint = null;
                    if (modelFromBoarding != null) {
                        groupBoardingPoint = modelFromBoarding.getBoardingPoint();
                    }

                    updateRegistration(2, groupBoardingPoint);

                    // With no boarding point the id stays 0 and is still formatted, while the name
                    // stays null.
                    int stringBoardingPointId = 0;

                    if (groupBoardingPoint != null) {
                        stringBoardingPointId = groupBoardingPoint.getId();
                        stringBoardingPoint = groupBoardingPoint.getName();
                    }
                    uiBoardingPatternIdxHash = CountFormatter.format(stringBoardingPointId, "#");
                }
            }

            if ((dirtyFlags & 0x620L) != 0) {

                Trip.Company groupCompany = null;
                if (modelBooking != null) {
                    groupCompany = modelBooking.getCompany();
                }

                updateRegistration(5, groupCompany);
                float companyRating = 0.0F;
                if (groupCompany != null) {
                    companyName = groupCompany.getName();
                    companyRating = groupCompany.getRating();
                    companyProfileImage = groupCompany.getProfileImage();
                }
                // Concatenating with an empty string gives the float's decimal form: a rating of
                // 4.5F becomes "4.5", and a missing company gives "0.0".
                ratingText = "" + companyRating;
            }

            if ((dirtyFlags & 0x648L) != 0) {

                Trip.Boarding modelToBoarding = null;
                if (modelBooking != null) {
                    modelToBoarding = modelBooking.getToBoarding();
                }

                updateRegistration(6, modelToBoarding);
                Trip.Boarding.TimeModel toTimeModel = null;
                if (modelToBoarding != null) {
                    toTimeModel = modelToBoarding.getTimeModel();
                }
                // Id 3 follows the to-boarding time model, so a time change sets 0x8 without the
                // boarding itself changing.
                updateRegistration(3, toTimeModel);

                if (toTimeModel != null) {
                    stringToTimeString = toTimeModel.getTimeString();
                }

                // The city is not registered, so its name refreshes only through the to-boarding,
                // profile or invalidate bits in 0x640, not through 0x8.
                if ((dirtyFlags & 0x640L) != 0) {

                    City groupCity = null;
                    if (modelToBoarding != null) {
                        groupCity = modelToBoarding.getCity();
                    }

                    if (groupCity != null) {
                        cityName = groupCity.getName();
                    }
                }
            }

            if ((dirtyFlags & 0x680L) != 0) {

                BaseModel modelTripClass = null;
                if (modelBooking != null) {
                    modelTripClass = modelBooking.getTripClass();
                }

                updateRegistration(7, modelTripClass);

                if (modelTripClass != null) {
                    tripClassName = modelTripClass.getName();
                }
            }
        }

        if ((dirtyFlags & 0x648L) != 0) {
            // historyTitleTv shows the to-boarding time.
            TextViewBindingAdapter.setText(this.historyTitleTv, stringToTimeString);
        }
        if ((dirtyFlags & 0x612L) != 0) {
            TextViewBindingAdapter.setText(this.descTv, stringFromTimeString);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.logoIv.setImageDrawable(mDrawablePoint);
        }
        if ((dirtyFlags & 0x614L) != 0) {
            TextViewBindingAdapter.setText(this.statusTv, uiBoardingPatternIdxHash);
            TextViewBindingAdapter.setText(this.addressTv, stringBoardingPoint);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            ViewBindings.loadImage(this.avatarIv, companyProfileImage);
            TextViewBindingAdapter.setText(this.nameTv, companyName);
            TextViewBindingAdapter.setText(this.phoneTv, ratingText);
        } if ((dirtyFlags & 0x400L) != 0) {
            // 0x400 is set only by invalidateAll, so the listener is attached on the first pass
            // and after later full invalidations.
            this.rootLayout.setOnClickListener(clickListener);

        } if ((dirtyFlags & 0x600L) != 0) {
            TextViewBindingAdapter.setText(this.priceTv, formatterEgpString);


            TextViewBindingAdapter.setText(this.footerTv, stringTicket);
            TextViewBindingAdapter.setText(this.countryTv, stringGroupHrs);

        }

        // 0x500 is title or full invalidate; the title needs no derived work and is set directly.
        if ((dirtyFlags & 0x500L) != 0) {
            TextViewBindingAdapter.setText(this.dateTv, title);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.cityTv, cityName);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            TextViewBindingAdapter.setText(this.emailTv, tripClassName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 7 and 8 match the ids passed to notifyPropertyChanged in setTitle and setProfile.
        if (7 == variableId) {
            setTitle((String) variable);
        } else if (8 == variableId) {
            setProfile((BookingItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the ids passed to updateRegistration in executeBindings; a mismatch would
        // mark the wrong views dirty.
        switch (localFieldId) {
            case 0:
                return onChangeBusRegistered((Trip.Bus) object, fieldId);
            case 1:
                return onChangeFromTimeModel((Trip.Boarding.TimeModel) object, fieldId);
            case 2:
                return onChangeFromBoardingPoint((Trip.Boarding.BoardingPoint) object, fieldId);
            case 3:
                return onChangeToTimeModel((Trip.Boarding.TimeModel) object, fieldId);
            case 4:
                return onChangeFrom((Trip.Boarding) object, fieldId);
            case 5:
                return onChangeCompany((Trip.Company) object, fieldId);
            case 6:
                return onChangeTo((Trip.Boarding) object, fieldId);
            case 7:
                return onChangeTripClass((Trip.Details.TripClass) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBusRegistered(Trip.Bus object, int fieldId) {
        // Only field id 0, a change of the whole object, is handled; a notification for a single
        // property returns false and marks nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFromTimeModel(Trip.Boarding.TimeModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFromBoardingPoint(Trip.Boarding.BoardingPoint object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToTimeModel(Trip.Boarding.TimeModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFrom(Trip.Boarding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompany(Trip.Company object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTo(Trip.Boarding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripClass(Trip.Details.TripClass object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTitle(String title) {
        // Stored before the bit is marked, so the rebind that is requested reads the new title.
        this.title = title;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(7);

        super.requestRebind();
    }
    @Override
    public void setProfile(BookingItem profile) {
        this.profile = profile;
        synchronized(this) {
            // 0x200 is in every model mask, so a new profile recomputes all texts and registers
            // all observed children again.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(8);

        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {

        // sourceId is not checked because this binding creates only one listener; a click with no
        // profile does nothing.
        BookingItem profile = this.profile;

        if (profile != null) {

            profile.notifyClick();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x400; every mask in executeBindings includes 0x400, so all views are
            // rebound.
            dirtyFlags = 0x400L;
        }
        super.requestRebind();
    }
}
