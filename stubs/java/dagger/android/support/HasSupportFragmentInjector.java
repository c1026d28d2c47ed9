// Stand-in for dagger-android-support (2.23.2 is published on android.support.v4 only): the same
// interface over AndroidX fragments, as Gradle's jetifier would rewrite it.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

public interface HasSupportFragmentInjector {
    AndroidInjector<Fragment> supportFragmentInjector();
}
