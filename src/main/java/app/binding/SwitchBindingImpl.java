/*
 * Keeps a LabeledSwitch in step with a PageViewModel: its on state follows the observable checked
 * flag and its toggle listener comes from the view model. A new view model sets 0x2, a change of
 * checked sets 0x1, and invalidateAll sets 0x4. executeBindings takes and clears these bits; it
 * updates the on state for any of the three but the listener only for 0x2 or 0x4.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.github.angads25.toggle.widget.LabeledSwitch;

import page.PageViewModel;
import com.github.angads25.toggle.interfaces.OnToggledListener;

public class SwitchBindingImpl extends SwitchItemBinding  {

    public long dirtyFlags = -1;

    /**
     * The layout has one bound view: slot 0 of the mapped array is cast to the switch, and the 1
     * passed to super is the single registration slot, used for checked.
     */
    public SwitchBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        super(dataBindingComponent, root, 1
                , (LabeledSwitch) ViewDataBinding.mapBindings(dataBindingComponent, root, 1, null, null)[0]
        );
        this.switchView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone matches both the 0x7 and the 0x6 masks, so a full bind sets both the
            // listener and the on state.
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
        if (8 == variableId) {
            setViewModel((PageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(androidx.databinding.ObservableBoolean ViewModelChecked, int fieldId) {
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
        OnToggledListener viewModelToggleListener = null;
        boolean viewModelCheckedGet = false;
        PageViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelChecked = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.checked
                    viewModelChecked = viewModel.checked;
                }
                // Watches the current checked field in slot 0, or drops the watch when there is
                // none, so a change to it in the model redraws the switch.
                updateRegistration(0, viewModelChecked);

                if (viewModelChecked != null) {
                    // read the value of ViewModel.checked
                    viewModelCheckedGet = viewModelChecked.get();
                }
        }
        // The listener is read only when the view model changed or everything was invalidated; a
        // change to checked alone keeps the listener already set.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read ViewModel.toggleListener
                    viewModelToggleListener = viewModel.toggleListener;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.switchView.setOnToggledListener(viewModelToggleListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model or no checked field the value stays false, so the switch is shown
            // off.
            this.switchView.setOn(viewModelCheckedGet);
        }
    }
}
