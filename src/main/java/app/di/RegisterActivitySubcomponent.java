/*
 * Dagger Android injector builder type for RegisterActivity, with an empty body.
 */
package app.di;

import com.selmeza.tazcara.ui.register.RegisterActivity;

public abstract class RegisterActivitySubcomponent extends dagger.android.AndroidInjector.Builder<RegisterActivity> {
}
