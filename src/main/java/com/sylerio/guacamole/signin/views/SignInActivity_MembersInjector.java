/*
 * Sets SignInActivity's injected presenter from a Dagger provider, either through injectMembers on
 * a non-null activity or through the static single-field method.
 */
package com.sylerio.guacamole.signin.views;

import com.sylerio.guacamole.signin.presenters.SignInPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {
  private final Provider<SignInPresenter> mPresenterProvider;

  public SignInActivity_MembersInjector(Provider<SignInPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SignInActivity> create(
      Provider<SignInPresenter> mPresenterProvider) {
    return new SignInActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SignInActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so the provider's scoping decides whether activities
    // share one presenter.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      SignInActivity instance, Provider<SignInPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
