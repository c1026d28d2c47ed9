package app.ui.intro.slide4;

import app.ui2.BaseViewModel;

/**
 * View model of the fourth intro slide; the slide shows fixed art and text, so it holds no state.
 */
public class IntroSlide4ViewModel extends BaseViewModel<Object> {
}
