/*
 * Creates a MoodPlayerModel on each get() by calling its empty constructor and then filling its
 * injected fields through the members injector, so the model's dependencies are set before it is
 * returned. create() is a static shortcut for the constructor.
 */
package com.sylerio.guacamole.playback.mood.models;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MoodPlayerModel_Factory implements Factory<MoodPlayerModel> {
  private final MembersInjector<MoodPlayerModel> moodPlayerModelMembersInjector;

  public MoodPlayerModel_Factory(MembersInjector<MoodPlayerModel> moodPlayerModelMembersInjector) {
    assert moodPlayerModelMembersInjector != null;
    this.moodPlayerModelMembersInjector = moodPlayerModelMembersInjector;
  }

  @Override
  public MoodPlayerModel get() {
    return MembersInjectors.injectMembers(
        moodPlayerModelMembersInjector, new MoodPlayerModel());
  }

  public static Factory<MoodPlayerModel> create(
      MembersInjector<MoodPlayerModel> moodPlayerModelMembersInjector) {
    return new MoodPlayerModel_Factory(moodPlayerModelMembersInjector);
  }
}
