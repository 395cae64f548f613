/*
 * Dagger factory for SignInPresenter. Each get() constructs a new presenter and passes it through
 * the stored members injector, which fills its injected field before the instance is returned.
 */
package com.sylerio.guacamole.signin.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SignInPresenter_Factory implements Factory<SignInPresenter> {
  private final MembersInjector<SignInPresenter> signInPresenterMembersInjector;

  public SignInPresenter_Factory(MembersInjector<SignInPresenter> signInPresenterMembersInjector) {  
    // Enforced only when Java assertions are enabled.
    assert signInPresenterMembersInjector != null;
    this.signInPresenterMembersInjector = signInPresenterMembersInjector;
  }

  @Override
  public SignInPresenter get() {  
    return MembersInjectors.injectMembers(signInPresenterMembersInjector, new SignInPresenter());
  }

  public static Factory<SignInPresenter> create(MembersInjector<SignInPresenter> signInPresenterMembersInjector) {  
    return new SignInPresenter_Factory(signInPresenterMembersInjector);
  }
}
