/*
 * Dagger Factory for HdModel. Each get() call builds a new HdModel and passes it through the
 * supplied members injector before returning it. create() is the static entry point that wraps
 * that injector.
 */
package com.sylerio.guacamole.hdaudio.models;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HdModel_Factory implements Factory<HdModel> {
  private final MembersInjector<HdModel> hdModelMembersInjector;

  public HdModel_Factory(MembersInjector<HdModel> hdModelMembersInjector) {
    assert hdModelMembersInjector != null;
    this.hdModelMembersInjector = hdModelMembersInjector;
  }

  @Override
  public HdModel get() {
    return MembersInjectors.injectMembers(
        hdModelMembersInjector, new HdModel());
  }

  public static Factory<HdModel> create(MembersInjector<HdModel> hdModelMembersInjector) {
    return new HdModel_Factory(hdModelMembersInjector);
  }
}
