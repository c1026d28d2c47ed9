/*
 * Dagger Android injector builder type for AboutUsActivity, adding no members of its own.
 */
package app.di;

import com.selmeza.tazcara.ui.about_us.AboutUsActivity;

public abstract class AboutUsActivitySubcomponent extends dagger.android.AndroidInjector.Builder<AboutUsActivity> {
}
