/*
 * Supplies only the layout; the binding variable, view model attachment and listeners come from
 * IntroSlideFragment, with HomeHeaderBinding2 as the binding.
 */
package app.ui.intro.slide5;

import app.binding.HomeHeaderBinding2;
import app.ui.intro.IntroSlideFragment;

import com.selmeza.tazcara.R;

/**
 * The fifth of the five intro slides.
 */
public class IntroSlide5Fragment extends IntroSlideFragment<HomeHeaderBinding2, IntroSlide5ViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fifth_intro;
    }
}
