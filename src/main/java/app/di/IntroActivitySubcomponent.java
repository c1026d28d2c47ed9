/*
 * Dagger Android injector builder type for IntroActivity, adding no members of its own.
 */
package app.di;

import com.selmeza.tazcara.ui.intro.IntroActivity;

public abstract class IntroActivitySubcomponent extends dagger.android.AndroidInjector.Builder<IntroActivity> {
}
