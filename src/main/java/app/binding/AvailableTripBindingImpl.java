/*
 * Binds one available-trip row: the title is built from the time name and boarding point name of
 * the item's trip, and a tap on the root layout hands the trip and position to the item's
 * listener. setTripItem stores the item, sets a dirty bit and requests a rebind. executeBindings
 * then reads and clears the bits, walks tripItem, trip, fromBoarding, timeModel and boardingPoint,
 * registers each link as an observable and writes the text. Change notices from those observables
 * come back through onFieldChange, which sets a matching bit so the next pass recomputes the
 * title.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmeza.tazcara.model.BaseModel;
import com.selmeza.tazcara.model.Trip;
import com.selmeza.tazcara.model.response.AvailableTrip;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.booking.TripItemModel;
import callback.ClickListener;
import strings.StringUtils;

public class AvailableTripBindingImpl extends AvailableTripBinding implements ClickListener.ClickHandler {

    /**
     * One ClickListener with source id 1 that sends root-layout taps to onClick; it is attached
     * only on a full-invalidation pass.
     */
    public final View.OnClickListener clickCallback;
    public final ConstraintLayout rootLayout;

    /**
     * Dirty bits: 0x1 trip, 0x2 time model, 0x4 boarding point and 0x8 fromBoarding are set by
     * onFieldChange; 0x10 is set by setTripItem and 0x20 by invalidateAll. The constructor's
     * invalidateAll call replaces the initial -1 with 0x20. All reads and writes of these bits
     * happen under the instance lock.
     */
    public long mDirtyFlags = -1;

    public AvailableTripBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 2 views: index 0 is the root ConstraintLayout and index 1 the title
        // TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private AvailableTripBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the observable slots 0-3 that executeBindings
        // registers.
        super(bindingComponent, root, 4,
                (TextView) bindings[1]);
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        clickCallback = new ClickListener(this, 1);
        // Sets the full-invalidation bit, so the first pass fills the title and attaches the click
        // listener.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared together under the lock. A change that arrives while the
        // views are being set therefore leaves a fresh bit for the next pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.booking.TripItemModel tripItem = this.tripItem;
        String tripItemTripFromBoardingTimeModelNameTripItemTripFromBoardingBoardingPointNameJavaLangObjectNullEmpty = null;
        Trip.Boarding tripItemTripFromBoarding = null;
        String tripItemTripFromBoardingTimeModelNameTripItemTripFromBoardingBoardingPointName = null;
        BaseModel tripItemTripFromBoardingBoardingPoint = null;
        String tripItemTripFromBoardingBoardingPointName = null;
        BaseModel tripItemTripFromBoardingTimeModel = null;
        String tripItemTripFromBoardingTimeModelName = null;
        com.selmeza.tazcara.model.response.AvailableTrip tripItemTrip = null;

        // The mask 0x3f covers all six bits, so any change anywhere in the chain, or a new item,
        // recomputes the whole title.
        if ((dirtyFlags & 0x3fL) != 0) {


            // read tripItem.trip
            if (tripItem != null) {
                tripItemTrip = tripItem.trip;
            }
            // watch all objects
            updateRegistration(0, tripItemTrip);


            // Each link is read only when the link before it is non-null. A missing link leaves
            // every later value null, and their slots are unregistered.
            if (tripItemTrip != null) {
                // read tripItem.trip.getFromBoarding()
                tripItemTripFromBoarding = tripItemTrip.getFromBoarding();
            }
            // watch all objects
            updateRegistration(3, tripItemTripFromBoarding);


            if (tripItemTripFromBoarding != null) {
                // read tripItem.trip.fromBoarding.timeModel
                tripItemTripFromBoardingTimeModel = tripItemTripFromBoarding.getTimeModel();
                // read tripItem.trip.fromBoarding.boardingPoint
                tripItemTripFromBoardingBoardingPoint = tripItemTripFromBoarding.getBoardingPoint();
            }
            // watch all objects
            updateRegistration(1, tripItemTripFromBoardingTimeModel);
            updateRegistration(2, tripItemTripFromBoardingBoardingPoint);


            if (tripItemTripFromBoardingTimeModel != null) {
                // read tripItem.trip.fromBoarding.timeModel.getName()
                tripItemTripFromBoardingTimeModelName = tripItemTripFromBoardingTimeModel.getName();
            }
            if (tripItemTripFromBoardingBoardingPoint != null) {
                // read tripItem.trip.fromBoarding.boardingPoint.getName()
                tripItemTripFromBoardingBoardingPointName = tripItemTripFromBoardingBoardingPoint.getName();
            }


            // read StringUtils.concat(tripItem.trip.fromBoarding.timeModel.getName(), " - ")
            tripItemTripFromBoardingTimeModelNameTripItemTripFromBoardingBoardingPointNameJavaLangObjectNullEmpty = StringUtils.concat(tripItemTripFromBoardingTimeModelName, " - ");


            // read StringUtils.concat(StringUtils.concat(tripItem.trip.fromBoarding.timeModel.getName(), " - "), tripItem.trip.fromBoarding.boardingPoint.getName())
            tripItemTripFromBoardingTimeModelNameTripItemTripFromBoardingBoardingPointName = StringUtils.concat(tripItemTripFromBoardingTimeModelNameTripItemTripFromBoardingBoardingPointNameJavaLangObjectNullEmpty, tripItemTripFromBoardingBoardingPointName);
        }
        if ((dirtyFlags & 0x3fL) != 0) {

            // The title is concat(concat(timeName, " - "), pointName). For a time name "08:30" and
            // a point name "Ramses", the inner call receives ("08:30", " - ") and the outer call
            // adds "Ramses". Null names are passed to StringUtils.concat unchanged.
            TextViewBindingAdapter.setText(this.titleView, tripItemTripFromBoardingTimeModelNameTripItemTripFromBoardingBoardingPointName);
        }
        // Only a full invalidation reattaches the listener. onClick reads tripItem at the moment
        // of the tap, so a new item does not need the listener attached again.
        if ((dirtyFlags & 0x20L) != 0) {

            this.rootLayout.setOnClickListener(this.clickCallback);
        }
    }

    /**
     * Routes observable callbacks by slot: 0 trip, 1 time model, 2 boarding point, 3 fromBoarding.
     * Returning true makes the library request a rebind.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTripItemTrip(((com.selmeza.tazcara.model.response.AvailableTrip) object), fieldId);
            case 1 :
                return onChangeTripItemTripFromBoardingTimeModel(((Trip.Boarding.TimeModel) object), fieldId);
            case 2 :
                return onChangeTripItemTripFromBoardingBoardingPoint(((Trip.Boarding.BoardingPoint) object), fieldId);
            case 3 :
                return onChangeTripItemTripFromBoarding(((Trip.Boarding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeTripItemTrip(com.selmeza.tazcara.model.response.AvailableTrip tripItemTrip, int fieldId) {
        // Only a whole-object notice (field id 0) sets the bit; notices for a single property
        // return false and cause no rebind. The three handlers below follow the same rule, each
        // with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripItemTripFromBoardingTimeModel(Trip.Boarding.TimeModel tripItemTripFromBoardingTimeModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripItemTripFromBoardingBoardingPoint(Trip.Boarding.BoardingPoint tripItemTripFromBoardingBoardingPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripItemTripFromBoarding(Trip.Boarding tripItemTripFromBoarding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }


    /**
     * Only variable id 8 is accepted; any other id returns false so the caller knows nothing was
     * set.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setTripItem((app.booking.TripItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTripItem(@Nullable app.booking.TripItemModel TripItem) {
        // Every call, even with the same item or null, sets 0x10 and schedules a rebind; the views
        // are updated later in executeBindings.
        this.tripItem = TripItem;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        app.booking.TripItemModel model = this.tripItem;
        // model != null
        boolean modelJavaLangObjectNull = false;

        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.listener.onTripClicked(model.trip, model.position);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is still set, which is the time between a
        // change and the next executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing, so any pending bits are replaced by 0x20. The masks in
        // executeBindings still read 0x20 as a change to everything.
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        super.requestRebind();
    }



}
