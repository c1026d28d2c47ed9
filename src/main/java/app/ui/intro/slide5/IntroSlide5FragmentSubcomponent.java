package app.ui.intro.slide5;

import dagger.android.AndroidInjector;

/**
 * Injector builder for IntroSlide5Fragment; it declares nothing beyond its superclass.
 */
public abstract class IntroSlide5FragmentSubcomponent extends AndroidInjector.Builder<IntroSlide5Fragment> {
}
