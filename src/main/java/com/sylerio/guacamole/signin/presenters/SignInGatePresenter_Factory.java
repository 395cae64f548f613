/*
 * Dagger factory for SignInGatePresenter. It holds a members injector, and on each get() it builds
 * a new presenter with the package-private constructor and fills its injected fields through that
 * injector.
 */
package com.sylerio.guacamole.signin.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SignInGatePresenter_Factory implements Factory<SignInGatePresenter> {
  private final MembersInjector<SignInGatePresenter> signInGatePresenterMembersInjector;

  public SignInGatePresenter_Factory(MembersInjector<SignInGatePresenter> signInGatePresenterMembersInjector) {  
    // Checked only when Java assertions are enabled; otherwise a null injector is stored as is.
    assert signInGatePresenterMembersInjector != null;
    this.signInGatePresenterMembersInjector = signInGatePresenterMembersInjector;
  }

  @Override
  public SignInGatePresenter get() {  
    return MembersInjectors.injectMembers(signInGatePresenterMembersInjector, new SignInGatePresenter());
  }

  public static Factory<SignInGatePresenter> create(MembersInjector<SignInGatePresenter> signInGatePresenterMembersInjector) {  
    return new SignInGatePresenter_Factory(signInGatePresenterMembersInjector);
  }
}
