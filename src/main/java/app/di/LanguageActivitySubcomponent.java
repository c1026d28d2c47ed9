/*
 * Dagger Android injector builder type for LanguageActivity, with an empty body.
 */
package app.di;

import com.selmeza.tazcara.ui.language.LanguageActivity;

public abstract class LanguageActivitySubcomponent extends dagger.android.AndroidInjector.Builder<LanguageActivity> {
}
