package app.ui.intro.slide2;

import dagger.android.AndroidInjector;

/**
 * Injector builder for IntroSlide2Fragment; it declares nothing beyond its superclass.
 */
public abstract class IntroSlide2FragmentSubcomponent extends AndroidInjector.Builder<IntroSlide2Fragment> {
}
