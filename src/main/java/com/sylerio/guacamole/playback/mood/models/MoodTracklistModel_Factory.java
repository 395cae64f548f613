/*
 * Hands out a new MoodTracklistModel on every get() call, with its fields already filled by the
 * MembersInjector passed to the constructor or to the static create method.
 */
package com.sylerio.guacamole.playback.mood.models;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MoodTracklistModel_Factory implements Factory<MoodTracklistModel> {
  private final MembersInjector<MoodTracklistModel> moodTracklistModelMembersInjector;

  public MoodTracklistModel_Factory(MembersInjector<MoodTracklistModel> moodTracklistModelMembersInjector) {  
    // The assert is checked only when the JVM runs with assertions enabled.
    assert moodTracklistModelMembersInjector != null;
    this.moodTracklistModelMembersInjector = moodTracklistModelMembersInjector;
  }

  @Override
  public MoodTracklistModel get() {  
    // Fields are injected right after construction, so the returned model is ready for
    // getTracklistObservable.
    return MembersInjectors.injectMembers(
        moodTracklistModelMembersInjector, new MoodTracklistModel());
  }

  public static Factory<MoodTracklistModel> create(
      MembersInjector<MoodTracklistModel> moodTracklistModelMembersInjector) {
    return new MoodTracklistModel_Factory(moodTracklistModelMembersInjector);
  }
}
