/*
 * Supplies MoodsModel by constructing it and injecting its API field through the given members
 * injector; each get call makes a new instance.
 */
package com.sylerio.guacamole.mood.models;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MoodsModel_Factory implements Factory<MoodsModel> {
  private final MembersInjector<MoodsModel> moodsModelMembersInjector;

  public MoodsModel_Factory(MembersInjector<MoodsModel> moodsModelMembersInjector) {
    assert moodsModelMembersInjector != null;
    this.moodsModelMembersInjector = moodsModelMembersInjector;
  }

  @Override
  public MoodsModel get() {
    return MembersInjectors.injectMembers(moodsModelMembersInjector, new MoodsModel());
  }

  public static Factory<MoodsModel> create(MembersInjector<MoodsModel> moodsModelMembersInjector) {
    return new MoodsModel_Factory(moodsModelMembersInjector);
  }
}
