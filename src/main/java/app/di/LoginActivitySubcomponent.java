/*
 * Dagger Android injector builder type for LoginActivity, adding nothing to what it inherits.
 */
package app.di;

import com.selmeza.tazcara.ui.login.LoginActivity;

public abstract class LoginActivitySubcomponent extends dagger.android.AndroidInjector.Builder<LoginActivity> {
}
