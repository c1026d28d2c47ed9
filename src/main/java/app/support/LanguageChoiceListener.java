/*
 * Applies the language picked in a picker dialog. It reads the chosen index from the
 * PickerViewModel, maps it through values to a localized language name, shows that name as the
 * page title and passes it in lowercase to the settings screen. owner must be a
 * PageViewModel.LanguageSelectionCallback and the navigator a SettingsView, or a
 * ClassCastException is thrown.
 */
package app.support;

import android.content.DialogInterface;

import com.selmeza.tazcara.R;

import app.ui3.PickerViewModel;

import callback.SelectionCallback;

import settings.SettingsView;
import page.PageViewModel;

public class LanguageChoiceListener
        implements DialogInterface.OnClickListener
{

    public final PickerViewModel selector;
    public final SelectionCallback owner;
    public final String[] labels;
    public final Integer[] values;

    @Override
    public void onClick(DialogInterface alrt, int i)
    {
        // The index comes from the picker's stored value, not from the clicked button index i, and
        // it must be within both arrays.
        int select = selector.value;
        String label = labels[select];
        int value = values[select];
        PageViewModel.LanguageSelectionCallback languageCallback = (PageViewModel.LanguageSelectionCallback) owner;
        String lang = "";
        // Value 0 selects the English name and 1 the Arabic name. Any other value leaves lang as
        // "" and passes that on.
        switch (value)
        {
            case 0:
                lang = languageCallback.viewModel.component.getString(R.string.english);
                break;
            case 1:
                lang = languageCallback.viewModel.component.getString(R.string.arabic);
                break;
        }
        // The title and the value sent onward are resource text in the current locale, so
        // onLanguageSelected receives the lowercased display string, not a fixed code.
        languageCallback.viewModel.title.set(lang);
        languageCallback.viewModel.title.notifyChange();
        ((SettingsView) languageCallback.viewModel.getNavigator()).onLanguageSelected(lang.toLowerCase());
    }

    public LanguageChoiceListener(PickerViewModel selector, SelectionCallback owner, String[] labels, Integer[] values)
    {
        this.selector = selector;
        this.owner = owner;
        this.labels = labels;
        this.values = values;
    }
}
