package app.ui.intro;

import androidx.databinding.ViewDataBinding;

import app.ui2.BaseFragment;
import app.ui2.BaseViewModel;

/**
 * What intro slides 2 to 5 share: fixed art and text bound to an injected view model, nothing that
 * reacts to being selected. A slide only names its layout.
 */
public abstract class IntroSlideFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseFragment<T, V> {

    @Override
    public int getBindingVariable() {
        return 8;
    }

    @Override
    public V createViewModel() {
        // Injected before the base asks for it.
        return viewModel;
    }

    @Override
    public void setupViews() {
        viewModel.attachView(this);
    }

    @Override
    public void setupListeners() {
    }
}
