/*
 * Dagger Android injector builder type for ProfileActivity, adding no members of its own.
 */
package app.di;

import com.selmeza.tazcara.ui.profile.ProfileActivity;

public abstract class ProfileActivitySubcomponent extends dagger.android.AndroidInjector.Builder<ProfileActivity> {
}
