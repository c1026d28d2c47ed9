/*
 * Supplies only the layout; the binding variable, view model attachment and listeners come from
 * IntroSlideFragment, with HomeHeaderBinding4 as the binding.
 */
package app.ui.intro.slide2;

import app.binding.HomeHeaderBinding4;
import app.ui.intro.IntroSlideFragment;

import com.selmeza.tazcara.R;

/**
 * The second of the five intro slides.
 */
public class IntroSlide2Fragment extends IntroSlideFragment<HomeHeaderBinding4, IntroSlide2ViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_second_intro;
    }
}
