/*
 * Dagger members injector that sets BrandActivity's presenter field from a provider. injectMembers
 * rejects a null activity and asks the provider once per injection. The static injectMPresenter
 * does the same assignment without the null check.
 */
package com.sylerio.guacamole.brand;

import com.sylerio.guacamole.brand.host.presenters.BrandPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandActivity_MembersInjector implements MembersInjector<BrandActivity> {
  private final Provider<BrandPresenter> mPresenterProvider;

  public BrandActivity_MembersInjector(Provider<BrandPresenter> mPresenterProvider) {  
    // This check only runs when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BrandActivity> create(Provider<BrandPresenter> mPresenterProvider) {  
      return new BrandActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BrandActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(BrandActivity instance, Provider<BrandPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
