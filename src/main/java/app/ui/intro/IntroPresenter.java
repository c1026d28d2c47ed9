package app.ui.intro;

import androidx.databinding.ObservableInt;

import app.ui2.BaseViewModel;

/**
 * View model for the intro screen. IntroFragment attaches itself in setupViews and returns it from
 * createViewModel.
 */
public class IntroPresenter extends BaseViewModel<Object> {
    /**
     * The intro pager's selected page; the pager binding shows skip or next and the navigation
     * row from it.
     */
    public final ObservableInt currentPage = new ObservableInt(0);

    public IntroPresenter()
    {
    }
}
