/*
 * Builds ListenAgainSeekModel instances. Each get call constructs a new model with its no-argument
 * constructor and passes it through the stored members injector, which fills its injected fields
 * before the model is returned.
 */
package com.sylerio.guacamole.playback.listenagain.models;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ListenAgainSeekModel_Factory implements Factory<ListenAgainSeekModel> {
  private final MembersInjector<ListenAgainSeekModel> listenAgainSeekModelMembersInjector;

  public ListenAgainSeekModel_Factory(
      MembersInjector<ListenAgainSeekModel> listenAgainSeekModelMembersInjector) {
    // The null check is an assert and runs only when JVM assertions are enabled.
    assert listenAgainSeekModelMembersInjector != null;
    this.listenAgainSeekModelMembersInjector = listenAgainSeekModelMembersInjector;
  }

  @Override
  public ListenAgainSeekModel get() {
    return MembersInjectors.injectMembers(
        listenAgainSeekModelMembersInjector, new ListenAgainSeekModel());
  }

  public static Factory<ListenAgainSeekModel> create(
      MembersInjector<ListenAgainSeekModel> listenAgainSeekModelMembersInjector) {
    return new ListenAgainSeekModel_Factory(listenAgainSeekModelMembersInjector);
  }
}
