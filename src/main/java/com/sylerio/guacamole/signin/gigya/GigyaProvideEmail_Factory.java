/*
 * Builds GigyaProvideEmail objects: get() calls the injectable no-argument constructor, then
 * passes the new object to the members injector so its @Inject fields are set before it is
 * returned. Every get() builds a fresh instance, and create() only wraps the injector in a new
 * factory.
 */
package com.sylerio.guacamole.signin.gigya;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GigyaProvideEmail_Factory implements Factory<GigyaProvideEmail> {
  private final MembersInjector<GigyaProvideEmail> gigyaProvideEmailMembersInjector;

  public GigyaProvideEmail_Factory(
      MembersInjector<GigyaProvideEmail> gigyaProvideEmailMembersInjector) {
    assert gigyaProvideEmailMembersInjector != null;
    this.gigyaProvideEmailMembersInjector = gigyaProvideEmailMembersInjector;
  }

  @Override
  public GigyaProvideEmail get() {
    return MembersInjectors.injectMembers(
        gigyaProvideEmailMembersInjector, new GigyaProvideEmail());
  }

  public static Factory<GigyaProvideEmail> create(
      MembersInjector<GigyaProvideEmail> gigyaProvideEmailMembersInjector) {
    return new GigyaProvideEmail_Factory(gigyaProvideEmailMembersInjector);
  }
}
