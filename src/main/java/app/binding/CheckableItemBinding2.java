/*
 * Binds one checkable row. A CheckBox shows the item's checked state, a TextView shows its model's
 * display name, and a click anywhere on the row layout is passed to the CheckableSelection's
 * listener. The view model's item and that item's model are both observed, so a change to either
 * triggers a partial rebind through the dirty bits. executeBindings follows viewModel, then item,
 * then model, then display name, and stops at the first null, leaving the later values null or
 * false.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import carbon.widget.CheckBox;

import com.selmeza.tazcara.model.BaseModel;
import com.selmeza.tazcara.model.Checkable;

import app.ui.CheckableSelection;
import callback.ClickListener;

/**
 * Implements ClickHandler so the ClickListener built in the constructor can call back into onClick
 * with its source id.
 */
public class CheckableItemBinding2 extends CheckItemBinding implements ClickListener.ClickHandler {

    public final ConstraintLayout rootLayout;

    public final View.OnClickListener mCallback2;

    /**
     * Bits: 0x1 item changed, 0x2 and 0x4 the item's model changed (it is registered in two
     * slots), 0x8 viewModel set, 0x10 full invalidation.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public CheckableItemBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three views: index 0 the root ConstraintLayout, 1 the label TextView,
        // 2 the CheckBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private CheckableItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (CheckBox) bindings[2]
            , (TextView) bindings[1]
            );
        this.checkBox.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelTv.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The listener is created once with source id 1 and attached to the row only on a pass
        // that sees the 0x10 invalidation bit.
        mCallback2 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        CheckableSelection viewModel = mviewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no view model bound does nothing. Otherwise the item and its position go to
        // the listener. The binding itself changes the CheckBox only when a later rebind reads
        // item.isChecked().
        if (viewModelJavaLangObjectNull) {
            viewModel.listener.onItemChecked(viewModel.item, viewModel.position);
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckableSelection viewModel = mviewModel;

        boolean viewModelItemChecked = false;
        String viewModelItemModelNameForDisplay = null;
        Checkable viewModelItem = null;
        BaseModel viewModelItemModel = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.item;
                }
                // Slot 0 follows the current item; passing null removes the listener from the
                // previous item.
                updateRegistration(0, viewModelItem);


                if (viewModelItem != null) {
                    // read viewModel.item.model
                    viewModelItemModel = viewModelItem.getModel();
                }
                // The same model object is registered in slots 1 and 2, so one change to it sets
                // both 0x2 and 0x4.
                updateRegistration(1, viewModelItemModel);
                updateRegistration(2, viewModelItemModel);


                if (viewModelItemModel != null) {
                    // read viewModel.item.model.nameForDisplay
                    viewModelItemModelNameForDisplay = viewModelItemModel.getNameForDisplay();
                }


                // 0x19 is item changed, viewModel set, or full invalidation. A model-only change
                // updates the label but leaves the CheckBox alone. Example: flags 0x2 pass 0x1f
                // but fail 0x19, so only setText runs.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModelItem != null) {
                            // read viewModel.item.checked
                            viewModelItemChecked = viewModelItem.isChecked();
                        }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.checkBox.setChecked(viewModelItemChecked);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootLayout.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // A missing item or model passes a null text to the label.
            TextViewBindingAdapter.setText(this.labelTv, viewModelItemModelNameForDisplay);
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
        // Only variable id 8 is accepted; others return false.
        if (8 == variableId) {
            setViewModel((CheckableSelection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CheckableSelection viewModel) {
        this.mviewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10, which lies inside every mask tested in executeBindings, so the
                // label, the CheckBox and the click listener are all rebound.
                mDirtyFlags = 0x10L;
        }
        super.requestRebind();
    }
    private boolean onChangeViewModelItem(Checkable ViewModelItem, int fieldId) {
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

    private boolean onChangeViewModelItemModel(BaseModel ViewModelItemModel, int fieldId) {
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

    private boolean onChangeViewModelItemModelNameForDisplay(BaseModel ViewModelItemModelNameForDisplay, int fieldId) {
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
        // Slot numbers match executeBindings: 0 the item, 1 and 2 the item's model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItem((Checkable) object, fieldId);
            case 1 :
                return onChangeViewModelItemModel((BaseModel) object, fieldId);
            case 2 :
                return onChangeViewModelItemModelNameForDisplay((BaseModel) object, fieldId);
        }
        return false;
    }
}
