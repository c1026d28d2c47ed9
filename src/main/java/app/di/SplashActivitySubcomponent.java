/*
 * Dagger Android injector builder type for SplashActivity, adding no members of its own.
 */
package app.di;

import com.selmeza.tazcara.ui.splash.SplashActivity;

public abstract class SplashActivitySubcomponent extends dagger.android.AndroidInjector.Builder<SplashActivity> {
}
