/*
 * Binds a TripSearchViewModel to a filter sheet: the company list in recyclerView, the expanded
 * state of container and a click handler on actionButton. executeBindings reads
 * viewModel.companyFilter, the observed searchRequest field with its filter model, and
 * viewModel.filterActive, registering the observables under ids 0 to 2 so onFieldChange sets bits
 * 0x01 to 0x04; setViewModel sets 0x08 and invalidateAll 0x10. A click on the action button
 * re-notifies searchRequest, which feeds back into this binding, and then calls the view's
 * onRefresh.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.request.Search;

import java.util.List;

import app.ui.CheckableAdapter;
import app.ui.ViewBindings;
import callback.ClickListener;
import trip.search.TripSearchViewModel;

public class SearchFilterBinding extends RecyclerListBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The label is the only view without a binding expression; it fills slot 3 of the
        // four-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filterLabelTv, 3);
    }

    public long dirtyFlags = -1L;
    /**
     * Built once in the constructor with this binding as handler and id 1, and attached to
     * actionButton on a pass that carries bit 0x10.
     */
    public final View.OnClickListener mCallback;

    public SearchFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SearchFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable ids, 0 to 2.
        super(bindingComponent, root, 3
                , (LinearLayout) bindings[0],
                (RecyclerView) bindings[1],
                (TextView) bindings[3],
                (AppCompatButton) bindings[2]);
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        this.actionButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags snapshot is taken and cleared under the lock so changes during the pass set
        // bits for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TripSearchViewModel viewModel = this.viewModel;
        boolean viewModelFilterActiveMO = false;
        ObservableBoolean viewModelFilterActive = null;
        CheckableAdapter viewModelCompanyFilter = null;
        List viewModelSearchRequestFilterModelCompanies;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1d groups invalidateAll, a new view model, a new searchRequest value and a filter
            // model change; filterActive's bit 0x02 is absent, so toggling the sheet does not
            // rebind the list.
            if ((dirtyFlags & 0x1dL) != 0) {
                androidx.databinding.ObservableField viewModelSearchRequest1;
                if (viewModel != null) {
                    // read viewModel.companyFilter
                    viewModelCompanyFilter = viewModel.companyFilter;
                    // read viewModel.searchRequest
                    viewModelSearchRequest1 = viewModel.searchRequest;
                } else {
                    viewModelCompanyFilter = null;
                    viewModelSearchRequest1 = null;
                }
                // Registering the ObservableField itself as id 2 means a set or notifyChange on it
                // brings a new Search here; the filter model inside is registered separately as id
                // 0.
                updateRegistration(2, viewModelSearchRequest1);
                Search viewModelSearchRequest;
                if (viewModelSearchRequest1 != null) {
                    viewModelSearchRequest = (Search) viewModelSearchRequest1.get();
                } else {
                    viewModelSearchRequest = null;
                }
                Search.FilterModel viewModelSearchRequestFilterModel;
                if (viewModelSearchRequest != null) {
                    // read viewModel.searchRequest.getFilterModel()
                    viewModelSearchRequestFilterModel = viewModelSearchRequest.getFilterModel();
                } else {
                    viewModelSearchRequestFilterModel = null;
                }
                updateRegistration(0, viewModelSearchRequestFilterModel);
                // A null view model, request or filter model ends in a null company list passed to
                // bindCheckableList.
                viewModelSearchRequestFilterModelCompanies = viewModelSearchRequestFilterModel != null ? viewModelSearchRequestFilterModel.getCompanies() : null;
            } else {
                viewModelCompanyFilter = null;
                viewModelSearchRequestFilterModelCompanies = null;
            }
            // 0x1a covers invalidateAll, a new view model or a filterActive change; a missing
            // ObservableBoolean leaves the value false.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.filterActive
                    viewModelFilterActive = viewModel.filterActive;
                }
                updateRegistration(1, viewModelFilterActive);
                if (viewModelFilterActive != null) {
                    viewModelFilterActiveMO = viewModelFilterActive.get();
                }
            }
        } else {
            viewModelSearchRequestFilterModelCompanies = null;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindings.setSheetExpanded(this.container, viewModelFilterActiveMO);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            ViewBindings.bindCheckableList(this.recyclerView, viewModelCompanyFilter, viewModelSearchRequestFilterModelCompanies);
        }
        // Bit 0x10 is set only by invalidateAll, so the listener is attached on the first pass
        // after construction and on later full invalidations.
        if ((dirtyFlags & 0x10L) != 0) {
            this.actionButton.setOnClickListener(mCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableWasSet = true;
        // Only id 8 is accepted; any other id returns false and is ignored.
        if (8 == variableId) {
            setViewModel((TripSearchViewModel) variable);
        } else {
            variableWasSet = false;
        }
        return variableWasSet;
    }

    @Override
    public void setViewModel(@Nullable TripSearchViewModel ViewModel) {
        // Bit 0x08 lies in both 0x1d and 0x1a, so a new view model rebinds the list and the sheet
        // state but not the click listener.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x08L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each registration id maps to bit 1 << id: 0 for the filter model, 1 for filterActive, 2
        // for searchRequest.
        switch (localFieldId) {
            case 2:
                return onChangeViewModelSearchRequest((androidx.databinding.ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelFilterActive((ObservableBoolean) object, fieldId);

            case 0:
                return onChangeViewModelSearchRequestFilterModel((com.selmeza.tazcara.model.request.Search.FilterModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelSearchRequestFilterModel(com.selmeza.tazcara.model.request.Search.FilterModel
                                                                      ViewModelSearchRequestFilterModel, int fieldId) {
        // Only a whole-object change (field id 0) marks the bit and triggers a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFilterActive(ObservableBoolean ViewModelFilterActive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSearchRequest(androidx.databinding.ObservableField ViewModelSearchRequest, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x04L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int id, View view) {
        // The id argument is not consulted. With no view model the click does nothing; otherwise
        // notifyChange on searchRequest fires this binding's id 2 registration, setting 0x04 and
        // rebinding the company list, before getView().onRefresh() runs.
        TripSearchViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.searchRequest.notifyChange();
            viewModel.getView().onRefresh();
        }
    }
}
