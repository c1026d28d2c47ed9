/*
 * Binds a single text row to a ListItem: executeBindings copies the item's text into labelText and
 * attaches one click listener to the row root, and onClick reports the item's text and position to
 * the item's listener. The row watches no observables, so it only rebinds when the view model is
 * replaced or everything is invalidated.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import app.ui3.ListItem;

public class TripActionBinding extends SimpleItemBinding implements ClickListener.ClickHandler {

    public final ConstraintLayout mboundView0;
    public final android.view.View.OnClickListener mCallback7;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation; -1 keeps hasPendingBindings true
     * until the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public TripActionBinding(DataBindingComponent dataBindingComponent,
                             View root) {
        // Two view slots: 0 is the root layout and 1 the text view; no id lookups or included
        // layouts are used.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 2, null,
                null));
    }

    private TripActionBinding(DataBindingComponent dataBindingComponent,
                              View root,
                              Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has nothing to handle.
        super(dataBindingComponent, root, 0, (TextView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.labelText.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This is the only callback, so onClick does not check its id.
        this.mCallback7 = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void setViewModel(ListItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 8 matches the variable id accepted by setVariable.
        this.notifyPropertyChanged(8);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId,
                               Object variable) {
        switch (variableId) {
            case 8:
                this.setViewModel((ListItem) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId,
                                 Object object,
                                 int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        String viewModelTextClassNameToStringViewModelText = null;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ListItem viewModel = this.viewModel;
        // Mask 3 refreshes the text on either bit. Example: setViewModel leaves 0x1, so only the
        // text updates; after invalidateAll the flags are 0x2, so both the text and the click
        // listener are set. With no view model the text is set to null.
        long viewModelTextClassNameToString = dirtyFlags & 3;
        if (viewModelTextClassNameToString != 0) {
            viewModelTextClassNameToStringViewModelText = viewModel != null ?
                    viewModel.text : null;
        }
        // The listener reads this.viewModel when clicked, so it is attached once and not redone on
        // view-model changes.
        if ((dirtyFlags & 2) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback7);
        }
        if (viewModelTextClassNameToString != 0) {
            TextViewBindingAdapter.setText(this.labelText, viewModelTextClassNameToStringViewModelText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, dropping a pending 0x1; the 0x2 pass refreshes the text anyway.
            this.mDirtyFlags = 0x2;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int callbackArg_0, View callbackArg_1) {
        // callbackArg_0 is ignored; with no view model the click does nothing.
        ListItem viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull =
                (viewModel != null);
        if (viewModelJavaLangObjectNull) {
            viewModel.listener.onItemClick(viewModel.text, viewModel.position);
        }
    }

}
