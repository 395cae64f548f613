/*
 * Supplies GalleryDescriptionPresenter instances. It creates each one with the no-argument
 * constructor, then sets its analytics and brand fields through the given members injector.
 */
package com.sylerio.guacamole.news.gallery.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GalleryDescriptionPresenter_Factory implements Factory<GalleryDescriptionPresenter> {
  private final MembersInjector<GalleryDescriptionPresenter> galleryDescriptionPresenterMembersInjector;

  public GalleryDescriptionPresenter_Factory(MembersInjector<GalleryDescriptionPresenter> galleryDescriptionPresenterMembersInjector) {
    assert galleryDescriptionPresenterMembersInjector != null;
    this.galleryDescriptionPresenterMembersInjector = galleryDescriptionPresenterMembersInjector;
  }

  @Override
  public GalleryDescriptionPresenter get() {
    return MembersInjectors.injectMembers(
        galleryDescriptionPresenterMembersInjector, new GalleryDescriptionPresenter());
  }

  public static Factory<GalleryDescriptionPresenter> create(
      MembersInjector<GalleryDescriptionPresenter> galleryDescriptionPresenterMembersInjector) {
    return new GalleryDescriptionPresenter_Factory(galleryDescriptionPresenterMembersInjector);
  }
}
