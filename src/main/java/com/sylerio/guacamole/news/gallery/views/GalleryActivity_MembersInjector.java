/*
 * Injects GalleryActivity's two dependencies: the BrandPresenter field declared on its parent
 * BrandActivity, and its own GalleryPresenter. injectMembers rejects a null target, then sets the
 * parent's field through BrandActivity_MembersInjector's static helper, and after that sets
 * mPresenter from its own provider. The static injectMPresenter sets only the gallery presenter
 * from a provider the caller supplies.
 */
package com.sylerio.guacamole.news.gallery.views;

import com.sylerio.guacamole.brand.BrandActivity_MembersInjector;
import com.sylerio.guacamole.brand.host.presenters.BrandPresenter;
import com.sylerio.guacamole.news.gallery.presenters.GalleryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryActivity_MembersInjector implements MembersInjector<GalleryActivity> {
  private final Provider<BrandPresenter> mBrandPresenterProvider;

  private final Provider<GalleryPresenter> mGalleryPresenterProvider;

  public GalleryActivity_MembersInjector(
      Provider<BrandPresenter> mBrandPresenterProvider,
      Provider<GalleryPresenter> mGalleryPresenterProvider) {
    // These asserts only check when Java assertions are enabled; otherwise a null provider fails
    // later, at get().
    assert mBrandPresenterProvider != null;
    this.mBrandPresenterProvider = mBrandPresenterProvider;
    assert mGalleryPresenterProvider != null;
    this.mGalleryPresenterProvider = mGalleryPresenterProvider;
  }

  public static MembersInjector<GalleryActivity> create(
      Provider<BrandPresenter> mBrandPresenterProvider,
      Provider<GalleryPresenter> mGalleryPresenterProvider) {
    return new GalleryActivity_MembersInjector(mBrandPresenterProvider, mGalleryPresenterProvider);
  }

  @Override
  public void injectMembers(GalleryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent's field is set through the parent injector's helper, so this class does not
    // repeat that field assignment itself.
    BrandActivity_MembersInjector.injectMPresenter(instance, mBrandPresenterProvider);
    // The gallery presenter is assigned after the parent's field; the two assignments are
    // independent of each other.
    instance.mPresenter = mGalleryPresenterProvider.get();
  }

  public static void injectMPresenter(
      GalleryActivity instance, Provider<GalleryPresenter> mGalleryPresenterProvider) {
    instance.mPresenter = mGalleryPresenterProvider.get();
  }
}
