/*
 * Binds a filter sheet made of a container, a RecyclerView of checkable entries and a save button
 * to a TripSearchViewModel. Data flows from viewModel to searchRequest (an ObservableField), then
 * to the Search, its filterModel and getBoardingTimes(), and each link that is observable is
 * registered, so a change at any level rebinds the list. The container's expanded state follows
 * viewModel.filterActive. Pressing save re-announces the search request and calls the navigator;
 * that announcement returns through onFieldChange as a dirty bit that rebinds the list.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.request.Search;

import java.util.List;

import app.ui.CheckableAdapter;
import app.ui.ViewBindings;
import callback.ClickListener;
import trip.search.TripSearchViewModel;

public class FilterBinding extends ViewModelBaseBinding implements ClickListener.ClickHandler {

    /**
     * Maps a view id to a slot in the bindings array. The label is found by R.id.filterLabelTv and
     * placed at index 3, while indices 0 to 2 are views found by their binding tags.
     */
    public static final SparseIntArray pairs = new SparseIntArray();

    public final View.OnClickListener mCallback1;

    /**
     * Bits: 0x1 filterModel changed, 0x2 filterActive changed, 0x4 searchRequest field changed,
     * 0x8 viewModel set, 0x10 full invalidation.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        pairs.put(R.id.filterLabelTv, 3);
    }
    public FilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, pairs));
    }
    private FilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[3]
            , (AppCompatButton) bindings[2]
            );
        // The label at index 3 is not cleared here because it was found by id rather than by tag.
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        this.saveButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        TripSearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {








            // notifyChange makes the ObservableField report fieldId 0 to its listeners. This
            // binding holds it in slot 2, so onChangeViewModelSearchRequest sets 0x4 before the
            // navigator is called, and the list rebind itself runs on the next executeBindings.
            viewModel.searchRequest.notifyChange();
            viewModel.getNavigator().onBookingFailed();
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TripSearchViewModel viewModel = mViewModel;
        List boardingTimesModel = null;
        boolean loading = false;
        ObservableBoolean filterActive = null;
        CheckableAdapter boardingTimesAdapter = null;
        ObservableField viewModelSearchRequest = null;
        Search searchRequest = null;
        Search.FilterModel filterModel = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x1d is filterModel changed, searchRequest changed, viewModel set, or full
            // invalidation; a filterActive-only change (0x2) skips this chain. Example: after save
            // the flags are 0x4, which pass 0x1d but not 0x1a, so only the list is rebound.
            if ((dirtyFlags & 0x1dL) != 0) {

                if (viewModel != null) {
                    // read viewModel.boardingTimesAdapter
                    boardingTimesAdapter = viewModel.boardingTimeFilter;
                    // read viewModel.searchRequest
                    viewModelSearchRequest = viewModel.searchRequest;
                }
                // Slot 2 follows the ObservableField and slot 0 the FilterModel inside it, so both
                // replacing the Search and a change reported by its filter model trigger a rebind.
                updateRegistration(2, viewModelSearchRequest);


                if (viewModelSearchRequest != null) {
                    // read viewModel.searchRequest.get()
                    searchRequest = (Search) viewModelSearchRequest.get();
                }


                if (searchRequest != null) {
                    // read viewModel.searchRequest.get().filterModel
                    filterModel = searchRequest.getFilterModel();
                }
                updateRegistration(0, filterModel);


                // A null anywhere in the chain leaves boardingTimesModel null, and that null is
                // still passed to bindCheckableList.
                if (filterModel != null) {
                    // read viewModel.searchRequest.get().filterModel.getBoardingTimes()
                    boardingTimesModel = filterModel.getBoardingTimes();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.filterActive
                    filterActive = viewModel.filterActive;
                }
                updateRegistration(1, filterActive);


                if (filterActive != null) {
                    // read viewModel.filterActive.get()
                    loading = filterActive.get();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindings.setSheetExpanded(this.container, loading);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            ViewBindings.bindCheckableList(this.recyclerView, boardingTimesAdapter, boardingTimesModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on the full-invalidation pass, since mCallback1 never changes.
            this.saveButton.setOnClickListener(mCallback1);
        }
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
        if (8 == variableId) {
            setViewModel((TripSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(TripSearchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10, which lies inside all three masks, so every output is rebound.
                mDirtyFlags = 0x10L;
        }
        super.requestRebind();
    }
    private boolean onChangeViewModelSearchRequestFilterModel(Search.FilterModel ViewModelSearchRequestFilterModel, int fieldId) {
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

    private boolean onChangeViewModelFilterActive(ObservableBoolean ViewModelFilterActive, int fieldId) {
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

    private boolean onChangeViewModelSearchRequest(ObservableField ViewModelSearchRequest, int fieldId) {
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
        // Slots match the updateRegistration calls: 0 filterModel, 1 filterActive, 2
        // searchRequest.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchRequestFilterModel((Search.FilterModel) object, fieldId);
            case 1 :
                return onChangeViewModelFilterActive((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSearchRequest((ObservableField) object, fieldId);
        }
        return false;
    }
}
