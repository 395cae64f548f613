/*
 * Builds MyRadioStationModel instances: get creates a model with its no-argument constructor, then
 * runs the members injector over it, so the injected fields are set before the model is returned.
 */
package com.sylerio.guacamole.myradio.models;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * A {@link Factory} for {@code MyRadioStationModel}.
 */
public final class MyRadioStationModel_Factory implements Factory<MyRadioStationModel> {
  private final MembersInjector<MyRadioStationModel> myRadioStationModelMembersInjector;

  public MyRadioStationModel_Factory(
      MembersInjector<MyRadioStationModel> myRadioStationModelMembersInjector) {
    assert myRadioStationModelMembersInjector != null;
    this.myRadioStationModelMembersInjector = myRadioStationModelMembersInjector;
  }

  @Override
  public MyRadioStationModel get() {
    // Each call yields a new instance; injection has to follow construction because it writes
    // fields on an existing object.
    return MembersInjectors.injectMembers(
        myRadioStationModelMembersInjector, new MyRadioStationModel());
  }

  public static Factory<MyRadioStationModel> create(
      MembersInjector<MyRadioStationModel> myRadioStationModelMembersInjector) {
    return new MyRadioStationModel_Factory(myRadioStationModelMembersInjector);
  }
}
