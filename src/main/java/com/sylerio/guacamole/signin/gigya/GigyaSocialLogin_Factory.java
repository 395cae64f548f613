/*
 * Builds GigyaSocialLogin instances for the dependency graph. get creates a new object with the
 * no-argument constructor and then runs the members injector on it, so the injected fields are set
 * only after the constructor returns. Each call to get yields a fresh instance.
 */
package com.sylerio.guacamole.signin.gigya;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GigyaSocialLogin_Factory implements Factory<GigyaSocialLogin> {
  private final MembersInjector<GigyaSocialLogin> gigyaSocialLoginMembersInjector;

  public GigyaSocialLogin_Factory(MembersInjector<GigyaSocialLogin> gigyaSocialLoginMembersInjector) {
    // This null check runs only when Java assertions are enabled.
    assert gigyaSocialLoginMembersInjector != null;
    this.gigyaSocialLoginMembersInjector = gigyaSocialLoginMembersInjector;
  }

  @Override
  public GigyaSocialLogin get() {
    return MembersInjectors.injectMembers(
        gigyaSocialLoginMembersInjector, new GigyaSocialLogin());
  }

  public static Factory<GigyaSocialLogin> create(
      MembersInjector<GigyaSocialLogin> gigyaSocialLoginMembersInjector) {
    return new GigyaSocialLogin_Factory(gigyaSocialLoginMembersInjector);
  }
}
