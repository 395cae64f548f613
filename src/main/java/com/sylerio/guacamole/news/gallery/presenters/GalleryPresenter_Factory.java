/*
 * Creates GalleryPresenter instances. It calls the no-argument constructor, then lets the given
 * members injector fill the injected fields.
 */
package com.sylerio.guacamole.news.gallery.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GalleryPresenter_Factory implements Factory<GalleryPresenter> {
  private final MembersInjector<GalleryPresenter> galleryPresenterMembersInjector;

  public GalleryPresenter_Factory(MembersInjector<GalleryPresenter> galleryPresenterMembersInjector) {
    assert galleryPresenterMembersInjector != null;
    this.galleryPresenterMembersInjector = galleryPresenterMembersInjector;
  }

  @Override
  public GalleryPresenter get() {
    return MembersInjectors.injectMembers(
        galleryPresenterMembersInjector, new GalleryPresenter());
  }

  public static Factory<GalleryPresenter> create(
      MembersInjector<GalleryPresenter> galleryPresenterMembersInjector) {
    return new GalleryPresenter_Factory(galleryPresenterMembersInjector);
  }
}
