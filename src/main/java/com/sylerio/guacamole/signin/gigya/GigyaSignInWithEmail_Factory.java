/*
 * Builds GigyaSignInWithEmail objects: get() calls the injectable no-argument constructor, then
 * passes the new object to the members injector so its three @Inject fields are set before it is
 * returned. Each get() creates a fresh instance, and create() only wraps the injector in a
 * factory.
 */
package com.sylerio.guacamole.signin.gigya;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GigyaSignInWithEmail_Factory implements Factory<GigyaSignInWithEmail> {
  private final MembersInjector<GigyaSignInWithEmail> gigyaSignInWithEmailMembersInjector;

  public GigyaSignInWithEmail_Factory(
      MembersInjector<GigyaSignInWithEmail> gigyaSignInWithEmailMembersInjector) {
    assert gigyaSignInWithEmailMembersInjector != null;
    this.gigyaSignInWithEmailMembersInjector = gigyaSignInWithEmailMembersInjector;
  }

  @Override
  public GigyaSignInWithEmail get() {
    return MembersInjectors.injectMembers(
        gigyaSignInWithEmailMembersInjector, new GigyaSignInWithEmail());
  }

  public static Factory<GigyaSignInWithEmail> create(
      MembersInjector<GigyaSignInWithEmail> gigyaSignInWithEmailMembersInjector) {
    return new GigyaSignInWithEmail_Factory(gigyaSignInWithEmailMembersInjector);
  }
}
