package app.ui.intro.slide4;

import app.binding.HomeHeaderBinding3;
import app.ui2.BaseFragment;

import com.selmeza.tazcara.R;

/**
 * The fourth of the five intro slides. Its view model is injected before createViewModel asks
 * for it.
 */
public class IntroSlide4Fragment extends BaseFragment<HomeHeaderBinding3, IntroSlide4ViewModel> {

    @Override
    public int getBindingVariable() {
        return 8;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forth_intro;
    }

    @Override
    public IntroSlide4ViewModel createViewModel() {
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
