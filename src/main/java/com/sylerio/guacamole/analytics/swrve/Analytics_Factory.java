/*
 * Produces a new Analytics on each get() call from a Context taken from contextProvider; create()
 * builds the factory, and the null check on the provider is an assert that runs only when
 * assertions are enabled.
 */
package com.sylerio.guacamole.analytics.swrve;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Analytics_Factory implements Factory<Analytics> {
  private final Provider<Context> contextProvider;

  public Analytics_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Analytics get() {
    return new Analytics(contextProvider.get());
  }

  public static Factory<Analytics> create(Provider<Context> contextProvider) {
    return new Analytics_Factory(contextProvider);
  }
}
