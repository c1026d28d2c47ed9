package app.ui.intro.slide5;

import app.ui2.BaseViewModel;

/**
 * View model of the fifth intro slide; the slide shows fixed art and text, so it holds no state.
 */
public class IntroSlide5ViewModel extends BaseViewModel<Object> {
}
