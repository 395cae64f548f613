/*
 * Dagger members injector for GalleryDescriptionActivity: it holds two providers and, in
 * injectMembers, fills the activity's presenter fields from them. The BrandPresenter provider is
 * handed to BrandActivity_MembersInjector.injectMPresenter first, and only then is the
 * GalleryDescriptionPresenter written to instance.mPresenter.
 */
package com.sylerio.guacamole.news.gallery.views;

import com.sylerio.guacamole.brand.BrandActivity_MembersInjector;
import com.sylerio.guacamole.brand.host.presenters.BrandPresenter;
import com.sylerio.guacamole.news.gallery.presenters.GalleryDescriptionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryDescriptionActivity_MembersInjector
    implements MembersInjector<GalleryDescriptionActivity> {
  private final Provider<BrandPresenter> mPresenterProvider;

  private final Provider<GalleryDescriptionPresenter> mGalleryDescriptionPresenterProvider;

  public GalleryDescriptionActivity_MembersInjector(
      Provider<BrandPresenter> mPresenterProvider,
      Provider<GalleryDescriptionPresenter> mGalleryDescriptionPresenterProvider) {
    // These asserts only check for null when the JVM runs with assertions enabled; otherwise a
    // null provider is stored and fails later, on get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mGalleryDescriptionPresenterProvider != null;
    this.mGalleryDescriptionPresenterProvider = mGalleryDescriptionPresenterProvider;
  }

  public static MembersInjector<GalleryDescriptionActivity> create(
      Provider<BrandPresenter> mPresenterProvider,
      Provider<GalleryDescriptionPresenter> mGalleryDescriptionPresenterProvider) {
    return new GalleryDescriptionActivity_MembersInjector(
        mPresenterProvider, mGalleryDescriptionPresenterProvider);
  }

  @Override
  public void injectMembers(GalleryDescriptionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs the BrandActivity_MembersInjector step before this class's own assignment; each
    // provider's get() is called once per injection.
    BrandActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mPresenter = mGalleryDescriptionPresenterProvider.get();
  }

  /**
   * Sets only the GalleryDescriptionPresenter field and skips the BrandPresenter step that
   * injectMembers performs.
   */
  public static void injectMPresenter(
      GalleryDescriptionActivity instance,
      Provider<GalleryDescriptionPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
