/*
 * Fills the injected presenter and brand fields of a CarouselView from two providers.
 * injectMembers sets both fields at once, and the static helpers set them one at a time.
 */
package com.sylerio.guacamole.news.carousel.views;

import com.global.guacamole.models.brand.Brand;
import com.sylerio.guacamole.news.carousel.presenters.CarouselPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarouselView_MembersInjector implements MembersInjector<CarouselView> {
  private final Provider<CarouselPresenter> mPresenterProvider;
  private final Provider<Brand> mBrandProvider;

  public CarouselView_MembersInjector(Provider<CarouselPresenter> mPresenterProvider, Provider<Brand> mBrandProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mBrandProvider != null;
    this.mBrandProvider = mBrandProvider;
  }

  public static MembersInjector<CarouselView> create(Provider<CarouselPresenter> mPresenterProvider, Provider<Brand> mBrandProvider) {  
    return new CarouselView_MembersInjector(mPresenterProvider, mBrandProvider);
  }

  @Override
  public void injectMembers(CarouselView instance) {  
    // A null target fails with a NullPointerException before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is queried once per injection, and the fields are written directly on the
    // given instance.
    instance.mPresenter = mPresenterProvider.get();
    instance.mBrand = mBrandProvider.get();
  }

  /**
   * Sets only one field, from a provider passed in with the call rather than the stored ones.
   */
  public static void injectMPresenter(CarouselView instance, Provider<CarouselPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMBrand(CarouselView instance, Provider<Brand> mBrandProvider) {
    instance.mBrand = mBrandProvider.get();
  }
}
