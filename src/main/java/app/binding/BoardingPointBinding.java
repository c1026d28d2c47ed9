/*
 * Binds one boarding-point list row to a BoardingPointItem: it shows the boarding time, the
 * point's name, an icon from an ObservableInt, a map pin and a divider, and passes row and pin
 * taps to the item's listener. The observer callbacks (setViewModel, onFieldChange, invalidateAll)
 * only set bits in the shared dirtyFlags mask and request a rebind. executeBindings later takes
 * and clears that mask under the same lock and updates only the views whose bits are set. During
 * binding, each observable the row reads is re-registered in a numbered slot, so a whole-object
 * change on it returns through onFieldChange as that slot's bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selmeza.tazcara.model.BaseModel;
import com.selmeza.tazcara.model.Location;
import com.selmeza.tazcara.model.Trip;

import utils.FlagUtils;
import callback.ClickListener;
import trip.boarding.BoardingPointItem;

/**
 * Local observable slots 0 to 4 are the boarding, its boarding point, the icon holder, the
 * location and the time model, with change bits 0x1, 0x2, 0x4, 0x8 and 0x10. Bit 0x40 marks a new
 * view model and 0x80 a full invalidation.
 */
public class BoardingPointBinding extends HeaderBaseBinding  implements ClickListener.ClickHandler {
    public final View.OnClickListener pinClickListener;
    public final View.OnClickListener rowClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x80. Bits
     * from 0x100 upward are only set on the local copy inside executeBindings, to record which
     * branch of a condition was taken.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ImageView pinIcon;

    public BoardingPointBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The six bound views fill slots 0 to 5 of the array; no view-id table is passed because
        // each of them is found by its binding tag.
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 6, null));
    }

    private BoardingPointBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields this binding registers, matching the
        // slots used with updateRegistration and handled in onFieldChange.
        super(bindingComponent, root, 5
                , (TextView) bindings[5]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (View) bindings[1]
        );
        // Clearing the tags after mapping removes the markers used to locate these views.
        this.mTitleTv.setTag(null);
        this.mIconIv.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pinIcon = (ImageView) bindings[4];
        this.pinIcon.setTag(null);
        this.mSubtitleTv.setTag(null);
        this.mDividerV.setTag(null);
        // Storing the binding on the root view lets it be looked up from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The numbers 2 and 1 match the cases onClick switches on: 1 for the whole row, 2 for the
        // pin.
        this.pinClickListener = new ClickListener(this, 2);
        this.rowClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @NonNull
    private static Object[] mapBindings(@NonNull DataBindingComponent bindingComponent, @NonNull View root, int numBindings, @Nullable SparseIntArray viewIndices) {
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, null, viewIndices);
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Both cases read the view model at click time, so a row that has been rebound to another
        // item reports that item; with no view model or no listener the tap is ignored.
        switch(sourceId) {
            case 1: {
                final BoardingPointItem viewModel = this.mViewModel;
                if ((viewModel != null)) {
                    final BoardingPointItem.BoardingPointListener listener = viewModel.listener;
                    if (listener != null) {
                        listener.onRowClick(viewModel.boarding, viewModel.position);
                    }
                }
                break;
            }
            case 2: {
                final BoardingPointItem viewModel = this.mViewModel;
                if ((viewModel != null)) {
                    final BoardingPointItem.BoardingPointListener listener = viewModel.listener;
                    if (listener != null) {
                        listener.onPinClick(viewModel.boarding, viewModel.position);
                    }
                }
                break;
            }
        }
    }

    /**
     * Takes a snapshot of the dirty mask, computes only the values whose masks meet it, then
     * applies them to the views. Every mask includes 0xc0, so a new view model or a full
     * invalidation recomputes all of them. Example: a lone location change (0x8) passes 0xdf, 0xdb
     * and 0xc9 and refreshes only the pin, leaving the time, name, icon and divider untouched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean pinHidden = true;
        String pointName = null;
        Location location = null;
        boolean isLocNull = false;
        String time = null;
        int iconRes = 0;
        boolean notThirdState = false;

        // Reading and zeroing the mask in one locked step means a change that arrives while the
        // views are updated sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BoardingPointItem viewModel = this.mViewModel;
        if ((dirtyFlags & 0xdfL) != 0) {
            if ((dirtyFlags & 0xdbL) != 0) {
                Trip.Boarding boarding = viewModel != null ? viewModel.boarding : null;
                // Re-registering on every pass moves the observer to whatever boarding the current
                // item holds; a null boarding just clears slot 0.
                updateRegistration(0, boarding);
                if ((dirtyFlags & 0xc3L) != 0) {
                    BaseModel boardingPoint = boarding != null ? boarding.getBoardingPoint() : null;
                    updateRegistration(1, boardingPoint);
                    pointName = boardingPoint != null ? boardingPoint.getName() : null;
                }
                if ((dirtyFlags & 0xc9L) != 0) {
                    location = boarding != null ? boarding.getLocation() : null;
                    updateRegistration(3, location);
                    isLocNull = location == null;
                    if ((dirtyFlags & 0xc9L) != 0) {
                        // 0x1000 records that a location exists and enables the latitude check
                        // below; 0x2000 records that it is absent.
                        if (isLocNull) { dirtyFlags |= 0x2000L; } else { dirtyFlags |= 0x1000L; }
                    }
                }
                if ((dirtyFlags & 0xd1L) != 0) {
                    Trip.Boarding.TimeModel timeModel = boarding != null ? boarding.getTimeModel() : null;
                    updateRegistration(4, timeModel);
                    time = timeModel != null ? timeModel.getTime() : null;
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableInt iconHolder = viewModel != null ? viewModel.icon : null;
                updateRegistration(2, iconHolder);
                iconRes = iconHolder != null ? iconHolder.get() : 0;
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                int flags = viewModel != null ? viewModel.flags : 0;
                // A flags value of 0 skips FlagUtils, so notThirdState is true; otherwise
                // notThirdState is the negation of FlagUtils.matches(flags, 3).
                notThirdState = !(flags != 0 ? FlagUtils.matches(flags, 3) : false);
                if ((dirtyFlags & 0xc0L) != 0) {
                    // 0x200 gates the divider's flag-4 check further down; 0x100 only records the
                    // opposite case.
                    if (notThirdState) { dirtyFlags |= 0x200L; } else { dirtyFlags |= 0x100L; }
                }
            }
        }
        boolean latitudeEmpty = false;
        if ((dirtyFlags & 0x1000L) != 0) {
            String latitude = location != null ? location.getLatitude() : null;
            // A null latitude counts as not empty, so a location without a latitude still shows
            // the pin; only an empty string hides it.
            latitudeEmpty = latitude != null ? latitude.isEmpty() : false;
        }
        boolean hideDivider = false;
        if ((dirtyFlags & 0x200L) != 0) {
            // The flag-4 check runs only in the notThirdState case; flags of 0 leave hideDivider
            // false, so the divider stays visible.
            int flags = viewModel != null ? viewModel.flags : 0;
            if (flags != 0) {
                hideDivider = FlagUtils.matches(flags, 4);
            }
        }
        int dividerVisibility = 0;
        if ((dirtyFlags & 0xc0L) != 0) {
            // When FlagUtils.matches(flags, 3) held, the flag-4 result is discarded. Worked case:
            // matches 3 false and matches 4 true gives INVISIBLE; every other combination gives
            // VISIBLE.
            if (!notThirdState) {
                hideDivider = false;
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                if (hideDivider) { dirtyFlags |= 0x800L; } else { dirtyFlags |= 0x400L; }
            }
            // INVISIBLE, unlike GONE, keeps the divider's space in the layout.
            dividerVisibility = hideDivider ? View.INVISIBLE : View.VISIBLE;
        }
        int pinVisibility = 0;
        if ((dirtyFlags & 0xc9L) != 0) {
            // The pin stays hidden without a location or with an empty latitude
            if (!isLocNull) {
                pinHidden = latitudeEmpty;
            }
            if ((dirtyFlags & 0xc9L) != 0) {
                if (pinHidden) { dirtyFlags |= 0x8000L; } else { dirtyFlags |= 0x4000L; }
            }
            pinVisibility = pinHidden ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xd1L) != 0) {
            // The boarding time goes to mTitleTv and the point name to mSubtitleTv; each shows no
            // text when any link in its chain is null.
            TextViewBindingAdapter.setText(this.mTitleTv, time);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.mIconIv.setImageResource(iconRes);
        }
        // Listeners are attached only on a full invalidation (0x80), which the constructor
        // performs; later passes keep the same listener objects.
        if ((dirtyFlags & 0x80L) != 0) {
            this.rootLayout.setOnClickListener(this.rowClickListener);
            this.pinIcon.setOnClickListener(this.pinClickListener);
        }
        if ((dirtyFlags & 0xc9L) != 0) {
            this.pinIcon.setVisibility(pinVisibility);
        }
        if ((dirtyFlags & 0xc3L) != 0) {
            TextViewBindingAdapter.setText(this.mSubtitleTv, pointName);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mDividerV.setVisibility(dividerVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Replaces the mask with 0x80 rather than OR-ing it in. Every value mask contains 0x80, so the
     * next pass rebuilds every view and reattaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings; each slot goes to
     * one handler below, and ids outside 0 to 4 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBoarding((Trip.Boarding) object, fieldId);
            case 1 :
                return onChangeBoardingPoint((Trip.Boarding.BoardingPoint) object, fieldId);
            case 2 :
                return onChangeIcon((ObservableInt) object, fieldId);
            case 3 :
                return onChangeLocation((Location) object, fieldId);
            case 4 :
                return onChangeTimeModel((Trip.Boarding.TimeModel) object, fieldId);
        }
        return false;
    }

    // fieldId 0 means that every property of the object changed
    private boolean onChangeBoarding(Trip.Boarding boarding, int fieldId) {
        // Property-specific notifications return false and trigger no rebind. 0x1 lies in the
        // 0xc3, 0xc9 and 0xd1 masks, so a changed boarding refreshes the name, pin and time
        // together.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBoardingPoint(Trip.Boarding.BoardingPoint boardingPoint, int fieldId) {
        // 0x2 lies only in 0xc3, so only the point name is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIcon(ObservableInt icon, int fieldId) {
        // 0x4 lies only in 0xc4, so only the icon image is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLocation(Location location, int fieldId) {
        // 0x8 lies only in 0xc9, so the pin visibility is derived again.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTimeModel(Trip.Boarding.TimeModel timeModel, int fieldId) {
        // 0x10 lies only in 0xd1, so just the time text is rebound.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 6 goes to setPosition and id 8 to setViewModel; any other id returns false, telling the
     * caller that this layout does not declare that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setPosition((Integer) variable);
        }
        else if (8 == variableId) {
            setViewModel((BoardingPointItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
    }

    @Override
    public void setViewModel(@Nullable BoardingPointItem ViewModel) {
        // Each value mask includes 0x40, so a new item recomputes the whole row on the next pass.
        // notifyPropertyChanged(8) reports the same id that setVariable uses.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }
}
