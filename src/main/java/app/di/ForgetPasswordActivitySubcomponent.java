/*
 * Dagger Android injector builder type for ForgetPasswordActivity, with an empty body.
 */
package app.di;

import com.selmeza.tazcara.ui.forget_password.ForgetPasswordActivity;

public abstract class ForgetPasswordActivitySubcomponent extends dagger.android.AndroidInjector.Builder<ForgetPasswordActivity> {
}
