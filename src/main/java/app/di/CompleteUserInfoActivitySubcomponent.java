/*
 * Dagger Android injector builder type for CompleteUserInfoActivity, adding nothing to what it
 * inherits.
 */
package app.di;

import com.selmeza.tazcara.ui.complete_user_info.CompleteUserInfoActivity;

public abstract class CompleteUserInfoActivitySubcomponent extends dagger.android.AndroidInjector.Builder<CompleteUserInfoActivity> {
}
