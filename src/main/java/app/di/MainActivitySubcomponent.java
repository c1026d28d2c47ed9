/*
 * Dagger Android injector builder type for MainActivity, with no members of its own.
 */
package app.di;

import com.selmeza.tazcara.ui.main.MainActivity;

public abstract class MainActivitySubcomponent extends dagger.android.AndroidInjector.Builder<MainActivity> {
}
