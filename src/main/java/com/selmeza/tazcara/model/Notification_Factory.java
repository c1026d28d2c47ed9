/*
 * Supplies Notification instances through a javax.inject Provider: get() asks the stored Context
 * provider for a Context on each call and builds a new Notification from it, while the static
 * create and newNotification helpers build the factory or an instance directly.
 */
package com.selmeza.tazcara.model;

import android.content.Context;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Notification_Factory implements Provider<Notification> {
  private final Provider<Context> contextProvider;

  public Notification_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Notification get() {
    return newNotification(contextProvider.get());
  }

  public static Notification_Factory create(Provider<Context> contextProvider) {
    return new Notification_Factory(contextProvider);
  }

  public static Notification newNotification(Context context) {
    return new Notification(context);
  }
}
