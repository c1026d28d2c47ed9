/*
 * Binds a RecyclerView and its enclosing LinearLayout to a SubscriptionPresenter and a nullable
 * loading flag. Setters and observable callbacks record bits in mDirtyFlags, and the setters also
 * notify and request a rebind. executeBindings later takes and clears those bits under the lock
 * and recomputes only the outputs whose masks match. The loading value picks one of two
 * list/adapter pairs from the presenter: months with monthAdapter, or years with yearAdapter. The
 * presenter's busy flag decides whether the container sheet is expanded, and onFieldChange turns
 * observable events back into dirty bits by the slot each object was registered in.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import app.subscription.SubscriptionPresenter;
import app.ui.ViewBindings;
import app.ui3.ItemListAdapter;

import java.util.List;

@SuppressWarnings("unchecked")
public class BoardingTimesBinding extends BookingFilterBinding  {

    /**
     * Bit map: 0x1 months list changed, 0x2 years list changed, 0x4 busy changed, 0x8 loading set,
     * 0x10 items set, 0x20 full invalidation. Bits 0x40 to 0x200 are added only inside
     * executeBindings to mark which side of the loading choice to read. The all-ones start value
     * is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public BoardingTimesBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's two views into an array, index 0 the LinearLayout and
        // index 1 the RecyclerView, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private BoardingTimesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding registers in executeBindings:
        // months list, years list and busy.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to find these views. The root
        // then stores this binding under the data-binding tag id, so the binding can be looked up
        // from the view.
        this.container.setTag(null);
        this.list.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first full bind; nothing is shown until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Snapshot and reset the flags under the same lock the setters use, so changes that arrive
        // during this pass are kept for the next one instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean loading = this.loading;
        SubscriptionPresenter items = this.items;

        boolean valueBoolean = false;
        boolean isExpanded = false;
        ItemListAdapter boardingTimeItemListAdapter = null;
        ItemListAdapter daysOfWeekItemListAdapter = null;
        ItemListAdapter infoModelMarkerAdapter = null;
        List loadingItems = null;
        List eitems = null;
        List ei1 = null;
        ObservableBoolean busy = null;
        ObservableField boardingTimeItems = null;
        ObservableField daysOfWeekItems = null;

        // 0x3b covers loading, items, either list, or a full invalidation, since any of these can
        // change which list is shown. Example: setLoading(true) alone gives 0x8, valueBoolean
        // becomes true and 0x80|0x200 are added, so the flags become 0x288.
        if ((dirtyFlags & 0x3bL) != 0) {


                // A null loading leaves valueBoolean false, so the years side is chosen.
                if (loading != null) {
                    // read loading
                    valueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(loading);
                }
            if((dirtyFlags & 0x3bL) != 0) {
                // The side bits let the block below read only the two presenter members the chosen
                // side needs.
                if(valueBoolean) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // 0x34 is busy changed, items set, or full invalidation. For the 0x288 example this block
        // is skipped and the container keeps its state.
        if ((dirtyFlags & 0x34L) != 0) {


                if (items != null) {
                    // read items.busy
                    busy = items.busy;
                }
                // Slot 2 follows the current busy object; passing null drops the listener on the
                // previous one.
                updateRegistration(2, busy);


                if (busy != null) {
                    // read items.busy.get()
                    isExpanded = busy.get();
                }
        }
        // Runs only when a side bit was added above, so which presenter members are read depends
        // on the loading choice, not on which event arrived.
        if ((dirtyFlags & 0x3c0L) != 0) {

                    if (((dirtyFlags & 0x100L) != 0)) {
                            if (items != null) {
                                // read items.daysOfWeekItemListAdapter
                                daysOfWeekItemListAdapter = items.yearAdapter;
                            }
                    }
                    if (((dirtyFlags & 0x80L) != 0)) {
                            if (items != null) {
                                // read items.boardingTimeItems
                                boardingTimeItems = items.months;
                            }
                            // Only the list of the chosen side is registered in its slot; the
                            // other side's slot keeps whatever it was last given.
                            updateRegistration(0, boardingTimeItems);

                            if (boardingTimeItems != null) {
                                // read items.boardingTimeItems.get()
                                loadingItems = (List) boardingTimeItems.get();
                            }
                    }
                    if (((dirtyFlags & 0x40L) != 0)) {
                            if (items != null) {
                                // read items.daysOfWeekItems
                                daysOfWeekItems = items.years;
                            }
                            updateRegistration(1, daysOfWeekItems);

                            if (daysOfWeekItems != null) {
                                // read items.daysOfWeekItems.get()
                                eitems = (List) daysOfWeekItems.get();
                            }
                    }
                    if (((dirtyFlags & 0x200L) != 0)) {
                            if (items != null) {
                                // read items.infoModelMarkerAdapter
                                infoModelMarkerAdapter = items.monthAdapter;
                            }
                    }
        }
        // In the 0x288 example, ei1 is the months list and the adapter is monthAdapter. With
        // loading false they are the years list and yearAdapter.
        if ((dirtyFlags & 0x3bL) != 0) {


                    // read loading ? items.boardingTimeItems : items.daysOfWeekItems
                    ei1 = (valueBoolean) ? loadingItems : eitems;
                    // read loading ? items.infoModelMarkerAdapter : items.daysOfWeekItemListAdapter
                    boardingTimeItemListAdapter = (valueBoolean) ? infoModelMarkerAdapter : daysOfWeekItemListAdapter;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // isExpanded stays false when items or busy is null.
            ViewBindings.setSheetExpanded(this.container, isExpanded);
        }
        if ((dirtyFlags & 0x3bL) != 0) {
            // attach the selected adapter and replace its items with the selected list
            if (ei1 != null) {
                // The chosen adapter is set again on each such pass, and its own items list is
                // emptied and refilled from the chosen list, so it holds the same entries in its
                // own list. A null list leaves the RecyclerView untouched.
                this.list.setAdapter(boardingTimeItemListAdapter);
                boardingTimeItemListAdapter.items.clear();
                boardingTimeItemListAdapter.items.addAll(ei1);
                boardingTimeItemListAdapter.notifyDataSetChanged();
            }
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ids 3 and 8 are accepted; any other id returns false so the caller knows the
        // variable was not taken.
        if (3 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (8 == variableId) {
            setItems((SubscriptionPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(Boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            // Marks only the loading bit; the list and adapter swap happens later in
            // executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setItems(SubscriptionPresenter Items) {
        this.items = Items;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 lies inside the masks tested in executeBindings,
                // so every output is recomputed anyway.
                mDirtyFlags = 0x20L;
        }
        super.requestRebind();
    }
    private boolean onChangeBoardingTimeItems(ObservableField BoardingTimeItems, int fieldId) {
        // fieldId 0 is what an observable reports when its whole value changes. Returning true
        // makes the base class schedule a rebind, and false ignores the event.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDaysOfWeekItems(ObservableField DaysOfWeekItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItemsBusy(ObservableBoolean ItemsBusy, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 months, 1 years, 2 busy.
        switch (localFieldId) {
            case 0 :
                return onChangeBoardingTimeItems((ObservableField) object, fieldId);
            case 1 :
                return onChangeDaysOfWeekItems((ObservableField) object, fieldId);
            case 2 :
                return onChangeItemsBusy((ObservableBoolean) object, fieldId);
        }
        return false;
    }
}
