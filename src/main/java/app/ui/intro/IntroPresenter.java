package app.ui.intro;

import app.ui2.BaseViewModel;

/**
 * View model for the intro screen. IntroFragment attaches itself in setupViews and returns it from
 * createViewModel.
 */
public class IntroPresenter extends BaseViewModel<Object> {

    public IntroPresenter()
    {
    }
}
