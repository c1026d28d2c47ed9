/*
 * Abstract binding holder for a row that contains one LabeledSwitch. It passes the root and local
 * field count to ViewDataBinding, stores the switch, and requires subclasses to implement
 * setViewModel for a PageViewModel.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.angads25.toggle.widget.LabeledSwitch;

import page.PageViewModel;

public abstract class SwitchItemBinding extends ViewDataBinding {
    public final LabeledSwitch switchView;
    public PageViewModel viewModel;
    public SwitchItemBinding(final Object bindingComponent, final View view, final int localFieldCount,
                             final LabeledSwitch switchView1) {
        super(bindingComponent, view, localFieldCount);
        this.switchView = switchView1;
    }

    public abstract void setViewModel(final PageViewModel p0);
}
