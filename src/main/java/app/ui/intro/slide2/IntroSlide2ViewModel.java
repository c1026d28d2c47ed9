package app.ui.intro.slide2;

import app.ui2.BaseViewModel;

/**
 * View model of the second intro slide; the slide shows fixed art and text, so it holds no state.
 */
public class IntroSlide2ViewModel extends BaseViewModel<Object> {
}
