/*
 * Binds one booking summary row to a BookingItem: the departure time and weekday, departure
 * boarding point name, company name and destination city name go into five text views, and a click
 * on the row is forwarded to the item. Each nested object on the path from the booking is
 * registered in its own observable slot, and a change to one sets a matching bit in mDirtyFlags.
 * executeBindings reads the booking once, then walks only the paths whose bits are set, so a
 * company change leaves the time and city texts untouched.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.BaseModel;
import com.selmeza.tazcara.model.City;
import com.selmeza.tazcara.model.Trip;
import com.selmeza.tazcara.model.response.Booking;

import app.bookings.BookingItem;
import callback.ClickListener;

public class ItemBookingSummaryBinding extends ProfileInfoBinding2 implements ClickListener.ClickHandler {

    /**
     * Image views with ids but no expressions, placed in slots 6 to 11; they reach the parent
     * constructor, but nothing here binds them.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fromStationIm, 6);
        sViewsWithIds.put(R.id.threeDotsIm, 7);
        sViewsWithIds.put(R.id.toCityIm, 8);
        sViewsWithIds.put(R.id.dateIm, 9);
        sViewsWithIds.put(R.id.boardingTimeIm, 10);
        sViewsWithIds.put(R.id.companyIm, 11);
    }

    /**
     * Single click callback with source id 1, set on the root layout.
     */
    public final View.OnClickListener mCallback5;

    /**
     * Root ConstraintLayout from slot 0; a click on it runs onClick.
     */
    public final ConstraintLayout mboundView0;

    /**
     * Bits 0x1 to 0x10 are the five observable slots, 0x20 the item variable and 0x40 a full
     * invalidation; it starts at -1, but the constructor's invalidateAll narrows it to 0x40.
     */
    public long mDirtyFlags = -1;

    public ItemBookingSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 12 view slots and no included layouts.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, null, sViewsWithIds));
    }

    private ItemBookingSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 5 observable slots, matching onFieldChange indices 0 to 4.
        super(bindingComponent, view, 5
                , (ImageView) bindings[10]
                , (TextView) bindings[4]
                , (ImageView) bindings[11]
                , (TextView) bindings[5]
                , (ImageView) bindings[9]
                , (TextView) bindings[3]
                , (ImageView) bindings[6]
                , (TextView) bindings[1]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (TextView) bindings[2]
        );
        this.titleTv.setTag(null);
        this.valueTv.setTag(null);
        this.labelTv.setTag(null);
        this.descTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.footerTv.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback5 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelBookingCompanyName = null;
        String viewModelBookingToBoardingCityName = null;
        Booking viewModelBooking = null;
        String viewModelBookingFromBoardingBoardingPointTimeModelTimeWithDay = null;
        String viewModelBookingFromBoardingBoardingPointTimeModelTimeString = null;
        Trip.Boarding viewModelBookingFromBoarding = null;
        String viewModelBookingFromBoardingBoardingPointName = null;
        Trip.Boarding.TimeModel viewModelBookingFromBoardingBoardingPointTimeModel = null;
        BaseModel viewModelBookingFromBoardingBoardingPoint = null;
        Trip.Boarding viewModelBookingToBoarding = null;
        String mboundView0AndroidStringAtViewModelBookingFromBoardingBoardingPointTimeModelTimeString = null;

        BookingItem viewModel = this.viewModel;
        City viewModelBookingToBoardingCity = null;
        BaseModel viewModelBookingCompany = null;

        // 0x7f covers every bit, so any pending change reads the booking; the nested masks then
        // filter the work path by path.
        if ((dirtyFlags & 0x7fL) != 0) {

            if (viewModel != null) {
                // read viewModel.booking
                viewModelBooking = viewModel.booking;
            }

            // 0x73 covers a change to fromBoarding, its time model, its boarding point, the item
            // or everything.
            if ((dirtyFlags & 0x73L) != 0) {

                if (viewModelBooking != null) {
                    // read viewModel.booking.fromBoarding
                    viewModelBookingFromBoarding = viewModelBooking.getFromBoarding();
                }
                // Re-pointing slot 0 at the current fromBoarding means a replaced object is
                // observed instead of the old one.
                updateRegistration(0, viewModelBookingFromBoarding);

                // The time texts depend on fromBoarding and its time model (0x63). The title is
                // the at string, a space and the time string; for a time string of 10:30 it
                // becomes that resource text followed by a space and 10:30.
                if ((dirtyFlags & 0x63L) != 0) {

                    if (viewModelBookingFromBoarding != null) {
                        // read viewModel.booking.fromBoarding.timeModel
                        viewModelBookingFromBoardingBoardingPointTimeModel = viewModelBookingFromBoarding.getTimeModel();
                    }
                    updateRegistration(1, viewModelBookingFromBoardingBoardingPointTimeModel);

                    if (viewModelBookingFromBoardingBoardingPointTimeModel != null) {
                        // read viewModel.booking.fromBoarding.timeModel.timeWithDay
                        viewModelBookingFromBoardingBoardingPointTimeModelTimeWithDay = viewModelBookingFromBoardingBoardingPointTimeModel.getTimeWithDay();
                        // read viewModel.booking.fromBoarding.timeModel.timeString
                        viewModelBookingFromBoardingBoardingPointTimeModelTimeString = viewModelBookingFromBoardingBoardingPointTimeModel.getTimeString();
                    }

                    // read @string/at
                    mboundView0AndroidStringAtViewModelBookingFromBoardingBoardingPointTimeModelTimeString = this.titleTv.getResources().getString(R.string.at) + " " + viewModelBookingFromBoardingBoardingPointTimeModelTimeString;
                }
                // 0x71: the boarding point name depends on fromBoarding and on the boarding point
                // object in slot 4.
                if ((dirtyFlags & 0x71L) != 0) {

                    if (viewModelBookingFromBoarding != null) {
                        // read viewModel.booking.fromBoarding.boardingPoint
                        viewModelBookingFromBoardingBoardingPoint = viewModelBookingFromBoarding.getBoardingPoint();
                    }
                    updateRegistration(4, viewModelBookingFromBoardingBoardingPoint);

                    if (viewModelBookingFromBoardingBoardingPoint != null) {
                        // read viewModel.booking.fromBoarding.boardingPoint.name
                        viewModelBookingFromBoardingBoardingPointName = viewModelBookingFromBoardingBoardingPoint.getName();
                    }
                }
            }
            // 0x64: the destination city is not registered itself, so its name is refreshed only
            // when toBoarding, the item or everything changes.
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModelBooking != null) {
                    // read viewModel.booking.toBoarding
                    viewModelBookingToBoarding = viewModelBooking.getToBoarding();
                }
                updateRegistration(2, viewModelBookingToBoarding);

                if (viewModelBookingToBoarding != null) {
                    // read viewModel.booking.toBoarding.city
                    viewModelBookingToBoardingCity = viewModelBookingToBoarding.getCity();
                }

                if (viewModelBookingToBoardingCity != null) {
                    // read viewModel.booking.toBoarding.city.name
                    viewModelBookingToBoardingCityName = viewModelBookingToBoardingCity.getName();
                }
            }
            // 0x68: the company name is refreshed when the company object in slot 3, the item or
            // everything changes.
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModelBooking != null) {
                    // read viewModel.booking.company
                    viewModelBookingCompany = viewModelBooking.getCompany();
                }
                updateRegistration(3, viewModelBookingCompany);

                if (viewModelBookingCompany != null) {
                    // read viewModel.booking.company.name
                    viewModelBookingCompanyName = viewModelBookingCompany.getName();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x63L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.titleTv, mboundView0AndroidStringAtViewModelBookingFromBoardingBoardingPointTimeModelTimeString);
            // labelTv shows the time-with-day text from the same time model that feeds the title.
            TextViewBindingAdapter.setText(this.labelTv, viewModelBookingFromBoardingBoardingPointTimeModelTimeWithDay);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.valueTv, viewModelBookingCompanyName);
        }
        if ((dirtyFlags & 0x71L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.descTv, viewModelBookingFromBoardingBoardingPointName);
        }
        // The click callback never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(this.mCallback5);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.footerTv, viewModelBookingToBoardingCityName);
        }
    }

    /**
     * Slot to handler: 0 fromBoarding, 1 time model, 2 toBoarding, 3 company, 4 boarding point.
     * Each handler accepts only field id 0 and sets 0x1, 0x2, 0x4, 0x8 or 0x10 in that order.
     */
    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        return switch (index) {
            case 0 -> onChangeViewModelBookingFromBoarding(fieldId, (Trip.Boarding) object);
            case 1 -> onChangeViewModelBookingFromBoardingBoardingPointTimeModel(fieldId, (Trip.Boarding.TimeModel) object);
            case 2 -> onChangeViewModelBookingToBoarding(fieldId, (Trip.Boarding) object);
            case 3 -> onChangeViewModelBookingCompany(fieldId, (Trip.Company) object);
            case 4 -> onChangeViewModelBookingFromBoardingBoardingPoint(fieldId, (Trip.Boarding.BoardingPoint) object);
            default -> false;
        };
    }

    private boolean onChangeViewModelBookingFromBoarding(int fieldId, Trip.Boarding viewModelBookingFromBoarding) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelBookingFromBoardingBoardingPointTimeModel(int fieldId, Trip.Boarding.TimeModel viewModelBookingFromBoardingBoardingPointTimeModel) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeViewModelBookingToBoarding(int fieldId, Trip.Boarding viewModelBookingToBoarding) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeViewModelBookingCompany(int fieldId, Trip.Company viewModelBookingCompany) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeViewModelBookingFromBoardingBoardingPoint(int fieldId, Trip.Boarding.BoardingPoint viewModelBookingFromBoardingBoardingPoint) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Accepts variable id 8 only and hands it to setViewModel; a value of another type throws
     * ClassCastException, and other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((BookingItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x20 is in every read mask, so the next pass re-reads every path from the new item; it
     * also notifies property 8 and schedules a rebind.
     */
    @Override
    public void setViewModel(BookingItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    /**
     * Row click: forwards to the item's notifyClick when an item is bound, and otherwise does
     * nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        final BookingItem viewModel = this.viewModel;
        final boolean viewModelNonNull = viewModel != null;
        if (viewModelNonNull) {
            viewModel.notifyClick();
        }
    }

    /**
     * No included bindings exist here, so only this binding's own bits count.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Assigns 0x40, which every mask includes, so the next pass rebinds all texts and the click
     * listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
}
