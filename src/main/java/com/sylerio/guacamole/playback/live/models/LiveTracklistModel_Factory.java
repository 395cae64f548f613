/*
 * Dagger factory for LiveTracklistModel. Each get call constructs a new instance with the
 * no-argument constructor and passes it through the stored members injector, returning it with all
 * injected fields set.
 */
package com.sylerio.guacamole.playback.live.models;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LiveTracklistModel_Factory implements Factory<LiveTracklistModel> {
  private final MembersInjector<LiveTracklistModel> liveTracklistModelMembersInjector;

  public LiveTracklistModel_Factory(
      MembersInjector<LiveTracklistModel> liveTracklistModelMembersInjector) {
    // Enforced only when Java assertions are enabled.
    assert liveTracklistModelMembersInjector != null;
    this.liveTracklistModelMembersInjector = liveTracklistModelMembersInjector;
  }

  @Override
  public LiveTracklistModel get() {
    return MembersInjectors.injectMembers(
        liveTracklistModelMembersInjector, new LiveTracklistModel());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<LiveTracklistModel> create(
      MembersInjector<LiveTracklistModel> liveTracklistModelMembersInjector) {
    return new LiveTracklistModel_Factory(liveTracklistModelMembersInjector);
  }
}
