/*
 * Binds a filter sheet to a TripSearchViewModel. filterActive expands or collapses the root
 * layout, and the boarding points from the search request's filter model are shown in the list
 * through the view model's CheckableAdapter. Observable changes set bits in mDirtyFlags through
 * onFieldChange, and executeBindings reads and clears those bits under the lock, then updates only
 * the affected views. The one action button leads to onClick, which forces the search request to
 * notify and tells the view the page is loaded.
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

import app.ui.CheckableAdapter;
import app.ui.ViewBindings;
import callback.ClickListener;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.request.Search;
import trip.search.TripSearchViewModel;

import java.util.List;

public class SearchFilterBinding2 extends ListActionBinding implements ClickListener.ClickHandler {

    /**
     * Only filterLabelTv is located by id, into slot 3; the constructor's slots 0 to 2 are filled
     * from the layout's binding tags.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bits: 0x1 filter model, 0x2 filterActive, 0x4 searchRequest, 0x8 the viewModel variable,
     * 0x10 full invalidation. Starting at -1 keeps everything pending until invalidateAll sets
     * 0x10.
     */
    public long mDirtyFlags = -1L;
    public final View.OnClickListener mCallback1;

    static {
        viewIdMap.put(R.id.filterLabelTv, 3);
    }

    public SearchFilterBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private SearchFilterBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Three observable slots, matching local ids 0 to 2 in onFieldChange and in the
        // updateRegistration calls.
        super(bindingComponent, root, 3,
                (LinearLayout) objects[0], (RecyclerView) objects[1],
                (TextView) objects[3], (AppCompatButton) objects[2]
        );
        this.rootLayout.setTag(null);
        this.listView.setTag(null);
        this.actionButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Replaces the flags with 0x10, which lies inside every mask below, so the next pass
            // rebinds everything and attaches the click listener.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSearchRequestFilterModel((Search.FilterModel) object, fieldId);
            case 1:
                return onChangeViewModelFilterActive((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelSearchRequest((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSearchRequestFilterModel(Search.FilterModel ViewModelSearchRequestFilterModel, int fieldId) {
        // Only whole-object notifications (field id 0) count; property-specific ids return false
        // and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFilterActive(ObservableBoolean ViewModelFilterActive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSearchRequest(ObservableField ViewModelSearchRequest, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object boundValue) {
        boolean variableSet = true;
        // Variable 8 is the view model and goes through setViewModel; any other id returns false.
        if (8 == variableId) {
            setViewModel((TripSearchViewModel) boundValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(TripSearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8 lies in both masks, so a new view model re-reads filterActive and the whole
            // search request chain.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        List viewModelSearchRequestFilterModelBoardingPoints = null;
        boolean viewModelFilterActive = false;
        TripSearchViewModel viewModel = this.viewModel;
        CheckableAdapter viewModelBoardingPointFilter = null;
        ObservableField viewModelSearchRequest = null;
        Search viewModelSearchRequestGet = null;
        ObservableBoolean viewModelFilterActive1 = null;
        Search.FilterModel viewModelSearchRequestFilterModel = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x1a is filterActive, the view model and full invalidation. A filterActive toggle
            // (0x2) enters this block but not the list block.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.filterActive
                    viewModelFilterActive1 = viewModel.filterActive;
                }
                updateRegistration(1, viewModelFilterActive1);

                if (viewModelFilterActive1 != null) {
                    // read viewModel.filterActive.get()
                    viewModelFilterActive = viewModelFilterActive1.get();
                }
            }
            // 0x1d is filter model, searchRequest, view model and full invalidation. A
            // searchRequest change (0x4) re-reads the current Search and its filter model.
            if ((dirtyFlags & 0x1dL) != 0) {

                if (viewModel != null) {
                    // read viewModel.boardingPointFilter
                    viewModelBoardingPointFilter = viewModel.boardingPointFilter;
                    // read viewModel.searchRequest
                    viewModelSearchRequest = viewModel.searchRequest;
                }
                // Registering slot 2 means a later set or notifyChange on searchRequest returns
                // here as bit 0x4.
                updateRegistration(2, viewModelSearchRequest);

                if (viewModelSearchRequest != null) {
                    // read viewModel.searchRequest.get()
                    viewModelSearchRequestGet = (Search) viewModelSearchRequest.get();
                }

                if (viewModelSearchRequestGet != null) {
                    // read viewModel.searchRequest.get().getFilterModel()
                    viewModelSearchRequestFilterModel = viewModelSearchRequestGet.getFilterModel();
                }
                // Slot 0 follows whichever filter model the current Search returns, so replacing
                // the Search moves the listener to the new filter model.
                updateRegistration(0, viewModelSearchRequestFilterModel);

                if (viewModelSearchRequestFilterModel != null) {
                    // read viewModel.searchRequest.get().getFilterModel().boardingPoints
                    viewModelSearchRequestFilterModelBoardingPoints = viewModelSearchRequestFilterModel.getBoardingPoints();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A missing view model or filterActive reads as false.
            ViewBindings.setSheetExpanded(this.rootLayout, viewModelFilterActive);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.actionButton.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // The adapter and the boarding point list reach ViewBindings.bindCheckableList as null
            // when the view model, the request or its filter model is absent.
            ViewBindings.bindCheckableList(this.listView, viewModelBoardingPointFilter, viewModelSearchRequestFilterModelBoardingPoints);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is not checked because mCallback1, with id 1, is the only callback this binding
        // creates.
        TripSearchViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelBoolean = false;

        viewModelBoolean = null != viewModel;
        if (viewModelBoolean) {
            // notifyChange sends a whole-object change on searchRequest, which sets 0x4 and
            // schedules a rebind of the boarding point list before the view's onPageLoaded runs.
            viewModel.searchRequest.notifyChange();
            viewModel.getView().onPageLoaded();
        }
    }
}
