/*
 * Builds a new MyRadioPlayerModel on each get call: it constructs one with the no-argument
 * constructor, then has the stored members injector fill its injected fields before returning it,
 * so callers never see a model with unset dependencies.
 */
package com.sylerio.guacamole.myradio.streams;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyRadioPlayerModel_Factory implements Factory<MyRadioPlayerModel> {
  private final MembersInjector<MyRadioPlayerModel> myRadioPlayerModelMembersInjector;

  public MyRadioPlayerModel_Factory(MembersInjector<MyRadioPlayerModel> myRadioPlayerModelMembersInjector) {
    // The assert only runs when assertions are enabled; with them off, a null injector is accepted
    // here without complaint.
    assert myRadioPlayerModelMembersInjector != null;
    this.myRadioPlayerModelMembersInjector = myRadioPlayerModelMembersInjector;
  }

  @Override
  public MyRadioPlayerModel get() {
    return MembersInjectors.injectMembers(
        myRadioPlayerModelMembersInjector, new MyRadioPlayerModel());
  }

  public static Factory<MyRadioPlayerModel> create(MembersInjector<MyRadioPlayerModel> myRadioPlayerModelMembersInjector) {
    return new MyRadioPlayerModel_Factory(myRadioPlayerModelMembersInjector);
  }
}
