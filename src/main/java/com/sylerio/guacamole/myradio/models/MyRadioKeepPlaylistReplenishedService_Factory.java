/*
 * Builds MyRadioKeepPlaylistReplenishedService objects for the injection framework. get creates an
 * instance with the no-argument constructor and then runs the stored MembersInjector on it, so the
 * service's injected fields are still unset while its constructor runs. create is a static
 * shortcut for the constructor.
 */
package com.sylerio.guacamole.myradio.models;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyRadioKeepPlaylistReplenishedService_Factory
    implements Factory<MyRadioKeepPlaylistReplenishedService> {
  private final MembersInjector<MyRadioKeepPlaylistReplenishedService>
      myRadioKeepPlaylistReplenishedServiceMembersInjector;

  public MyRadioKeepPlaylistReplenishedService_Factory(
      MembersInjector<MyRadioKeepPlaylistReplenishedService>
          myRadioKeepPlaylistReplenishedServiceMembersInjector) {
    // This null check runs only when the JVM has assertions enabled; otherwise a null injector
    // fails later, in get().
    assert myRadioKeepPlaylistReplenishedServiceMembersInjector != null;
    this.myRadioKeepPlaylistReplenishedServiceMembersInjector =
        myRadioKeepPlaylistReplenishedServiceMembersInjector;
  }

  @Override
  public MyRadioKeepPlaylistReplenishedService get() {
    return MembersInjectors.injectMembers(
        myRadioKeepPlaylistReplenishedServiceMembersInjector,
        new MyRadioKeepPlaylistReplenishedService());
  }

  public static Factory<MyRadioKeepPlaylistReplenishedService> create(
      MembersInjector<MyRadioKeepPlaylistReplenishedService>
          myRadioKeepPlaylistReplenishedServiceMembersInjector) {
    return new MyRadioKeepPlaylistReplenishedService_Factory(
        myRadioKeepPlaylistReplenishedServiceMembersInjector);
  }
}
