package app.language;

import app.ui2.BaseViewModel;

/**
 * View model of the language screen; the buttons reach the screen through getView().
 */
public class LanguageViewModel extends BaseViewModel<LanguageManager> {
}
