/*
 * Builds MyRadioSessionModel instances for Dagger. Each get call constructs a new model, then runs
 * the supplied members injector to set the authentication model and keep-alive service fields
 * before returning it.
 */
package com.sylerio.guacamole.myradio.models;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyRadioSessionModel_Factory implements Factory<MyRadioSessionModel> {
  private final MembersInjector<MyRadioSessionModel> myRadioSessionModelMembersInjector;

  public MyRadioSessionModel_Factory(MembersInjector<MyRadioSessionModel> myRadioSessionModelMembersInjector) {
    assert myRadioSessionModelMembersInjector != null;
    this.myRadioSessionModelMembersInjector = myRadioSessionModelMembersInjector;
  }

  @Override
  public MyRadioSessionModel get() {
    return MembersInjectors.injectMembers(myRadioSessionModelMembersInjector, new MyRadioSessionModel());
  }

  public static Factory<MyRadioSessionModel> create(MembersInjector<MyRadioSessionModel> myRadioSessionModelMembersInjector) {
    return new MyRadioSessionModel_Factory(myRadioSessionModelMembersInjector);
  }
}
