package app.splash;

import app.ui2.BaseViewModel;

/**
 * View model of the splash screen, which binds nothing; SplashRunnable picks the next screen.
 */
public class SplashViewModel extends BaseViewModel<Object> {
}
