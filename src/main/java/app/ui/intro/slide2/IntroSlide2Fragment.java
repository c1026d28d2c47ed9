package app.ui.intro.slide2;

import app.binding.HomeHeaderBinding4;
import app.ui2.BaseFragment;

import com.selmeza.tazcara.R;

/**
 * The second of the five intro slides. Its view model is injected before createViewModel asks
 * for it.
 */
public class IntroSlide2Fragment extends BaseFragment<HomeHeaderBinding4, IntroSlide2ViewModel> {

    @Override
    public int getBindingVariable() {
        return 8;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_second_intro;
    }

    @Override
    public IntroSlide2ViewModel createViewModel() {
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
