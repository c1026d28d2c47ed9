/*
 * Dagger Android injector builder type for TermsActivity, with an empty body.
 */
package app.di;

import com.selmeza.tazcara.ui.terms.TermsActivity;

public abstract class TermsActivitySubcomponent extends dagger.android.AndroidInjector.Builder<TermsActivity> {
}
