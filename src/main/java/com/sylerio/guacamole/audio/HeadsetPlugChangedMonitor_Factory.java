/*
 * Supplies HeadsetPlugChangedMonitor instances for injection: each get() call takes a Context from
 * the held provider and constructs a new monitor, which registers its broadcast receivers in its
 * constructor.
 */
package com.sylerio.guacamole.audio;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeadsetPlugChangedMonitor_Factory implements Factory<HeadsetPlugChangedMonitor> {
  private final Provider<Context> contextProvider;

  public HeadsetPlugChangedMonitor_Factory(Provider<Context> contextProvider) {  
    // A null provider is caught here only when assertions are enabled; otherwise the failure
    // surfaces later in get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public HeadsetPlugChangedMonitor get() {  
    return new HeadsetPlugChangedMonitor(contextProvider.get());
  }

  public static Factory<HeadsetPlugChangedMonitor> create(Provider<Context> contextProvider) {  
    return new HeadsetPlugChangedMonitor_Factory(contextProvider);
  }
}
