/*
 * Sets the fragment's mPresenter field from a Provider of BrandSettingsPresenter. injectMembers
 * asks the provider for a value on each call, so whether the presenter is shared depends on the
 * provider.
 */
package com.sylerio.guacamole.settings.views;

import com.sylerio.guacamole.settings.presenters.BrandSettingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandSettingsFragment_MembersInjector implements MembersInjector<BrandSettingsFragment> {
  private final Provider<BrandSettingsPresenter> mPresenterProvider;

  public BrandSettingsFragment_MembersInjector(Provider<BrandSettingsPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BrandSettingsFragment> create(Provider<BrandSettingsPresenter> mPresenterProvider) {  
      return new BrandSettingsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BrandSettingsFragment instance) {  
    // A null fragment is rejected with NullPointerException before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form that sets only mPresenter and takes the provider per call instead of holding it.
   */
  public static void injectMPresenter(BrandSettingsFragment instance, Provider<BrandSettingsPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
