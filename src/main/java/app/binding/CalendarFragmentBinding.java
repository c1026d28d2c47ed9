/*
 * Binds a calendar sheet to a BookingActivity2 state object: the scroll container follows the
 * state's expanded flag, and the confirm button checks the chosen date. setCalendarState and
 * changes to the expanded ObservableBoolean set bits in mDirtyFlags. executeBindings takes and
 * clears those bits under the object lock. A confirm click either confirms the date and closes the
 * first sheet or reports an error message.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.booking.BookingActivity2;
import callback.ClickListener;
import com.applandeo.materialcalendarview.CalendarView;
import com.selmeza.tazcara.R;
import app.support.DateUtils;
import app.ui.ViewBindings;

public class CalendarFragmentBinding extends CalendarBinding implements ClickListener.ClickHandler {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final View.OnClickListener mCallback7;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the calendar view is found by id, in slot 2; the scroll container (0) and the
        // confirm button (1) are bound views.
        sViewsWithIds.put(R.id.calFrag_calendarView, 2);
    }

    public CalendarFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CalendarFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the expanded flag.
        super(bindingComponent, root, 1
                , (NestedScrollView) bindings[0], (CalendarView) bindings[2]
                , (AppCompatButton) bindings[1]);
        this.mDirtyFlags = -1L;
        this.scrollContainer.setTag(null);
        this.confirmButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback7 = new ClickListener(this, 1);
        // invalidate all
        this.invalidateAll();
    }

    /**
     * A click with no state object is ignored. The date check gets 0 and the date of the
     * transfer's current value. If it passes, onDateConfirmed runs before the first sheet closes;
     * otherwise the localized calendar error text goes to the listener and the sheet stays open.
     */
    @Override
    public final void onClick(int callbackId, View sourceView) {
        BookingActivity2 calendarState = mViewModel;
        boolean calendarStateJavaLangObjectNull = (calendarState) != (null);
        if (calendarStateJavaLangObjectNull) {
            if (DateUtils.isAtLeastHoursFromNoon(0, calendarState.transfer.get().getDate().getDate())) {
                calendarState.onDateConfirmed();
                calendarState.getNavigator().closeFirstSheet();
            } else {
                calendarState.listener.showMessageText(calendarState.component.getString(R.string.error_calendar_date));
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // dirty bits: 0x1 expanded, 0x2 calendarState, 0x4 invalidate all
        ObservableBoolean calendarStateExpanded = null;
        BookingActivity2 calendarState = mViewModel;
        // 0x7 covers all three bits, so a change to the flag, a new state object or a full
        // invalidation re-reads it; with no state or no flag the value stays false.
        long expandedDirtyFlags = dirtyFlags & 0x7L;
        boolean calendarStateExpandedGet = false;
        if (expandedDirtyFlags != 0L) {
            if (calendarState != null) {
                calendarStateExpanded = calendarState.expanded;
            }
            // Slot 0 links the expanded flag to bit 0x1 through onFieldChange.
            updateRegistration(0, calendarStateExpanded);
            if (calendarStateExpanded != null) {
                calendarStateExpandedGet = calendarStateExpanded.get();
            }
        }
        if (expandedDirtyFlags != 0L) {
            ViewBindings.setScrollSheetExpanded(this.scrollContainer, calendarStateExpandedGet);
        }
        // The button listener needs no data, so it is attached only on a full invalidation (0x4).
        if ((dirtyFlags & 0x4L) != 0L) {
            this.confirmButton.setOnClickListener(mCallback7);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCalendarStateExpanded((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the flag dirty; other field ids return false.
     */
    private boolean onChangeCalendarStateExpanded(ObservableBoolean CalendarStateExpanded, int fieldId) {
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setCalendarState((BookingActivity2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass register and read the expanded flag of the new state object.
     */
    @Override
    public void setCalendarState(BookingActivity2 CalendarState) {
        this.mViewModel = CalendarState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

        /**
         * Sets 0x4 alone, which the 0x7 mask also covers, so one pass refreshes the sheet and
         * attaches the button listener.
         */
        @Override
        public void invalidateAll() {
            synchronized(this) {
                this.mDirtyFlags = 0x4L;
            }
            requestRebind();
        }
}
