/*
 * Builds Krux instances in two steps: it constructs one with the provided Context, then runs the
 * members injector to fill mResourceProvider.
 */
package com.sylerio.guacamole.analytics;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class Krux_Factory implements Factory<Krux> {
  private final MembersInjector<Krux> kruxMembersInjector;
  private final Provider<Context> contextProvider;

  public Krux_Factory(MembersInjector<Krux> kruxMembersInjector, Provider<Context> contextProvider) {  
    assert kruxMembersInjector != null;
    this.kruxMembersInjector = kruxMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Krux get() {  
    // Each call creates a new Krux, and so calls KruxEventAggregator.initialize again. Injection
    // follows construction, so the Krux constructor cannot use injected fields.
    return MembersInjectors.injectMembers(kruxMembersInjector, new Krux(contextProvider.get()));
  }

  public static Factory<Krux> create(MembersInjector<Krux> kruxMembersInjector, Provider<Context> contextProvider) {
    return new Krux_Factory(kruxMembersInjector, contextProvider);
  }
}
