/*
 * Shows a boarding option's point name in mControl and its time in mMarkerView. The data path is
 * the same as the row binding's, but there is no selected-state styling. The item is kept in the
 * base class's mLabel. Setting it through variable id 8, or calling invalidateAll, sets
 * pendingFlags bits and requests a rebind, and executeBindings consumes them. The boarding, time
 * model and boarding point are observed as local fields 0 to 2, whose change callbacks set bits
 * 0x1, 0x2 and 0x4. Clicking the root layout passes the item's boarding and index to its listener.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmeza.tazcara.model.Trip;

import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import trip.search.BoardingSelectionItem;
import app.binding2.BaseCheckBinding;

public class BoardingSummaryBinding extends BaseCheckBinding implements ClickListener.ClickHandler {
    /**
     * Dirty bits are 0x1 for the boarding, 0x2 for the time model, 0x4 for the boarding point, 0x8
     * for a newly set label and 0x20 for a full refresh. The field starts with all bits set until
     * invalidateAll runs.
     */
    public long pendingFlags = -1L;

    public final ConstraintLayout rootLayout;

    public final View.OnClickListener clickListener;

    public BoardingSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // the layout's views are mapped first and then handed to the base binding
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private BoardingSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class stores bindings[1] and bindings[2] as mControl and mMarkerView, which are
        // cast back to TextView here and in executeBindings.
        super(bindingComponent, root, 3, (TextView) bindings[1], (TextView) bindings[2]);
        ((TextView) mControl).setTag(null);
        ((TextView) mMarkerView).setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            // Throws ClassCastException for anything other than a BoardingSelectionItem. A
            // successful set adds bit 0x8 and asks for a rebind.
            this.mLabel = (BoardingSelectionItem) variable;
            synchronized (this) {
                pendingFlags |= 0x8L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        } else if (7 == variableId) {
            // Id 7 is stored in mValue without a dirty bit or a rebind request, because no
            // expression in executeBindings reads it.
            this.mValue = (String) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // A null label makes the click a no-op. Otherwise the listener receives the boarding
        // together with its index.
        final BoardingSelectionItem mLabel = (BoardingSelectionItem) this.mLabel;
        boolean d = mLabel != null;
        if (d) {
            mLabel.listener.onBoardingSelected(mLabel.boarding, mLabel.index);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means updates that arrive mid-pass set new bits
            // for the next pass.
            dirtyFlags = pendingFlags;
            pendingFlags = 0L;
        }

        final BoardingSelectionItem mLabel = (BoardingSelectionItem) this.mLabel;
        String boardingTime = null;
        String boardingName = null;
        Trip.Boarding dBoarding1 = null;
        Trip.Boarding.TimeModel boardingTimeModel = null;
        Trip.Boarding.BoardingPoint boardingPoint = null;


        // 0x2f covers every input bit. A label change alone (0x8) passes both inner masks. A
        // time-model change alone (0x2) passes 0x2b but not 0x2d, so only the time is reread.
        if ((dirtyFlags & 0x2fL) != 0) {

            if (mLabel != null) {
                // read mLabel.boarding
                dBoarding1 = mLabel.boarding;
            }
            // Observation of slot 0 follows the current boarding, and a null boarding leaves the
            // slot unobserved.
            updateRegistration(0, dBoarding1);

            if ((dirtyFlags & 0x2bL) != 0) {

                if (dBoarding1 != null) {
                    // read mLabel.boarding.timeModel
                    boardingTimeModel = dBoarding1.getTimeModel();
                }
                updateRegistration(1, boardingTimeModel);

                if (boardingTimeModel != null) {
                    // read mLabel.boarding.timeModel.getTime()
                    boardingTime = boardingTimeModel.getTime();
                }
            }

            if ((dirtyFlags & 0x2dL) != 0) {

                if (dBoarding1 != null) {
                    // read mLabel.boarding.boardingPoint
                    boardingPoint = dBoarding1.getBoardingPoint();
                }
                // The boarding point observed on slot 2 is switched whenever the boarding is
                // reread, like the time model on slot 1.
                updateRegistration(2, boardingPoint);

                if (boardingPoint != null) {
                    // read mLabel.boarding.boardingPoint.shortName()
                    boardingName = boardingPoint.shortName();
                }
            }
        }

        // A missing label, boarding or point gives a null name, which is passed to the adapter
        // unchanged.
        if ((dirtyFlags & 0x2dL) != 0) {
            TextViewBindingAdapter.setText((TextView) mControl, boardingName);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            TextViewBindingAdapter.setText((TextView) mMarkerView, boardingTime);
        }
        // The listener is reattached only on a full refresh, because it is created once in the
        // constructor.
        if ((dirtyFlags & 0x20L) != 0) {
            rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the slots used by updateRegistration. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeMLabelBoarding((Trip.Boarding) object, fieldId);
            case 1:
                return onChangeMLabelBoardingTimeModel((Trip.Boarding.TimeModel) object, fieldId);
            case 2:
                return onChangeMLabelBoardingBoardingPoint((Trip.Boarding.BoardingPoint) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMLabelBoarding(Trip.Boarding mLabelBoarding, int mLabelBoarding1) {
        // Only field id 0, a change to the whole object, sets the boarding bit and reports the
        // change as handled.
        if (mLabelBoarding1 == 0) {
            synchronized (this) {
                pendingFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMLabelBoardingBoardingPoint(Trip.Boarding.BoardingPoint mLabelBoardingBoardingPoint, int mLabelBoardingBoardingPoint1) {
        if (mLabelBoardingBoardingPoint1 == 0) {
            synchronized (this) {
                pendingFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMLabelBoardingTimeModel(Trip.Boarding.TimeModel mLabelBoardingTimeModel, int mLabelBoardingTimeModel1) {
        if (mLabelBoardingTimeModel1 == 0) {
            synchronized (this) {
                pendingFlags |= 2;
            }
            return true;
        }
        return false;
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
            // 0x20 alone is enough because every mask in executeBindings includes it.
            pendingFlags = 0x20L;
        }
        requestRebind();
    }
}
