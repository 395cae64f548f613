/*
 * Fills LegalFragment's presenter and brand fields from Dagger providers. It sets both at once
 * through injectMembers, or one at a time through the static setters. Each injection calls get()
 * anew on each provider, and nothing is kept between calls.
 */
package com.sylerio.guacamole.legal.views;

import com.global.guacamole.models.brand.Brand;
import com.sylerio.guacamole.legal.presenters.LegalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegalFragment_MembersInjector implements MembersInjector<LegalFragment> {
  private final Provider<LegalPresenter> mPresenterProvider;

  private final Provider<Brand> mBrandProvider;

  public LegalFragment_MembersInjector(
      Provider<LegalPresenter> mPresenterProvider, Provider<Brand> mBrandProvider) {
    // These null checks apply only when Java assertions are enabled; otherwise a null provider
    // fails at its first get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mBrandProvider != null;
    this.mBrandProvider = mBrandProvider;
  }

  public static MembersInjector<LegalFragment> create(
      Provider<LegalPresenter> mPresenterProvider, Provider<Brand> mBrandProvider) {
    return new LegalFragment_MembersInjector(mPresenterProvider, mBrandProvider);
  }

  @Override
  public void injectMembers(LegalFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mBrand = mBrandProvider.get();
  }

  /**
   * There is no null check on instance here, so a null instance throws NullPointerException on the
   * assignment.
   */
  public static void injectMPresenter(
      LegalFragment instance, Provider<LegalPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMBrand(LegalFragment instance, Provider<Brand> mBrandProvider) {
    instance.mBrand = mBrandProvider.get();
  }
}
