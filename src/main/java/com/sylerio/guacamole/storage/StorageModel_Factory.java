/*
 * Supplies a StorageModel: get builds one with the empty constructor and has the members injector
 * set its download helper before returning it, so callers of get never receive an uninjected
 * model. No instance is kept, so each get builds a new one.
 */
package com.sylerio.guacamole.storage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class StorageModel_Factory implements Factory<StorageModel> {
  private final MembersInjector<StorageModel> storageModelMembersInjector;

  public StorageModel_Factory(MembersInjector<StorageModel> storageModelMembersInjector) {
    assert storageModelMembersInjector != null;
    this.storageModelMembersInjector = storageModelMembersInjector;
  }

  @Override
  public StorageModel get() {
    return MembersInjectors.injectMembers(
        storageModelMembersInjector, new StorageModel());
  }

  public static Factory<StorageModel> create(
      MembersInjector<StorageModel> storageModelMembersInjector) {
    return new StorageModel_Factory(storageModelMembersInjector);
  }
}
