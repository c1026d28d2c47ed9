/*
 * Dagger members injector for HeaderInterceptor that sets the public preferencesControl and
 * sharedPreferences fields from providers. It then calls injectGet, which invokes the instance's
 * get and so ensures the shared static instance exists. The static helpers let the interceptor's
 * own constructor inject without providers.
 */
package com.selmeza.tazcara.remote;

import android.content.SharedPreferences;

import app.support.PreferencesHolder;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class HeaderInterceptor_MembersInjector
        implements MembersInjector<HeaderInterceptor> {

    private final Provider<PreferencesHolder> preferencesControlProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public HeaderInterceptor_MembersInjector(
            Provider<PreferencesHolder> preferencesControlProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        this.preferencesControlProvider = preferencesControlProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static MembersInjector<HeaderInterceptor> create(
            Provider<PreferencesHolder> preferencesControlProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        return new HeaderInterceptor_MembersInjector(
                preferencesControlProvider, sharedPreferencesProvider);
    }

    /**
     * Fetches a fresh value from each provider on every call, and get runs after both fields are
     * set.
     */
    @Override
    public void injectMembers(HeaderInterceptor instance) {
        injectPreferencesControl(instance, preferencesControlProvider.get());
        injectSharedPreferences(instance, sharedPreferencesProvider.get());
        injectGet(instance);
    }

    public static void injectPreferencesControl(
            HeaderInterceptor instance, PreferencesHolder preferencesControl) {
        instance.preferencesControl = preferencesControl;
    }

    /**
     * Assigns the field directly, so the field must stay non-private.
     */
    public static void injectSharedPreferences(HeaderInterceptor instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    /**
     * Returns what get returns, the shared static instance, which callers here ignore.
     */
    public static HeaderInterceptor injectGet(HeaderInterceptor instance) {
        return instance.get();
    }
}
