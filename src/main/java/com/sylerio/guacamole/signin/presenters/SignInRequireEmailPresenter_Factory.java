/*
 * Dagger factory for SignInRequireEmailPresenter. Each get() creates a new presenter, has the
 * stored members injector fill its injected field, and returns that same instance; create() only
 * wraps the constructor.
 */
package com.sylerio.guacamole.signin.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SignInRequireEmailPresenter_Factory implements Factory<SignInRequireEmailPresenter> {
  private final MembersInjector<SignInRequireEmailPresenter> signInRequireEmailPresenterMembersInjector;

  public SignInRequireEmailPresenter_Factory(MembersInjector<SignInRequireEmailPresenter> signInRequireEmailPresenterMembersInjector) {  
    // Enforced only when Java assertions are enabled; without them a null injector is kept as is.
    assert signInRequireEmailPresenterMembersInjector != null;
    this.signInRequireEmailPresenterMembersInjector = signInRequireEmailPresenterMembersInjector;
  }

  @Override
  public SignInRequireEmailPresenter get() {  
    return MembersInjectors.injectMembers(signInRequireEmailPresenterMembersInjector, new SignInRequireEmailPresenter());
  }

  public static Factory<SignInRequireEmailPresenter> create(MembersInjector<SignInRequireEmailPresenter> signInRequireEmailPresenterMembersInjector) {  
    return new SignInRequireEmailPresenter_Factory(signInRequireEmailPresenterMembersInjector);
  }
}
