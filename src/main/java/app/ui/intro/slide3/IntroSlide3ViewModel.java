package app.ui.intro.slide3;

import app.ui2.BaseViewModel;

/**
 * View model of the third intro slide; the slide shows fixed art and text, so it holds no state.
 */
public class IntroSlide3ViewModel extends BaseViewModel<Object> {
}
