/*
 * Binds a search filter sheet to a TripSearchViewModel. The sheet's expansion follows the
 * filterActive flag, the results list shows the payment methods from the current search request's
 * filter model, and the action button sends clicks back through onClick. Three registered
 * observables set dirty bits in onFieldChange, and executeBindings re-reads only the branches
 * those bits select. setViewModel and invalidateAll both request a rebind, and invalidateAll,
 * called last in the constructor, is what first attaches the click listener.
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

public class SearchFilterBinding3 extends BookingsResultPlaceholderBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // filterLabelTv is found by id into slot 3 of the four-slot array, while slots 0 to 2 come
        // from tagged views.
        sViewsWithIds.put(R.id.filterLabelTv, 3);
    }

    // variables
    public final View.OnClickListener filterClickListener;

    public SearchFilterBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SearchFilterBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables that executeBindings registers, in slots 0 to 2.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[3]
            , (AppCompatButton) bindings[2]
            );
        this.container.setTag(null);
        this.resultsList.setTag(null);
        this.actionButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        filterClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in both masks 0x1d and 0x1a and is also tested alone, so a full
                // refresh rebinds the list, the sheet state and the click listener.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 8 goes through setViewModel, so the dirty bit and rebind request apply
        // however the view model is set.
        if (8 == variableId) {
            setViewModel((TripSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(TripSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in both 0x1d and 0x1a, so a new view model refreshes both the list and
            // the sheet.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the filter model, slot 1 filterActive and slot 2 searchRequest; they map to
        // bits 0x1, 0x2 and 0x4. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFilterFilterModel((Search.FilterModel) object, fieldId);
            case 1 :
                return onChangeViewModelFilterActive((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSearchRequest((ObservableField) object, fieldId);
        }
        return false;
    }
    // fieldId 0 stands for a change of the whole observable
    private boolean onChangeViewModelFilterFilterModel(Search.FilterModel ViewModelFilterFilterModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterActive(ObservableBoolean ViewModelFilterActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchRequest(ObservableField ViewModelSearchRequest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing in one locked step means a change made during this pass sets a
            // fresh bit for a later pass.
            mDirtyFlags = 0;
        }
        TripSearchViewModel viewModel = mViewModel;
        boolean viewModelFilterActiveValue = false;
        List viewModelFilterPaymentMethods = null;
        CheckableAdapter viewModelPaymentMethodFilter = null;
        ObservableBoolean viewModelFilterActive = null;
        // Example: if only filterActive changed, dirtyFlags is 0x2. It fails 0x1d and passes 0x1a,
        // so only the sheet expansion is reapplied and the list keeps its items.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x1dL) != 0) {
                        ObservableField viewModelSearchRequest = null;
                        if (viewModel != null) {
                            viewModelPaymentMethodFilter = viewModel.paymentMethodFilter;
                            viewModelSearchRequest = viewModel.searchRequest;
                        }
                    // The filter model is reached through searchRequest but registered on its own.
                    // Both replacing the request (bit 0x4) and a change raised by the filter
                    // inside it (bit 0x1) therefore rebind the list.
                    updateRegistration(2, viewModelSearchRequest);

                        Search viewModelSearchRequestValue = null;
                        if (viewModelSearchRequest != null) {
                            viewModelSearchRequestValue = (Search) viewModelSearchRequest.get();
                        }
                        Search.FilterModel viewModelSearchRequestValueFilter = null;
                        if (viewModelSearchRequestValue != null) {
                            viewModelSearchRequestValueFilter = viewModelSearchRequestValue.getFilterModel();
                        }
                    updateRegistration(0, viewModelSearchRequestValueFilter);

                        if (viewModelSearchRequestValueFilter != null) {
                            viewModelFilterPaymentMethods = viewModelSearchRequestValueFilter.getPaymentMethods();
                        }
                }
            if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            viewModelFilterActive = viewModel.filterActive;
                        }
                    updateRegistration(1, viewModelFilterActive);

                        if (viewModelFilterActive != null) {
                            viewModelFilterActiveValue = viewModelFilterActive.get();
                        }
            }
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindings.setSheetExpanded(this.container, viewModelFilterActiveValue);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // The adapter and the payment list are passed together, and either is null when the
            // view model, request or filter model is missing.
            ViewBindings.bindCheckableList(this.resultsList, viewModelPaymentMethodFilter, viewModelFilterPaymentMethods);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.actionButton.setOnClickListener(filterClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is not read, since this binding builds one click listener. notifyChange on
        // searchRequest fires the slot 2 callback, which sets bit 0x4 and schedules a list rebind
        // before onPriceSelected is called on the view.
        TripSearchViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.searchRequest.notifyChange();
            viewModel.getView().onPriceSelected();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
