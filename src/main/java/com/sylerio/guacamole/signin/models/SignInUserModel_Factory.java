/*
 * Builds SignInUserModel instances for the dependency graph. get calls the no-argument constructor
 * and then runs the members injector, so the three injected fields are filled only after
 * construction. Each call to get creates a new object.
 */
package com.sylerio.guacamole.signin.models;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SignInUserModel_Factory implements Factory<SignInUserModel> {
  private final MembersInjector<SignInUserModel> signInUserModelMembersInjector;

  public SignInUserModel_Factory(MembersInjector<SignInUserModel> signInUserModelMembersInjector) {
    assert signInUserModelMembersInjector != null;
    this.signInUserModelMembersInjector = signInUserModelMembersInjector;
  }

  @Override
  public SignInUserModel get() {
    // Because construction comes before injection, the model's constructor must not use its
    // injected fields directly.
    return MembersInjectors.injectMembers(
        signInUserModelMembersInjector, new SignInUserModel());
  }

  public static Factory<SignInUserModel> create(
      MembersInjector<SignInUserModel> signInUserModelMembersInjector) {
    return new SignInUserModel_Factory(signInUserModelMembersInjector);
  }
}
