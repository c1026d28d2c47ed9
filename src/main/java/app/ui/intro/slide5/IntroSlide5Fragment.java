package app.ui.intro.slide5;

import app.binding.HomeHeaderBinding2;
import app.ui2.BaseFragment;

import com.selmeza.tazcara.R;

/**
 * The fifth of the five intro slides. Its view model is injected before createViewModel asks
 * for it.
 */
public class IntroSlide5Fragment extends BaseFragment<HomeHeaderBinding2, IntroSlide5ViewModel> {

    @Override
    public int getBindingVariable() {
        return 8;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fifth_intro;
    }

    @Override
    public IntroSlide5ViewModel createViewModel() {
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
