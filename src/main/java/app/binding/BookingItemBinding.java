/*
 * Binds one BookingItem to a booking row layout: executeBindings walks profile.booking and its
 * nested trip objects, formats text and an icon, and writes them into the views inherited from
 * ProfileBinding. The bit set dirtyFlags decides which sections run: the onChange handlers set
 * bits 0x01 to 0x80 when a registered nested observable reports a change, setProfile sets 0x200
 * and invalidateAll sets 0x400. Each nested object read in executeBindings is passed to
 * updateRegistration with a local id from 0 to 7, and onFieldChange maps that id back to bit 1 <<
 * id, so registration ids and masks must stay in step.
 */
package app.binding;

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

import app.bookings.BookingItem;
import app.ui.ViewBindings;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.BaseModel;
import com.selmeza.tazcara.model.City;
import com.selmeza.tazcara.model.Trip;
import com.selmeza.tazcara.model.response.Booking;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import strings.CountFormatter;
import currency.CurrencyFormatter;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BookingItemBinding extends ProfileBinding {

    /**
     * Maps view ids that have no binding expression to slots 14 to 23 of the 24-slot array built
     * by mapBindings; the other slots are found through their layout tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dateIm, 14);
        sViewsWithIds.put(R.id.verticalSeparator, 15);
        sViewsWithIds.put(R.id.arrivalTimeLabelTv, 16);
        sViewsWithIds.put(R.id.ic_from_dot, 17);
        sViewsWithIds.put(R.id.verticalIm, 18);
        sViewsWithIds.put(R.id.ic_to_dot, 19);
        sViewsWithIds.put(R.id.ticketsIm, 20);
        sViewsWithIds.put(R.id.footerCl, 21);
        sViewsWithIds.put(R.id.facilitiesLo, 22);
        sViewsWithIds.put(R.id.facilityIm, 23);
    }

    /**
     * Starts with every bit set so nothing counts as clean before the first pass; the
     * constructor's invalidateAll then replaces it with 0x400.
     */
    public long dirtyFlags = -1L;

    public BookingItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the views into 24 slots whose order must match sViewsWithIds and
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private BookingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable ids and matches registration ids 0 to 7; a slot
        // index that does not match the layout puts the wrong view in a field or throws
        // ClassCastException.
        super(bindingComponent, root, 8
                , (TextView) bindings[16],
                (TextView) bindings[7],
                (TextView) bindings[6],
                (ImageView) bindings[12],
                (TextView) bindings[4],
                (CircleImageView) bindings[2],
                (TextView) bindings[3],
                (ImageView) bindings[14],
                (TextView) bindings[1],
                (LinearLayout) bindings[22],
                (ImageView) bindings[23],
                (ConstraintLayout) bindings[21],
                (TextView) bindings[8],
                (ImageView) bindings[17],
                (ImageView) bindings[19],
                (TextView) bindings[5],
                (TextView) bindings[13],
                (TextView) bindings[11],
                (ImageView) bindings[20],
                (TextView) bindings[10],
                (TextView) bindings[9],
                (ImageView) bindings[18],
                (View) bindings[15]);
        // Clears the binding tags that mapBindings read to locate these views.
        this.firstNameTv.setTag(null);
        this.lastNameTv.setTag(null);
        this.iconIv.setTag(null);
        this.dateTv.setTag(null);
        this.avatarCiv.setTag(null);
        this.idTv.setTag(null);
        this.statusTv.setTag(null);
        this.addressTv.setTag(null);
        this.cityTv.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.countryTv.setTag(null);
        this.zipTv.setTag(null);
        this.phoneTv.setTag(null);
        this.emailTv.setTag(null);
        // Stores this binding on the root under the data binding tag so the library can find it
        // from the view; invalidateAll then schedules the first full pass.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and reset under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each derived value is assigned on every path below, so when a section's mask does not
        // match its value stays null and the matching view write at the end is skipped too.
        BookingItem profile = this.bookingItem;
        String profileTripClassName = null;
        String bookedAtText;
        String paidAmountText;
        String ticketsText;
        Drawable iconIvAndroidiTypeMinibusIconIvAndroiTypeBus;
        String profileFromBoardingTimeModelTimeString;
        String profileFromBoardingBoardingPointName;
        String stringValueOfProfileFromBoardingBoardingPointId;
        String profileCompanyName;
        String profileCompanyProfileImage;
        String profileToBoardingTimeModelTimeString;
        String profileToBoardingCityName;
        String profileBookingTravelDateForward;

        // 0x6ff covers every bit this class sets: 0x01 to 0x80 from the handlers plus 0x200 and
        // 0x400.
        if ((dirtyFlags & 0x6ffL) != 0) {
            Booking profileBooking;
            if (profile != null) {
                // read profile.booking
                profileBooking = profile.booking;
            } else {
                profileBooking = null;
            }
            boolean profileTripDetailsBusBus = false;

            // Booking-level text is recomputed only when the item is replaced or invalidated,
            // because Booking itself is never registered. For example, a seats list of three
            // entries gives profileBookingSeatsSize 3 and a null list gives 0; either is passed to
            // CountFormatter.format with a space.
            if ((dirtyFlags & 0x600L) != 0) {
                double profileBookingPaidAmount;
                String profileBookingCreatedAtForward;
                List<Integer> profileBookingSeats;
                if (profileBooking != null) {
                    // read profile.booking.travelDateForward
                    profileBookingTravelDateForward = profileBooking.getTravelDateForward();
                    // read profile.booking.PaidAmount
                    profileBookingPaidAmount = profileBooking.getPaidAmount();
                    // read profile.booking.CreatedAtForward
                    profileBookingCreatedAtForward = profileBooking.getCreatedAtForward();
                    // read profile.booking.seats
                    profileBookingSeats = profileBooking.getSeats();
                } else {
                    // A null booking yields amount 0.0 and null strings, which still go through
                    // the formatters below.
                    profileBookingPaidAmount = 0.0;
                    profileBookingTravelDateForward = null;
                    profileBookingCreatedAtForward = null;
                    profileBookingSeats = null;
                }
                String stringValueOfProfileBookingPaidAmount = CurrencyFormatter.format(profileBookingPaidAmount, "");
                // The label is read from the statusTv resources and joined to the created-at
                // string with a space.
                bookedAtText = this.statusTv.getResources().getString(R.string.booked_at) + " " + profileBookingCreatedAtForward;
                // read profile.booking.seats.size()
                int profileBookingSeatsSize = profileBookingSeats != null ? profileBookingSeats.size() : 0;
                StringBuilder paidAmountBuilder = new StringBuilder(stringValueOfProfileBookingPaidAmount);
                paidAmountText = ResourceStrings.appendString(this.countryTv, R.string.egp, paidAmountBuilder);
                StringBuilder seatsBuilder = new StringBuilder(CountFormatter.format(profileBookingSeatsSize, " "));
                ticketsText = ResourceStrings.appendString(this.zipTv, R.string.tickets_small, seatsBuilder);
            } else {
                profileBookingTravelDateForward = null;
                paidAmountText = null;
                bookedAtText = null;
                ticketsText = null;
            }

            // Mask 0x601 recomputes the bus icon when the registered Trip.Bus reports a change
            // (0x01) or the item is replaced.
            long busDirtyFlags = dirtyFlags & 0x601L;
            if (busDirtyFlags != 0) {
                Trip.Details profileTripDetails;
                if (profileBooking != null) {
                    // read profile.booking.details
                    profileTripDetails = profileBooking.getDetails();
                } else {
                    profileTripDetails = null;
                }
                Trip.Bus profileTripDetailsBus;
                if (profileTripDetails != null) {
                    // read profile.booking.details.bus
                    profileTripDetailsBus = profileTripDetails.getBus();
                } else {
                    profileTripDetailsBus = null;
                }
                // Id 0 is rebound to the current bus object on each pass, and unregistered when it
                // is null, so later bus changes come back through onChangeProfileTripDetailsBus.
                updateRegistration(0, profileTripDetailsBus);
                if (profileTripDetailsBus != null) {
                    // read profile.booking.details.bus.bus
                    profileTripDetailsBusBus = profileTripDetailsBus.isBus();
                }
                if (busDirtyFlags != 0) {
                    dirtyFlags |= profileTripDetailsBusBus ? 4096L : 2048L;
                }
                // A true isBus gives ic_type_bus; false, including a missing details or bus
                // object, gives ic_type_minibus.
                iconIvAndroidiTypeMinibusIconIvAndroiTypeBus = AppCompatResources.getDrawable(this.iconIv.getContext(),
                        profileTripDetailsBusBus ? R.drawable.ic_type_bus : R.drawable.ic_type_minibus);
            } else {
                iconIvAndroidiTypeMinibusIconIvAndroiTypeBus = null;
            }

            // 0x616 joins the from-boarding object (0x10) with its time model (0x02) and boarding
            // point (0x04). Example: if only the from-boarding time model reports a change,
            // dirtyFlags is 0x02, so 0x616 and 0x612 match but 0x614 does not; only lastNameTv is
            // rewritten and the boarding point texts keep their old values.
            if ((dirtyFlags & 0x616L) != 0) {
                Trip.Boarding profileFromBoarding;
                if (profileBooking != null) {
                    // read profile.booking.fromBoarding
                    profileFromBoarding = profileBooking.getFromBoarding();
                } else {
                    profileFromBoarding = null;
                }
                // Registered before the inner reads; a change of the whole from-boarding object
                // (0x10) passes both inner masks and re-registers ids 1 and 2.
                updateRegistration(4, profileFromBoarding);
                if ((dirtyFlags & 0x612L) != 0) {
                    Trip.Boarding.TimeModel profileFromBoardingTimeModel;
                    if (profileFromBoarding != null) {
                        // read profile.booking.fromBoarding.timeModel
                        profileFromBoardingTimeModel = profileFromBoarding.getTimeModel();
                    } else {
                        profileFromBoardingTimeModel = null;
                    }
                    updateRegistration(1, profileFromBoardingTimeModel);
                    if (profileFromBoardingTimeModel != null) {
                        // read profile.booking.fromBoarding.timeModel.timeString
                        profileFromBoardingTimeModelTimeString = profileFromBoardingTimeModel.getTimeString();
                    } else {
                        profileFromBoardingTimeModelTimeString = null;
                    }
                } else {
                    profileFromBoardingTimeModelTimeString = null;
                }
                if ((dirtyFlags & 0x614L) != 0) {
                    BaseModel profileFromBoardingBoardingPoint;
                    if (profileFromBoarding != null) {
                        // read profile.booking.fromBoarding.boardingPoint
                        profileFromBoardingBoardingPoint = profileFromBoarding.getBoardingPoint();
                    } else {
                        profileFromBoardingBoardingPoint = null;
                    }
                    updateRegistration(2, profileFromBoardingBoardingPoint);
                    int profileFromBoardingBoardingPointId;
                    if (profileFromBoardingBoardingPoint != null) {
                        // read profile.booking.fromBoarding.boardingPoint.id
                        profileFromBoardingBoardingPointId = profileFromBoardingBoardingPoint.getId();
                        // read profile.booking.fromBoarding.boardingPoint.name
                        profileFromBoardingBoardingPointName = profileFromBoardingBoardingPoint.getName();
                    } else {
                        profileFromBoardingBoardingPointId = 0;
                        profileFromBoardingBoardingPointName = null;
                    }
                    // A missing boarding point gives id 0, which is still formatted with the "#"
                    // argument and shown in dateTv.
                    stringValueOfProfileFromBoardingBoardingPointId = CountFormatter.format(profileFromBoardingBoardingPointId, "#");
                } else {
                    profileFromBoardingBoardingPointName = null;
                    stringValueOfProfileFromBoardingBoardingPointId = null;
                }
            } else {
                profileFromBoardingTimeModelTimeString = null;
                profileFromBoardingBoardingPointName = null;
                stringValueOfProfileFromBoardingBoardingPointId = null;
            }

            // Company name and image share bit 0x20 and are always written together.
            if ((dirtyFlags & 0x620L) != 0) {
                Trip.Company profileCompany;
                if (profileBooking != null) {
                    // read profile.booking.company
                    profileCompany = profileBooking.getCompany();
                } else {
                    profileCompany = null;
                }
                updateRegistration(5, profileCompany);
                if (profileCompany != null) {
                    // read profile.booking.company.name
                    profileCompanyName = profileCompany.getName();
                    // read profile.booking.company.profileImage
                    profileCompanyProfileImage = profileCompany.getProfileImage();
                } else {
                    profileCompanyProfileImage = null;
                    profileCompanyName = null;
                }
            } else {
                profileCompanyProfileImage = null;
                profileCompanyName = null;
            }

            // 0x648 is to-boarding (0x40) or its time model (0x08). A time model change alone
            // (0x08) updates firstNameTv but fails the 0x640 test, so phoneTv keeps its city name;
            // the city is not registered, so only a to-boarding change or item replacement
            // refreshes it.
            if ((dirtyFlags & 0x648L) != 0) {
                Trip.Boarding profileToBoarding;
                if (profileBooking != null) {
                    // read profile.booking.toBoarding
                    profileToBoarding = profileBooking.getToBoarding();
                } else {
                    profileToBoarding = null;
                }
                updateRegistration(6, profileToBoarding);
                Trip.Boarding.TimeModel profileToBoardingTimeModel;
                if (profileToBoarding != null) {
                    // read profile.booking.toBoarding.timeModel
                    profileToBoardingTimeModel = profileToBoarding.getTimeModel();
                } else {
                    profileToBoardingTimeModel = null;
                }
                updateRegistration(3, profileToBoardingTimeModel);
                // read profile.booking.toBoarding.timeModel.timeString
                profileToBoardingTimeModelTimeString = profileToBoardingTimeModel != null ? profileToBoardingTimeModel.getTimeString() : null;
                if ((dirtyFlags & 0x640L) != 0) {
                    City profileToBoardingCity;
                    if (profileToBoarding != null) {
                        // read profile.booking.toBoarding.city
                        profileToBoardingCity = profileToBoarding.getCity();
                    } else {
                        profileToBoardingCity = null;
                    }
                    if (profileToBoardingCity != null) {
                        // read profile.booking.toBoarding.city.name
                        profileToBoardingCityName = profileToBoardingCity.getName();
                    } else {
                        profileToBoardingCityName = null;
                    }
                } else {
                    profileToBoardingCityName = null;
                }
            } else {
                profileToBoardingCityName = null;
                profileToBoardingTimeModelTimeString = null;
            }

            // profileTripClassName keeps its initial null when the trip class object is missing.
            if ((dirtyFlags & 0x680L) != 0) {
                BaseModel profileTripClass;
                if (profileBooking != null) {
                    // read profile.booking.tripClass
                    profileTripClass = profileBooking.getTripClass();
                } else {
                    profileTripClass = null;
                }
                updateRegistration(7, profileTripClass);
                if (profileTripClass != null) {
                    // read profile.booking.tripClass.name
                    profileTripClassName = profileTripClass.getName();
                }
            }
        } else {
            // Reached only when no tracked bit is set.
            profileBookingTravelDateForward = null;
            profileToBoardingTimeModelTimeString = null;
            profileToBoardingCityName = null;
            paidAmountText = null;
            bookedAtText = null;
            ticketsText = null;
            iconIvAndroidiTypeMinibusIconIvAndroiTypeBus = null;
            profileFromBoardingTimeModelTimeString = null;
            profileFromBoardingBoardingPointName = null;
            stringValueOfProfileFromBoardingBoardingPointId = null;
            profileCompanyProfileImage = null;
            profileCompanyName = null;
        }
        // Each view write uses the same mask as the section that computed its value, so a view
        // never receives a null left by a skipped section.
        if ((dirtyFlags & 0x648L) != 0) {
            TextViewBindingAdapter.setText(this.firstNameTv, profileToBoardingTimeModelTimeString);
        }
        if ((dirtyFlags & 0x612L) != 0) {
            TextViewBindingAdapter.setText(this.lastNameTv, profileFromBoardingTimeModelTimeString);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.iconIv.setImageDrawable(iconIvAndroidiTypeMinibusIconIvAndroiTypeBus);
        }
        if ((dirtyFlags & 0x614L) != 0) {
            TextViewBindingAdapter.setText(this.dateTv, stringValueOfProfileFromBoardingBoardingPointId);
            TextViewBindingAdapter.setText(this.addressTv, profileFromBoardingBoardingPointName);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            ViewBindings.loadImage(this.avatarCiv, profileCompanyProfileImage);
            TextViewBindingAdapter.setText(this.idTv, profileCompanyName);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            TextViewBindingAdapter.setText(this.statusTv, bookedAtText);
            TextViewBindingAdapter.setText(this.cityTv, profileBookingTravelDateForward);
            TextViewBindingAdapter.setText(this.countryTv, paidAmountText);
            TextViewBindingAdapter.setText(this.zipTv, ticketsText);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.phoneTv, profileToBoardingCityName);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            TextViewBindingAdapter.setText(this.emailTv, profileTripClassName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the lock used by every writer; any set bit, including the initial
        // -1, means a pass is due.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not use. Variable 7 is cast to String, so a value
        // of another type throws ClassCastException.
        boolean variableWasSet = true;
        if (7 == variableId) {
            // variable 7 is accepted but not bound by this layout
            String value = (String) variable;
        } else if (8 == variableId) {
            setProfile((BookingItem) variable);
        } else {
            variableWasSet = false;
        }
        return variableWasSet;
    }

    @Override
    public void setProfile(@Nullable BookingItem Profile) {
        // The item is stored before bit 0x200 is set, so the pass that requestRebind schedules
        // reads the new item in every section; property id 8 listeners are notified in between.
        this.bookingItem = Profile;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs 0x400, which matches every mask and forces a full pass on
            // the next rebind.
            dirtyFlags = 0x400L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called for the observables registered in executeBindings; localFieldId is the
        // registration id and picks the handler that sets bit 1 << id. A true return makes the
        // library request a rebind.
        switch (localFieldId) {

            case 1:
                return onChangeProfileFromBoardingTimeModel((com.selmeza.tazcara.model.Trip.Boarding.TimeModel) object, fieldId);
            case 2:
                return onChangeProfileFromBoardingBoardingPoint((com.selmeza.tazcara.model.Trip.Boarding.BoardingPoint) object, fieldId);
            case 3:
                return onChangeProfileToBoardingTimeModel((com.selmeza.tazcara.model.Trip.Boarding.TimeModel) object, fieldId);
            case 4:
                return onChangeProfileFromBoarding((com.selmeza.tazcara.model.Trip.Boarding) object, fieldId);
            case 5:
                return onChangeProfileCompany((com.selmeza.tazcara.model.Trip.Company) object, fieldId);
            case 6:
                return onChangeProfileToBoarding((com.selmeza.tazcara.model.Trip.Boarding) object, fieldId);
            case 7:
                return onChangeProfileTripClass((com.selmeza.tazcara.model.Trip.Details.TripClass) object, fieldId);

            case 0:
                return onChangeProfileTripDetailsBus((com.selmeza.tazcara.model.Trip.Bus) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeProfileTripDetailsBus(com.selmeza.tazcara.model.Trip.Bus ProfileTripDetailsBus, int fieldId) {
        // Only field id 0, the whole-object change, marks the bit; a notification for a single
        // property returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfileFromBoardingTimeModel(com.selmeza.tazcara.model.Trip.Boarding.TimeModel ProfileFromBoardingTimeModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfileFromBoardingBoardingPoint(com.selmeza.tazcara.model.Trip.Boarding.BoardingPoint ProfileFromBoardingBoardingPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x04L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfileToBoardingTimeModel(com.selmeza.tazcara.model.Trip.Boarding.TimeModel ProfileToBoardingTimeModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x08L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfileFromBoarding(com.selmeza.tazcara.model.Trip.Boarding ProfileFromBoarding, int fieldId) {
        // Bit 0x10 passes 0x616, 0x612 and 0x614, so both from-boarding inner blocks rerun and ids
        // 1, 2 and 4 are re-registered.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfileCompany(com.selmeza.tazcara.model.Trip.Company ProfileCompany, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfileToBoarding(com.selmeza.tazcara.model.Trip.Boarding ProfileToBoarding, int fieldId) {
        // Bit 0x40 passes both 0x648 and 0x640, so firstNameTv and phoneTv are both refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfileTripClass(com.selmeza.tazcara.model.Trip.Details.TripClass ProfileTripClass, int fieldId) {
        // Bit 0x80 drives only the trip class section and emailTv.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
}
