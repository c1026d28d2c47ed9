package app.ui.intro.slide4;

import dagger.android.AndroidInjector;

/**
 * Injector builder for IntroSlide4Fragment; it declares nothing beyond its superclass.
 */
public abstract class IntroSlide4FragmentSubcomponent extends AndroidInjector.Builder<IntroSlide4Fragment> {
}
