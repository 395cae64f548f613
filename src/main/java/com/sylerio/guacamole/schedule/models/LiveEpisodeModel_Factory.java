/*
 * Supplies LiveEpisodeModel instances for injection. get builds a model with its no-argument
 * constructor, then fills its injected fields, such as the schedule observable, through the
 * members injector given to create. The constructor asserts that the injector is non-null.
 */
package com.sylerio.guacamole.schedule.models;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LiveEpisodeModel_Factory implements Factory<LiveEpisodeModel> {
  private final MembersInjector<LiveEpisodeModel> liveEpisodeModelMembersInjector;

  public LiveEpisodeModel_Factory(MembersInjector<LiveEpisodeModel> liveEpisodeModelMembersInjector) {
    assert liveEpisodeModelMembersInjector != null;
    this.liveEpisodeModelMembersInjector = liveEpisodeModelMembersInjector;
  }

  @Override
  public LiveEpisodeModel get() {
    // Each call returns a new model.
    return MembersInjectors.injectMembers(
        liveEpisodeModelMembersInjector, new LiveEpisodeModel());
  }

  public static Factory<LiveEpisodeModel> create(
      MembersInjector<LiveEpisodeModel> liveEpisodeModelMembersInjector) {
    return new LiveEpisodeModel_Factory(liveEpisodeModelMembersInjector);
  }
}
