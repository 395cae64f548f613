/*
 * Sets the presenter field of a LocalizationFragment from a provider. injectMembers does this for
 * a whole fragment after rejecting null. injectMPresenter does the same for one fragment and a
 * provider given by the caller.
 */
package com.sylerio.guacamole.localization.views;

import com.sylerio.guacamole.localization.presenters.LocalizationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalizationFragment_MembersInjector
    implements MembersInjector<LocalizationFragment> {
  private final Provider<LocalizationPresenter> mPresenterProvider;

  public LocalizationFragment_MembersInjector(Provider<LocalizationPresenter> mPresenterProvider) {
    // Checked only when Java assertions are on; otherwise a null provider fails later in
    // injectMembers.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LocalizationFragment> create(
      Provider<LocalizationPresenter> mPresenterProvider) {
    return new LocalizationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LocalizationFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection, so whether fragments share a presenter
    // depends on the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      LocalizationFragment instance, Provider<LocalizationPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
