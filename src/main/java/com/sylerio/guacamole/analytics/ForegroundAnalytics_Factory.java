/*
 * Produces a new ForegroundAnalytics on each get() call through its no-argument constructor and
 * has the members injector fill its injected fields before returning it; create() builds the
 * factory. The null check on the injector is an assert, so it runs only when assertions are
 * enabled.
 */
package com.sylerio.guacamole.analytics;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ForegroundAnalytics_Factory implements Factory<ForegroundAnalytics> {
  private final MembersInjector<ForegroundAnalytics> foregroundAnalyticsMembersInjector;

  public ForegroundAnalytics_Factory(MembersInjector<ForegroundAnalytics> foregroundAnalyticsMembersInjector) {
    assert foregroundAnalyticsMembersInjector != null;
    this.foregroundAnalyticsMembersInjector = foregroundAnalyticsMembersInjector;
  }

  @Override
  public ForegroundAnalytics get() {
    return MembersInjectors.injectMembers(
        foregroundAnalyticsMembersInjector, new ForegroundAnalytics());
  }

  public static Factory<ForegroundAnalytics> create(
      MembersInjector<ForegroundAnalytics> foregroundAnalyticsMembersInjector) {
    return new ForegroundAnalytics_Factory(foregroundAnalyticsMembersInjector);
  }
}
