package app.binding;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.github.angads25.toggle.widget.LabeledSwitch;

import ids.BindingTags;
import page.PageViewModel;
import toggle.ToggleListener;

public class SwitchBindingImpl extends SwitchItemBinding  {

    public long dirtyFlags = -1;

    public SwitchBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        super(dataBindingComponent, root, 1
                , (LabeledSwitch) ViewDataBinding.u(dataBindingComponent, root, 1, null, null)[0]
        );
        this.switchView.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        r();
    }

    @Override
    public void r() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        B();
    }

    @Override
    public boolean n() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean D(int variableId, Object variable)  {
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
        this.ViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        B();
    }

    @Override
    public boolean v(int localFieldId, Object object, int fieldId) {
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
    public void c() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ToggleListener viewModelToggleListener = null;
        boolean viewModelCheckedGet = false;
        PageViewModel viewModel = this.ViewModel;
        ObservableBoolean viewModelChecked = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.checked
                    viewModelChecked = viewModel.checked;
                }
                E(0, viewModelChecked);

                if (viewModelChecked != null) {
                    // read the value of ViewModel.checked
                    viewModelCheckedGet = viewModelChecked.o;
                }
        }
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read ViewModel.toggleListener
                    viewModelToggleListener = viewModel.toggleListener;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.switchView.setOnToggledListener(viewModelToggleListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.switchView.setOn(viewModelCheckedGet);
        }
    }
}
