/*
 * Dagger factory whose get builds a new LivePlayerModel with the no-argument constructor on every
 * call and passes it through the stored members injector, so it is returned with its fields
 * injected. The static create is equivalent to the constructor.
 */
package com.sylerio.guacamole.playback.live.models;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LivePlayerModel_Factory implements Factory<LivePlayerModel> {
  private final MembersInjector<LivePlayerModel> livePlayerModelMembersInjector;

  public LivePlayerModel_Factory(MembersInjector<LivePlayerModel> livePlayerModelMembersInjector) {
    // Checked only when Java assertions are enabled.
    assert livePlayerModelMembersInjector != null;
    this.livePlayerModelMembersInjector = livePlayerModelMembersInjector;
  }

  @Override
  public LivePlayerModel get() {
    return MembersInjectors.injectMembers(
        livePlayerModelMembersInjector, new LivePlayerModel());
  }

  public static Factory<LivePlayerModel> create(
      MembersInjector<LivePlayerModel> livePlayerModelMembersInjector) {
    return new LivePlayerModel_Factory(livePlayerModelMembersInjector);
  }
}
