/*
 * Binds a booking list layout to a BookingActivity2 stored in info. The activity's trips adapter
 * is attached to the RecyclerView and, while trips are enabled, filled with the current transfer's
 * available trips; its sheetExpanded flag goes to ViewBindings.setSheetExpanded for the content
 * layout. transfer, tripsEnabled and sheetExpanded are observables in slots 0 to 2, so their
 * changes set bits 0x1, 0x2 and 0x4; setList sets 0x8 and invalidateAll 0x10. executeBindings
 * takes and clears the bits under a lock and runs only the groups whose masks they hit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.BookingActivity2;
import app.booking.TransferAdapter;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.request.Transfer;

import java.util.List;

public class TransferFilterBinding2 extends ListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps R.id.filterLabelTv to binding index 2.
        sViewsWithIds.put(R.id.filterLabelTv, 2);
    }

    // bit 0: list.transfer, bit 1: list.tripsEnabled, bit 2: list.sheetExpanded, bit 3: list, bit 4: initial bind
    public long mDirtyFlags = -1L;

    public TransferFilterBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // the views are mapped once and handed over here
    private TransferFilterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots; index 1 is the RecyclerView and index 0 the content layout.
        super(bindingComponent, root, 3
                , (RecyclerView) bindings[1]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
        );
        this.recyclerView.setTag(null);
        this.contentLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial-bind bit, which sits in both the 0x1b and 0x1c masks, so the
                // first pass updates every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 8 is the list variable; any other id is refused with false.
        if (8 == variableId) {
            setList((BookingActivity2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setList(BookingActivity2 List) {
        this.info = List;
        synchronized(this) {
            // 0x8 is in both masks, so a new activity redoes the adapter and the sheet state.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListTransfer((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeListTripsEnabled((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeListSheetExpanded((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListTransfer(androidx.databinding.ObservableField ListTransfer, int fieldId) {
        // Only fieldId 0, the whole-value change sent on set, marks this slot dirty; the two
        // handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListTripsEnabled(ObservableBoolean ListTripsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListSheetExpanded(ObservableBoolean ListSheetExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits added while this pass runs stay in mDirtyFlags for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Transfer listTransferGet = null;
        boolean listTripsEnabledGet = false;
        TransferAdapter listAdapter = null;
        List listTransferGetAvailableTrips = null;
        androidx.databinding.ObservableField listTransfer = null;
        boolean listSheetExpandedGet = false;
        BookingActivity2 list = info;
        ObservableBoolean listSheetExpanded = null;
        ObservableBoolean listTripsEnabled = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x1b is transfer, tripsEnabled, list and initial bind. Example: a sheet-only
                // change (0x4) gives 0x4 & 0x1b = 0, so the adapter is left untouched.
                if ((dirtyFlags & 0x1bL) != 0) {


                        if (list != null) {
                            // read list.transfer
                            listTransfer = list.transfer;
                            // read list.adapter
                            listAdapter = list.tripsAdapter;
                            // read list.tripsEnabled
                            listTripsEnabled = list.tripsEnabled;
                        }
                        // Null values, as when list is null, just unregister these slots.
                        updateRegistration(0, listTransfer);
                        updateRegistration(1, listTripsEnabled);


                        if (listTransfer != null) {
                            // read the value of list.transfer
                            listTransferGet = (Transfer) listTransfer.get();
                        }
                        // read list.tripsEnabled != null ? list.tripsEnabled.get() : false
                        if (listTripsEnabled != null){
                            listTripsEnabledGet = listTripsEnabled.get();
                        }
                        // Trips stay null when the transfer field or its value is null.
                        if (listTransferGet != null) {
                            // read list.transfer.get().getAvailableTrips()
                            listTransferGetAvailableTrips = listTransferGet.getAvailableTrips();
                        }
                }
                // 0x1c is sheetExpanded, list and initial bind.
                if ((dirtyFlags & 0x1cL) != 0) {


                        // read list.sheetExpanded
                        if (list != null) {
                            listSheetExpanded = list.sheetExpanded;
                        }
                        updateRegistration(2, listSheetExpanded);


                        // read the value of list.sheetExpanded
                        if (listSheetExpanded != null){
                            listSheetExpandedGet = listSheetExpanded.get();
                        }
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives false when list or sheetExpanded is null.
            app.ui.ViewBindings.setSheetExpanded(this.contentLayout, listSheetExpandedGet);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // The adapter is set on every pass of this group, even when it is null.
            this.recyclerView.setAdapter(listAdapter);
            // the trips are only shown while they are enabled
            if (listTripsEnabledGet) {
                // Clearing before adding keeps repeated passes from duplicating trips. Example:
                // tripsEnabled true with a null transfer leaves zero items. When tripsEnabled is
                // false, the previous items stay as they were.
                listAdapter.items.clear();
                if (listTransferGetAvailableTrips != null) {
                    listAdapter.items.addAll(listTransferGetAvailableTrips);
                }
                // Redraws the whole list after the bulk replace.
                listAdapter.notifyDataSetChanged();
            }
        }
    }
}
