/*
 * Builds a new StreamProgressModel on each get call. The package-private constructor creates it,
 * then the members injector sets its mAudioPlayer field before it is returned.
 */
package com.sylerio.guacamole.playback;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class StreamProgressModel_Factory implements Factory<StreamProgressModel> {
  private final MembersInjector<StreamProgressModel> streamProgressModelMembersInjector;

  public StreamProgressModel_Factory(
      MembersInjector<StreamProgressModel> streamProgressModelMembersInjector) {
    // The assert only runs when Java assertions are enabled; otherwise a null injector is stored
    // as is.
    assert streamProgressModelMembersInjector != null;
    this.streamProgressModelMembersInjector = streamProgressModelMembersInjector;
  }

  @Override
  public StreamProgressModel get() {
    return MembersInjectors.injectMembers(
        streamProgressModelMembersInjector, new StreamProgressModel());
  }

  public static Factory<StreamProgressModel> create(
      MembersInjector<StreamProgressModel> streamProgressModelMembersInjector) {
    return new StreamProgressModel_Factory(streamProgressModelMembersInjector);
  }
}
