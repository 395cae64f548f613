/*
 * Supplies ResourceProvider: get builds one with the empty constructor, then the members injector
 * sets its Context, which both string lookups need. get holds no instance itself, so each call
 * yields a new object.
 */
package com.sylerio.guacamole.utils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ResourceProvider_Factory implements Factory<ResourceProvider> {
  private final MembersInjector<ResourceProvider> resourceProviderMembersInjector;

  public ResourceProvider_Factory(MembersInjector<ResourceProvider> resourceProviderMembersInjector) {
    assert resourceProviderMembersInjector != null;
    this.resourceProviderMembersInjector = resourceProviderMembersInjector;
  }

  @Override
  public ResourceProvider get() {
    return MembersInjectors.injectMembers(resourceProviderMembersInjector, new ResourceProvider());
  }

  public static Factory<ResourceProvider> create(
      MembersInjector<ResourceProvider> resourceProviderMembersInjector) {
    return new ResourceProvider_Factory(resourceProviderMembersInjector);
  }
}
