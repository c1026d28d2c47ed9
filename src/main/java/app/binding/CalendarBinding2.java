/*
 * Binds a calendar layout to a HomeViewModel: it takes the scroll container, the confirm button
 * and the calendar view from the inflated layout, records pending work as bits in mDirtyFlags, and
 * applies that work in executeBindings. The view model's loading5 flag sets whether the scroll
 * container's sheet is expanded, and any change to that flag marks the binding dirty through
 * onFieldChange. A tap on the confirm button reaches onClick, which checks the search date and
 * then either hides the city sheet or shows an error toast.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import callback.ClickListener;
import app.home.HomeViewModel;
import app.support.DateUtils;
import app.ui.ViewBindings;
import com.applandeo.materialcalendarview.CalendarView;
import com.selmeza.tazcara.R;

public class CalendarBinding2 extends CalendarBindingBase implements ClickListener.ClickHandler {

    /**
     * Only the calendar view is looked up by id, into slot 2; the private constructor casts slots
     * 0 and 1 to the scroll container and the confirm button.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Built once in the constructor and attached to the confirm button only when bit 0x4 is set in
     * a binding pass.
     */
    public final View.OnClickListener mDateClickListener;
    // Long notifies when a property is changed
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calFrag_calendarView, 2);
    }

    public CalendarBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an array of 3 views taken from root, and the private constructor
        // unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CalendarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observable this binding watches, loading5 at
        // local field 0.
        super(bindingComponent, root, 1,
                (NestedScrollView) bindings[0],
                (CalendarView) bindings[2],
                (AppCompatButton) bindings[1]);
        this.scrollContainer.setTag(null);
        this.confirmButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mDateClickListener = new ClickListener(this, 1);
        // Sets the initial bit, so the first executeBindings attaches the listener and also reads
        // loading5.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a rebind is owed. The read is locked because setters and field
        // callbacks change the mask from other calls.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only invalidateAll sets 0x4. executeBindings tests 0x7, so this bit refreshes the
            // sheet as well as attaching the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the loading5 observable registered in executeBindings. Any
                // other id is ignored.
                return onChangeLoading5((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoading5(ObservableBoolean object, int fieldId) {
        // Only field id 0 sets bit 0x1. Returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted. Any other id returns false, so the caller knows nothing
        // was set.
        if (8 == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 marks a new view model, which makes the next pass read loading5 again from
            // it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel viewModel = this.viewModel;
        boolean viewModelLoading5Get = false;
        ObservableBoolean viewModelLoading5 = null;

        // Any of bits 0x1, 0x2 or 0x4 causes a new read of loading5. With no view model, or no
        // observable, the sheet gets false.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.loading5
                viewModelLoading5 = viewModel.loading5;
            }
            // Registers the current loading5 as local field 0 and replaces any earlier one, so the
            // flag of a new view model is the one watched.
            updateRegistration(0, viewModelLoading5);


            if (viewModelLoading5 != null) {
                // read viewModel.loading5.get()
                viewModelLoading5Get = viewModelLoading5.get();
            } else {
                viewModelLoading5Get = false;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindings.setScrollSheetExpanded(this.scrollContainer, viewModelLoading5Get);
        }
        // Only the invalidate bit attaches the listener, so it is set once and not on every flag
        // change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.confirmButton.setOnClickListener(mDateClickListener);
        }
    }

    @Override
    public final void onClick(int id, View view) {
        // localize variables for thread safety
        HomeViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelNotNull = (viewModel != null);
        // A click that comes before any view model is set does nothing.
        if (viewModelNotNull) {
            // When isAtLeastHoursFromNoon returns true for 0 hours and the search date, the city
            // sheet is hidden. Otherwise the error_calendar_date string is shown as a toast and
            // the sheet stays open.
            if (DateUtils.isAtLeastHoursFromNoon(0, viewModel.search.getDate().getDate())) {
                viewModel.getView().hideCitySheet();
            } else {
                viewModel.listener.showToast(viewModel.component.getString(R.string.error_calendar_date));
            }
        }
    }
}
