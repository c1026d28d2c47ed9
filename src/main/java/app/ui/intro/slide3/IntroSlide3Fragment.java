/*
 * Supplies only the layout; the binding variable, view model attachment and listeners come from
 * IntroSlideFragment, with HomeHeaderBinding as the binding.
 */
package app.ui.intro.slide3;

import app.binding.HomeHeaderBinding;
import app.ui.intro.IntroSlideFragment;

import com.selmeza.tazcara.R;

/**
 * The third of the five intro slides.
 */
public class IntroSlide3Fragment extends IntroSlideFragment<HomeHeaderBinding, IntroSlide3ViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_third_intro;
    }
}
