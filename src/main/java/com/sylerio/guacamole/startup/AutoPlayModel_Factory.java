/*
 * Builds an AutoPlayModel for the injector: get creates an empty instance with the no-argument
 * constructor, then passes it through the members injector, which fills its fields before the
 * instance is returned.
 */
package com.sylerio.guacamole.startup;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AutoPlayModel_Factory implements Factory<AutoPlayModel> {
  private final MembersInjector<AutoPlayModel> membersInjector;

  public AutoPlayModel_Factory(MembersInjector<AutoPlayModel> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AutoPlayModel get() {
    return MembersInjectors.injectMembers(membersInjector, new AutoPlayModel());
  }

  public static Factory<AutoPlayModel> create(MembersInjector<AutoPlayModel> membersInjector) {
    return new AutoPlayModel_Factory(membersInjector);
  }
}
