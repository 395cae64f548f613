/*
 * Supplies SignInWithEmailPresenter instances to Dagger. Each get() builds a fresh presenter with
 * its no-argument constructor, then has the stored members injector fill the injected fields.
 */
package com.sylerio.guacamole.signin.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SignInWithEmailPresenter_Factory implements Factory<SignInWithEmailPresenter> {
  private final MembersInjector<SignInWithEmailPresenter> signInWithEmailPresenterMembersInjector;

  public SignInWithEmailPresenter_Factory(
      MembersInjector<SignInWithEmailPresenter> signInWithEmailPresenterMembersInjector) {
    // This check runs only when assertions are enabled; otherwise a null injector is not caught
    // here.
    assert signInWithEmailPresenterMembersInjector != null;
    this.signInWithEmailPresenterMembersInjector = signInWithEmailPresenterMembersInjector;
  }

  @Override
  public SignInWithEmailPresenter get() {
    // Fields are filled only after construction, so they are still null inside the presenter's
    // constructor.
    return MembersInjectors.injectMembers(
        signInWithEmailPresenterMembersInjector, new SignInWithEmailPresenter());
  }

  public static Factory<SignInWithEmailPresenter> create(
      MembersInjector<SignInWithEmailPresenter> signInWithEmailPresenterMembersInjector) {
    return new SignInWithEmailPresenter_Factory(signInWithEmailPresenterMembersInjector);
  }
}
