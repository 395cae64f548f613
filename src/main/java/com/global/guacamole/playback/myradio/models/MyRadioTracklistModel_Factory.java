/*
 * Dagger factory that creates a new MyRadioTracklistModel on each get() and fills its injected
 * fields through the members injector.
 */
package com.global.guacamole.playback.myradio.models;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyRadioTracklistModel_Factory
        implements Factory<MyRadioTracklistModel> {
  private final MembersInjector<MyRadioTracklistModel> myRadioTracklistModelMembersInjector;

  public MyRadioTracklistModel_Factory(
      MembersInjector<MyRadioTracklistModel> myRadioTracklistModelMembersInjector) {
    // This check runs only when JVM assertions are enabled.
    assert myRadioTracklistModelMembersInjector != null;
    this.myRadioTracklistModelMembersInjector = myRadioTracklistModelMembersInjector;
  }

  @Override
  public MyRadioTracklistModel get() {
    // The no-argument constructor leaves the fields unset, so the injector must run before the
    // model is used.
    return MembersInjectors.injectMembers(
        myRadioTracklistModelMembersInjector, new MyRadioTracklistModel());
  }

  public static Factory<MyRadioTracklistModel> create(
      MembersInjector<MyRadioTracklistModel> myRadioTracklistModelMembersInjector) {
    return new MyRadioTracklistModel_Factory(myRadioTracklistModelMembersInjector);
  }
}
