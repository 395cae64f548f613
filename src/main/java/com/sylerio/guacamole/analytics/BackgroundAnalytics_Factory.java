/*
 * Creates BackgroundAnalytics objects for Dagger by constructing one and handing it to the members
 * injector, which fills its fields.
 */
package com.sylerio.guacamole.analytics;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BackgroundAnalytics_Factory implements Factory<BackgroundAnalytics> {
  private final MembersInjector<BackgroundAnalytics> backgroundAnalyticsMembersInjector;

  public BackgroundAnalytics_Factory(MembersInjector<BackgroundAnalytics> backgroundAnalyticsMembersInjector) {
    assert backgroundAnalyticsMembersInjector != null;
    this.backgroundAnalyticsMembersInjector = backgroundAnalyticsMembersInjector;
  }

  @Override
  public BackgroundAnalytics get() {
    // Each get builds a new object, so callers never share an instance through this factory;
    // injectMembers returns that same object once it is filled.
    return MembersInjectors.injectMembers(backgroundAnalyticsMembersInjector, new BackgroundAnalytics());
  }

  public static Factory<BackgroundAnalytics> create(MembersInjector<BackgroundAnalytics> backgroundAnalyticsMembersInjector) {
    return new BackgroundAnalytics_Factory(backgroundAnalyticsMembersInjector);
  }
}
