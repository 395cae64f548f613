/*
 * Dagger members injector that fills a CarModeFragment's mPresenter field from a provider, either
 * through an injector instance or through the static helper.
 */
package com.sylerio.guacamole.carmode.main.views;

import com.sylerio.guacamole.carmode.main.presenters.CarModePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarModeFragment_MembersInjector implements MembersInjector<CarModeFragment> {
  private final Provider<CarModePresenter> mPresenterProvider;

  public CarModeFragment_MembersInjector(Provider<CarModePresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarModeFragment> create(Provider<CarModePresenter> mPresenterProvider) {
      return new CarModeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarModeFragment instance) {
    // A null target fails at once with NullPointerException, before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this static helper does no null check on instance, so a null target
   * fails at the field write.
   */
  public static void injectMPresenter(CarModeFragment instance, Provider<CarModePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
