/*
 * Binds one booking list row to a BookingItemViewModel: the company name and rating, the from and
 * to city names, and a click on the whole row. setRatingItem stores the item and sets a dirty bit.
 * The three watched observables (from boarding, company, to boarding) each set their own bit
 * through onFieldChange. executeBindings later reads and clears all bits and updates only the
 * views whose bits were set. mDirtyFlags is the shared state and is read and written only inside
 * synchronized(this), and onClick hands the row's booking and position to the item's listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import booking.BookingItemViewModel;
import callback.ClickListener;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.City;
import com.selmeza.tazcara.model.Trip;
import com.selmeza.tazcara.model.response.Booking;

public class BookingItemBinding2 extends RatingItemBinding implements ClickListener.ClickHandler {
    /**
     * Places the view ids that have no binding expression into their slots of the array filled by
     * mapBindings, here slots 6 to 9, after the root and the bound views in slots 0 to 5.
     */
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener mCallback2;
    /**
     * Bit set of pending view updates; the meaning of each bit is listed in executeBindings, and
     * 0x10 means refresh everything.
     */
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.companyIm, 6);
        sViewsWithIds.put(R.id.fromCityIm, 7);
        sViewsWithIds.put(R.id.threeDotsIm, 8);
        sViewsWithIds.put(R.id.toCityIm, 9);
    }

    public BookingItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Ten slots hold the root (0), the five bound views (1 to 5) and the four id-only views (6
        // to 9).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private BookingItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching ids 0, 1 and 2 passed to
        // updateRegistration and handled in onFieldChange.
        super(bindingComponent, root, 3
                , (ImageView) bindings[6], (TextView) bindings[1]
                , (ImageView) bindings[7], (TextView) bindings[2]
                , (RatingBar) bindings[4], (TextView) bindings[5]
                , (ImageView) bindings[8], (ImageView) bindings[9]
                , (TextView) bindings[3]);
        // Starts with every bit set; the invalidateAll call at the end of the constructor then
        // replaces this with the invalidate-all bit alone.
        this.mDirtyFlags = -1L;
        // The tags served only to locate these views during mapBindings, so they are cleared once
        // the views are held in fields.
        this.titleTv.setTag(null);
        this.subtitleTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingBar.setTag(null);
        this.priceTv.setTag(null);
        this.statusTv.setTag(null);
        // Stores the binding on its root so the library can look it up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback2 = new ClickListener(this, 1);
        // invalidate all
        this.invalidateAll();
    }

    /**
     * callbackId is not checked because this layout creates only one callback, with id 1. With no
     * item bound the click does nothing; otherwise the listener gets the booking and position the
     * item holds at click time, not at bind time.
     */
    @Override
    public final void onClick(int callbackId, View sourceView) {
        BookingItemViewModel item = mRatingItem;
        boolean itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            BookingItemViewModel.OnBookingClickListener itemListener = item.listener;
            Booking itemBooking = item.booking;
            int itemPosition = item.position;
            itemListener.onBookingClick(itemBooking, itemPosition);
        }
    }

    /**
     * Copies and zeroes mDirtyFlags inside the lock, so a change that arrives while views are
     * being updated sets fresh bits for another pass and is not lost. Each mask joins one
     * observable's bit with 0x8 (item) and 0x10 (invalidate all): for example 0x19 = 0x10 | 0x08 |
     * 0x01, so the from city is re-read when the item changes, the from boarding changes or
     * everything is invalidated.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // dirty bits: 0x1 fromBoarding, 0x2 company, 0x4 toBoarding, 0x8 item, 0x10 invalidate all
        BookingItemViewModel item = mRatingItem;
        String itemBookingFromCityName;
        String itemBookingCompanyRatingString;
        float itemBookingCompanyRating;
        String itemBookingToCityName;
        String itemBookingCompanyWithName;

        // 0x1f covers every bit, so when no bit is set nothing is read and every value falls back
        // to null or 0.
        if ((dirtyFlags & 0x1fL) != 0L) {
            Booking itemBooking;
            if (item != null) {
                itemBooking = item.booking;
            } else {
                itemBooking = null;
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                Trip.Boarding itemBookingFromBoarding;
                if (itemBooking != null) {
                    itemBookingFromBoarding = itemBooking.getFromBoarding();
                } else {
                    itemBookingFromBoarding = null;
                }
                // Registers the from boarding as observable slot 0, so its later changes come back
                // through onFieldChange as bit 0x1; registering again on each pass follows a new
                // object when the booking changes.
                updateRegistration(0, itemBookingFromBoarding);
                City itemBookingFromCity;
                if (itemBookingFromBoarding != null) {
                    itemBookingFromCity = itemBookingFromBoarding.getCity();
                } else {
                    itemBookingFromCity = null;
                }
                if (itemBookingFromCity != null) {
                    itemBookingFromCityName = itemBookingFromCity.getName();
                } else {
                    itemBookingFromCityName = null;
                }
            } else {
                itemBookingFromCityName = null;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                Trip.Company itemBookingCompany;
                if (itemBooking != null) {
                    itemBookingCompany = itemBooking.getCompany();
                } else {
                    itemBookingCompany = null;
                }
                // Slot 1 tracks the company; a change to it sets bit 0x2 and re-runs the 0x1a
                // block.
                updateRegistration(1, itemBookingCompany);
                String itemBookingCompanyName;
                if (itemBookingCompany != null) {
                    itemBookingCompanyName = itemBookingCompany.getName();
                    itemBookingCompanyRating = itemBookingCompany.getRating();
                } else {
                    itemBookingCompanyName = null;
                    // With no company the rating falls back to 0.0F, so the bar shows no stars and
                    // the rating text reads "0.0".
                    itemBookingCompanyRating = 0.0F;
                }
                // The title is the localized "with" string, a space, then the company name.
                itemBookingCompanyWithName = this.titleTv.getResources().getString(R.string.with) + " " + itemBookingCompanyName;
                // Concatenating with an empty string turns the float into text, e.g. 4.5F becomes
                // "4.5".
                itemBookingCompanyRatingString = "" + itemBookingCompanyRating;
            } else {
                itemBookingCompanyWithName = null;
                itemBookingCompanyRatingString = null;
                itemBookingCompanyRating = 0.0F;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                Trip.Boarding itemBookingToBoarding;
                if (itemBooking != null) {
                    itemBookingToBoarding = itemBooking.getToBoarding();
                } else {
                    itemBookingToBoarding = null;
                }
                // Slot 2 tracks the to boarding and drives bit 0x4.
                updateRegistration(2, itemBookingToBoarding);
                City itemBookingToCity;
                if (itemBookingToBoarding != null) {
                    itemBookingToCity = itemBookingToBoarding.getCity();
                } else {
                    itemBookingToCity = null;
                }
                if (itemBookingToCity != null) {
                    itemBookingToCityName = itemBookingToCity.getName();
                } else {
                    itemBookingToCityName = null;
                }
            } else {
                itemBookingToCityName = null;
            }
        } else {
            itemBookingToCityName = null;
            itemBookingFromCityName = null;
            itemBookingCompanyRatingString = null;
            itemBookingCompanyRating = 0.0F;
            itemBookingCompanyWithName = null;
        }
        // Title, rating bar and priceTv all come from the company, so they share the 0x1a mask;
        // priceTv receives the rating text.
        if ((dirtyFlags & 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(this.titleTv, itemBookingCompanyWithName);
            RatingBarBindingAdapter.setRating(this.ratingBar, itemBookingCompanyRating);
            TextViewBindingAdapter.setText(this.priceTv, itemBookingCompanyRatingString);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleTv, itemBookingFromCityName);
        }
        // The click listener depends on no data, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            // statusTv shows the to city name.
            TextViewBindingAdapter.setText(this.statusTv, itemBookingToCityName);
        }
    }

    /**
     * Slots 0 and 2 both hold a Trip.Boarding, so only the slot id tells the from boarding apart
     * from the to boarding.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemBookingFromBoarding((Trip.Boarding) object, fieldId);
            case 1 :
                return onChangeItemBookingCompany((Trip.Company) object, fieldId);
            case 2 :
                return onChangeItemBookingToBoarding((Trip.Boarding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the row dirty; any other field id returns false and leaves the bits
     * unchanged. The return value tells the base class whether the change needs a rebind.
     */
    private boolean onChangeItemBookingFromBoarding(Trip.Boarding ItemBookingFromBoarding, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeItemBookingCompany(Trip.Company ItemBookingCompany, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeItemBookingToBoarding(Trip.Boarding ItemBookingToBoarding, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (8 == variableId) {
            setRatingItem((BookingItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x8 lies in the 0x19, 0x1a and 0x1c masks, so the next pass re-reads the whole booking;
     * the method then notifies and schedules that pass.
     */
    @Override
    public void setRatingItem(BookingItemViewModel Item) {
        this.mRatingItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    /**
     * True from the moment any change sets a bit until the executeBindings pass that clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

        /**
         * Assigns rather than ORs the invalidate-all bit; since every update mask includes 0x10,
         * the next pass refreshes every view and attaches the click listener.
         */
        @Override
        public void invalidateAll() {
            synchronized(this) {
                this.mDirtyFlags = 0x10L;
            }
            requestRebind();
        }
}
