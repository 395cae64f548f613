/*
 * A Dagger members injector that fills FilmstripsListView's mPresenter and mBrand fields from
 * providers. Every injection calls get() again, so the providers' scoping decides whether views
 * share a presenter. The static inject methods set a single field.
 */
package com.sylerio.guacamole.news.filmstrip.views;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilmstripsListView_MembersInjector implements MembersInjector<FilmstripsListView> {
  private final Provider<IPresenter<IFilmstripListView>> mPresenterProvider;

  private final Provider<Brand> mBrandProvider;

  public FilmstripsListView_MembersInjector(
      Provider<IPresenter<IFilmstripListView>> mPresenterProvider,
      Provider<Brand> mBrandProvider) {
    // These null checks run only when Java assertions are enabled. Otherwise a null provider fails
    // later, on the first injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mBrandProvider != null;
    this.mBrandProvider = mBrandProvider;
  }

  public static MembersInjector<FilmstripsListView> create(
      Provider<IPresenter<IFilmstripListView>> mPresenterProvider,
      Provider<Brand> mBrandProvider) {
    return new FilmstripsListView_MembersInjector(mPresenterProvider, mBrandProvider);
  }

  @Override
  public void injectMembers(FilmstripsListView instance) {
    // Injecting into null throws here, before any provider is asked for an instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mBrand = mBrandProvider.get();
  }

  public static void injectMPresenter(
      FilmstripsListView instance,
      Provider<IPresenter<IFilmstripListView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMBrand(
      FilmstripsListView instance,
      Provider<Brand> mBrandProvider) {
    instance.mBrand = mBrandProvider.get();
  }
}
