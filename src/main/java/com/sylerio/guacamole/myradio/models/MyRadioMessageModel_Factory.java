/*
 * Builds MyRadioMessageModel instances for Dagger. Each get call constructs a new model with its
 * no-argument constructor, then runs the supplied members injector to set the Gson and
 * BrandPreferences fields before returning the model.
 */
package com.sylerio.guacamole.myradio.models;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyRadioMessageModel_Factory implements Factory<MyRadioMessageModel> {
  private final MembersInjector<MyRadioMessageModel> myRadioMessageModelMembersInjector;

  public MyRadioMessageModel_Factory(MembersInjector<MyRadioMessageModel> myRadioMessageModelMembersInjector) {
    assert myRadioMessageModelMembersInjector != null;
    this.myRadioMessageModelMembersInjector = myRadioMessageModelMembersInjector;
  }

  @Override
  public MyRadioMessageModel get() {
    return MembersInjectors.injectMembers(myRadioMessageModelMembersInjector, new MyRadioMessageModel());
  }

  public static Factory<MyRadioMessageModel> create(MembersInjector<MyRadioMessageModel> myRadioMessageModelMembersInjector) {
    return new MyRadioMessageModel_Factory(myRadioMessageModelMembersInjector);
  }
}
