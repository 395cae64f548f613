/*
 * Gives Dagger MyRadioKeepAliveService instances. Each get() builds a new service with the empty
 * constructor, then the members injector fills its @Inject fields.
 */
package com.sylerio.guacamole.myradio.models;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyRadioKeepAliveService_Factory implements Factory<MyRadioKeepAliveService> {
  private final MembersInjector<MyRadioKeepAliveService> myRadioKeepAliveServiceMembersInjector;

  public MyRadioKeepAliveService_Factory(
      MembersInjector<MyRadioKeepAliveService> myRadioKeepAliveServiceMembersInjector) {
    // This check only runs when JVM assertions are enabled.
    assert myRadioKeepAliveServiceMembersInjector != null;
    this.myRadioKeepAliveServiceMembersInjector = myRadioKeepAliveServiceMembersInjector;
  }

  @Override
  public MyRadioKeepAliveService get() {
    // The service's fields are null until injectMembers returns the instance.
    return MembersInjectors.injectMembers(
        myRadioKeepAliveServiceMembersInjector, new MyRadioKeepAliveService());
  }

  /**
   * Static entry point that wraps the given injector in a new factory.
   */
  public static Factory<MyRadioKeepAliveService> create(
      MembersInjector<MyRadioKeepAliveService> myRadioKeepAliveServiceMembersInjector) {
    return new MyRadioKeepAliveService_Factory(myRadioKeepAliveServiceMembersInjector);
  }
}
