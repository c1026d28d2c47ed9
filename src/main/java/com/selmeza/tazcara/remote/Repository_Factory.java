package com.selmeza.tazcara.remote;

import javax.inject.Provider;

import oh.e0_2;

/**
 * Each call to get() builds a new Repository; nothing is cached at this level.
 */
public final class Repository_Factory implements a {
  private final a<e0_2> retrofitProvider;

  public Repository_Factory(a<e0_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Repository get() {
    return newRepository(retrofitProvider.get());
  }

  public static Repository_Factory create(a<e0_2> retrofitProvider) {
    return new Repository_Factory(retrofitProvider);
  }

  /**
   * Static path that builds a Repository directly from a given retrofit.
   */
  public static Repository newRepository(e0_2 retrofit) {
    return new Repository(retrofit);
  }
}
