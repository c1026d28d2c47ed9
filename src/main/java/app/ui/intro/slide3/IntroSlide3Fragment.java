package app.ui.intro.slide3;

import app.binding.HomeHeaderBinding;
import app.ui2.BaseFragment;

import com.selmeza.tazcara.R;

/**
 * The third of the five intro slides. Its view model is injected before createViewModel asks
 * for it.
 */
public class IntroSlide3Fragment extends BaseFragment<HomeHeaderBinding, IntroSlide3ViewModel> {

    @Override
    public int getBindingVariable() {
        return 8;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_third_intro;
    }

    @Override
    public IntroSlide3ViewModel createViewModel() {
        return viewModel;
    }

    @Override
    public void setupViews() {
        viewModel.attachView(this);
    }

    @Override
    public void setupListeners() {
        // nothing on this slide reacts to being selected
    }
}
