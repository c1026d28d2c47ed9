/*
 * Dagger injector builder type for IntroFragment, with no added members.
 */
package app.ui.intro;

public abstract class IntroFragmentBase extends dagger.android.AndroidInjector.Builder<IntroFragment> {
}
