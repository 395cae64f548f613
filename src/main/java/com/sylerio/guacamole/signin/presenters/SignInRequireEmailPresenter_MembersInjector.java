/*
 * Dagger members injector for SignInRequireEmailPresenter that assigns mProvideEmail from a stored
 * Provider of IProvideEmail.
 */
package com.sylerio.guacamole.signin.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInRequireEmailPresenter_MembersInjector implements MembersInjector<SignInRequireEmailPresenter> {
  private final Provider<IProvideEmail> mProvideEmailProvider;

  public SignInRequireEmailPresenter_MembersInjector(Provider<IProvideEmail> mProvideEmailProvider) {  
    assert mProvideEmailProvider != null;
    this.mProvideEmailProvider = mProvideEmailProvider;
  }

  public static MembersInjector<SignInRequireEmailPresenter> create(Provider<IProvideEmail> mProvideEmailProvider) {  
    return new SignInRequireEmailPresenter_MembersInjector(mProvideEmailProvider);
  }

  @Override
  public void injectMembers(SignInRequireEmailPresenter instance) {  
    // This check makes a null instance fail before the provider is queried; the static
    // injectMProvideEmail has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mProvideEmail = mProvideEmailProvider.get();
  }

  public static void injectMProvideEmail(SignInRequireEmailPresenter instance, Provider<IProvideEmail> mProvideEmailProvider) {  
    // With a null instance, the provider's get() still runs before the assignment throws.
    instance.mProvideEmail = mProvideEmailProvider.get();
  }
}
