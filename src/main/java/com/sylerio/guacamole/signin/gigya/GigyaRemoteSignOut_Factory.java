/*
 * Builds GigyaRemoteSignOut objects: get() calls the injectable no-argument constructor, then
 * passes the new object to the members injector so its facade field is set before it is returned.
 * Each call to get() here creates a new object, and create() only wraps the injector in a factory.
 */
package com.sylerio.guacamole.signin.gigya;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GigyaRemoteSignOut_Factory implements Factory<GigyaRemoteSignOut> {
  private final MembersInjector<GigyaRemoteSignOut> gigyaRemoteSignOutMembersInjector;

  public GigyaRemoteSignOut_Factory(
      MembersInjector<GigyaRemoteSignOut> gigyaRemoteSignOutMembersInjector) {
    assert gigyaRemoteSignOutMembersInjector != null;
    this.gigyaRemoteSignOutMembersInjector = gigyaRemoteSignOutMembersInjector;
  }

  @Override
  public GigyaRemoteSignOut get() {
    return MembersInjectors.injectMembers(
        gigyaRemoteSignOutMembersInjector, new GigyaRemoteSignOut());
  }

  public static Factory<GigyaRemoteSignOut> create(
      MembersInjector<GigyaRemoteSignOut> gigyaRemoteSignOutMembersInjector) {
    return new GigyaRemoteSignOut_Factory(gigyaRemoteSignOutMembersInjector);
  }
}
