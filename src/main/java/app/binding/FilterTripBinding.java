/*
 * Binds a trip filter sheet to a TripSearchViewModel. The container sheet's expanded state follows
 * the filterActive flag, and the recycler list is bound to the tripClassFilter adapter together
 * with the trip classes from the current search request's filter model. Three observables are
 * watched: the filter model at local field 0, filterActive at 1 and searchRequest at 2. Each has
 * its own dirty bit, and 0x8 marks a new view model while 0x10 marks a full invalidate. A tap on
 * the action button re-notifies the search request and tells the view that a search has started.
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

import callback.ClickListener;
import app.ui.CheckableAdapter;
import app.ui.ViewBindings;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.request.Search;
import trip.search.TripSearchViewModel;

import java.util.List;

public class FilterTripBinding extends TripListBinding2 implements ClickListener.ClickHandler {

    /**
     * Only the filter label is looked up by id, into slot 3. Slots 0 to 2 become the container,
     * the list and the action button.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Built once and attached to the action button only on a pass that has bit 0x10 set.
     */
    public final View.OnClickListener mFilterClickListener;
    // Long notifies when a property is changed
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.filterLabelTv, 3);
    }

    public FilterTripBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 4 slots from root before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FilterTripBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the three observables registered in executeBindings.
        super(bindingComponent, root, 3, (LinearLayout) bindings[0],
                (RecyclerView) bindings[1],
                (TextView) bindings[3],
                (AppCompatButton) bindings[2]);
        this.container.setTag(null);
        this.itemsList.setTag(null);
        this.actionButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mFilterClickListener = new ClickListener(this, 1);
        // Makes the first pass bind the sheet, the list and the listener together.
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
            // 16 (0x10) is the invalidate-only bit. It lies inside both 0x1d and 0x1a, so the
            // first pass binds the list and the sheet as well as the listener.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration slots used in executeBindings: 0 is the filter
        // model, 1 is filterActive and 2 is searchRequest.
        switch (localFieldId) {
            case 0:
                return onChangeFilterModel((Search.FilterModel) object, fieldId);
            case 1:
                return onChangeShowFilter((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeSearchRequest((ObservableField) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x1 falls only in the list mask 0x1d, so a change inside the filter model rebinds the
     * list and leaves the sheet alone.
     */
    private boolean onChangeFilterModel(Search.FilterModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 falls only in the sheet mask 0x1a, so toggling the filter refreshes only the
     * expanded state.
     */
    private boolean onChangeShowFilter(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 falls in 0x1d. A new search request rebinds the list, which reads its filter model
     * again and registers that model again.
     */
    private boolean onChangeSearchRequest(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted. Every other id returns false.
        if (8 == variableId) {
            setViewModel((TripSearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(TripSearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8 lies in both 0x1d and 0x1a, so a new view model refreshes both the list and the
            // sheet.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so changes made during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TripSearchViewModel viewModel = this.viewModel;

        boolean viewModelShowFilterMContainerAndroidxDatabindingObservablesObservableBooleanO0 = false;
        List viewModelFilterModelGetTripsClippedViewModelFilterModelNullableTripsClipped2 = null;
        Search searchRequestGetViewModelSearchRequestNullableSearchRequest3 = null;
        Search.FilterModel searchRequestGetFilterModel4 = null;
        CheckableAdapter viewModelTripClassFilter = null;
        ObservableField viewModelSearchRequest = null;
        ObservableBoolean viewModelShowFilter = null;

        // 0x1f is the union of all five bits. The nested masks split the work: 0x1d =
        // 0x1|0x4|0x8|0x10 drives the list, and 0x1a = 0x2|0x8|0x10 drives the sheet. For example,
        // when only filterActive changes, the mask is 0x2; 0x2 & 0x1d is 0, so the list is
        // skipped.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x1dL) != 0) {
                if (viewModel != null) {
                    // read viewModel.tripClassFilter
                    viewModelTripClassFilter = viewModel.tripClassFilter;
                    // read viewModel.searchRequest
                    viewModelSearchRequest = viewModel.searchRequest;
                }
                // searchRequest is registered at field 2 and then its filter model at field 0, so
                // both links of the chain are watched. If either link is null, the later reads
                // stay null and the list is bound with null trip classes.
                updateRegistration(2, viewModelSearchRequest);

                if (viewModelSearchRequest != null) {
                    // read viewModel.searchRequest.get()
                    searchRequestGetViewModelSearchRequestNullableSearchRequest3 = (Search) viewModelSearchRequest.get();
                }

                if (searchRequestGetViewModelSearchRequestNullableSearchRequest3 != null) {
                    // read viewModel.searchRequest.get().getFilterModel()
                    searchRequestGetFilterModel4 = searchRequestGetViewModelSearchRequestNullableSearchRequest3.getFilterModel();
                }
                updateRegistration(0, searchRequestGetFilterModel4);

                if (searchRequestGetFilterModel4 != null) {
                    // read viewModel.searchRequest.get().getFilterModel().getTripClasses()
                    viewModelFilterModelGetTripsClippedViewModelFilterModelNullableTripsClipped2 = searchRequestGetFilterModel4.getTripClasses();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.filterActive
                    viewModelShowFilter = viewModel.filterActive;
                }
                // filterActive is registered at field 1. If it is null, the sheet is set with
                // false.
                updateRegistration(1, viewModelShowFilter);

                if (viewModelShowFilter != null) {
                    // read viewModel.filterActive.get()
                    viewModelShowFilterMContainerAndroidxDatabindingObservablesObservableBooleanO0 = viewModelShowFilter.get();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindings.setSheetExpanded(this.container, viewModelShowFilterMContainerAndroidxDatabindingObservablesObservableBooleanO0);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // The adapter and the trip class list are passed as read. Either one may be null when
            // the view model or the request chain is missing.
            ViewBindings.bindCheckableList(this.itemsList, viewModelTripClassFilter, viewModelFilterModelGetTripsClippedViewModelFilterModelNullableTripsClipped2);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is attached only on an invalidate pass, not every time the data
            // changes.
            this.actionButton.setOnClickListener(mFilterClickListener);
        }
    }

    @Override
    public final void onClick(int id, View view) {
        // localize variables for thread safety
        TripSearchViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelNotNull = (viewModel != null);
        // A click that comes before any view model is set is ignored.
        if (viewModelNotNull) {
            // notifyChange signals every listener of searchRequest, and this binding is one of
            // them at local field 2. The list is therefore scheduled to rebind before the view is
            // told that a search has started.
            viewModel.searchRequest.notifyChange();
            viewModel.getView().onSearchStarted();
        }
    }
}
