/*
 * Declares the views a five-state screen binding exposes: the state switch, the submit button and
 * the scroll view. It also holds the HistoryPresenter variable that subclasses bind through
 * setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.history.HistoryPresenter;
import com.selmeza.tazcara.ui.custom.FiveStateSwitch;

public abstract class FiveStateBinding extends ViewDataBinding {

    public final FiveStateSwitch stateSwitch;

    public final AppCompatButton submitButton;

    public final NestedScrollView scrollView;

    public HistoryPresenter viewModel;

    /**
     * The no-orders text view is accepted here but stored in no field, so it can't be reached
     * through this binding.
     */
    public FiveStateBinding(Object bindingComponent, View root, int localFieldCount
            , NestedScrollView scrollView, TextView textNoOrders, FiveStateSwitch stateSwitch
            , AppCompatButton submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.stateSwitch = stateSwitch;
        this.submitButton = submitButton;
        this.scrollView = scrollView;

    }

    public abstract void setViewModel(HistoryPresenter viewModel);
}
