/*
 * Supplies Repository through javax.inject.Provider: each get() takes a Retrofit from the wrapped
 * provider and builds a new Repository from it.
 */
package com.selmeza.tazcara.remote;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class Repository_Factory implements Provider<Repository> {
  private final Provider<Retrofit> retrofitProvider;

  public Repository_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Repository get() {
    return newRepository(retrofitProvider.get());
  }

  public static Repository_Factory create(Provider<Retrofit> retrofitProvider) {
    return new Repository_Factory(retrofitProvider);
  }

  /**
   * Builds a Repository directly from a Retrofit, without going through a provider.
   */
  public static Repository newRepository(Retrofit retrofit) {
    return new Repository(retrofit);
  }
}
