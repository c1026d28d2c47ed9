package app.ui.intro.slide3;

import dagger.android.AndroidInjector;

/**
 * Injector builder for IntroSlide3Fragment; it declares nothing beyond its superclass.
 */
public abstract class IntroSlide3FragmentSubcomponent extends AndroidInjector.Builder<IntroSlide3Fragment> {
}
