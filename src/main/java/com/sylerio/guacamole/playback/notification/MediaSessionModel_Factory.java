/*
 * Builds a MediaSessionModel for Dagger by running its no-argument constructor. It then hands the
 * new object to the stored members injector, which fills the injected fields before the object is
 * returned.
 */
package com.sylerio.guacamole.playback.notification;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MediaSessionModel_Factory implements Factory<MediaSessionModel> {
  private final MembersInjector<MediaSessionModel> mediaSessionModelMembersInjector;
  
  public MediaSessionModel_Factory(MembersInjector<MediaSessionModel> mediaSessionModelMembersInjector) {  
    assert mediaSessionModelMembersInjector != null;
    this.mediaSessionModelMembersInjector = mediaSessionModelMembersInjector;
  }

  @Override
  public MediaSessionModel get() {  
    // Every call yields a fresh instance. The constructor runs before any field is injected, so it
    // cannot rely on those fields.
    return MembersInjectors.injectMembers(mediaSessionModelMembersInjector, new MediaSessionModel());
  }

  public static Factory<MediaSessionModel> create(MembersInjector<MediaSessionModel> mediaSessionModelMembersInjector) {  
      return new MediaSessionModel_Factory(mediaSessionModelMembersInjector);
  }
}
