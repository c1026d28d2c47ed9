/*
 * Binds one boarding option of a trip to a row: the boarding point's short name goes to titleView,
 * the time string goes to subtitleView, and the boarding's selected state picks the text colors
 * and the row background. setDetail and invalidateAll record dirty bits in pendingFlags and
 * request a rebind. executeBindings later takes and clears those bits and refreshes only the views
 * whose inputs changed. The boarding, its time model and its boarding point are observed as local
 * fields 0, 1 and 2, so their change callbacks reach onFieldChange and set bits 0x1, 0x2 and 0x4.
 * A click on the row reports the item's boarding and index to the item's listener.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.Trip;

import androidx.appcompat.content.res.AppCompatResources;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import trip.search.BoardingSelectionItem;

public class BoardingItemBinding extends AbstractDetailBinding implements ClickListener.ClickHandler {
    /**
     * Dirty bits are 0x1 for the boarding, 0x2 for the time model, 0x4 for the boarding point,
     * 0x10 for a replaced detail and 0x20 for a full refresh. The field starts with every bit set,
     * and the constructor's invalidateAll then narrows it to 0x20.
     */
    public long pendingFlags = -1L;

    public final ConstraintLayout rootLayout;

    public final View.OnClickListener clickListener;

    public BoardingItemBinding(DataBindingComponent bindingComponent, View root) {
        // the layout's views are mapped first and then handed to the base binding
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private BoardingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observed fields, and bindings[1] and bindings[2] become the base class's
        // titleView and subtitleView.
        super(bindingComponent, root, 3, (TextView) bindings[1], (TextView) bindings[2]);
        titleView.setTag(null);
        subtitleView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root under the data binding tag so the library can find it
        // again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 1 is handed back to onClick, which ignores it because the row has a single
        // click target.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The detail is read once into a local, so a concurrent setDetail cannot swap it between
        // the null check and the call. With no detail, the click does nothing.
        final BoardingSelectionItem detail = this.detail;
        boolean d = detail != null;
        if (d) {
            detail.listener.onBoardingSelected(detail.boarding, detail.index);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed under the lock. A change that arrives during binding
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = pendingFlags;
            pendingFlags = 0L;
        }

        final BoardingSelectionItem detail = this.detail;
        String boardingTime = null;
        boolean dSelected = false;
        String boardingName = null;
        Trip.Boarding dBoarding1 = null;
        Trip.Boarding.TimeModel boardingTimeModel = null;
        Trip.Boarding.BoardingPoint boardingPoint = null;
        Drawable drawableRootLayoutAndroidBackgroundRootLayoutAndroidDrawableRoundSolidBoardingSelectedStations8RootLayoutAndroidDrawableRoundSolidBoardingStations8 = null;
        int subtitleViewInt0White = 0;

        int titleViewInt0White = 0;


        // 0x37 covers every input bit. For example, after setDetail only 0x10 is set: 0x10 & 0x37
        // is nonzero, so the boarding is reread, while 0x10 & 0x20 is zero, so the click listener
        // is not reattached.
        if ((dirtyFlags & 0x37L) != 0) {

            if (detail != null) {
                // read detail.boarding
                dBoarding1 = detail.boarding;
            }
            // Moves observation of slot 0 to the current boarding, so a null boarding leaves
            // nothing observed on that slot.
            updateRegistration(0, dBoarding1);

            // 0x31 combines full refresh, detail replaced and boarding changed, which are the only
            // inputs the selected state depends on.
            if ((dirtyFlags & 0x31L) != 0) {

                // With no boarding, dSelected stays false, so the row gets colorPrimary text and
                // the unselected background. A selected boarding gets white text and the selected
                // background.
                if (dBoarding1 != null) {
                    // read detail.boarding.selected
                    dSelected = dBoarding1.getSelected();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (dSelected) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                }


                // read detail.boarding.selected ? @color/white : @color/colorPrimary
                subtitleViewInt0White = getColorFromResource(subtitleView, dSelected ? R.color.white : R.color.colorPrimary);
                // read detail.boarding.selected ? @drawable/round_solid_boarding_selected_stations_8 : @drawable/round_solid_boarding_stations_8
                drawableRootLayoutAndroidBackgroundRootLayoutAndroidDrawableRoundSolidBoardingSelectedStations8RootLayoutAndroidDrawableRoundSolidBoardingStations8 = AppCompatResources.getDrawable(rootLayout.getContext(), dSelected ? R.drawable.round_solid_boarding_selected_stations_8 : R.drawable.round_solid_boarding_stations_8);
                // read detail.boarding.selected ? @color/white : @color/colorPrimary
                titleViewInt0White = getColorFromResource(titleView, dSelected ? R.color.white : R.color.colorPrimary);
            }

            // 0x33 adds the time-model bit, so a change reported only by the time model rereads
            // the time and skips the colors and the name.
            if ((dirtyFlags & 0x33L) != 0) {

                if (dBoarding1 != null) {
                    // read detail.boarding.timeModel
                    boardingTimeModel = dBoarding1.getTimeModel();
                }
                // Observation of slot 1 follows the time model of the current boarding, so
                // replacing the boarding also moves this registration.
                updateRegistration(1, boardingTimeModel);

                if (boardingTimeModel != null) {
                    // read detail.boarding.timeModel.getTime()
                    boardingTime = boardingTimeModel.getTime();
                }
            }

            // 0x35 adds the boarding-point bit, so a change reported only by the point rereads
            // just the name.
            if ((dirtyFlags & 0x35L) != 0) {

                if (dBoarding1 != null) {
                    // read detail.boarding.boardingPoint
                    boardingPoint = dBoarding1.getBoardingPoint();
                }
                updateRegistration(2, boardingPoint);

                if (boardingPoint != null) {
                    // read detail.boarding.boardingPoint.shortName()
                    boardingName = boardingPoint.shortName();
                }
            }
        }

        if ((dirtyFlags & 0x35L) != 0) {
            // A missing detail, boarding or point leaves boardingName null, and that null is
            // passed to the text adapter as is.
            TextViewBindingAdapter.setText(titleView, boardingName);
        }

        if ((dirtyFlags & 0x31L) != 0) {
            titleView.setTextColor(titleViewInt0White);
            subtitleView.setTextColor(subtitleViewInt0White);
            rootLayout.setBackground(drawableRootLayoutAndroidBackgroundRootLayoutAndroidDrawableRoundSolidBoardingSelectedStations8RootLayoutAndroidDrawableRoundSolidBoardingStations8);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            TextViewBindingAdapter.setText(subtitleView, boardingTime);
        }
        // Only a full refresh sets the listener, because clickListener never changes after
        // construction.
        if ((dirtyFlags & 0x20L) != 0) {
            rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots in executeBindings. Unknown ids return
        // false and mark nothing dirty.
        switch (localFieldId) {
            case 0:
                return onChangeDetailBoarding((Trip.Boarding) object, fieldId);
            case 1:
                return onChangeDetailBoardingTimeModel((Trip.Boarding.TimeModel) object, fieldId);
            case 2:
                return onChangeDetailBoardingBoardingPoint((Trip.Boarding.BoardingPoint) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDetailBoarding(Trip.Boarding detailBoarding, int detailBoarding1) {
        // Only field id 0, a change to the whole object, marks the boarding dirty. Changes to a
        // single property return false.
        if (detailBoarding1 == 0) {
            synchronized (this) {
                pendingFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailBoardingBoardingPoint(Trip.Boarding.BoardingPoint detailBoardingBoardingPoint, int detailBoardingBoardingPoint1) {
        if (detailBoardingBoardingPoint1 == 0) {
            synchronized (this) {
                pendingFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailBoardingTimeModel(Trip.Boarding.TimeModel detailBoardingTimeModel, int detailBoardingTimeModel1) {
        if (detailBoardingTimeModel1 == 0) {
            synchronized (this) {
                pendingFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 8 takes the detail item and throws ClassCastException for any other type. Id 7 is
        // accepted and reported as set. Any other id returns false, so the caller knows it was not
        // handled.
        boolean variableSet = true;
        switch (variableId) {
            case 8:
                setDetail((BoardingSelectionItem) variable);
                break;
            case 7:
                String temp = (String) variable;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setDetail(BoardingSelectionItem detail) {
        this.detail = detail;
        synchronized (this) {
            pendingFlags |= 0x10L;
        }
        // notifyPropertyChanged lets observers of this binding see id 8 change. requestRebind
        // schedules executeBindings instead of running it here.
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than combined, because every mask tested in
            // executeBindings includes 0x20.
            pendingFlags = 0x20L;
        }
        requestRebind();
    }
}
