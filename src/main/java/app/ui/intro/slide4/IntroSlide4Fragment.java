/*
 * Supplies only the layout; the binding variable, view model attachment and listeners come from
 * IntroSlideFragment, with HomeHeaderBinding3 as the binding.
 */
package app.ui.intro.slide4;

import app.binding.HomeHeaderBinding3;
import app.ui.intro.IntroSlideFragment;

import com.selmeza.tazcara.R;

/**
 * The fourth of the five intro slides.
 */
public class IntroSlide4Fragment extends IntroSlideFragment<HomeHeaderBinding3, IntroSlide4ViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forth_intro;
    }
}
