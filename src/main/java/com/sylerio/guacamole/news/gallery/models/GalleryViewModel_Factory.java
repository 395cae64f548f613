/*
 * Builds GalleryViewModel instances for the dependency graph. It creates each one with the
 * no-argument constructor, then lets the supplied members injector fill its injected fields.
 */
package com.sylerio.guacamole.news.gallery.models;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GalleryViewModel_Factory implements Factory<GalleryViewModel> {
  private final MembersInjector<GalleryViewModel> galleryViewModelMembersInjector;

  public GalleryViewModel_Factory(MembersInjector<GalleryViewModel> galleryViewModelMembersInjector) {
    assert galleryViewModelMembersInjector != null;
    this.galleryViewModelMembersInjector = galleryViewModelMembersInjector;
  }

  @Override
  public GalleryViewModel get() {
    return MembersInjectors.injectMembers(
        galleryViewModelMembersInjector, new GalleryViewModel());
  }

  public static Factory<GalleryViewModel> create(
      MembersInjector<GalleryViewModel> galleryViewModelMembersInjector) {
    return new GalleryViewModel_Factory(galleryViewModelMembersInjector);
  }
}
