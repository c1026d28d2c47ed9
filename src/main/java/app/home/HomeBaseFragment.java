/*
 * Dagger injector builder for HomeFragment, with no members of its own.
 */
package app.home;

import dagger.android.AndroidInjector;

public abstract class HomeBaseFragment extends AndroidInjector.Builder<HomeFragment> {
}
