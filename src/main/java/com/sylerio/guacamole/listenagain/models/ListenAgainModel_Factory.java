/*
 * A Dagger factory that builds ListenAgainModel by calling its no-argument constructor and then
 * filling its injected fields through the supplied members injector.
 */
package com.sylerio.guacamole.listenagain.models;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ListenAgainModel_Factory implements Factory<ListenAgainModel> {
  private final MembersInjector<ListenAgainModel> listenAgainModelMembersInjector;

  public ListenAgainModel_Factory(MembersInjector<ListenAgainModel> listenAgainModelMembersInjector) {
    // This null check runs only when JVM assertions are enabled.
    assert listenAgainModelMembersInjector != null;
    this.listenAgainModelMembersInjector = listenAgainModelMembersInjector;
  }

  @Override
  public ListenAgainModel get() {
    // Each call creates and injects a new instance.
    return MembersInjectors.injectMembers(listenAgainModelMembersInjector, new ListenAgainModel());
  }

  public static Factory<ListenAgainModel> create(MembersInjector<ListenAgainModel> listenAgainModelMembersInjector) {
    return new ListenAgainModel_Factory(listenAgainModelMembersInjector);
  }
}
