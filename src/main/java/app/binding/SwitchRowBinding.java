/*
 * Keeps a LabeledSwitch in step with a PageViewModel: the switch shows the model's
 * ObservableBoolean checked value, and the model's toggle listener is attached to the switch.
 * setViewModel sets bit 0x2, a change in the observed checked value sets 0x1 through
 * onFieldChange, and invalidateAll sets 0x4. executeBindings takes a snapshot of these bits and
 * clears them, re-registers the observable, and updates only the parts whose bits are set.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.github.angads25.toggle.widget.LabeledSwitch;

import page.PageViewModel;
import com.github.angads25.toggle.interfaces.OnToggledListener;

public class SwitchRowBinding extends SwitchItemBinding {
    public long dirtyFlags;

    public SwitchRowBinding(final DataBindingComponent bindingComponent, final View view) {
        // Slot 0 of the one-slot mapBindings result is the LabeledSwitch, which is passed straight
        // to the superclass.
        super(bindingComponent, view, 1, (LabeledSwitch) ViewDataBinding.mapBindings(bindingComponent, view, 1,
                null, null)[0]);
        this.dirtyFlags = -1;
        this.switchView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean b = false;
        if (n != 0) {
            return false;
        }
        final ObservableBoolean checked = (ObservableBoolean) o;
        // Property id 0 means the whole observable changed; any other id is ignored and returns
        // false.
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
                b = true;
            }
        }
        return b;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean viewModel;
        if (8 == n) {
            this.setViewModel((PageViewModel) o);
            viewModel = true;
        } else {
            viewModel = false;
        }
        return viewModel;
    }

    @Override
    public void setViewModel(final PageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(8);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final PageViewModel viewModel = this.viewModel;
        // 0x7 covers every bit, so any change reloads the checked value.
        final long n = dirtyFlags & 0x7L;
        boolean isOn = false;
        OnToggledListener onToggledListener = null;
        if (n != 0L) {
            ObservableBoolean checked = null;
            if (viewModel != null) {
                checked = viewModel.checked;
            }
            // Moves the slot-0 listener to the current model's checked observable, or removes it
            // when there is none, so later changes to checked reach onFieldChange.
            this.updateRegistration(0, checked);
            if (checked != null) {
                isOn = checked.get();
            }
            // The listener is read only when the model changed (0x2) or on a full rebind (0x4); a
            // change to checked alone (0x1) leaves it untouched.
            if ((dirtyFlags & 0x6L) != 0x0L && viewModel != null) {
                onToggledListener = viewModel.toggleListener;
            }
        }
        // With a null model this sets a null listener, which replaces the one set earlier.
        if ((dirtyFlags & 0x6L) != 0x0L) {
            this.switchView.setOnToggledListener(onToggledListener);
        }
        if (n != 0L) {
            // A null model or null checked leaves isOn false, so the switch shows off.
            this.switchView.setOn(isOn);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
}
