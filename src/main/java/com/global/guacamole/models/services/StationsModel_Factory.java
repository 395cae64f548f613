/*
 * Produces StationsModel instances for Dagger: each get() constructs a new model, then runs the
 * members injector on it, so mHeraldApi is set before the instance is handed out.
 */
package com.global.guacamole.models.services;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class StationsModel_Factory implements Factory<StationsModel> {
  private final MembersInjector<StationsModel> stationsModelMembersInjector;

  public StationsModel_Factory(MembersInjector<StationsModel> stationsModelMembersInjector) {
    assert stationsModelMembersInjector != null;
    this.stationsModelMembersInjector = stationsModelMembersInjector;
  }

  @Override
  public StationsModel get() {
    // Injection must follow construction because mHeraldApi is a field, not a constructor
    // argument.
    return MembersInjectors.injectMembers(
        stationsModelMembersInjector, new StationsModel());
  }

  public static Factory<StationsModel> create(
      MembersInjector<StationsModel> stationsModelMembersInjector) {
    return new StationsModel_Factory(stationsModelMembersInjector);
  }
}
