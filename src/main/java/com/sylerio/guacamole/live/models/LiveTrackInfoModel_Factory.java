/*
 * Supplies LiveTrackInfoModel instances to Dagger: each get() builds a new model with its
 * no-argument constructor, then fills its injected fields through the members injector given at
 * creation.
 */
package com.sylerio.guacamole.live.models;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LiveTrackInfoModel_Factory implements Factory<LiveTrackInfoModel> {
  private final MembersInjector<LiveTrackInfoModel> membersInjector;

  public LiveTrackInfoModel_Factory(MembersInjector<LiveTrackInfoModel> membersInjector) {
    // Checked only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public LiveTrackInfoModel get() {
    return MembersInjectors.injectMembers(membersInjector, new LiveTrackInfoModel());
  }

  public static Factory<LiveTrackInfoModel> create(MembersInjector<LiveTrackInfoModel> membersInjector) {
    return new LiveTrackInfoModel_Factory(membersInjector);
  }
}
