/*
 * Builds MyRadioPlaylistModel instances for Dagger. Each get call constructs a new model, then
 * runs the supplied members injector to set the playlist and the two service fields before
 * returning it.
 */
package com.sylerio.guacamole.myradio.models;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyRadioPlaylistModel_Factory implements Factory<MyRadioPlaylistModel> {
  private final MembersInjector<MyRadioPlaylistModel> myRadioPlaylistModelMembersInjector;

  public MyRadioPlaylistModel_Factory(MembersInjector<MyRadioPlaylistModel> myRadioPlaylistModelMembersInjector) {
    assert myRadioPlaylistModelMembersInjector != null;
    this.myRadioPlaylistModelMembersInjector = myRadioPlaylistModelMembersInjector;
  }

  @Override
  public MyRadioPlaylistModel get() {
    return MembersInjectors.injectMembers(myRadioPlaylistModelMembersInjector, new MyRadioPlaylistModel());
  }

  public static Factory<MyRadioPlaylistModel> create(MembersInjector<MyRadioPlaylistModel> myRadioPlaylistModelMembersInjector) {
    return new MyRadioPlaylistModel_Factory(myRadioPlaylistModelMembersInjector);
  }
}
