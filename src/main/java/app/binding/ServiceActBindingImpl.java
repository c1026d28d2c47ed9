/*
 * Renders the description of the StaticInfo held in a TermsViewModel's observable staticInfo field
 * as compact HTML in titleView. setVariable and a change to staticInfo each OR a bit into
 * dirtyFlags and request a rebind. executeBindings takes and clears the bits, re-points its one
 * observable registration at the current staticInfo field and redraws the text. A missing view
 * model, field, value or description shows as an empty string.
 */
package app.binding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.response.StaticInfo;

import terms.TermsViewModel;

public class ServiceActBindingImpl extends RowBinding  {

    /**
     * Puts the two guidelines, found by id, in slots 3 and 4 of the bindings array; slots 0 to 2
     * come from tagged views.
     */
    public static final SparseIntArray VIEW_ID_INDEXES;

    static {
        VIEW_ID_INDEXES = new SparseIntArray();
        VIEW_ID_INDEXES.put(R.id.serviceAct_endGl, 3);
        VIEW_ID_INDEXES.put(R.id.serviceAct_startGl, 4);
    }

    /**
     * Every bit stays set until the constructor's invalidateAll replaces them with 0x4.
     */
    public long dirtyFlags = -1;

    public ServiceActBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, null, VIEW_ID_INDEXES));
    }

    private ServiceActBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // bindings[1] becomes layoutRoot, while bindings[0], the root layout, only has its tag
        // cleared below and is not kept in a field.
        super(dataBindingComponent, root, 1
                , (ConstraintLayout) bindings[1]
                , (Guideline) bindings[3]
                , (TextView) bindings[2]
                , (Guideline) bindings[4]
        );
        this.layoutRoot.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 means rebind everything; it lies inside the 0x7 mask that guards the whole bind.
            dirtyFlags = 4;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 8 is handled; the view model is stored directly and marked with 0x2 before the
        // rebind is requested.
        if (8 == variableId) {
            this.viewModel = (TermsViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStaticInfo((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStaticInfo(androidx.databinding.ObservableField ViewModelStaticInfo, int fieldId) {
        // Only field id 0 marks staticInfo as changed; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelStaticInfoDescription = null;
        TermsViewModel ViewModel = this.viewModel;
        androidx.databinding.ObservableField viewModelStaticInfo = null;
        StaticInfo viewModelStaticInfoGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.staticInfo
                    viewModelStaticInfo = ViewModel.staticInfo;
                }
                // Registers slot 0 on the current staticInfo field, or clears it when the view
                // model is null, so later changes to the field reach onFieldChange.
                updateRegistration(0, viewModelStaticInfo);

                if (viewModelStaticInfo != null) {
                    // read the value held by ViewModel.staticInfo
                    viewModelStaticInfoGet = (StaticInfo) viewModelStaticInfo.get();
                }

                if (viewModelStaticInfoGet != null) {
                    // read the description of that value
                    viewModelStaticInfoDescription = viewModelStaticInfoGet.getDescription();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null description becomes an empty string before parsing; FROM_HTML_MODE_COMPACT
            // separates block elements with single line breaks.
            this.titleView.setText(Html.fromHtml(viewModelStaticInfoDescription == null ? "" : viewModelStaticInfoDescription, Html.FROM_HTML_MODE_COMPACT));
        }
    }
    /* flag mapping
        flag 0 (0x1L): ViewModel.staticInfo
        flag 1 (0x2L): ViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
