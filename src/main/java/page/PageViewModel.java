package page;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.github.angads25.toggle.interfaces.OnToggledListener;

import app.ui2.BaseViewModel;
import callback.SelectionCallback;
import settings.SettingsView;

/**
 * App settings screen state: the notifications switch and the label of the current language.
 * Toggling the switch and picking a language go to the screen.
 */
public class PageViewModel extends BaseViewModel<SettingsView> {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableBoolean checked = new ObservableBoolean();
    public final OnToggledListener toggleListener = (view, isOn) -> {
        checked.set(isOn);
        getNavigator().onNotificationsToggled(isOn);
    };
    public final LanguageSelectionCallback language = new LanguageSelectionCallback(this);

    /**
     * Handed to the language picker; the picker's listener reads the view model through it.
     */
    public static class LanguageSelectionCallback implements SelectionCallback {
        public final PageViewModel viewModel;

        public LanguageSelectionCallback(PageViewModel viewModel) {
            this.viewModel = viewModel;
        }
    }
}
