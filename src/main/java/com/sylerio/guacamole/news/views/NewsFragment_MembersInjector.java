/*
 * Fills NewsFragment's presenter and brand fields from their providers. get() is called once per
 * field on each injection.
 */
package com.sylerio.guacamole.news.views;

import com.global.guacamole.models.brand.Brand;
import com.sylerio.guacamole.news.presenters.NewsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<NewsPresenter> mPresenterProvider;

  private final Provider<Brand> mBrandProvider;

  public NewsFragment_MembersInjector(
      Provider<NewsPresenter> mPresenterProvider, Provider<Brand> mBrandProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mBrandProvider != null;
    this.mBrandProvider = mBrandProvider;
  }

  public static MembersInjector<NewsFragment> create(
      Provider<NewsPresenter> mPresenterProvider, Provider<Brand> mBrandProvider) {
    return new NewsFragment_MembersInjector(mPresenterProvider, mBrandProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    // A null fragment is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mBrand = mBrandProvider.get();
  }

  /**
   * Each static helper sets only one field, using a single get() from the given provider.
   */
  public static void injectMPresenter(
      NewsFragment instance, Provider<NewsPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMBrand(NewsFragment instance, Provider<Brand> mBrandProvider) {
    instance.mBrand = mBrandProvider.get();
  }
}
